/*
 * Declares the two asynchronous search calls: a keyword search that delivers a list of metadata
 * items, and a recommendation fetch that delivers the whole response wrapper, both reported
 * through a listener.
 */
package com.cv.mobile.m.meta.vod.search.api;

import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.meta.request.queryevent.QueryPopularMetaEvent;
import com.cv.media.c.meta.request.queryevent.VodSearchEvent;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.lib.mvx.mvp.APIDataListener;

import java.util.List;

/**
 * 搜索业务接口协议
 */
public interface SearchAPI {
    void searchByKey(VodSearchEvent event, APIDataListener<List<SimpleMeta>> listener);
    void fetchRecommendation(QueryPopularMetaEvent event, APIDataListener<ResponseData<SimpleMeta>> listener);
}
