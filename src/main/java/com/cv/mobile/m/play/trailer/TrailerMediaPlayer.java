/*
 * Custom view that plays trailers through a local caching proxy. It inflates a layout holding a
 * MediaVideoView and a loading box, rewrites each source address into a proxy address, and drives
 * LocalProxyVideoControl alongside the player's start, pause, seek and stop. Player events arrive
 * through the IMediaPlayer listeners attached in initListener. Buffering and prepare events show
 * or hide the loading box, and each event is then forwarded to the OnTrailerMediaPlayerListener if
 * one is set. Loading-box changes go through a main-looper Handler, and currentState and
 * currentPosition let the host's lifecycle calls pause playback and later resume it at the saved
 * position.
 */
package com.cv.mobile.m.play.trailer;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.cv.media.aar.R;
import com.cv.media.lib.log.Logger;
import com.cv.mobile.c.player.MediaVideoView;
import com.cv.mobile.c.player.OnMediaPlayerCallback;
import com.cv.mobile.c.trailer.cache.utils.ProxyCacheUtils;
import com.cv.mobile.m.play.listener.OnTrailerMediaPlayerListener;
import com.cv.mobile.m.play.ui.BaseMediaPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class TrailerMediaPlayer extends BaseMediaPlayer implements View.OnClickListener, AdapterView.OnItemClickListener {

    private static final String TAG = TrailerMediaPlayer.class.getSimpleName();

    private View mRoot;
    private View mLoadingBox;
    private TextView mLoadingPercent;
    private TextView mLoadingSpeed;

    private MediaVideoView mMediaVideoView;

    private OnTrailerMediaPlayerListener onEventCallback;

    /**
     * Saved by onPause, onStop and pausePlay, and replayed by onResume; seekTo does not update it.
     */
    private int currentPosition;
    public static final int STATE_AUTOMATIC = 0;
    public static final int STATE_ACTIVE_PAUSE = 1;
    public static final int STATE_ACTIVE_STOP = 2;

    /**
     * Only STATE_AUTOMATIC lets onResume restart playback; the other two values, set through
     * setCurrentState, make onResume do nothing.
     */
    private int currentState = STATE_AUTOMATIC;
    /**
     * Created in initData; the play, pause, seek and stop methods of this view also call it so the
     * proxy's work follows the player.
     */
    private LocalProxyVideoControl mLocalProxyVideoControl;

    /**
     * Written by setNeedMute and read back by the player through onMediaPlayerCallback; volatile
     * makes the latest write visible to whichever thread reads it.
     */
    private volatile boolean isMute;

    private TextView mLoadingExtraInfo;

    // 36869 shows the loading box, 36870 hides it
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both cases wipe the percent, speed and extra text first, so a reopened box never
            // shows values left from the last buffering spell. The checks only switch between GONE
            // and VISIBLE, so a box left INVISIBLE is not shown.
            switch (msg.what) {
                case 36869:
                    clearLoading();
                    if (mLoadingBox.getVisibility() == GONE) {
                        mLoadingBox.setVisibility(VISIBLE);
                    }
                    break;
                case 36870:
                    clearLoading();
                    if (mLoadingBox.getVisibility() == VISIBLE) {
                        mLoadingBox.setVisibility(GONE);
                    }
                    break;
            }
        }
    };

    public TrailerMediaPlayer(@NonNull Context context) {
        super(context);
        init(context);
    }

    public TrailerMediaPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TrailerMediaPlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TrailerMediaPlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    @Override
    public int getCurrentPlayerState() {
        return mMediaVideoView.getCurrentPlayerState();
    }

    public String getCodecName() {
        return mMediaVideoView.getCodecName();
    }

    @Override
    public int getCurrentPosition() {
        return mMediaVideoView.getCurrentPosition();
    }

    @Override
    public String cacheInfo() {
        return mMediaVideoView.cacheInfo();
    }

    /**
     * Order matters: views must be found before listeners are attached to mMediaVideoView, and the
     * proxy control is built last around this view.
     */
    private void init(Context context) {
        initView(context);
        initListener();
        initData();
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.m_play_layout_trailer_media_player, this, true);
        mRoot = this;

        mMediaVideoView = findViewById(R.id.media_video_view);
        mLoadingBox = findViewById(R.id.media_loading_box);
        mLoadingPercent = findViewById(R.id.media_loading_percent);
        mLoadingSpeed = findViewById(R.id.media_loading_speed);
        mLoadingExtraInfo = findViewById(R.id.media_loading_extra_info);

        // A clickable root consumes taps, so they do not reach views behind the player.
        mRoot.setClickable(true);
    }

    private void initListener() {
        mMediaVideoView.setOnPreparedListener(onPreparedListener);
        mMediaVideoView.setOnErrorListener(onErrorListener);
        mMediaVideoView.setOnCompletionListener(onCompletionListener);
        mMediaVideoView.setOnInfoListener(onInfoListener);
        mMediaVideoView.setOnSeekCompleteListener(onSeekCompleteListener);
        mMediaVideoView.setOnMediaPlayerCallback(onMediaPlayerCallback);
    }

    private void initData() {
        mMediaVideoView.setAspectRatio(1);
        mMediaVideoView.setTrailer(true);

        mLocalProxyVideoControl = new LocalProxyVideoControl(this);
    }

    public void setOnEventCallback(OnTrailerMediaPlayerListener onEventCallback) {
        this.onEventCallback = onEventCallback;
    }


    /**
     * Posts a message instead of changing visibility directly, so it can be called from player
     * callbacks; the change happens on the main looper's next pass.
     */
    public TrailerMediaPlayer hideLoadingBox() {
        mHandler.sendEmptyMessage(36870);
        return this;
    }

    public TrailerMediaPlayer showLoadingBox() {
        mHandler.sendEmptyMessage(36869);
        return this;
    }

    /**
     * Unlike the box toggles, these setters change text at once on the caller's thread, and the
     * next show or hide clears that text.
     */
    public TrailerMediaPlayer setLoadingPercent(String txt) {
        mLoadingPercent.setText(txt);
        return this;
    }

    public TrailerMediaPlayer setLoadingSpeed(String txt) {
        mLoadingSpeed.setText(txt);
        return this;
    }

    public TrailerMediaPlayer setLoadingExtraInfo(String txt) {
        mLoadingExtraInfo.setText(txt);
        return this;
    }

    private void clearLoading() {
        mLoadingPercent.setText("");
        mLoadingSpeed.setText("");
        mLoadingExtraInfo.setText("");
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onClick(View v) {

    }

    public TrailerMediaPlayer onResume() {
        // Restarts the proxy task and the player, then seeks the video view directly to the
        // position saved by onPause or onStop, without moving the proxy cache position as seekTo
        // does.
        if (currentState == STATE_AUTOMATIC) {
            mLocalProxyVideoControl.resumeLocalProxyTask();
            mMediaVideoView.start();
            mMediaVideoView.seekTo(currentPosition);
        }
        return this;
    }

    /**
     * Saves the position and pauses the player but, unlike pausePlay, leaves the proxy task
     * running.
     */
    public TrailerMediaPlayer onPause() {
        currentPosition = mMediaVideoView.getCurrentPosition();
        mMediaVideoView.pause();
        return this;
    }

    /**
     * Stops the player but, unlike stopPlay, does not release the proxy resources.
     */
    public TrailerMediaPlayer onStop() {
        currentPosition = mMediaVideoView.getCurrentPosition();
        mMediaVideoView.stopPlayback();
        return this;
    }

    public TrailerMediaPlayer onDestroy() {
        // Drops pending show and hide messages so none of them touches the views after teardown.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        return this;
    }


    public interface Action<T> {
        void call(T t);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        return super.dispatchKeyEvent(event);
    }

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }

    public int getCurrentState() {
        return currentState;
    }


    /**
     * The cache id is built from sourceKey and source only when both are non-empty; otherwise the
     * URL itself is the id, so two calls with the same URL and no key share one id. The proxy
     * control starts fetching with that id before the player is given the proxy address.
     */
    public TrailerMediaPlayer setPlaySource(String sourceKey, String source, String url) {
        String sourceId = null;
        if (!TextUtils.isEmpty(sourceKey) && !TextUtils.isEmpty(source)) {
            sourceId = ProxyCacheUtils.getSourceId(sourceKey, source);
        } else {
            sourceId = url;
        }
        String playUrl = ProxyCacheUtils.getProxyUrl(sourceId, url, null, null);
        mLocalProxyVideoControl.startRequestVideoInfo(sourceId, url, null, null);
        mMediaVideoView.setVideoPath(playUrl);
        return this;
    }

    /**
     * Same steps as setPlaySource, but the proxy address reaches the player as a parsed Uri.
     */
    public TrailerMediaPlayer setPlaySourceUri(String sourceKey, String source, String uri) {
        String sourceId = null;
        if (!TextUtils.isEmpty(sourceKey) && !TextUtils.isEmpty(source)) {
            sourceId = ProxyCacheUtils.getSourceId(sourceKey, source);
        } else {
            sourceId = uri;
        }
        String playUrl = ProxyCacheUtils.getProxyUrl(sourceId, uri, null, null);
        mLocalProxyVideoControl.startRequestVideoInfo(sourceId, uri, null, null);
        mMediaVideoView.setVideoURI(Uri.parse(playUrl));
        return this;
    }

    public TrailerMediaPlayer setEnableOpenVideo(boolean isEnable) {
        mMediaVideoView.setEnableOpenVideo(isEnable);
        return this;
    }


    public void startPlay() {
        mLocalProxyVideoControl.resumeLocalProxyTask();
        mMediaVideoView.start();
    }


    /**
     * Moves the proxy's cache position to the same value, then seeks the player; currentPosition
     * is not updated here.
     */
    public void seekTo(int position) {
        mLocalProxyVideoControl.seekToCachePosition(position);
        mMediaVideoView.seekTo(position);
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        mMediaVideoView.setVideoSize(videoWidth, videoHeight);
    }

    /**
     * The full pause: it stops the proxy task as well, then saves the position and pauses the
     * player.
     */
    public TrailerMediaPlayer pausePlay() {
        mLocalProxyVideoControl.pauseLocalProxyTask();
        currentPosition = mMediaVideoView.getCurrentPosition();
        mMediaVideoView.pause();
        return this;
    }

    public int getPlayPosition() {
        return mMediaVideoView.getCurrentPosition();
    }

    /**
     * Releases the proxy resources before stopping the player; currentPosition keeps its last
     * saved value.
     */
    public TrailerMediaPlayer stopPlay() {
        mLocalProxyVideoControl.releaseLocalProxyResources();
        mMediaVideoView.stopPlayback();
        return this;
    }

    public boolean isPlaying() {
        return mMediaVideoView.isPlaying();
    }


    public boolean isPaused() {
        return mMediaVideoView.isPaused();
    }

    public boolean isInPlaybackState() {
        return mMediaVideoView.isInPlaybackState();
    }

    /**
     * Kept locally as well as passed on, so isNeedMute can answer when the player asks.
     */
    public void setNeedMute(boolean needMute) {
        isMute = needMute;
        mMediaVideoView.setNeedMute(needMute);
    }

    @Override
    public long getDuration() {
        return mMediaVideoView.getDuration();
    }


    private IMediaPlayer.OnSeekCompleteListener onSeekCompleteListener = new IMediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(IMediaPlayer mp) {
            // The duration and position passed on are read from the player when the seek
            // completes; nothing is sent without both a listener and a player.
            if (null != onEventCallback && null != mp) {
                onEventCallback.onSeekCompleted(mp.getDuration(), mp.getCurrentPosition());
            }
        }
    };

    private IMediaPlayer.OnPreparedListener onPreparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer iMediaPlayer) {
            Logger.d(TAG, "onPrepared");
            hideLoadingBox();
            if (onEventCallback != null) {
                onEventCallback.onPrepared(iMediaPlayer);
            }
        }
    };

    private IMediaPlayer.OnInfoListener onInfoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra, String info) {

            // Only buffering start and end change the loading box; every code, these two included,
            // is then forwarded, and returning true marks each one as handled.
            switch (what) {

                case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                    showLoadingBox();
                    break;

                case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                    hideLoadingBox();
                    break;
            }
            if (onEventCallback != null) {
                onEventCallback.onInfo(iMediaPlayer, what, extra, info);
            }
            return true;
        }
    };

    private IMediaPlayer.OnErrorListener onErrorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer iMediaPlayer, int framework_err, int impl_err) {
            // The listener receives 0 and framework_err, while impl_err is only logged; returning
            // false reports the error as not handled by this view.
            Logger.e(TAG, "onError framework_err[%s], impl_err[%s]", framework_err, impl_err);
            if (null != onEventCallback) {
                onEventCallback.onError(iMediaPlayer, 0, framework_err);
            }
            return false;
        }
    };

    private IMediaPlayer.OnCompletionListener onCompletionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer iMediaPlayer) {
            if (null != onEventCallback) {
                onEventCallback.onCompletion(iMediaPlayer);
            }
        }

    };

    private OnMediaPlayerCallback onMediaPlayerCallback = new OnMediaPlayerCallback() {
        @Override
        public boolean isNeedMute() {
            return isMute;
        }

        // Status changes are ignored here; this callback only answers the mute query.
        @Override
        public void onStatusChange(int status, boolean isResetLastPlayTime) {

        }
    };

}
