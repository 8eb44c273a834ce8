/*
 * Fetches one person's details and three filmography lists through MetaApi, and publishes each
 * result on its own SingleLiveEvent field for the UI to observe. Each query method builds a
 * request event, starts an asynchronous call, and posts the reply from the listener callback. On
 * failure, an empty placeholder is posted only while the field has no value yet, so an earlier
 * result is kept. The three filmography methods differ only in which field they post to. The
 * caller's videoType and released arguments decide what each list holds.
 */
package com.cv.mobile.m.meta.vod.starts.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cv.media.c.meta.model.PersonDetailMeta;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.c.meta.request.queryevent.QueryPersonDetailEvent;
import com.cv.media.c.meta.request.queryevent.QueryPersonFilmographyEvent;
import com.cv.media.c.server.exception.ExceptionTranslator;
import com.cv.media.c.server.response.Page;
import com.cv.media.lib.common_utils.viewmodel.BaseViewModel;
import com.cv.media.lib.mvx.mvp.APIDataListener;
import com.cv.mobile.m.meta.vod.api.MetaApi;
import com.cv.mobile.m.meta.vod.api.MetaApiImpl;
import com.cv.mobile.m.meta.vod.widget.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public class StarsDetailViewModel extends BaseViewModel {
    /**
     * One API instance serves every query of this view model.
     */
    private MetaApi mApi = new MetaApiImpl();
    /**
     * Latest person detail; after a failed first load it holds an empty PersonDetailMeta rather
     * than staying null.
     */
    public SingleLiveEvent<PersonDetailMeta> results = new SingleLiveEvent<>();
    public SingleLiveEvent<List<VideoMeta>> starsMovies = new SingleLiveEvent<>();
    public SingleLiveEvent<List<VideoMeta>> starsTv = new SingleLiveEvent<>();
    public SingleLiveEvent<List<VideoMeta>> starsDevelopment = new SingleLiveEvent<>();

    public StarsDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void queryPersonDetail(long personId) {
        QueryPersonDetailEvent event = new QueryPersonDetailEvent();
        event.setPersonId(personId);

        mApi.queryPersonDetail(event, new APIDataListener<PersonDetailMeta>() {
            @Override
            public void onSuccess(PersonDetailMeta result) {
                // postValue hands the value to observers asynchronously, so the callback thread
                // does not matter here.
                results.postValue(result);
            }

            @Override
            public void onError(Throwable exception) {
                // An existing value is left in place, so a refresh that fails after a success
                // keeps showing the earlier details.
                if (null == results.getValue()) {
                    results.postValue(new PersonDetailMeta());
                }
                // The toast is raised on every failure, whether or not a placeholder was posted.
                setToast(ExceptionTranslator.getErrorMessage(exception));
            }
        });
    }

    /**
     * mIsConnected is unboxed for the linked flag (true becomes 1, false becomes 0), so passing
     * null throws NullPointerException. pageId and pageSize go into the Page unchanged.
     */
    public void queryMovies(long personId,
                            String videoType, int released, Boolean mIsConnected, int pageId, int pageSize) {

        QueryPersonFilmographyEvent event = new QueryPersonFilmographyEvent();
        Page page = new Page(pageId, pageSize);
        event.setPersonId(personId);
        event.setVideoType(videoType);
        event.setReleased(released);
        event.setLinked(mIsConnected ? 1 : 0);
        event.setPage(page);

        mApi.queryPersonFilmography(event, new APIDataListener<List<VideoMeta>>() {
            @Override
            public void onSuccess(List<VideoMeta> result) {
                starsMovies.postValue(result);
            }

            @Override
            public void onError(Throwable exception) {
                // Unlike the detail query, a filmography failure shows no toast; observers only
                // see an empty list on a first failure.
                if (null == starsMovies.getValue()) {
                    starsMovies.postValue(new ArrayList<>());
                }
            }
        });
    }

    /**
     * Same request as queryMovies, but the reply is posted to starsTv.
     */
    public void queryTv(long personId, String videoType, int released, Boolean mIsConnected, int pageId, int pageSize) {
        QueryPersonFilmographyEvent event = new QueryPersonFilmographyEvent();
        Page page = new Page(pageId, pageSize);
        event.setPersonId(personId);
        event.setVideoType(videoType);
        event.setReleased(released);
        event.setLinked(mIsConnected ? 1 : 0);
        event.setPage(page);

        mApi.queryPersonFilmography(event, new APIDataListener<List<VideoMeta>>() {
            @Override
            public void onSuccess(List<VideoMeta> result) {
                starsTv.postValue(result);
            }

            @Override
            public void onError(Throwable exception) {
                if (null == starsTv.getValue()) {
                    starsTv.postValue(new ArrayList<>());
                }
            }
        });
    }

    /**
     * Same request as queryMovies, but the reply is posted to starsDevelopment.
     */
    public void queryDevelopment(long personId, String videoType, int released, Boolean mIsConnected, int pageId, int pageSize) {
        QueryPersonFilmographyEvent event = new QueryPersonFilmographyEvent();
        Page page = new Page(pageId, pageSize);
        event.setPersonId(personId);
        event.setVideoType(videoType);
        event.setReleased(released);
        event.setLinked(mIsConnected ? 1 : 0);
        event.setPage(page);

        mApi.queryPersonFilmography(event, new APIDataListener<List<VideoMeta>>() {
            @Override
            public void onSuccess(List<VideoMeta> result) {
                starsDevelopment.postValue(result);
            }

            @Override
            public void onError(Throwable exception) {
                if (null == starsDevelopment.getValue()) {
                    starsDevelopment.postValue(new ArrayList<>());
                }
            }
        });
    }
}
