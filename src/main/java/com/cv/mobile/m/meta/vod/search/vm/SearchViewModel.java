/*
 * Fetches one page of recommendations through SearchAPI and publishes the response's data through
 * results as a single SimpleMeta. Loading is turned on before the request and turned off in either
 * callback. An error is also turned into a toast message.
 */
package com.cv.mobile.m.meta.vod.search.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.meta.request.queryevent.QueryPopularMetaEvent;
import com.cv.media.c.server.exception.ExceptionTranslator;
import com.cv.media.c.server.response.Page;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.lib.common_utils.viewmodel.BaseViewModel;
import com.cv.media.lib.mvx.mvp.APIDataListener;
import com.cv.mobile.m.meta.vod.search.api.SearchAPI;
import com.cv.mobile.m.meta.vod.search.api.SearchAPIImpl;
import com.cv.mobile.m.meta.vod.widget.SingleLiveEvent;

public class SearchViewModel extends BaseViewModel {

    public SingleLiveEvent<SimpleMeta> results = new SingleLiveEvent<>();
    private final SearchAPI mApi = new SearchAPIImpl();

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * pageId and pageSize go unchanged into the Page, and linked is always sent as 0.
     */
    public void fetchRecommendation(int pageId,int pageSize) {
        setLoading(true);
        QueryPopularMetaEvent event = new QueryPopularMetaEvent();
        Page page = new Page(pageId,pageSize);
        event.setPage(page);
        event.setLinked(0);
        mApi.fetchRecommendation(event,
                new APIDataListener<ResponseData<SimpleMeta>>() {
            @Override
            public void onSuccess(ResponseData<SimpleMeta> result) {
                setLoading(false);
                results.postValue(result.getData());
            }

            @Override
            public void onError(Throwable err) {
                // An empty SimpleMeta is posted only when nothing has been posted before. A failed
                // first load still notifies observers, while a recommendation shown earlier is
                // kept.
                if(null == results.getValue()){
                    results.postValue(new SimpleMeta());
                }
                setLoading(false);
                setToast(ExceptionTranslator.getErrorMessage(err));
            }
        });
    }
}
