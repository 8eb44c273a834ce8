/*
 * Loads one page of playlist content, and separately the filter list, through MetaApi, and
 * publishes each result as a single-shot live event for the screen to observe. Each fetch turns
 * the loading flag on, and both of its callbacks turn it off before they publish anything. On
 * failure, an empty value is posted only if the event has never held one, so an observer waiting
 * for its first answer still gets one. The error is then turned into a message by
 * ExceptionTranslator and shown as a toast.
 */
package com.cv.mobile.m.meta.vod.list.vm;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.cv.media.c.meta.model.Filter;
import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.server.exception.ExceptionTranslator;
import com.cv.media.lib.common_utils.viewmodel.BaseViewModel;
import com.cv.media.lib.mvx.mvp.APIDataListener;
import com.cv.mobile.m.meta.vod.api.MetaApi;
import com.cv.mobile.m.meta.vod.api.MetaApiImpl;
import com.cv.mobile.m.meta.vod.utils.MetaTracking;
import com.cv.mobile.m.meta.vod.widget.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public class VodListViewModel extends BaseViewModel {
    private final String TAG = "VodList";
    private MetaApi mApi = new MetaApiImpl();
    public SingleLiveEvent<SimpleMeta> results = new SingleLiveEvent<>();
    public SingleLiveEvent<List<Filter>> filterList = new SingleLiveEvent<>();

    public VodListViewModel(@NonNull Application application) {
        super(application);
    }


    public void fetchPlaylistContent(long playlistId, int pageId, int pageSize,boolean mIsConnected,String mFilterString) {
        Log.d(TAG, "------>fetchPlaylistContent playlistId/pageId/pageSize/mIsConnected/mFilterString = " + playlistId + "/" +pageId + "/" +pageSize + "/" +mIsConnected + "/" +mFilterString);
        setLoading(true);
        // The connected flag goes to the API as 1 for true and 0 for false; the filter string is
        // passed through unchanged.
        mApi.fetchPlaylistContent(playlistId, pageId, pageSize, mIsConnected == true ? 1 : 0,mFilterString,new APIDataListener<SimpleMeta>() {

            @Override
            public void onSuccess(SimpleMeta result) {
                setLoading(false);
                MetaTracking.tracking_getVodListSuccess();
                results.postValue(result);
            }

            @Override
            public void onError(Throwable exception) {
                setLoading(false);
                MetaTracking.tracking_getVodListError();
                // A page that was already delivered is kept on error rather than replaced; only a
                // failure before any result posts the empty SimpleMeta.
                if (null == results.getValue()) {
                    results.postValue(new SimpleMeta());
                }
                setToast(ExceptionTranslator.getErrorMessage(exception));
            }
        });
    }
 public void fetchFilter() {
        setLoading(true);
        mApi.fetchFilter(new APIDataListener<List<Filter>>() {

            @Override
            public void onSuccess(List<Filter> result) {
                setLoading(false);
                filterList.postValue(result);
            }

            @Override
            public void onError(Throwable exception) {
                setLoading(false);
                // Same rule as for playlist content: an empty list is posted only when no filter
                // list has been delivered yet.
                if (null == filterList.getValue()) {
                    filterList.postValue(new ArrayList<>());
                }
                setToast(ExceptionTranslator.getErrorMessage(exception));
            }
        });
    }

}
