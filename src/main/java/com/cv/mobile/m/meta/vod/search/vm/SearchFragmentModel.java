/*
 * Runs a keyword search for one tab and publishes the resulting list through results. searchByKey
 * calls SearchAPI and filters the reply by showType. loadData instead reposts a category list that
 * ResultsHelp already holds, without any network call. The loading flag is turned on before the
 * request and turned off in both callbacks.
 */
package com.cv.mobile.m.meta.vod.search.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.meta.request.queryevent.VodSearchEvent;
import com.cv.media.c.server.exception.ExceptionTranslator;
import com.cv.media.c.server.model.EVideoType;
import com.cv.media.lib.common_utils.viewmodel.BaseViewModel;
import com.cv.media.lib.mvx.mvp.APIDataListener;
import com.cv.mobile.m.meta.vod.search.api.SearchAPI;
import com.cv.mobile.m.meta.vod.search.api.SearchAPIImpl;
import com.cv.mobile.m.meta.vod.search.utils.ResultsHelp;
import com.cv.mobile.m.meta.vod.utils.Constant;
import com.cv.mobile.m.meta.vod.widget.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

public class SearchFragmentModel extends BaseViewModel {

    private final SearchAPI mApi = new SearchAPIImpl();
    /**
     * Observers receive values through postValue, so a result arrives asynchronously rather than
     * during the call that produced it.
     */
    public SingleLiveEvent<List<SimpleMeta>> results = new SingleLiveEvent<>();

    public SearchFragmentModel(@NonNull Application application) {
        super(application);
    }

    /**
     * showType picks the tab to filter for, and onlyKids is sent to the server as 1 or 0.
     */
    public void searchByKey(String keyword, boolean onlyKids, int showType) {
        setLoading(true);
        VodSearchEvent event = new VodSearchEvent();
        event.setSearchKids(onlyKids ? 1 : 0);
        event.setSearchText(keyword);
        mApi.searchByKey(event,
                new APIDataListener<List<SimpleMeta>>() {
                    @Override
                    public void onSuccess(List<SimpleMeta> result) {
                        setLoading(false);
                        // An item is kept only when its meta type matches showType. For example,
                        // type_tv with [movie, series, person] keeps [series]. For type_all no
                        // branch matches and filterResult stays empty, which is why the unfiltered
                        // result is posted below in that case.
                        if(ObjectUtils.isNotEmpty(result)){
                            List<SimpleMeta> filterResult = new ArrayList<>();
                            for (SimpleMeta simpleMeta : result) {
                                if(Constant.type_movies == showType && EVideoType.MOVIE == simpleMeta.getMetaType()){
                                    filterResult.add(simpleMeta);
                                }
                                else if(Constant.type_tv == showType && EVideoType.SERIES == simpleMeta.getMetaType()){
                                    filterResult.add(simpleMeta);
                                }
                                else if(Constant.type_cele == showType && EVideoType.PERSON == simpleMeta.getMetaType()){
                                    filterResult.add(simpleMeta);
                                }
                            }
                            if(Constant.type_all == showType){
                                results.postValue(result);
                            }else {
                                results.postValue(filterResult);
                            }
                        }else {
                            // A null or empty reply is posted unchanged, so observers have to
                            // handle a null list.
                            results.postValue(result);
                        }

                    }

                    @Override
                    public void onError(Throwable err) {
                        // An empty list is posted only when nothing has been published yet. This
                        // way a failed first search still reaches observers, while an earlier
                        // result stays on screen.
                        if(null == results.getValue()){
                            results.postValue(new ArrayList<>());
                        }
                        setLoading(false);
                        setToast(ExceptionTranslator.getErrorMessage(err));
                    }
                });
    }

    /**
     * Any showType other than movies, tv or cele, including type_all, posts nothing. The posted
     * list is the list object held by ResultsHelp, so it reflects the latest saveLocalResults.
     */
    public void loadData(int showType) {
        if(Constant.type_movies == showType){
            results.postValue(ResultsHelp.getInstance().getMovieList());
        }else if(Constant.type_tv == showType){
            results.postValue(ResultsHelp.getInstance().getSeriesList());
        }else if(Constant.type_cele == showType){
            results.postValue(ResultsHelp.getInstance().getCeleList());
        }
    }
}
