/*
 * Loads the user's own playlists for the my-list page and sets isProfile on every playlist it
 * returns. The playlist list comes from the profile service found through ARouter. A single
 * playlist's contents come from the inherited profileService with false as the second argument,
 * which the local subclass changes to true.
 */
package com.cv.mobile.m.home.sub.mylist.api;

import com.cv.media.c.interfaces.service.profile.IProfileService;
import com.cv.media.c.interfaces.service.vod.PlaylistModel;
import com.cv.mobile.m.home.sub.DataNoMoreException;
import com.cv.mobile.m.home.sub.waterfall.api.WaterFallAPIImpl;
import com.vod.android.arouter.launcher.ARouter;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class MyListAPIImpl extends WaterFallAPIImpl implements MyListAPI{
    
    @Override
    protected List<PlaylistModel> fetchMainData(long primaryId, int pageIndex, int pageSize) {
        // Only page 0 exists; any later page throws DataNoMoreException, so paging ends after the
        // first load.
        if (pageIndex > 0) {
            throw new DataNoMoreException();
        }
        // Blocks until the home list's first emission, flags each playlist, then collects them
        // into a new list in the same order.
        return Observable
                .fromIterable(ARouter
                                      .getInstance()
                                      .navigation(IProfileService.class)
                                      .getHomeList()
                                      .blockingFirst())
                .doOnNext(new Consumer<PlaylistModel>() {
                    @Override
                    public void accept(PlaylistModel playlist) throws Exception {
                        playlist.isProfile = true;
                    }
                })
                .toList()
                .blockingGet();
    }
    
    @Override
    protected PlaylistModel getPlayListContent(long primaryId) {
        return profileService
                .getPlayList(primaryId, false)
                .doOnNext(new Consumer<PlaylistModel>() {
                    @Override
                    public void accept(PlaylistModel playlist) throws Exception {
                        playlist.isProfile = true;
                    }
                })
                .blockingFirst();
    }
}
