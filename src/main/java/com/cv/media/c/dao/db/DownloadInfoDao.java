/*
 * Maps DownloadInfo objects to rows of the download_info table and back. Every call fetches the
 * writable database from the VodDatabase singleton, so no connection is held here. save writes
 * every persisted field and replaces any row with the same id. read is the single place that turns
 * a cursor row back into an object, and get and getAll both use it. downloadSpeed is neither
 * written nor read, so it is always 0 on loaded objects.
 */
package com.cv.media.c.dao.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cv.media.c.dao.enums.EnumDownloadStatus;
import com.cv.media.c.dao.model.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Local rows of the offline-cache downloads, oldest first.
 */
public class DownloadInfoDao {
    /**
     * Table name shared with VodDatabase's CREATE statement; the column names used below must
     * match that statement exactly.
     */
    private static final String T = VodDatabase.TABLE_DOWNLOAD_INFO;

    /**
     * Looked up on every call; SQLiteOpenHelper opens the file on first use and hands back the
     * same open database afterwards.
     */
    private SQLiteDatabase db() {
        return VodDatabase.getInstance().getWritableDatabase();
    }

    /**
     * Upsert keyed on the id primary key: CONFLICT_REPLACE drops an existing row with that id and
     * inserts this one, so a later save overwrites every column, including create_time.
     */
    public void save(DownloadInfo info) {
        ContentValues v = new ContentValues();
        v.put("id", info.id);
        v.put("album_id", info.albumId);
        v.put("ttid", info.ttid);
        v.put("season", info.season);
        v.put("episode", info.episode);
        v.put("title", info.title);
        v.put("pic_url", info.picUrl);
        v.put("video_type", info.videoType);
        v.put("resolution", info.resolution);
        v.put("language", info.language);
        v.put("rating", info.rating);
        v.put("format", info.format);
        v.put("decode_key", info.decodeKey);
        v.put("resource_id", info.resourceId);
        v.put("site", info.site);
        v.put("acct", info.acct);
        v.put("quality", info.quality);
        v.put("res_name", info.resName);
        v.put("extra", info.extra);
        v.put("file_timestamp", info.fileTimestamp);
        v.put("file_size", info.fileSize);
        v.put("downloaded_size", info.downloadedSize);
        v.put("file_path", info.filePath);
        v.put("download_progress", info.downloadProgress);
        v.put("create_time", info.createTime);
        // Status is stored by enum name; null is written as NULL, and read maps it back to QUEUE.
        v.put("status", info.status == null ? null : info.status.name());
        db().insertWithOnConflict(T, null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public DownloadInfo get(String id) {
        // Null when no row has this id; try-with-resources closes the cursor on both paths.
        try (Cursor c = db().query(T, null, "id = ?", new String[]{id}, null, null, null)) {
            return c.moveToFirst() ? read(c) : null;
        }
    }

    public List<DownloadInfo> getAll() {
        List<DownloadInfo> list = new ArrayList<>();
        // Ascending create_time puts the earliest-created downloads first; an empty table gives an
        // empty list, never null.
        try (Cursor c = db().query(T, null, null, null, null, null, "create_time ASC")) {
            while (c.moveToNext()) {
                list.add(read(c));
            }
        }
        return list;
    }

    public int count() {
        // COUNT(*) always yields one row, so the 0 fallback only covers a cursor that is
        // unexpectedly empty.
        try (Cursor c = db().rawQuery("SELECT COUNT(*) FROM " + T, null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    /**
     * Deleting an id that has no row changes nothing and raises no error.
     */
    public void delete(String id) {
        db().delete(T, "id = ?", new String[]{id});
    }

    /**
     * Clears every download row; files at filePath are not touched by this call.
     */
    public void deleteAll() {
        db().delete(T, null, null);
    }

    /**
     * Columns are looked up by name, so their order in the table does not matter;
     * getColumnIndexOrThrow throws IllegalArgumentException if a column is missing.
     */
    private DownloadInfo read(Cursor c) {
        DownloadInfo info = new DownloadInfo();
        info.id = c.getString(c.getColumnIndexOrThrow("id"));
        info.albumId = c.getLong(c.getColumnIndexOrThrow("album_id"));
        info.ttid = c.getString(c.getColumnIndexOrThrow("ttid"));
        info.season = c.getInt(c.getColumnIndexOrThrow("season"));
        info.episode = c.getInt(c.getColumnIndexOrThrow("episode"));
        info.title = c.getString(c.getColumnIndexOrThrow("title"));
        info.picUrl = c.getString(c.getColumnIndexOrThrow("pic_url"));
        info.videoType = c.getString(c.getColumnIndexOrThrow("video_type"));
        info.resolution = c.getString(c.getColumnIndexOrThrow("resolution"));
        info.language = c.getString(c.getColumnIndexOrThrow("language"));
        info.rating = c.getDouble(c.getColumnIndexOrThrow("rating"));
        info.format = c.getString(c.getColumnIndexOrThrow("format"));
        info.decodeKey = c.getString(c.getColumnIndexOrThrow("decode_key"));
        info.resourceId = c.getString(c.getColumnIndexOrThrow("resource_id"));
        info.site = c.getString(c.getColumnIndexOrThrow("site"));
        info.acct = c.getString(c.getColumnIndexOrThrow("acct"));
        info.quality = c.getString(c.getColumnIndexOrThrow("quality"));
        info.resName = c.getString(c.getColumnIndexOrThrow("res_name"));
        info.extra = c.getString(c.getColumnIndexOrThrow("extra"));
        info.fileTimestamp = c.getLong(c.getColumnIndexOrThrow("file_timestamp"));
        info.fileSize = c.getLong(c.getColumnIndexOrThrow("file_size"));
        info.downloadedSize = c.getLong(c.getColumnIndexOrThrow("downloaded_size"));
        info.filePath = c.getString(c.getColumnIndexOrThrow("file_path"));
        info.downloadProgress = c.getInt(c.getColumnIndexOrThrow("download_progress"));
        info.createTime = c.getLong(c.getColumnIndexOrThrow("create_time"));
        String status = c.getString(c.getColumnIndexOrThrow("status"));
        // valueOf throws IllegalArgumentException for a stored name that is no constant of
        // EnumDownloadStatus, for example after a rename; only NULL is mapped to QUEUE.
        info.status = status == null ? EnumDownloadStatus.QUEUE : EnumDownloadStatus.valueOf(status);
        return info;
    }
}
