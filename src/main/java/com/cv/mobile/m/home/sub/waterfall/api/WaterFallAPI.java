/*
 * Declares the waterfall page data source: paged playlist lists from the sub-page API, plus
 * notice, banner-by-token and playlist-by-id fetches, each answered through an APIDataListener.
 */
package com.cv.mobile.m.home.sub.waterfall.api;

import com.cv.media.c.dao.notify.NoticeInfo;
import com.cv.media.c.interfaces.service.vod.PlaylistModel;
import com.cv.media.lib.mvx.mvp.APIDataListener;
import com.cv.mobile.m.home.sub.HomeSubPageAPI;

import java.util.List;

public interface WaterFallAPI extends HomeSubPageAPI<List<PlaylistModel>> {

    void fetchAds(APIDataListener<List<NoticeInfo>> apiDataListener);

    void fetchBanner(String bannerToken, APIDataListener<PlaylistModel> apiDataListener);

    void fetchPlayListContent(long id, APIDataListener<PlaylistModel> drawerIMP);
}
