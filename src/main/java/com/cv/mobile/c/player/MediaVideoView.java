/*
 * Plays one path at a time through a fresh IjkMediaPlayer and tracks two states: mCurrentState is
 * what the player has reached, and mTargetState is what the caller asked for. Calls made before
 * preparation are remembered and carried out by the prepared handler: a start becomes the target
 * and a seek becomes mSeekWhenPrepared. The surface callbacks attach and detach the display
 * independently of the player's lifetime. setEnableOpenVideo can hold opening back until it is
 * allowed. Every state change goes through setState, which keeps the screen on while playing and
 * notifies the callback.
 */
package com.cv.mobile.c.player;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.cv.media.lib.log.Logger;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * A video view over the ijk media player, in the manner of android.widget.VideoView: it opens the
 * given path, keeps the player's state (see STATE_*), starts and seeks once the player is
 * prepared when asked earlier, sizes itself to the video by the aspect-ratio mode, and forwards the
 * player's events. The OnMediaPlayerCallback decides muting and hears every state change.
 */
public class MediaVideoView extends SurfaceView {

    private static final String TAG = MediaVideoView.class.getSimpleName();

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    /** info code sent once the player is prepared; extra is the player type (PlayerHelper) */
    public static final int MEDIA_INFO_PLAYER_TYPE = 1000001;

    public static final int AR_ASPECT_FIT_PARENT = 0;
    public static final int AR_ASPECT_FILL_PARENT = 1;
    public static final int AR_ASPECT_WRAP_CONTENT = 2;
    public static final int AR_MATCH_PARENT = 3;
    public static final int AR_16_9_FIT_PARENT = 4;
    public static final int AR_4_3_FIT_PARENT = 5;

    /**
     * Null when idle or stopped. Calls on it go through a null check or through isInPlaybackState.
     */
    private IMediaPlayer mMediaPlayer;
    /**
     * Set only while the surface exists, so a player opened earlier gets its display in
     * surfaceCreated.
     */
    private SurfaceHolder mSurfaceHolder;
    private String mPath;
    private int mCurrentState = STATE_IDLE;
    /**
     * What the caller wants. onPrepared starts the player when this is STATE_PLAYING, so a start()
     * made before preparation takes effect later.
     */
    private int mTargetState = STATE_IDLE;
    /**
     * A seek asked for before preparation. onPrepared applies it and resets it to 0. Because 0
     * means no seek, a seek to position 0 before preparation is not replayed.
     */
    private long mSeekWhenPrepared;
    private int mVideoWidth;
    private int mVideoHeight;
    private int mAspectRatio = AR_ASPECT_FIT_PARENT;
    private int mBufferPercent;
    private int mPlayerType = PlayerHelper.PLAYER_TYPE_SOFTWARE;
    /**
     * Trailer playback neither requests nor abandons audio focus.
     */
    private boolean mTrailer;
    private boolean mEnableOpenVideo = true;
    /**
     * Set when a path arrives while opening is disabled, so setEnableOpenVideo(true) knows a fresh
     * open is owed even if a player already exists.
     */
    private boolean mPendingOpen;
    /**
     * The player is muted if either this flag or the callback's isNeedMute is true.
     */
    private boolean mNeedMute;

    private IMediaPlayer.OnPreparedListener mOnPreparedListener;
    private IMediaPlayer.OnErrorListener mOnErrorListener;
    private IMediaPlayer.OnCompletionListener mOnCompletionListener;
    private IMediaPlayer.OnInfoListener mOnInfoListener;
    private IMediaPlayer.OnSeekCompleteListener mOnSeekCompleteListener;
    private OnMediaPlayerCallback mOnMediaPlayerCallback;

    public MediaVideoView(Context context) {
        super(context);
        init();
    }

    public MediaVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MediaVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Kept for players opened later. A player that already exists gets the new surface
                // now.
                mSurfaceHolder = holder;
                if (mMediaPlayer != null) {
                    mMediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Cleared so that a destroyed surface is never handed to a new player. The current
                // player loses its display, but mCurrentState is left as it was.
                mSurfaceHolder = null;
                if (mMediaPlayer != null) {
                    mMediaPlayer.setDisplay(null);
                }
            }
        });
        setFocusable(true);
    }

    // ---- listeners ----

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        mOnPreparedListener = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        mOnErrorListener = l;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        mOnCompletionListener = l;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        mOnInfoListener = l;
    }

    public void setOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener l) {
        mOnSeekCompleteListener = l;
    }

    public void setOnMediaPlayerCallback(OnMediaPlayerCallback callback) {
        mOnMediaPlayerCallback = callback;
    }

    // ---- settings ----

    /**
     * One of the AR_* modes.
     */
    public void setAspectRatio(int aspectRatio) {
        mAspectRatio = aspectRatio;
        requestLayout();
    }

    /**
     * A trailer plays without taking the audio focus from other players.
     */
    public void setTrailer(boolean trailer) {
        mTrailer = trailer;
    }

    /**
     * While disabled, a path given to setVideoPath/setVideoURI is kept and opened once enabled.
     */
    public void setEnableOpenVideo(boolean enable) {
        mEnableOpenVideo = enable;
        // Opens only when a path is set and either no player exists or a path set while disabled
        // is waiting. Re-enabling over an existing player with nothing pending leaves that player
        // alone.
        if (enable && (mMediaPlayer == null || mPendingOpen) && !TextUtils.isEmpty(mPath)) {
            mPendingOpen = false;
            openVideo();
        }
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        mVideoWidth = videoWidth;
        mVideoHeight = videoHeight;
        // onPrepared calls this with the player's size. A caller can also set it to force the
        // ratio used in onMeasure.
        requestLayout();
    }

    public void setNeedMute(boolean needMute) {
        mNeedMute = needMute;
        // Applied to the current player now, and again on each open and prepare.
        applyVolume();
    }

    // ---- playback ----

    public void setVideoPath(String path) {
        mPath = path;
        // A new path drops any seek remembered for the previous one.
        mSeekWhenPrepared = 0;
        // While opening is disabled, openVideo below returns early and the path waits for
        // setEnableOpenVideo(true).
        mPendingOpen = !mEnableOpenVideo;
        openVideo();
    }

    public void setVideoURI(Uri uri) {
        // A null uri becomes a null path, which openVideo ignores.
        setVideoPath(uri == null ? null : uri.toString());
    }

    public void start() {
        // STATE_PREPARED, STATE_PAUSED and STATE_PLAYBACK_COMPLETED all count as playback states
        // here.
        if (isInPlaybackState()) {
            mMediaPlayer.start();
            setState(STATE_PLAYING);
        } else if (mMediaPlayer == null && mCurrentState != STATE_ERROR && !TextUtils.isEmpty(mPath)
                && mEnableOpenVideo) {
            // stopped earlier: open the same path again
            openVideo();
        }
        // Set in every branch, so a start made during preparation or a reopen is carried out by
        // onPrepared.
        mTargetState = STATE_PLAYING;
    }

    public void pause() {
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            setState(STATE_PAUSED);
        }
        // Recorded even when nothing was paused, so a pause during preparation keeps onPrepared
        // from starting playback.
        mTargetState = STATE_PAUSED;
    }

    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo(msec);
            mSeekWhenPrepared = 0;
        } else {
            // Before preparation only the last position survives: seekTo(5000) followed by
            // seekTo(9000) seeks once, to 9000.
            mSeekWhenPrepared = msec;
        }
    }

    public void stopPlayback() {
        if (mMediaPlayer != null) {
            // Unlike release, this stops first and gives audio focus back. mPath is kept, so
            // start() can open it again.
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            abandonAudioFocus();
        }
        // Going back to idle also clears an earlier STATE_ERROR, which would otherwise block
        // start() from reopening.
        setState(STATE_IDLE);
        mTargetState = STATE_IDLE;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    public boolean isPaused() {
        return mCurrentState == STATE_PAUSED;
    }

    public boolean isInPlaybackState() {
        // Position, duration and start therefore reach the player only after onPrepared has run,
        // and never after an error.
        return mMediaPlayer != null && mCurrentState != STATE_ERROR && mCurrentState != STATE_IDLE
                && mCurrentState != STATE_PREPARING;
    }

    public int getCurrentPosition() {
        return isInPlaybackState() ? (int) mMediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        // -1 marks an unknown duration before preparation or after an error, while
        // getCurrentPosition gives 0 in the same cases.
        return isInPlaybackState() ? mMediaPlayer.getDuration() : -1;
    }

    public int getCurrentPlayerState() {
        return mCurrentState;
    }

    /**
     * The decoder that plays the video.
     */
    public String getCodecName() {
        return PlayerHelper.getPlayerTypeName(mPlayerType);
    }

    /**
     * How much of the stream the player holds, e.g. "buffer 42%".
     */
    public String cacheInfo() {
        return "buffer " + mBufferPercent + "%";
    }

    private void openVideo() {
        // This is also the guard for setEnableOpenVideo: nothing opens without a path or while
        // opening is disabled.
        if (TextUtils.isEmpty(mPath) || !mEnableOpenVideo) {
            return;
        }
        // The previous player is reset and released first, so at most one player exists, and the
        // state drops to idle.
        release();
        if (!mTrailer) {
            requestAudioFocus();
        }
        try {
            mBufferPercent = 0;
            IMediaPlayer player = new IjkMediaPlayer();
            // Assigned before setup, so the catch block can reach a player that fails half-way.
            mMediaPlayer = player;
            player.setOnPreparedListener(mPreparedListener);
            player.setOnCompletionListener(mCompletionListener);
            player.setOnErrorListener(mErrorListener);
            player.setOnInfoListener(mInfoListener);
            player.setOnSeekCompleteListener(mSeekCompleteListener);
            player.setOnBufferingUpdateListener(mBufferingUpdateListener);
            player.setDataSource(mPath);
            if (mSurfaceHolder != null) {
                player.setDisplay(mSurfaceHolder);
            }
            applyVolume();
            player.prepareAsync();
            setState(STATE_PREPARING);
        } catch (Exception e) {
            Logger.e(TAG, "unable to open %s: %s", mPath, e.toString());
            setState(STATE_ERROR);
            mTargetState = STATE_ERROR;
            // The view's own error handler runs as it would for a player error: the outer listener
            // may handle it, and otherwise completion is reported.
            mErrorListener.onError(mMediaPlayer, 1, 0);
        }
    }

    private void release() {
        if (mMediaPlayer != null) {
            // Audio focus is not abandoned here, because openVideo, the only caller, requests it
            // again right after.
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
            setState(STATE_IDLE);
        }
    }

    private void applyVolume() {
        if (mMediaPlayer != null) {
            // Either source can mute: mNeedMute false with isNeedMute() true still gives volume 0
            // on both channels.
            boolean mute = mNeedMute || (mOnMediaPlayerCallback != null && mOnMediaPlayerCallback.isNeedMute());
            float volume = mute ? 0f : 1f;
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    private void setState(int state) {
        // A repeated state is dropped, so the callback hears each change once.
        if (mCurrentState == state) {
            return;
        }
        mCurrentState = state;
        // The screen is kept on only in STATE_PLAYING. Pausing, completing or failing lets it
        // sleep again.
        setKeepScreenOn(state == STATE_PLAYING);
        if (mOnMediaPlayerCallback != null) {
            mOnMediaPlayerCallback.onStatusChange(state, mOnMediaPlayerCallback.isNeedMute());
        }
    }

    private void requestAudioFocus() {
        AudioManager am = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            // With a null listener, a loss of focus to another app is not reported back to this
            // view.
            am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    private void abandonAudioFocus() {
        if (!mTrailer) {
            AudioManager am = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            if (am != null) {
                am.abandonAudioFocus(null);
            }
        }
    }

    // ---- player events ----

    private final IMediaPlayer.OnPreparedListener mPreparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer mp) {
            // The state is set first so that isInPlaybackState already holds for the listener, the
            // seek and the start below.
            setState(STATE_PREPARED);
            // A zero width or height keeps the size that was already set.
            if (mp.getVideoWidth() > 0 && mp.getVideoHeight() > 0) {
                setVideoSize(mp.getVideoWidth(), mp.getVideoHeight());
            }
            applyVolume();
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(mp);
            }
            if (mOnInfoListener != null) {
                // Passes the player type as extra and its name as info, under
                // MEDIA_INFO_PLAYER_TYPE.
                mOnInfoListener.onInfo(mp, MEDIA_INFO_PLAYER_TYPE, mPlayerType, getCodecName());
            }
            if (mSeekWhenPrepared > 0) {
                mp.seekTo(mSeekWhenPrepared);
                mSeekWhenPrepared = 0;
            }
            // start() now takes its direct branch, because the state is prepared.
            if (mTargetState == STATE_PLAYING) {
                start();
            }
        }
    };

    private final IMediaPlayer.OnCompletionListener mCompletionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            setState(STATE_PLAYBACK_COMPLETED);
            mTargetState = STATE_PLAYBACK_COMPLETED;
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion(mp);
            }
        }
    };

    private final IMediaPlayer.OnErrorListener mErrorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            Logger.e(TAG, "player error %d, %d", what, extra);
            setState(STATE_ERROR);
            mTargetState = STATE_ERROR;
            boolean handled = mOnErrorListener != null && mOnErrorListener.onError(mp, what, extra);
            // an error the listener leaves unhandled ends the playback
            if (!handled && mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion(mp);
            }
            // Always reports the error to the player as handled, whatever the outer listener
            // returned.
            return true;
        }
    };

    private final IMediaPlayer.OnInfoListener mInfoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra, String info) {
            return mOnInfoListener != null && mOnInfoListener.onInfo(mp, what, extra, info);
        }
    };

    private final IMediaPlayer.OnSeekCompleteListener mSeekCompleteListener = new IMediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(IMediaPlayer mp) {
            if (mOnSeekCompleteListener != null) {
                mOnSeekCompleteListener.onSeekComplete(mp);
            }
        }
    };

    private final IMediaPlayer.OnBufferingUpdateListener mBufferingUpdateListener = new IMediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(IMediaPlayer mp, int percent) {
            // Only stored here. cacheInfo reads it back, and each open resets it to 0.
            mBufferPercent = percent;
        }
    };

    // ---- size ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize gives the spec's size for AT_MOST and EXACTLY, and the video's size,
        // which is 0 while unknown, for UNSPECIFIED.
        int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
        int height = getDefaultSize(mVideoHeight, heightMeasureSpec);
        float ratio = 0f;
        switch (mAspectRatio) {
            case AR_16_9_FIT_PARENT:
                ratio = 16f / 9f;
                break;
            case AR_4_3_FIT_PARENT:
                ratio = 4f / 3f;
                break;
            // Ratio stays 0, so the view keeps the full measured size and the video fills it
            // whatever its shape.
            case AR_MATCH_PARENT:
                break;
            default:
                // Fit, fill and wrap use the video's own ratio. Until the size is known no ratio
                // applies, and the full size is kept.
                if (mVideoWidth > 0 && mVideoHeight > 0) {
                    ratio = mVideoWidth / (float) mVideoHeight;
                }
                break;
        }
        if (ratio > 0f && width > 0 && height > 0) {
            if (mAspectRatio == AR_ASPECT_WRAP_CONTENT) {
                // Wrap never grows past the video's pixel size. A 1280x720 video in a 1920x1080
                // area measures 1280x720.
                width = Math.min(width, mVideoWidth);
                height = Math.min(height, mVideoHeight);
            }
            boolean wider = width / (float) height > ratio;
            // Fit shrinks one side so the whole video shows, and fill flips the test and shrinks
            // the other side instead. With 1920x1200 and 16:9, 1.6 is not wider: fit sets height
            // to 1920/1.78 = 1080, and fill sets width to 1200*1.78 = 2133.
            if (mAspectRatio == AR_ASPECT_FILL_PARENT ? !wider : wider) {
                width = (int) (height * ratio);
            } else {
                height = (int) (width / ratio);
            }
        }
        setMeasuredDimension(width, height);
    }
}
