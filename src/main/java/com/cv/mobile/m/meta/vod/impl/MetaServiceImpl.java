/*
 * Implements the meta service as an ARouter component registered at "/meta/s_base". Several
 * methods pass their arguments straight to the server API from MetaServiceServer, while the two
 * TVE list methods wrap callback-based search and playlist APIs into RxJava Observables. It also
 * tells whether a URL carries a "viewkey" query value, resolves such a page to a play address
 * through a blocking server call, and routes to a play or detail screen by id. The two API objects
 * created with the instance are its only state.
 */
package com.cv.mobile.m.meta.vod.impl;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.cv.media.c.interfaces.service.play.IPlayService;
import com.cv.media.c.interfaces.service.vod.IMetaService;
import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.meta.request.queryevent.VodSearchEvent;
import com.cv.media.c.server.model.Artwork;
import com.cv.media.c.server.model.CloudPlaySource;
import com.cv.media.c.server.model.EMetaSource;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.c.server.response.ResponseStatus;
import com.cv.media.lib.mvx.mvp.APIDataListener;
import com.cv.mobile.m.meta.vod.api.MetaApi;
import com.cv.mobile.m.meta.vod.api.MetaApiImpl;
import com.cv.mobile.m.meta.vod.api.MetaServiceServer;
import com.cv.mobile.m.meta.vod.detail.MetaDetailActivity;
import com.cv.mobile.m.meta.vod.search.api.SearchAPI;
import com.cv.mobile.m.meta.vod.search.api.SearchAPIImpl;
import com.vod.android.arouter.facade.annotation.Route;
import com.vod.android.arouter.launcher.ARouter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/meta/s_base")
public class MetaServiceImpl implements IMetaService {
    /**
     * Callback-style APIs used by getVideoListForTVE and searchMetaForTVE respectively.
     */
    private MetaApi mMetaApi = new MetaApiImpl();
    private SearchAPI mSearchApi = new SearchAPIImpl();

    @Override
    public Observable<ResponseStatus> reportSubtitlesSetting(String mediaID, Integer seasonNum, Integer episodeNum, String subtitleSettingScope) {
        return MetaServiceServer.getApi().reportSubtitlesSetting(mediaID, seasonNum, episodeNum, subtitleSettingScope);
    }

    @Override
    public Observable<ResponseData<List<CloudPlaySource>>> getPlaySource(long shareMediaID, int seasonNum, int episodeNum, String metaID) {
        return null;
    }

    @Override
    public Observable<ResponseData<List<Artwork>>> getArtwork(long videoId, EMetaSource source, String metaID) {
        // The enum is sent by its constant name, and a null source is sent as null instead of
        // failing on name().
        return MetaServiceServer.getApi().getArtwork(videoId, source == null ? null : source.name(), metaID);
    }

    @Override
    public boolean isPornHubUrl(String url) {
        // That site's video pages carry the video's key in the "viewkey" query parameter.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            return !TextUtils.isEmpty(Uri.parse(url).getQueryParameter("viewkey"));
        } catch (UnsupportedOperationException e) {
            return false;
        }
    }

    @Override
    public String parsePornHubPlayUrl(String url) {
        // Blocking: callers run it off the main thread. The server resolves the page address;
        // null when it can't.
        try {
            // execute() runs the Retrofit call synchronously on the calling thread; network and
            // parsing failures land in the catch below and yield null.
            Response<ResponseData<String>> response = MetaServiceServer.getApi().parsePlayUrl(url).execute();
            ResponseData<String> body = response.body();
            // A non-2xx status or a missing body gives null, and a successful body can still hold
            // null data.
            return response.isSuccessful() && body != null ? body.getData() : null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void openDetailPage(long shareMediaID, String metaID, Context context) {
        // A known video id opens the detail page directly; an outside title id is looked up first.
        if (shareMediaID > 0) {
            // A positive shareMediaID wins even if metaID is also set; the play service is looked
            // up through ARouter and started with null and false as its last two arguments.
            ARouter.getInstance().navigation(IPlayService.class).startVodPlayActivity(context, shareMediaID, null, false);
        } else if (!TextUtils.isEmpty(metaID)) {
            // Reached only when shareMediaID is zero or negative; metaID goes to the
            // "/meta/detail" route under KEY_IMDB_ID. With neither a positive id nor a non-empty
            // metaID, nothing opens.
            ARouter.getInstance().build("/meta/detail").withString(MetaDetailActivity.KEY_IMDB_ID, metaID).navigation(context);
        }
    }

    @Override
    public Observable<ResponseData<Object>> getPlayCount(long mediaID, String packageName, String details) {
        return null;
    }

    // 根据关键字搜索视频
    @Override
    public Observable<List<SimpleMeta>> searchMetaForTVE(String key) {
        // Observable.create defers the work: nothing is searched until subscription, and each
        // subscriber starts its own search. Items are emitted on whatever thread the search API
        // calls back on.
        Observable<List<SimpleMeta>> itemObservable = Observable.create(new ObservableOnSubscribe<List<SimpleMeta>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SimpleMeta>> emitter) throws Exception {


                VodSearchEvent event = new VodSearchEvent();
                event.setSearchKids(0);
                event.setSearchText(key);
                mSearchApi.searchByKey(event, new APIDataListener<List<SimpleMeta>>() {
                    @Override
                    public void onSuccess(List<SimpleMeta> tvepisodeList) {
                        // A null result is emitted as an empty list, so a successful search always
                        // delivers exactly one list before completing; a failure ends the stream
                        // with no list.
                        if (null != tvepisodeList) {
                            emitter.onNext(tvepisodeList);
                        } else {
                            emitter.onNext(new ArrayList<>());
                        }
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        emitter.onError(e);
                    }
                });

            }
        });
        return itemObservable;
    }

    // 根据播放列表id查询视频列表
    @Override
    public Observable<List<SimpleMeta>> getVideoListForTVE(long playlistId, int pageId, int pageSize) {


        Observable<List<SimpleMeta>> itemObservable = Observable.create(new ObservableOnSubscribe<List<SimpleMeta>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SimpleMeta>> emitter) throws Exception {


                // The fourth and fifth arguments are fixed at 0 and an empty string, and only the
                // returned meta's children are used as the page of videos.
                mMetaApi.fetchPlaylistContent(playlistId, pageId, pageSize, 0, "",
                        new APIDataListener<SimpleMeta>() {
                            @Override
                            public void onSuccess(SimpleMeta tvepisodeList) {
                                // A null result or null children both become an empty list, so
                                // each successful fetch emits one list and then completes.
                                if (null != tvepisodeList && null != tvepisodeList.getChildren()) {
                                    emitter.onNext(tvepisodeList.getChildren());
                                } else {
                                    emitter.onNext(new ArrayList<>());
                                }
                                emitter.onComplete();
                            }

                            @Override
                            public void onError(Throwable e) {
                                emitter.onError(e);
                            }
                        });
            }
        });
        return itemObservable;
    }

    public void init(Context context) {

    }
}
