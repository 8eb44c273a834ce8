/*
 * Drives the my-list page on top of the waterfall presenter. It turns off the banner, ads, ad
 * rebinding and checksum checks, and maps each playlist straight to a column. Playlists load
 * through the MyListAPIImpl that createAPI returns, while the my-list data refresh always goes
 * through a separate local API instance. Items in the cached playlist open the player by cache id
 * when they are cached.
 */
package com.cv.mobile.m.home.sub.mylist.service;

import android.os.Bundle;

import com.cv.media.c.interfaces.service.vod.PlaylistItemModel;
import com.cv.media.c.interfaces.service.vod.PlaylistModel;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.mobile.m.home.sub.HomeSubColumn;
import com.cv.mobile.m.home.sub.mylist.MyListPageView;
import com.cv.mobile.m.home.sub.mylist.api.MyListAPIImpl;
import com.cv.mobile.m.home.sub.mylist.api.MyListLocalAPIImpl;
import com.cv.mobile.m.home.sub.waterfall.WaterFallPageView;
import com.cv.mobile.m.home.sub.waterfall.api.WaterFallAPI;
import com.cv.mobile.m.home.sub.waterfall.service.WaterFallPresenter;

import io.reactivex.Observable;

import java.util.List;

public class MyListPresenter extends WaterFallPresenter {
    /**
     * This instance is used by fetchMyListDataIfNeed whatever api argument it is given.
     */
    WaterFallAPI mMyListLocalApi = new MyListLocalAPIImpl();

    @Override
    protected WaterFallAPI createAPI() {
        return new MyListAPIImpl();
    }
    
    public MyListPresenter(MyListPageView mViewRef) {
        super(mViewRef);
    }
    
    @Override
    protected void fetchBanner(WaterFallAPI api) {
        //我的列表页没有banner
    }
    
    @Override
    protected void toPage(PlaylistModel playlistModel, PlaylistItemModel playlistItemModel, ICallBack<Bundle> bundleICallBack) {
        // Only the playlist whose id equals the profile service's cache list id gets special
        // handling; any other playlist uses the default navigation.
        if (profileService.getCacheListId() == playlistModel.id) {
            if (playlistItemModel == null) {
                super.toPage(playlistModel, null, bundleICallBack);
            }
            else if (playlistItemModel.mine.isCached) {
                Bundle bundle = new Bundle();
                // A cached item opens the play page directly with its cache info id under
                // CACHE_ID; a null or uncached item opens the playlist itself with no item.
                bundle.putString("CACHE_ID", playlistItemModel.mine.cacheInfoId);
                ((WaterFallPageView) getView()).toVideoPlayPage(bundle);
            }
            else {
                super.toPage(playlistModel, null, bundleICallBack);
            }
        }
        else {
            super.toPage(playlistModel, playlistItemModel, bundleICallBack);
        }
    }

    @Override
    protected boolean debugMakeSurePlayListCheckSumExist() {
        return false;
    }

    @Override
    protected synchronized void reBindAdPlayList() {

    }

    @Override
    protected void fetchAd(WaterFallAPI api, Runnable success, Runnable error) {
        // 我的列表页不需要广告
        success.run();
    }

    @Override
    public void fetchPlayList(WaterFallAPI api, Runnable... cbs) {
        // After the playlists load, this refreshes my-list data and then runs the caller's first
        // callback, if there is one; any further callbacks are ignored.
        super.fetchPlayList(api, () -> {
            super.fetchMyListDataIfNeed((WaterFallAPI)getApi());
            if (cbs.length > 0) cbs[0].run();
        });
    }

    @Override
    protected void fetchMyListDataIfNeed(WaterFallAPI api) {
        super.fetchMyListDataIfNeed(mMyListLocalApi);
    }

    @Override
    protected List<HomeSubColumn> transformWithFilter(List<PlaylistModel> source) {
        // There is no filtering: each playlist becomes one column through getMyListHsc, in the
        // same order.
        return Observable
                .fromIterable(source)
                // 转换成HomeSubColumn
                .map(in -> getMyListHsc(in))
                .toList()
                .blockingGet();
    }

}
