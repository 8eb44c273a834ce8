/*
 * Same as the my-list API, but asks profileService for the playlist with true as the second
 * argument, still setting isProfile.
 */
package com.cv.mobile.m.home.sub.mylist.api;

import com.cv.media.c.interfaces.service.vod.PlaylistModel;

public class MyListLocalAPIImpl extends MyListAPIImpl {
    @Override
    protected PlaylistModel getPlayListContent(long primaryId) {
        return profileService
                .getPlayList(primaryId, true)
                .doOnNext(PlaylistModel -> PlaylistModel.isProfile = true)
                .blockingFirst();
    }
}
