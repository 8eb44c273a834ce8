/*
 * Deep-link variant of the playlist page: it reads the standard extras first, then fills the
 * playlist id and title from the link's "ID" and "Name" keys when those are absent.
 */
package com.cv.mobile.m.meta.vod.list.ui;

import android.os.Bundle;

import com.vod.android.arouter.facade.annotation.Route;

/**
 * A "special" (a featured playlist opened from a deep link): the playlist page for the playlist
 * of extras "ID" (long) and "Name". The other extras the link sends ("Description", "BackDrop",
 * "TYPE" = PLAYLIST, "isAwardInvisible") are not needed by the list.
 */
@Route(path = "/meta/special")
public class SpecialListActivity extends VodListActivity {

    @Override
    protected void readExtras(Bundle extras) {
        super.readExtras(extras);
        // A 0 id or a null title means the standard keys were not sent.
        if (mPlaylistId == 0L) {
            mPlaylistId = extras.getLong("ID", 0L);
        }
        if (mTitle == null) {
            mTitle = extras.getString("Name");
        }
    }
}
