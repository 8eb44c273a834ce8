/*
 * Delivers DataRepository's answers. onProfileAlbum serves loadHistoryBymetaId, onProfileAlbumList
 * serves the page and home fetches, and failed reports their server or network errors.
 */
package com.cv.media.c.profile.database;

import com.cv.media.c.dao.model.ProfileAlbum;

import java.util.List;

/**
 * Answer of a DataRepository read, on the main thread: one album (null when not found), a list
 * of albums, or a failure.
 */
public interface IProfileLocalDataCallback {
    void onProfileAlbum(ProfileAlbum profileAlbum);

    /**
     * Raw List: the elements are ProfileAlbum, or FavoriteAlbum for favourites.
     */
    void onProfileAlbumList(List profileAlbumList);

    void failed(String code, String msg);
}
