/*
 * Everything is driven from the video id given to init. loadDetail fetches the meta and then
 * starts independent queries, each writing its own LiveData. For a series it goes from seasons to
 * one page of episodes to a selected episode. Selecting a video clears the chosen cloud source and
 * refreshes the cached flag. preparePlay and toggleCache both get their source through
 * fetchCloudDo, which reuses the chosen one or asks the server and PlayHelper for one. Results
 * from the profile service and the cache helper are moved to the UI thread before they set
 * LiveData. onCleared stops the Rx work.
 */
package com.cv.mobile.m.play.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cv.media.c.cache.DownloadManager;
import com.cv.media.c.dao.model.DownloadInfo;
import com.cv.media.c.interfaces.service.play.ICacheCallback;
import com.cv.media.c.interfaces.service.profile.IProfileService;
import com.cv.media.c.meta.model.Cast;
import com.cv.media.c.meta.model.MediaAward;
import com.cv.media.c.meta.model.ParentsGuide;
import com.cv.media.c.meta.model.SeasonMeta;
import com.cv.media.c.meta.model.SynopsisMeta;
import com.cv.media.c.meta.model.Trailer;
import com.cv.media.c.meta.model.UserReviewMeta;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.c.server.callback.IStatusCallback;
import com.cv.media.c.server.model.CloudPlaySource;
import com.cv.media.c.server.model.Genre;
import com.cv.media.c.server.model.MediaPlaySource;
import com.cv.media.c.server.model.ProfileInfo;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.c.server.response.ResponseStatus;
import com.cv.media.c.common.utils.ThreadUtils;
import com.cv.media.lib.common_utils.viewmodel.BaseViewModel;
import com.cv.media.lib.log.Logger;
import com.cv.media.lib.mvx.mvp.APIDataListener;
import com.cv.mobile.m.play.api.PlayApi;
import com.cv.mobile.m.play.api.PlayApiImpl;
import com.cv.mobile.m.play.livedata.EpisodeListSelectLiveData;
import com.cv.mobile.m.play.manager.PlayUrlResolver;
import com.cv.mobile.m.play.model.PlayIssueInfo;
import com.cv.mobile.m.play.router.PlayServer;
import com.cv.mobile.m.play.utils.DetailUtils;
import com.cv.mobile.m.play.utils.PlayHelper;
import com.vod.android.arouter.launcher.ARouter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * View model of the video detail page: loads the video's meta and everything shown around it
 * (genres, cast, seasons and episodes, trailers, similar videos, reviews, awards, synopsis,
 * parents guide, the user's rating), keeps the favourite / watch-list / offline-cache state and
 * finds the address the player plays.
 */
public class VodPlayViewModel extends BaseViewModel {
    private static final String TAG = VodPlayViewModel.class.getSimpleName();

    /**
     * Only page 1 of this size is ever requested, so a season with more than 100 episodes lists
     * only its first 100 here.
     */
    public static final String EPISODE_ORDER = "ASC";
    public static final int EPISODE_PAGE_SIZE = 100;

    /** Result codes of playUrlError. */
    public static final int PLAY_ERROR_EXPIRED = 1;
    /**
     * Also sent through cacheAddResult when toggleCache finds no cloud source, so observers of
     * that LiveData see 2 in that case.
     */
    public static final int PLAY_ERROR_NO_SOURCE = 2;
    public static final int PLAY_ERROR_NO_URL = 3;

    /**
     * Every request, every cache lookup and every cache key uses this id, so init must have set it
     * before loadDetail.
     */
    long mVideoId;
    private VideoMeta mExternalMeta;
    /**
     * When true, preparePlay only ever plays the local file, and a failed detail query still
     * selects mExternalMeta.
     */
    private boolean mIsFromCache;

    private final PlayApi mPlayApi = new PlayApiImpl();
    /**
     * Built with this model; onCleared calls its clean.
     */
    private final VodCacheItemViewModel mCacheItemViewModel = new VodCacheItemViewModel(this);
    /**
     * Holds the subscriptions of preparePlay and the favourite and watch-list queries, so
     * onCleared can dispose them and no late result reaches the LiveData.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /** The cloud source chosen for the current video, kept for the offline cache. */
    private CloudPlaySource mCurrentCloudDo;
    /** The play sources of the current video, and the audio and resolution chosen (kept for the next episodes). */
    private List<MediaPlaySource> mPlaySources;
    /**
     * Both are null until a source is chosen. fetchCloudDo uses the settings' audio language while
     * mAudioLang is null, and passes mResolution as it is, null included.
     */
    private String mAudioLang;
    private String mResolution;
    /** The season whose episodes were asked for last. */
    private SeasonMeta mSeasonRequested;

    public final MutableLiveData<VideoMeta> detailMeta = new MutableLiveData<>();
    public final MutableLiveData<Throwable> detailError = new MutableLiveData<>();
    public final MutableLiveData<List<Genre>> genres = new MutableLiveData<>();
    public final MutableLiveData<Cast> cast = new MutableLiveData<>();
    public final MutableLiveData<List<SeasonMeta>> seasons = new MutableLiveData<>();
    /** Value = index of the selected episode in getSelectPlayEpisodes(). */
    public final EpisodeListSelectLiveData episodes = new EpisodeListSelectLiveData();
    public final MutableLiveData<List<Trailer>> trailers = new MutableLiveData<>();
    public final MutableLiveData<List<VideoMeta>> similarVideos = new MutableLiveData<>();
    public final MutableLiveData<List<UserReviewMeta>> reviews = new MutableLiveData<>();
    public final MutableLiveData<List<MediaAward>> awards = new MutableLiveData<>();
    public final MutableLiveData<SynopsisMeta> synopsis = new MutableLiveData<>();
    public final MutableLiveData<List<ParentsGuide>> parentsGuides = new MutableLiveData<>();
    public final MutableLiveData<ProfileInfo> profileInfo = new MutableLiveData<>();
    /** True once a rating was stored, false when storing it failed. */
    public final MutableLiveData<Boolean> ratingResult = new MutableLiveData<>();
    /**
     * Starts as false, so the page shows "not added" until the profile service answers.
     */
    public final MutableLiveData<Boolean> favorite = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> watchList = new MutableLiveData<>(false);
    /** False when changing the favourites or the watch list failed. */
    public final MutableLiveData<Boolean> operateResult = new MutableLiveData<>();
    /** Whether the current video is in the offline cache. */
    public final MutableLiveData<Boolean> cached = new MutableLiveData<>(false);
    /** 0 = added to the cache, otherwise the failure code (3 = the cache is full). */
    public final MutableLiveData<Integer> cacheAddResult = new MutableLiveData<>();
    /** The address (stream URL or cached file) the player should play. */
    public final MutableLiveData<String> playUrl = new MutableLiveData<>();
    /**
     * Holds one of the PLAY_ERROR_ codes. Each preparePlay call sets at most one of playUrl and
     * this value. toggleCache also sets PLAY_ERROR_EXPIRED here.
     */
    public final MutableLiveData<Integer> playUrlError = new MutableLiveData<>();

    public VodPlayViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * externalMeta (may be null) is what the opener knew: the season and episode to start with,
     * and, when opened from the offline cache, the cached entry.
     */
    public void init(long videoId, VideoMeta externalMeta, boolean isFromCache) {
        // Only stores the values; nothing is loaded until loadDetail is called.
        mVideoId = videoId;
        mExternalMeta = externalMeta;
        mIsFromCache = isFromCache;
    }

    public long getVideoId() {
        return mVideoId;
    }

    public boolean isFromCache() {
        return mIsFromCache;
    }

    // ---------------------------------------------------------------- detail

    /**
     * Loads the page: the meta first, then everything that depends on its type.
     */
    public void loadDetail() {
        // The loading flag is cleared on both the success path and the error path.
        setLoading(true);
        mPlayApi.queryVideoDetailData(mVideoId, new APIDataListener<VideoMeta>() {
            @Override
            public void onSuccess(VideoMeta videoMeta) {
                setLoading(false);
                // A null answer counts as a failure: detailError is set and none of the other
                // queries start.
                if (videoMeta == null) {
                    detailError.setValue(new IllegalStateException("no detail for " + mVideoId));
                    return;
                }
                detailMeta.setValue(videoMeta);
                // loadAround starts only after detailMeta is set, because the series check and the
                // play path read the meta.
                loadAround(videoMeta);
            }

            @Override
            public void onError(Throwable throwable) {
                setLoading(false);
                Logger.e(TAG, "query detail of %s failed: %s", mVideoId, throwable);
                detailError.setValue(throwable);
                // Offline the cached entry still plays.
                if (mIsFromCache && mExternalMeta != null) {
                    // The cached entry becomes the current video, so getCurrentVideo falls back to
                    // it while detailMeta is still empty, and preparePlay can play the local file.
                    selectVideo(mExternalMeta);
                }
            }
        });
    }

    private void loadAround(VideoMeta meta) {
        // These queries do not depend on each other and can finish in any order. A failed one only
        // clears its own LiveData.
        PlayServer.getInstance().queryGenres(mVideoId, listener(genres));
        mPlayApi.queryCast(mVideoId, listener(cast));
        mPlayApi.queryTrailer(mVideoId, listener(trailers));
        mPlayApi.querySimilarVideos(mVideoId, listener(similarVideos));
        mPlayApi.queryUserReviewMeta(mVideoId, listener(reviews));
        mPlayApi.queryVideoAwards(mVideoId, listener(awards));
        mPlayApi.queryVideoSynopsis(mVideoId, listener(synopsis));
        mPlayApi.queryParentGuide(mVideoId, listener(parentsGuides));
        // Profile info and the favourite and watch-list state are asked for once per detail load.
        queryProfileInfo();
        queryProfileState();
        // A series selects no video until its seasons and then its episodes have arrived. A movie
        // selects its own meta straight away.
        if (DetailUtils.isSeries(meta)) {
            loadSeasons();
        } else {
            selectVideo(meta);
        }
    }

    /**
     * Both a null result and a failure set the target to null, so observers cannot tell "no data"
     * from "request failed".
     */
    private <T> APIDataListener<T> listener(MutableLiveData<T> target) {
        return new APIDataListener<T>() {
            @Override
            public void onSuccess(T data) {
                target.setValue(data);
            }

            @Override
            public void onError(Throwable throwable) {
                Logger.w(TAG, "query of %s failed: %s", mVideoId, throwable);
                target.setValue(null);
            }
        };
    }

    /**
     * Public so that a change of rating can be shown again; addRating calls it after it succeeds.
     */
    public void queryProfileInfo() {
        mPlayApi.queryVideoProfileInfo(mVideoId, listener(profileInfo));
    }

    // ---------------------------------------------------------------- seasons and episodes

    private void loadSeasons() {
        PlayServer.getInstance().querySeasons(mVideoId, new APIDataListener<List<SeasonMeta>>() {
            @Override
            public void onSuccess(List<SeasonMeta> data) {
                List<SeasonMeta> sorted = DetailUtils.toLocalSeasonDOs(data, false);
                // The converted list is published even when it is null or empty, and in that case
                // no season is selected.
                seasons.setValue(sorted);
                if (sorted == null || sorted.isEmpty()) {
                    return;
                }
                // Starts at the first season unless the opener asked for a positive season that is
                // in the list. For example, opener season 2 with seasons [1, 2, 3] starts at 2;
                // season 0, or a season 5 that is not there, starts at the first.
                SeasonMeta start = sorted.get(0);
                if (mExternalMeta != null && mExternalMeta.getSeason() > 0) {
                    for (SeasonMeta seasonMeta : sorted) {
                        if (seasonMeta.getSeason() == mExternalMeta.getSeason()) {
                            start = seasonMeta;
                            break;
                        }
                    }
                }
                selectSeason(start);
            }

            @Override
            public void onError(Throwable throwable) {
                Logger.w(TAG, "query seasons of %s failed: %s", mVideoId, throwable);
                // On failure no season is selected, so no episode request follows.
                seasons.setValue(null);
            }
        });
    }

    /**
     * Lists the season's episodes and selects the opener's episode when it is in this season,
     * else the first. An answer for a season chosen before the last one is dropped.
     */
    public void selectSeason(SeasonMeta seasonMeta) {
        // The check in the callback is by reference. Calling again with the same object lets both
        // answers through, while a different object with the same content causes the earlier
        // answer to be dropped.
        mSeasonRequested = seasonMeta;
        mPlayApi.fetchEpisodesInfo(mVideoId, seasonMeta.getMetaId(), EPISODE_ORDER, 1, EPISODE_PAGE_SIZE,
                new APIDataListener<List<VideoMeta>>() {
                    @Override
                    public void onSuccess(List<VideoMeta> data) {
                        if (seasonMeta != mSeasonRequested) {
                            return;
                        }
                        // A null answer is treated as an empty season.
                        List<VideoMeta> list = data == null ? new ArrayList<>() : data;
                        // Defaults to the first episode. With opener S2E5 and season 2 listing
                        // episodes 1 to 10 in order, index becomes 4. A different season, or an
                        // episode number that is not found, keeps 0.
                        int index = 0;
                        if (mExternalMeta != null && mExternalMeta.getSeason() == seasonMeta.getSeason()) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getEpisode() == mExternalMeta.getEpisode()) {
                                    index = i;
                                    break;
                                }
                            }
                        }
                        VideoMeta selected = list.isEmpty() ? null : list.get(index);
                        // setData comes before setValue, so observers that setValue triggers
                        // already read the new list and selection.
                        episodes.setData(seasonMeta, selected, list, list.size());
                        // For an empty list the value is still 0, while the selected episode is
                        // null and no video is selected.
                        episodes.setValue(index);
                        if (selected != null) {
                            selectVideo(selected);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Logger.w(TAG, "query episodes of season %s failed: %s", seasonMeta.getSeason(), throwable);
                        episodes.setData(seasonMeta, null, new ArrayList<>(), 0);
                        // -1 marks a failed request, unlike the 0 that an empty successful answer
                        // gives.
                        episodes.setValue(-1);
                    }
                });
    }

    public void selectEpisode(VideoMeta episode) {
        List<VideoMeta> list = episodes.getSelectPlayEpisodes();
        // indexOf uses equals. An episode that is not in the current list gives -1, but it is
        // still selected and becomes the current video.
        int index = list == null ? -1 : list.indexOf(episode);
        // The selection is stored before setValue, which notifies active observers synchronously,
        // so they see the new episode.
        episodes.setSelectVideoMeta(episode);
        episodes.setValue(index);
        // Runs last: it clears the previous episode's source, so the next preparePlay fetches
        // sources for this episode.
        selectVideo(episode);
    }

    /**
     * The video the play and cache buttons act on: the movie itself or the selected episode.
     */
    public VideoMeta getCurrentVideo() {
        // For a series, the selected episode is returned even when it is null. The opener's entry
        // is used only when there is no detail at all and the page was opened from the cache.
        VideoMeta detail = detailMeta.getValue();
        if (detail != null && DetailUtils.isSeries(detail)) {
            return episodes.getSelectVideoMeta();
        }
        return detail != null ? detail : (mIsFromCache ? mExternalMeta : null);
    }

    private void selectVideo(VideoMeta video) {
        // The audio and resolution stay as they were, so the next fetchCloudDo applies them to the
        // new video's sources.
        mCurrentCloudDo = null;
        mPlaySources = null;
        // Only checks that the download manager has an entry, not that the file is on disk.
        cached.setValue(findCached(video) != null);
    }

    private static int seasonOf(VideoMeta video) {
        // Negative values count as 0, so -1 becomes 0, and a movie's unset season and episode both
        // map to 0.
        return Math.max(video.getSeason(), 0);
    }

    private static int episodeOf(VideoMeta video) {
        return Math.max(video.getEpisode(), 0);
    }

    private DownloadInfo findCached(VideoMeta video) {
        if (video == null) {
            return null;
        }
        // The key uses the page's id, not the episode's own meta id, together with the clamped
        // season and episode.
        return DownloadManager.getInstance().getDownloadInfo(
                DownloadManager.idOf(mVideoId, seasonOf(video), episodeOf(video)));
    }

    // ---------------------------------------------------------------- play

    /**
     * Finds what to play for the current video: the cached file when opened from the offline
     * cache (or when the file is complete on the device), else the stream address of the chosen
     * cloud source; a lapsed service plays nothing.
     */
    public void preparePlay() {
        VideoMeta video = getCurrentVideo();
        if (video == null) {
            // Having no current video (for example, before the episodes arrive) is reported as
            // having no source.
            playUrlError.setValue(PLAY_ERROR_NO_SOURCE);
            return;
        }
        // The expiry check comes before the cache check, so while the service has run out even a
        // cached file is not played.
        if (PlayServer.getInstance().isServiceExpired()) {
            playUrlError.setValue(PLAY_ERROR_EXPIRED);
            return;
        }
        DownloadInfo cachedInfo = findCached(video);
        // Opened from the cache, playback uses only the local file, and its path must exist on
        // disk. Otherwise NO_URL is reported, and streaming is never tried.
        if (mIsFromCache) {
            if (cachedInfo != null && cachedInfo.getFilePath() != null && new File(cachedInfo.getFilePath()).exists()) {
                playUrl.setValue(cachedInfo.getFilePath());
            } else {
                playUrlError.setValue(PLAY_ERROR_NO_URL);
            }
            return;
        }
        // Prefers the page meta's original id, so all episodes of a series share the series' id
        // and are told apart by season and episode.
        String ttid = detailMeta.getValue() != null ? detailMeta.getValue().getOriginalId() : video.getOriginalId();
        int season = seasonOf(video);
        int episode = episodeOf(video);
        fetchCloudDo(season, episode, cloudDo -> {
            if (cloudDo == null) {
                playUrlError.setValue(PLAY_ERROR_NO_SOURCE);
                return;
            }
            long size = mPlayApi.getSize(cloudDo, ttid, season, episode);
            // The URL is resolved on an io thread and delivered on the main thread. The
            // subscription is kept in mDisposables, so onCleared stops delivery.
            mDisposables.add(Observable.fromCallable(() -> {
                        return PlayUrlResolver.resolve(cloudDo, null, size, ttid, season, episode);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(url -> {
                        // An empty string counts as having no address. A null returned by resolve
                        // makes fromCallable signal an error, which also ends in NO_URL.
                        if (url.isEmpty()) {
                            playUrlError.setValue(PLAY_ERROR_NO_URL);
                        } else {
                            playUrl.setValue(url);
                        }
                    }, throwable -> playUrlError.setValue(PLAY_ERROR_NO_URL)));
        });
    }

    /**
     * What the problem report says about the video played: the page's ttid with the season,
     * episode and the chosen cloud source.
     */
    public PlayIssueInfo getPlayIssueInfo() {
        // With no current video, season and episode are 0. resId and acct are filled only after a
        // cloud source has been chosen.
        VideoMeta video = getCurrentVideo();
        PlayIssueInfo info = new PlayIssueInfo();
        info.setTtid(detailMeta.getValue() != null ? detailMeta.getValue().getOriginalId() : video == null ? null : video.getOriginalId());
        info.setSeason(video == null ? 0 : seasonOf(video));
        info.setEpisode(video == null ? 0 : episodeOf(video));
        if (mCurrentCloudDo != null) {
            info.setResId(mCurrentCloudDo.getResId());
            info.setAcct(mCurrentCloudDo.getAcct());
        }
        return info;
    }

    /** The play sources of the current video, null until its play was prepared. */
    public List<MediaPlaySource> getPlaySources() {
        return mPlaySources;
    }

    public String getAudioLang() {
        return mAudioLang;
    }

    public String getResolution() {
        return mResolution;
    }

    /**
     * The source the next preparePlay plays; its audio and resolution stay chosen for the next episodes.
     */
    public void selectSource(String audioLang, String resolution, CloudPlaySource cloudDo) {
        // Setting mCurrentCloudDo means the next fetchCloudDo returns this source without asking
        // the server, until selectVideo clears it.
        mAudioLang = audioLang;
        mResolution = resolution;
        mCurrentCloudDo = cloudDo;
    }

    private interface CloudDoCallback {
        void onCloudDo(CloudPlaySource cloudDo);
    }

    /**
     * The play sources of the video (or episode), narrowed by the chosen audio and resolution (at
     * first the settings' audio language) to one cloud source (PlayHelper's rules); null when there
     * is none.
     */
    private void fetchCloudDo(int season, int episode, CloudDoCallback callback) {
        // A chosen source is reused for both play and cache, and its season and episode are not
        // checked here.
        if (mCurrentCloudDo != null) {
            callback.onCloudDo(mCurrentCloudDo);
            return;
        }
        mPlayApi.fetchPlaySource(mVideoId, season, episode, new APIDataListener<ResponseData<List<MediaPlaySource>>>() {
            @Override
            public void onSuccess(ResponseData<List<MediaPlaySource>> response) {
                List<MediaPlaySource> sources = response == null ? null : response.getData();
                // The user's earlier audio choice wins over the settings' audio language, which
                // applies only until a choice is made.
                String audio = mAudioLang != null ? mAudioLang : PlayServer.getInstance().getSystemAudioLang();
                PlayHelper.getCloudDoByRules(audio, mResolution, sources,
                        (audioLang, resolution, cloudDo) -> {
                            VideoMeta current = getCurrentVideo();
                            // The result is for the season and episode that were asked for. If the
                            // user has moved on, for example asking for S1E3 and then selecting
                            // S1E4, the result is dropped and the caller's callback never runs.
                            if (current == null || seasonOf(current) != season || episodeOf(current) != episode) {
                                return;
                            }
                            // Sources are kept only when they still match the current video, so
                            // getPlaySources never returns another episode's list.
                            mPlaySources = sources;
                            selectSource(audioLang, resolution, cloudDo);
                            callback.onCloudDo(cloudDo);
                        });
            }

            @Override
            public void onError(Throwable throwable) {
                Logger.w(TAG, "query play source of %s failed: %s", mVideoId, throwable);
                // On failure the caller gets null, which preparePlay turns into
                // PLAY_ERROR_NO_SOURCE and toggleCache into a cacheAddResult of 2.
                callback.onCloudDo(null);
            }
        });
    }

    // ---------------------------------------------------------------- rating

    public void addRating(double rating) {
        mPlayApi.addRating(mVideoId, rating, new APIDataListener<ResponseStatus>() {
            @Override
            public void onSuccess(ResponseStatus status) {
                // Any successful response counts as stored. The profile info is then fetched again
                // so the page shows the new rating.
                ratingResult.setValue(true);
                queryProfileInfo();
            }

            @Override
            public void onError(Throwable throwable) {
                Logger.w(TAG, "add rating failed: %s", throwable);
                ratingResult.setValue(false);
            }
        });
    }

    // ---------------------------------------------------------------- favourite / watch list

    private IProfileService profileService() {
        // Callers treat a null service as "no profile feature" and do nothing.
        return ARouter.getInstance().navigation(IProfileService.class);
    }

    private void queryProfileState() {
        IProfileService service = profileService();
        if (service == null) {
            return;
        }
        // The favourite and watch-list values are only queried once per loadDetail. After that,
        // they change only through the toggle methods.
        observeState(service.getFavorite(mVideoId), favorite);
        observeState(service.getWatchList(mVideoId), watchList);
    }

    private void observeState(Observable<?> state, MutableLiveData<Boolean> target) {
        if (state == null) {
            return;
        }
        // The query runs on an io thread and the result arrives on the main thread. An emitted
        // item sets true and an error sets false. A stream that completes without an item leaves
        // the initial false.
        mDisposables.add(state.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(album -> target.setValue(album != null),
                        throwable -> target.setValue(false)));
    }

    public void toggleFavorite() {
        VideoMeta meta = detailMeta.getValue();
        IProfileService service = profileService();
        if (meta == null || service == null) {
            return;
        }
        // The target state is fixed before the call. If favorite is true, the favourite is removed
        // and success sets false; if it is false or null, the favourite is added and success sets
        // true. A failure leaves favorite unchanged.
        IStatusCallback callback = statusCallback(favorite, !Boolean.TRUE.equals(favorite.getValue()));
        if (Boolean.TRUE.equals(favorite.getValue())) {
            service.removeFavorite(mVideoId, callback);
        } else {
            // The meta type is sent by its enum name, or null when the meta has none.
            service.addFavorite(mVideoId, meta.getPoster(), meta.getBackdrop(), meta.getTitle(), meta.getLinked(),
                    meta.getMetaType() == null ? null : meta.getMetaType().name(), meta.getRating(), callback);
        }
    }

    public void toggleWatchList() {
        VideoMeta meta = detailMeta.getValue();
        IProfileService service = profileService();
        if (meta == null || service == null) {
            return;
        }
        // Same pattern as toggleFavorite: the state after success is decided before the service is
        // called.
        IStatusCallback callback = statusCallback(watchList, !Boolean.TRUE.equals(watchList.getValue()));
        if (Boolean.TRUE.equals(watchList.getValue())) {
            service.removeWatchList(mVideoId, callback);
        } else {
            service.addWatchList(mVideoId, meta.getPoster(), meta.getBackdrop(), meta.getTitle(), meta.getLinked(),
                    meta.getMetaType() == null ? null : meta.getMetaType().name(), meta.getRating(), callback);
        }
    }

    private IStatusCallback statusCallback(MutableLiveData<Boolean> target, boolean newState) {
        return new IStatusCallback() {
            @Override
            public void success() {
                // The service callbacks go through runOnUiThread, because setValue has to run on
                // the main thread.
                ThreadUtils.runOnUiThread(() -> target.setValue(newState));
            }

            @Override
            public void failed(String code, String msg) {
                Logger.w(TAG, "profile operation failed: %s %s", code, msg);
                // Only failures are reported here, and only with false. A success shows up as a
                // change of the favorite or watchList value.
                ThreadUtils.runOnUiThread(() -> operateResult.setValue(false));
            }
        };
    }

    // ---------------------------------------------------------------- offline cache

    /**
     * Adds the current video to the offline cache (refused with code 3 when the cache is full,
     * and with the expiry notice of playUrlError while the service has run out), or removes it
     * when it is already there.
     */
    public void toggleCache() {
        VideoMeta detail = detailMeta.getValue();
        VideoMeta video = getCurrentVideo();
        // Needs the loaded detail. A page opened from the cache whose detail query failed cannot
        // add or remove here.
        if (detail == null || video == null) {
            return;
        }
        if (Boolean.TRUE.equals(cached.getValue())) {
            // Removal works even while the service has run out, because the expiry check below
            // only applies to adding.
            mCacheItemViewModel.removeCache(cacheKeyOf(video));
            // Reads the download manager again instead of setting false, so a removal that did not
            // take effect leaves the flag true.
            cached.setValue(findCached(video) != null);
            return;
        }
        if (PlayServer.getInstance().isServiceExpired()) {
            playUrlError.setValue(PLAY_ERROR_EXPIRED);
            return;
        }
        // Goes through the same source choice as playback, so the cached copy uses the source that
        // preparePlay would play.
        fetchCloudDo(seasonOf(video), episodeOf(video), cloudDo -> {
            if (cloudDo == null) {
                cacheAddResult.setValue(PLAY_ERROR_NO_SOURCE);
                return;
            }
            // The page's detail is passed together with the per-episode key.
            mCacheItemViewModel.addCache(detail, cacheKeyOf(video), cloudDo, new ICacheCallback() {
                @Override
                public void onSuccess() {
                    ThreadUtils.runOnUiThread(() -> {
                        cached.setValue(true);
                        cacheAddResult.setValue(0);
                    });
                }

                @Override
                public void onFail(int status) {
                    // The cache helper's status is passed through unchanged; per the field
                    // comment, 3 means the cache is full.
                    ThreadUtils.runOnUiThread(() -> cacheAddResult.setValue(status));
                }
            });
        });
    }

    /**
     * The cache entry of a video is keyed by this page's video id with the episode's season and
     * episode (0 for a movie).
     */
    private VideoMeta cacheKeyOf(VideoMeta video) {
        // A new object holding only these fields. For a series, all episodes carry the page's id
        // and differ by season and episode; a movie gets 0 and 0.
        VideoMeta key = new VideoMeta();
        key.setMetaId(mVideoId);
        key.setOriginalId(video.getOriginalId());
        key.setTitle(video.getTitle());
        key.setSeason(seasonOf(video));
        key.setEpisode(episodeOf(video));
        return key;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the pending URL resolution and profile-state subscriptions, so none of them set
        // LiveData after the model is gone.
        mDisposables.clear();
        mCacheItemViewModel.clean();
    }
}
