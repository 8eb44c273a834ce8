/*
 * Singleton facade whose account and settings getters resolve their service through ARouter on
 * every call. Nothing is cached, and a missing service shows as a default value: 0, an empty
 * string, null, -1 or false. Detail queries go through a lazily built Retrofit API whose OkHttp
 * chain adds the session, server-error handling and common parameters. Each call is enqueued and
 * its outcome posted to the main looper, so listeners may touch views directly. Cache calls only
 * delegate to CacheManager.
 */
package com.cv.mobile.m.play.router;

import android.os.Handler;
import android.os.Looper;

import com.cv.media.c.account.request.SessionInterceptor;
import com.cv.media.c.interfaces.service.account.IAccountInfo;
import com.cv.media.c.interfaces.service.account.IAccountSerivce;
import com.cv.media.c.interfaces.service.settings.ISettingsService;
import com.cv.media.c.interfaces.service.vod.IMetaService;
import com.cv.media.c.meta.model.Cast;
import com.cv.media.c.meta.model.MediaAward;
import com.cv.media.c.meta.model.ParentsGuide;
import com.cv.media.c.meta.model.SeasonMeta;
import com.cv.media.c.meta.model.SynopsisMeta;
import com.cv.media.c.meta.model.Trailer;
import com.cv.media.c.meta.model.UserReviewMeta;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.c.server.ConfigToolUtils;
import com.cv.media.c.server.ServerCommonParamsInterceptor;
import com.cv.media.c.server.ServerExceptionInterceptor;
import com.cv.media.c.server.model.Artwork;
import com.cv.media.c.server.model.CloudPlaySource;
import com.cv.media.c.server.model.EMetaSource;
import com.cv.media.c.server.model.Genre;
import com.cv.media.c.server.model.MediaPlaySource;
import com.cv.media.c.server.model.ProfileInfo;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.c.server.response.ResponseStatus;
import com.cv.media.lib.api.NetworkService;
import com.cv.media.lib.common_utils.utils.AppUtils;
import com.cv.media.lib.mvx.mvp.APIDataListener;
import com.cv.media.m.external.play.cache.CacheManager;
import com.cv.media.m.external.play.cache.callback.OnCacheAddStatusListener;
import com.cv.mobile.m.play.server.PlayMetaServerApi;
import com.vod.android.arouter.launcher.ARouter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.Interceptor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The play module's one door to the rest of the app: the signed-in account (IAccountSerivce), the
 * user's settings (ISettingsService), the meta service (IMetaService), the meta server's detail
 * queries and the offline play cache. Query results reach their listener on the main thread.
 */
public class PlayServer {
    private static final String TAG = PlayServer.class.getSimpleName();

    /**
     * volatile, so the double-checked getInstance never hands out a partly constructed instance.
     */
    private static volatile PlayServer sInstance;

    /**
     * Bound to the main looper, so deliver and deliverError always run listeners on the main
     * thread, whatever OkHttp thread answered.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * volatile for the same double-checked build in api().
     */
    private volatile PlayMetaServerApi mApi;

    public static PlayServer getInstance() {
        // The outer check keeps the common path lock-free; the inner one, under the lock, stops
        // two threads from both creating an instance.
        if (sInstance == null) {
            synchronized (PlayServer.class) {
                if (sInstance == null) {
                    sInstance = new PlayServer();
                }
            }
        }
        return sInstance;
    }

    private PlayServer() {
    }

    // ---------------------------------------------------------------- account

    private IAccountInfo account() {
        // Looked up on every call, so no account reference is held between calls.
        IAccountSerivce service = ARouter.getInstance().navigation(IAccountSerivce.class);
        return service == null ? null : service.getAccountInfo();
    }

    public long getUserId() {
        IAccountInfo info = account();
        // 0 stands for "no user" when the service or account is missing.
        return info == null ? 0 : info.getUid();
    }

    public String getToken() {
        IAccountInfo info = account();
        // An empty string rather than null, so callers can use the token without a null check.
        return info == null ? "" : info.getToken();
    }

    public String getUserTypeName() {
        IAccountInfo info = account();
        return info == null ? "" : info.getUserTypeName();
    }

    public int getAccountType() {
        IAccountInfo info = account();
        return info == null ? 0 : info.getAccountType();
    }

    public long getSubAccountId() {
        IAccountInfo info = account();
        return info == null ? 0 : info.getSubAccountId();
    }

    /**
     * True when the account's service has run out, or when there is no signed-in account to tell.
     */
    public boolean isServiceExpired() {
        IAccountInfo info = account();
        // A missing account counts as expired, so callers treat an unknown state like a lapsed
        // one.
        return info == null || info.isExpired();
    }

    /**
     * This device's id, the same one every server request carries as did.
     */
    public String getDid() {
        return ConfigToolUtils.getDid();
    }

    public int getAppVersionCode() {
        return AppUtils.getVersionCode();
    }

    // ---------------------------------------------------------------- settings

    private ISettingsService settings() {
        return ARouter.getInstance().navigation(ISettingsService.class);
    }

    public String getCdn() {
        ISettingsService settings = settings();
        return settings == null ? null : settings.getCdn();
    }

    /**
     * The player the user picked in the settings, -1 when none was picked.
     */
    public int getUserPlayerType() {
        ISettingsService settings = settings();
        // Also -1 when the settings service is missing, the same as "no player picked".
        return settings == null ? -1 : settings.getDefaultPlayer();
    }

    /**
     * The audio language of the settings (the system's when the user picked none).
     */
    public String getSystemAudioLang() {
        ISettingsService settings = settings();
        return settings == null ? null : settings.getAudioLangString(true);
    }

    public boolean playMobileTraffic() {
        ISettingsService settings = settings();
        // Playing over mobile data is allowed only when the service exists and the setting is on;
        // otherwise false.
        return settings != null && settings.playMobileTraffic();
    }

    public boolean cacheMobileTraffic() {
        ISettingsService settings = settings();
        return settings != null && settings.cacheMobileTraffic();
    }

    public void toSettingPage() {
        ARouter.getInstance().build("/settings/p_setting").navigation();
    }

    // ---------------------------------------------------------------- meta service

    private IMetaService meta() {
        return ARouter.getInstance().navigation(IMetaService.class);
    }

    public Observable<ResponseData<List<Artwork>>> getArtwork(long videoId, EMetaSource source, String metaId) {
        // Returns the meta service's Observable as is; it is neither subscribed nor moved to
        // another thread here.
        return meta().getArtwork(videoId, source, metaId);
    }

    public Observable<ResponseStatus> reportSubtitlesSetting(String ttid, Integer season, Integer episode, String language) {
        return meta().reportSubtitlesSetting(ttid, season, episode, language);
    }

    public boolean isPornHubUrl(String url) {
        IMetaService meta = meta();
        // With no meta service, no URL counts as such a page, so parseSiteUrl leaves the URL
        // unchanged.
        return meta != null && meta.isPornHubUrl(url);
    }

    public String parsePornHubPlayUrl(String url) {
        return meta().parsePornHubPlayUrl(url);
    }

    // ---------------------------------------------------------------- meta server (detail page)

    private PlayMetaServerApi api() {
        // Built on the first query rather than in the constructor, so the network client exists
        // only once a query needs it.
        if (mApi == null) {
            synchronized (this) {
                if (mApi == null) {
                    Map<String, Object> configs = new HashMap<>();
                    // The interceptors run in list order: session first, then error handling, then
                    // common parameters.
                    configs.put(NetworkService.KEY_OKHTTP_INTERCEPTORS, Arrays.<Interceptor>asList(
                            new SessionInterceptor(),
                            new ServerExceptionInterceptor(),
                            new ServerCommonParamsInterceptor()));
                    PlayMetaServerApi api = NetworkService.createAPI(PlayMetaServerApi.class, configs);
                    if (api == null) {
                        // The exception reaches the caller of the query method synchronously and
                        // mApi stays null, so the next query tries to build again.
                        throw new IllegalStateException("create PlayMetaServerApi failed.");
                    }
                    // Published only after the null check, so other threads never see a failed
                    // build through mApi.
                    mApi = api;
                }
            }
        }
        return mApi;
    }

    /**
     * Sends the call and hands its data (or the failure) to the listener on the main thread.
     */
    private <T> void enqueueData(Call<ResponseData<T>> call, APIDataListener<T> listener) {
        call.enqueue(new Callback<ResponseData<T>>() {
            @Override
            public void onResponse(Call<ResponseData<T>> call, Response<ResponseData<T>> response) {
                ResponseData<T> body = response.body();
                // A non-2xx status or an empty body becomes an error carrying the code and path,
                // such as "answer 500 for /sdk/media/cast/v1".
                if (!response.isSuccessful() || body == null) {
                    deliverError(listener, new IllegalStateException("answer " + response.code() + " for " + call.request().url().encodedPath()));
                } else {
                    // A successful body whose data is null still reaches onSuccess, with null.
                    deliver(listener, body.getData());
                }
            }

            @Override
            public void onFailure(Call<ResponseData<T>> call, Throwable t) {
                deliverError(listener, t);
            }
        });
    }

    /**
     * Like enqueueData, but hands the whole answer (status, data, page) to the listener.
     */
    private <R extends ResponseStatus> void enqueue(Call<R> call, APIDataListener<R> listener) {
        // Used where the listener needs the status as well as the data, as in addRating and
        // getMediaPlaySource.
        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(Call<R> call, Response<R> response) {
                R body = response.body();
                if (!response.isSuccessful() || body == null) {
                    deliverError(listener, new IllegalStateException("answer " + response.code() + " for " + call.request().url().encodedPath()));
                } else {
                    deliver(listener, body);
                }
            }

            @Override
            public void onFailure(Call<R> call, Throwable t) {
                deliverError(listener, t);
            }
        });
    }

    private <T> void deliver(APIDataListener<T> listener, T data) {
        if (listener != null) {
            // A null listener only suppresses the callback; the request has already been sent.
            mMainHandler.post(() -> listener.onSuccess(data));
        }
    }

    private void deliverError(APIDataListener<?> listener, Throwable error) {
        if (listener != null) {
            mMainHandler.post(() -> listener.onError(error));
        }
    }

    public void queryVideoDetailData(long videoId, APIDataListener<VideoMeta> listener) {
        // api() runs on the caller's thread, so a failed client build throws here before anything
        // is sent.
        enqueueData(api().queryVideoDetail(videoId), listener);
    }

    public void queryGenres(long videoId, APIDataListener<List<Genre>> listener) {
        enqueueData(api().queryGenres(videoId), listener);
    }

    public void queryCast(long videoId, APIDataListener<Cast> listener) {
        enqueueData(api().queryCast(videoId), listener);
    }

    public void querySeasons(long seriesId, APIDataListener<List<SeasonMeta>> listener) {
        enqueueData(api().querySeasons(seriesId), listener);
    }

    public void fetchEpisodesInfo(long seriesId, long seasonId, String order, int page, int pageSize,
                                  APIDataListener<List<VideoMeta>> listener) {
        enqueueData(api().queryEpisodes(seriesId, seasonId, order, page, pageSize), listener);
    }

    public void queryTrailer(long videoId, APIDataListener<List<Trailer>> listener) {
        enqueueData(api().queryTrailers(videoId), listener);
    }

    public void querySimilarVideos(long videoId, APIDataListener<List<VideoMeta>> listener) {
        enqueueData(api().querySimilar(videoId), listener);
    }

    public void queryUserReviewMeta(long videoId, APIDataListener<List<UserReviewMeta>> listener) {
        enqueueData(api().queryReviews(videoId), listener);
    }

    public void queryVideoProfileInfo(long videoId, APIDataListener<ProfileInfo> listener) {
        enqueueData(api().queryProfileInfo(videoId), listener);
    }

    public void addRating(long videoId, double rating, APIDataListener<ResponseStatus> listener) {
        // Goes through enqueue because the answer carries only a status, with no data to unwrap.
        enqueue(api().addRating(videoId, rating), listener);
    }

    public void queryVideoAwards(long videoId, APIDataListener<List<MediaAward>> listener) {
        enqueueData(api().queryAwards(videoId), listener);
    }

    public void queryVideoSynopsis(long videoId, APIDataListener<SynopsisMeta> listener) {
        enqueueData(api().querySynopsis(videoId), listener);
    }

    public void queryParentGuide(long videoId, APIDataListener<List<ParentsGuide>> listener) {
        enqueueData(api().queryParentsGuide(videoId), listener);
    }

    public void getMediaPlaySource(long videoId, int season, int episode,
                                   APIDataListener<ResponseData<List<MediaPlaySource>>> listener) {
        // The listener receives the whole ResponseData wrapper, not just the list of sources.
        enqueue(api().queryPlaySource(videoId, season, episode), listener);
    }

    // ---------------------------------------------------------------- offline play cache

    /**
     * Queues the download of the video (or episode) from the cloud source. displayType is not
     * part of the cache entry: one video, season and episode is cached once.
     */
    public void addCache(CloudPlaySource cloudDo, String ttid, long videoId, String videoType, String displayType,
                         int season, int episode, String title, String img, long fileSize, String resolution,
                         String language, double rating, String extra, OnCacheAddStatusListener listener) {
        CacheManager.getInstance().addCache(cloudDo, ttid, videoId, videoType, season, episode, title, img,
                fileSize, resolution, language, rating, extra, listener);
    }

    /**
     * displayType is ignored here as well, so removal matches the same video, season and episode
     * key that addCache uses; the result is CacheManager's.
     */
    public boolean removeCache(long videoId, int season, int episode, String displayType) {
        return CacheManager.getInstance().removeCache(videoId, season, episode);
    }
}
