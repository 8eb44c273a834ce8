/*
 * Maps ProfileAlbum objects to rows of the profile_album table, with each list scoped by list
 * type, account and sub-account. The list type is not a field of ProfileAlbum, so every call takes
 * it as an EProfileType and stores or matches its name. save upserts on the four-column primary
 * key, and saveAll runs many saves in one transaction. query returns one page ordered by
 * update_time. read picks the subclass from the type passed in, so callers must pass the same type
 * the rows were saved with.
 */
package com.cv.media.c.dao.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cv.media.c.dao.model.FavoriteAlbum;
import com.cv.media.c.dao.model.ProfileAlbum;
import com.cv.media.c.server.model.EProfileType;

import java.util.ArrayList;
import java.util.List;

/**
 * Local rows of the profile lists, one per (list, account, sub-account, video); newest first.
 */
public class ProfileAlbumDao {
    private static final String T = VodDatabase.TABLE_PROFILE_ALBUM;
    /**
     * Selects one list of one account and sub-account; SQLite applies the INTEGER affinity of the
     * id columns to the bound decimal strings, so they compare as numbers.
     */
    private static final String WHERE_LIST = "profile_type = ? AND account_id = ? AND sub_account_id = ?";

    private SQLiteDatabase db() {
        return VodDatabase.getInstance().getWritableDatabase();
    }

    /**
     * Replaces any row with the same profile_type, account_id, sub_account_id and meta_id, so
     * saving a video again updates it in place instead of adding a duplicate.
     */
    public void save(EProfileType type, ProfileAlbum album) {
        ContentValues v = new ContentValues();
        v.put("profile_type", type.name());
        v.put("account_id", album.getAccountId());
        v.put("sub_account_id", album.getSubAccountId());
        v.put("meta_id", album.getMetaId());
        v.put("video_type", album.getVideoType());
        v.put("poster", album.getPoster());
        v.put("backdrop", album.getBackdrop());
        v.put("title", album.getTitle());
        v.put("linked", album.getLinked());
        v.put("season_no", album.getSeasonNo());
        v.put("episode_no", album.getEpisodeNo());
        v.put("collection_time", album.getCollectionTime());
        v.put("duration", album.getDuration());
        v.put("res_id", album.getResId());
        v.put("cid", album.getCid());
        v.put("rating", album.getRating());
        v.put("resolution", album.getResolution());
        v.put("video_langs", album.getVideoLangs());
        v.put("update_time", album.getUpdateTime());
        db().insertWithOnConflict(T, null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void saveAll(EProfileType type, List<? extends ProfileAlbum> albums) {
        SQLiteDatabase db = db();
        // One transaction covers the whole batch. save fetches the same open database again, so
        // its inserts join this transaction, and all albums are kept or, if one save throws, none
        // are.
        db.beginTransaction();
        try {
            for (ProfileAlbum album : albums) {
                save(type, album);
            }
            // Without this mark endTransaction rolls back; an exception in the loop skips it, so
            // nothing from the batch is kept.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * One page of a list, newest first; FAVORITE rows come back as FavoriteAlbum.
     */
    public List<ProfileAlbum> query(EProfileType type, long accountId, long subAccountId, int offset, int limit) {
        List<ProfileAlbum> list = new ArrayList<>();
        // The LIMIT clause is built as "offset,limit". For example, offset 20 and limit 10 give
        // rows 21 to 30 of the update_time-descending order. Rows with equal update_time have no
        // defined order among themselves.
        try (Cursor c = db().query(T, null, WHERE_LIST,
                new String[]{type.name(), String.valueOf(accountId), String.valueOf(subAccountId)},
                null, null, "update_time DESC", offset + "," + limit)) {
            while (c.moveToNext()) {
                list.add(read(type, c));
            }
        }
        return list;
    }

    /**
     * Null when the video is not in that list for that account and sub-account.
     */
    public ProfileAlbum find(EProfileType type, long accountId, long subAccountId, long metaId) {
        try (Cursor c = db().query(T, null, WHERE_LIST + " AND meta_id = ?",
                new String[]{type.name(), String.valueOf(accountId), String.valueOf(subAccountId), String.valueOf(metaId)},
                null, null, null)) {
            return c.moveToFirst() ? read(type, c) : null;
        }
    }

    /**
     * Removes one video from one list only; the same video in other lists or accounts keeps its
     * rows.
     */
    public void delete(EProfileType type, long accountId, long subAccountId, long metaId) {
        db().delete(T, WHERE_LIST + " AND meta_id = ?",
                new String[]{type.name(), String.valueOf(accountId), String.valueOf(subAccountId), String.valueOf(metaId)});
    }

    /**
     * Empties one list for one account and sub-account; other lists and accounts are left as they
     * are.
     */
    public void deleteAll(EProfileType type, long accountId, long subAccountId) {
        db().delete(T, WHERE_LIST, new String[]{type.name(), String.valueOf(accountId), String.valueOf(subAccountId)});
    }

    private ProfileAlbum read(EProfileType type, Cursor c) {
        // Only PROFILE_FAVORITE yields a FavoriteAlbum; every other type yields a plain
        // ProfileAlbum.
        ProfileAlbum a = type == EProfileType.PROFILE_FAVORITE ? new FavoriteAlbum() : new ProfileAlbum();
        a.setAccountId(c.getLong(c.getColumnIndexOrThrow("account_id")));
        a.setSubAccountId(c.getLong(c.getColumnIndexOrThrow("sub_account_id")));
        a.setMetaId(c.getLong(c.getColumnIndexOrThrow("meta_id")));
        a.setVideoType(c.getString(c.getColumnIndexOrThrow("video_type")));
        a.setPoster(c.getString(c.getColumnIndexOrThrow("poster")));
        a.setBackdrop(c.getString(c.getColumnIndexOrThrow("backdrop")));
        a.setTitle(c.getString(c.getColumnIndexOrThrow("title")));
        a.setLinked(c.getInt(c.getColumnIndexOrThrow("linked")));
        a.setSeasonNo(c.getInt(c.getColumnIndexOrThrow("season_no")));
        a.setEpisodeNo(c.getInt(c.getColumnIndexOrThrow("episode_no")));
        a.setCollectionTime(c.getLong(c.getColumnIndexOrThrow("collection_time")));
        a.setDuration(c.getLong(c.getColumnIndexOrThrow("duration")));
        a.setResId(c.getString(c.getColumnIndexOrThrow("res_id")));
        a.setCid(c.getString(c.getColumnIndexOrThrow("cid")));
        a.setRating(c.getDouble(c.getColumnIndexOrThrow("rating")));
        a.setResolution(c.getString(c.getColumnIndexOrThrow("resolution")));
        a.setVideoLangs(c.getString(c.getColumnIndexOrThrow("video_langs")));
        a.setUpdateTime(c.getLong(c.getColumnIndexOrThrow("update_time")));
        return a;
    }
}
