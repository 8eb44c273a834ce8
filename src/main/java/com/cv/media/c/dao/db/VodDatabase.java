/*
 * Owns the single SQLite helper for the local database and the schema of its two tables.
 * getInstance builds the helper lazily, once, from the application context. The DAOs call
 * getInstance for every operation. onCreate runs only when the database file does not exist yet,
 * so a changed CREATE statement reaches existing installs only through a raised DB_VERSION and
 * onUpgrade.
 */
package com.cv.media.c.dao.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cv.media.lib.common_utils.provider.ContextProvider;

/**
 * The app's local SQLite database: profile lists (history, watched, favourites, watch list) and
 * offline-cache downloads.
 */
public class VodDatabase extends SQLiteOpenHelper {
    private static final String DB_NAME = "vod_local.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade for databases created under a
     * lower version.
     */
    private static final int DB_VERSION = 1;

    /**
     * Package-private, so the DAOs use the same table names as the CREATE statements below.
     */
    static final String TABLE_PROFILE_ALBUM = "profile_album";
    static final String TABLE_DOWNLOAD_INFO = "download_info";

    /**
     * volatile, so a thread that sees a non-null value also sees a fully constructed helper.
     */
    private static volatile VodDatabase sInstance;

    /**
     * Double-checked locking: the outer check skips the lock once the helper exists, and the inner
     * check stops two racing threads from each building one. The application context avoids
     * holding on to an Activity.
     */
    public static VodDatabase getInstance() {
        if (sInstance == null) {
            synchronized (VodDatabase.class) {
                if (sInstance == null) {
                    sInstance = new VodDatabase(ContextProvider.getContext().getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    private VodDatabase(Context context) {
        // A null factory gives default cursors; the file is not opened here but on the first
        // getWritableDatabase call.
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The composite key lets one video appear once per list type, account and sub-account; the
        // REPLACE upsert in ProfileAlbumDao depends on it.
        db.execSQL("CREATE TABLE " + TABLE_PROFILE_ALBUM + " ("
                + "profile_type TEXT NOT NULL, account_id INTEGER NOT NULL, sub_account_id INTEGER NOT NULL, "
                + "meta_id INTEGER NOT NULL, video_type TEXT, poster TEXT, backdrop TEXT, title TEXT, "
                + "linked INTEGER, season_no INTEGER, episode_no INTEGER, collection_time INTEGER, "
                + "duration INTEGER, res_id TEXT, cid TEXT, rating REAL, resolution TEXT, video_langs TEXT, "
                + "update_time INTEGER, "
                + "PRIMARY KEY (profile_type, account_id, sub_account_id, meta_id))");
        // id is the only key, so DownloadInfoDao's REPLACE upsert matches on it alone.
        db.execSQL("CREATE TABLE " + TABLE_DOWNLOAD_INFO + " ("
                + "id TEXT PRIMARY KEY, album_id INTEGER, ttid TEXT, season INTEGER, episode INTEGER, "
                + "title TEXT, pic_url TEXT, video_type TEXT, resolution TEXT, language TEXT, rating REAL, "
                + "format TEXT, decode_key TEXT, resource_id TEXT, site TEXT, acct TEXT, quality TEXT, "
                + "res_name TEXT, extra TEXT, file_timestamp INTEGER, file_size INTEGER, "
                + "downloaded_size INTEGER, file_path TEXT, status TEXT, download_progress INTEGER, "
                + "create_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
