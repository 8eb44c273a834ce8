/*
 * Hosts a trailer player view and hands callers an IVodPlayer, through the IVodPlayCallback, to
 * control it. A trailer URL and TrailerInfo arrive as fragment arguments. Playback then takes one
 * of three paths: a local proxy-cache file, a resolved play URL remembered in urlMaps, or a fresh
 * resolution request through the view model, whose result returns on updatePlaySourceLiveData.
 * Player events write shared fields (trailerFailReason, isPrepared, timing stamps), which feed
 * metrics on prepare and tracking on destroy. setIVodPlayCallback must run before initData for the
 * callback to receive the player.
 */
package com.cv.mobile.m.play.trailer;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cv.media.aar.R;
import com.cv.media.c.common.utils.ThreadUtils;
import com.cv.media.c.interfaces.service.play.IVodPlayCallback;
import com.cv.media.c.interfaces.service.play.IVodPlayer;
import com.cv.media.c.server.model.TrailerInfo;
import com.cv.media.c.tracking.MfcTracking;
import com.cv.media.c.trailer.trailercache.TrailerCacheManager;
import com.cv.media.c.trailer.youtube.YouTubeData;
import com.cv.media.lib.log.Logger;
import com.cv.media.lib.mvx.mvvm.MVVMBaseFragment;
import com.cv.media.lib.tracker.TrackingService;
import com.cv.mobile.c.player.PlayerHelper;
import com.cv.mobile.c.trailer.cache.VideoProxyCacheManager;
import com.cv.mobile.c.trailer.cache.utils.ProxyCacheUtils;
import com.cv.mobile.m.play.BR;
import com.cv.mobile.m.play.databinding.MPlayLayoutFragmentTrailerBinding;
import com.cv.mobile.m.play.listener.OnTrailerMediaPlayerListener;
import com.cv.mobile.m.play.metric.TrailerMetricCollector;
import com.cv.mobile.m.play.utils.TrailerUtils;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Every playback path drives the single player view mBinding.vodMediaPlayer, which the generated
 * layout binding supplies.
 */
public class TrailerFragment extends MVVMBaseFragment<TrailerFragmentViewModel, MPlayLayoutFragmentTrailerBinding> {

    private static final String TAG = TrailerFragment.class.getSimpleName();

    /**
     * Argument keys that newInstance writes and initData reads back.
     */
    private static final String KEY_TRAILER_INFO = "key_trailer_info";
    private static final String KEY_TRAILER_PLAY_URL = "key_trailer_play_url";

    private IVodPlayCallback iVodPlayCallback;
    private IVodPlayer iVodPlayer;

    /**
     * The current trailer key, either a direct URL or a resource key from setSourceAndKey. It keys
     * urlMaps, cache lookups and every metric call.
     */
    private String mUrl;
    /**
     * Holds the previous TrailerInfo after setTrailerInfo, so switch metrics can receive both the
     * old and the new info.
     */
    private TrailerInfo mLastTrailerInfo;
    private TrailerInfo mTrailerInfo;

    /**
     * Stays -1 until an event writes it: 1 on a resolution error, 2 on a player error, 3 on
     * completion and 5 on prepare. reportPlayTrailerAction sends only the last value written.
     */
    private int trailerFailReason = -1;
    private boolean isPrepared = false;
    /**
     * Source name sent with mUrl to resolution, cache ids and metrics. setUrl resets it to
     * "youtube", while startPlay(source) overwrites it.
     */
    private String mSource = "youtube";
    /**
     * Resolved play URLs stored per mUrl, so switching back to a key plays without another
     * resolution request. A new result replaces an entry, and nothing in this class removes one
     * for good.
     */
    private ConcurrentHashMap<String, String> urlMaps = new ConcurrentHashMap<>();
    /**
     * Wall-clock start of URL resolution and of handing a URL to the player. -1 means that step
     * was not taken since the last resetPlayer, and onPrepared passes both values to metrics.
     */
    private long startGetUrlTime = -1;
    private long immediatePlayTime = -1;
    private Handler trailerHandler;
    private HandlerThread mThread;
    /**
     * With YOUTUBE, cache ids and setPlaySource calls carry the YouTube web key and mSource. With
     * UNKNOWN, only the raw url is used.
     */
    private TrailerSourceType mType = TrailerSourceType.UNKNOWN;


    /**
     * Stores url and data in the arguments so they survive fragment recreation. Nothing is parsed
     * until initData.
     */
    public static TrailerFragment newInstance(String url, TrailerInfo data) {
        TrailerFragment fragment = new TrailerFragment();
        Bundle arguments = new Bundle();

        arguments.putString(KEY_TRAILER_PLAY_URL, url);
        arguments.putParcelable(KEY_TRAILER_INFO, data);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Each fragment starts its own HandlerThread in the constructor; onDestroy clears the
     * handler's pending messages and quits the thread.
     */
    public TrailerFragment() {
        mThread = new HandlerThread("trailer thread");
        mThread.start();
        trailerHandler = new Handler(mThread.getLooper());
    }

    /**
     * initListener hands the player to the callback only once, so a callback set after initData
     * never gets onCallBack with the player.
     */
    public void setIVodPlayCallback(IVodPlayCallback callback) {
        this.iVodPlayCallback = callback;
    }

    @Override
    public int getBindingVariable() {
        return BR.Trailer;
    }

    @Override
    public int getLayoutID() {
        return R.layout.m_play_layout_fragment_trailer;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Playback starts only when the player is in state 0 and idle. A paused (1) or stopped (2)
        // session is therefore not restarted when the fragment becomes visible again.
        if (mBinding.vodMediaPlayer.getCurrentState() != 0
                || mBinding.vodMediaPlayer.isInPlaybackState()) {
            return;
        }

        // A remembered resolved URL plays at once. Otherwise the player is reset and the current
        // mSource is resolved again.
        if (!TextUtils.isEmpty(mUrl)) {
            if (urlMaps.containsKey(mUrl) && !TextUtils.isEmpty(urlMaps.get(mUrl))) {
                immediatePlay(urlMaps.get(mUrl));
            } else {
                resetPlayer();
                startPlay(mSource);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.vodMediaPlayer.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.vodMediaPlayer.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBinding.vodMediaPlayer.onStop();
    }

    @Override
    public void onDestroy() {
        // Passing null tells the owner the IVodPlayer is no longer usable, before the reference is
        // dropped.
        if (iVodPlayCallback != null) {
            iVodPlayCallback.onCallBack(null);
            iVodPlayCallback = null;
        }
        // Pending messages on the fragment's own thread are discarded before that thread quits.
        trailerHandler.removeCallbacksAndMessages(null);
        mThread.quitSafely();

        if (mBinding != null && mBinding.vodMediaPlayer != null) {
            mBinding.vodMediaPlayer.onDestroy();
        }
        // Tracking runs after player teardown, using the final isPrepared and trailerFailReason
        // values.
        reportPlayTrailerAction();
        // 上报指标
        TrailerMetricCollector.getInstance().onMetricReport(YouTubeData.getYoutubeWebKey(mUrl),
                mSource);
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // mLastTrailerInfo starts equal to mTrailerInfo. mType is set from
        // TrailerUtils.isNeedYoutube only when a URL is present; otherwise it keeps its UNKNOWN
        // default.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTrailerInfo = bundle.getParcelable(KEY_TRAILER_INFO);
            mLastTrailerInfo = mTrailerInfo;
            mUrl = bundle.getString(KEY_TRAILER_PLAY_URL, "");
            if (!TextUtils.isEmpty(mUrl)) {
                if (TrailerUtils.isNeedYoutube(mUrl)) {
                    mType = TrailerSourceType.YOUTUBE;
                } else {
                    mType = TrailerSourceType.UNKNOWN;
                }
            }
        }
        // A missing info or URL only logs. The listeners are still installed, and a later
        // startPlay with an empty mUrl reports an error to the callback.
        if (mTrailerInfo == null) {
            Logger.w(TAG, "init data, Trailer info not exist");
        }
        if (TextUtils.isEmpty(mUrl)) {
            Logger.w(TAG, "init data, Trailer play url not exist");
        }
        TrailerMetricCollector.getInstance().onInit(YouTubeData.getYoutubeWebKey(mUrl), mSource,
                mTrailerInfo);
        initListener();
    }

    @Override
    protected void initView() {
        // The loading box starts hidden and appears only when a play or a resolution begins.
        mBinding.vodMediaPlayer.hideLoadingBox();
        mBinding.vodMediaPlayer.setOnEventCallback(playerEventCallback);
    }

    /**
     * UNKNOWN trailers are looked up by raw url, YouTube ones by a source id built from the web
     * key and this.mSource. Callers must therefore assign mSource first. The method returns true
     * after starting the local file, and false on an empty path so the caller falls back to the
     * network.
     */
    private boolean loadcacheAndPlay(String url) {
        String cachePath = null;
        if (mType == TrailerSourceType.UNKNOWN) {
            cachePath = VideoProxyCacheManager.getInstance().getTrailerCacheUrl(url);
        } else {
            String sourceId = ProxyCacheUtils.getSourceId(YouTubeData.getYoutubeWebKey(url),
                    this.mSource);
            cachePath = VideoProxyCacheManager.getInstance().getTrailerCacheUrl(sourceId);
        }
        if (!TextUtils.isEmpty(cachePath)) {
            immediatePlayUri(cachePath);
            return true;
        }
        return false;
    }

    private void initListener() {
        // Each method forwards to vodMediaPlayer. The state numbers it sets (0 on resume or
        // switch, 1 on pause, 2 on stop) are the values onStart and the resolution observer
        // compare against 0.
        iVodPlayer = new IVodPlayer() {
            @Override
            public boolean isInPlaybackState() {
                return mBinding.vodMediaPlayer.isInPlaybackState();
            }

            @Override
            public void resume() {
                mBinding.vodMediaPlayer.setCurrentState(0);
                mBinding.vodMediaPlayer.startPlay();
            }

            @Override
            public void pause() {
                mBinding.vodMediaPlayer.setCurrentState(1);
                mBinding.vodMediaPlayer.pausePlay();
            }

            @Override
            public void stop() {
                mBinding.vodMediaPlayer.setCurrentState(2);
                resetPlayer();
            }

            @Override
            public void setUrl(String url) {
                // The switch metric gets the old mUrl and mSource, so it must run before those
                // fields are overwritten below.
                mType = TrailerUtils.isNeedYoutube(url) ? TrailerSourceType.YOUTUBE : TrailerSourceType.UNKNOWN;

                TrailerMetricCollector.getInstance().setSourceAndKey(YouTubeData.getYoutubeWebKey(mUrl),
                        mSource, url, "youtube", mLastTrailerInfo, mTrailerInfo);

                mUrl = url;
                mSource = "youtube";
                // State 0 re-enables auto-play in the resolution observer after an earlier pause
                // or stop.
                mBinding.vodMediaPlayer.setCurrentState(0);
                resetPlayer();
                //check cache
                if (loadcacheAndPlay(url)) {
                    return;
                }
                // A non-YouTube URL plays as given. A YouTube URL uses a remembered resolved URL
                // or a new resolution under the default "youtube" source.
                if (!YouTubeData.isYouTubeUrl(url)) {
                    immediatePlay(url);
                } else {
                    if (urlMaps.containsKey(url) && !TextUtils.isEmpty(urlMaps.get(url))) {
                        immediatePlay(urlMaps.get(url));
                    } else {
                        startPlay();
                    }
                }
            }

            @Override
            public void setSourceAndKey(String source, String resourceKey) {
                // Always treated as YOUTUBE. resourceKey becomes mUrl, so the cache id and the
                // urlMaps entry are keyed by it together with the given source.
                mType = TrailerSourceType.YOUTUBE;

                TrailerMetricCollector.getInstance().setSourceAndKey(YouTubeData.getYoutubeWebKey(mUrl),
                        mSource, resourceKey, source, mLastTrailerInfo, mTrailerInfo);

                mUrl = resourceKey;
                mSource = source;
                mBinding.vodMediaPlayer.setCurrentState(0);
                resetPlayer();
                //check cache
                if (loadcacheAndPlay(mUrl)) {
                    return;
                }
                // Unlike setUrl, resolution here uses the supplied source, which startPlay stores
                // back into mSource.
                if (urlMaps.containsKey(resourceKey)
                        && !TextUtils.isEmpty(urlMaps.get(resourceKey))) {
                    immediatePlay(urlMaps.get(resourceKey));
                } else {
                    startPlay(source);
                }
            }


            @Override
            public void setTrailerInfo(TrailerInfo trailerInfo) {
                // Shifts the current info to mLastTrailerInfo. The next switch report sends this
                // pair, so set it before setUrl or setSourceAndKey when the trailer changes.
                mLastTrailerInfo = mTrailerInfo;
                mTrailerInfo = trailerInfo;
            }

            @Override
            public void seekTo(long msec) {
                // The player takes an int, so positions are expected to stay below
                // Integer.MAX_VALUE milliseconds.
                mBinding.vodMediaPlayer.seekTo((int) msec);
            }

            @Override
            public boolean isPlaying() {
                return mBinding.vodMediaPlayer.isPlaying();
            }

            @Override
            public boolean isPaused() {
                return mBinding.vodMediaPlayer.isPaused();
            }

            @Override
            public long getDuration() {
                return mBinding.vodMediaPlayer.getDuration();
            }

            @Override
            public long getCurrentPosition() {
                return mBinding.vodMediaPlayer.getPlayPosition();
            }

            @Override
            public void setNeedMute(boolean mute) {
                mBinding.vodMediaPlayer.setNeedMute(mute);
            }
        };
        // The player is handed over only here, and onDestroy later hands over null.
        if (iVodPlayCallback != null) {
            iVodPlayCallback.onCallBack(iVodPlayer);
        }
        // An empty result is reported as an error. Otherwise it is stored under whatever mUrl
        // holds at delivery.
        mViewModel.updatePlaySourceLiveData.observe(this, realPlayUrl -> {
            if (TextUtils.isEmpty(realPlayUrl)) {
                if (iVodPlayCallback != null)
                    iVodPlayCallback.onError(new RuntimeException(
                            getString(R.string.m_play_str_pure_play_state_error_url)));
                return;
            }
            if (!TextUtils.isEmpty(mUrl)) {
                // Either branch ends with realPlayUrl mapped to mUrl, replacing any earlier entry.
                if (!urlMaps.containsKey(mUrl)) {
                    urlMaps.put(mUrl, realPlayUrl);
                } else {
                    urlMaps.remove(mUrl);
                    urlMaps.put(mUrl, realPlayUrl);
                }
            }
            Logger.i(TAG, "realPlayUrl: %s", realPlayUrl);

            // A result that arrives after a pause or stop (state 1 or 2) is kept in urlMaps but
            // not played.
            if (mBinding.vodMediaPlayer.getCurrentState() != 0
                    || mBinding.vodMediaPlayer.isInPlaybackState()) {
                return;
            }
            immediatePlay(realPlayUrl);
        });
        // A resolution failure records reason 1 and reaches the metrics and the callback. Nothing
        // here retries it.
        mViewModel.updateThrowableLiveData.observe(this, throwable -> {
            trailerFailReason = 1;
            TrailerMetricCollector.getInstance().onError(YouTubeData.getYoutubeWebKey(mUrl),
                    mSource, 1);
            if (iVodPlayCallback != null) {
                iVodPlayCallback.onError(throwable);
            }
        });
    }

    /**
     * Resolves under the default "youtube" source.
     */
    private void startPlay() {
        startPlay("youtube");
    }

    private void startPlay(final String source) {
        // An empty mUrl produces a callback error instead of a request. Otherwise mSource is
        // updated, startGetUrlTime is stamped for the prepare metric, and the resolved URL later
        // arrives on updatePlaySourceLiveData.
        if (TextUtils.isEmpty(mUrl)) {
            Logger.e(TAG, "play url not exist!!!");
            if (iVodPlayCallback != null) {
                iVodPlayCallback.onError(new RuntimeException("Trailer Play Url Not Exist!"));
            }
            return;
        }
        this.mSource = source;
        mBinding.vodMediaPlayer.showLoadingBox();
        startGetUrlTime = System.currentTimeMillis();
        mViewModel.startPlay(mUrl, source, mType);
    }

    /**
     * Stamps immediatePlayTime and gives a network URL to the player. YOUTUBE trailers also pass
     * the web key and mSource.
     */
    private void immediatePlay(String realPlayUrl) {
        immediatePlayTime = System.currentTimeMillis();
        mBinding.vodMediaPlayer.showLoadingBox();
        if (mType == TrailerSourceType.UNKNOWN) {
            mBinding.vodMediaPlayer.setPlaySource(null, null, realPlayUrl);
        } else {
            mBinding.vodMediaPlayer.setPlaySource(YouTubeData.getYoutubeWebKey(mUrl), this.mSource,
                    realPlayUrl);
        }
        mBinding.vodMediaPlayer.startPlay();
    }

    /**
     * Same as immediatePlay, but for a local cache file path through setPlaySourceUri.
     */
    private void immediatePlayUri(String localPath) {
        immediatePlayTime = System.currentTimeMillis();
        mBinding.vodMediaPlayer.showLoadingBox();
        if (mType == TrailerSourceType.UNKNOWN) {
            mBinding.vodMediaPlayer.setPlaySourceUri(null, null, localPath);
        } else {
            mBinding.vodMediaPlayer.setPlaySourceUri(YouTubeData.getYoutubeWebKey(mUrl), this.mSource,
                    localPath);
        }
        mBinding.vodMediaPlayer.startPlay();
    }

    /**
     * Clears view-model work, stops the player and re-attaches playerEventCallback. Both stamps go
     * back to -1 so the next prepare metric does not reuse the previous attempt's times.
     */
    private void resetPlayer() {
        mViewModel.clean();
        mBinding.vodMediaPlayer.stopPlay().hideLoadingBox();
        mBinding.vodMediaPlayer.setOnEventCallback(playerEventCallback);
        startGetUrlTime = -1;
        immediatePlayTime = -1;
    }

    /**
     * Sends one tracking event with the TrailerInfo fields plus isPrepared and trailerFailReason.
     * It is skipped when no info exists, and any exception is only logged.
     */
    private void reportPlayTrailerAction() {
        try {
            if (mTrailerInfo != null) {
                MfcTracking mfcTracking = TrackingService.get(MfcTracking.class);
                mfcTracking.track_0503(mTrailerInfo.getTtid(),
                        mTrailerInfo.getSeason(), mTrailerInfo.getEpisode(),
                        mTrailerInfo.getVideoName(), mTrailerInfo.getVideType(), isPrepared,
                        trailerFailReason);
            }
        } catch (Exception e) {
            Logger.e(TAG, "report play trailer action failed!!!");
        }
    }

    private void deleteLocalCache() {
        // The file is looked up under the same key loadcacheAndPlay used (url, or YouTube key +
        // source), in the same manager, so the copy that failed is the one deleted.
        final String url = mUrl;
        final String cacheKey = mType == TrailerSourceType.UNKNOWN ? url
                : ProxyCacheUtils.getSourceId(YouTubeData.getYoutubeWebKey(mUrl), this.mSource);
        // url and cacheKey are captured before the background task, so a later switch does not
        // change the target. If the proxy cache has no entry, TrailerCacheManager's path for url
        // is tried, and only an existing regular file is deleted.
        com.cv.media.lib.common_utils.async.ThreadUtils.execute(() -> {
            try {
                String cachePath = VideoProxyCacheManager.getInstance().getTrailerCacheUrl(cacheKey);
                if (TextUtils.isEmpty(cachePath)) {
                    cachePath = TrailerCacheManager.getInstance().loadTrailerCachePath(url);
                }
                if (!TextUtils.isEmpty(cachePath)) {
                    File file = new File(cachePath);
                    if (file.exists() && file.isFile())
                        file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Attached in initView and again after every resetPlayer.
     */
    private OnTrailerMediaPlayerListener playerEventCallback = new OnTrailerMediaPlayerListener() {
        @Override
        public void onCompletion(IMediaPlayer iMediaPlayer) {
            // Completion sets reason 3 and notifies the owner.
            trailerFailReason = 3;
            if (iVodPlayCallback != null) {
                iVodPlayCallback.onComplete();
            }
        }

        @Override
        public void onSkip(String url) {

        }

        @Override
        public void onClose() {

        }

        @Override
        public void onSeekCompleted(long currentPos, long duration) {

        }

        @Override
        public void onError(IMediaPlayer iMediaPlayer, int position, int reason) {
            // Deletes the cached copy for the current key so a retry does not load the same local
            // file. It then records reason 2 in metrics and posts the callback error to the UI
            // thread.
            trailerFailReason = 2;
            deleteLocalCache();
            TrailerMetricCollector.getInstance().onError(YouTubeData.getYoutubeWebKey(mUrl),
                    mSource, 2);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (iVodPlayCallback != null) {
                        iVodPlayCallback.onError(new RuntimeException("Player error!"));
                    }
                }
            });
        }

        @Override
        public void onPrepared(IMediaPlayer mediaPlayer) {
            // isPrepared stays true for the fragment's life, even across later switches. For
            // example, setUrl with a urlMaps hit resets startGetUrlTime to -1, and immediatePlay
            // stamps only immediatePlayTime, so the prepare metric receives -1 for resolution.
            isPrepared = true;
            trailerFailReason = 5;
            if (iVodPlayCallback != null) {
                iVodPlayCallback.onVideoStart();
            }
            mViewModel.clearCompositeDisposable();
            TrailerMetricCollector.getInstance().onPrepare(
                    YouTubeData.getYoutubeWebKey(mUrl), mSource, true, startGetUrlTime,
                    immediatePlayTime);
        }

        @Override
        public void onInfo(IMediaPlayer iMediaPlayer, int what, int extra, String s) {
            // Only this info code is handled. Its extra value is turned into a player type name
            // for metrics.
            if (what == 1000001) {
                TrailerMetricCollector.getInstance().onPlayerType(
                        YouTubeData.getYoutubeWebKey(mUrl), mSource,
                        PlayerHelper.getPlayerTypeName(extra));
            }
        }
    };
}
