/*
 * Wires the inflated controller boxes to a MediaVideoView and keeps playback state in a few flags.
 * mSourceOpened says whether the current address was handed to the video view, isHandPause whether
 * the user paused, and isLocked and forbidTouch whether the bars and gestures react. One
 * main-looper handler runs the 300 ms progress loop (seek bar, time labels, subtitle line), the
 * auto-hide of the bars and the mobile-data hint, and every request goes into one
 * CompositeDisposable. The host calls setPlaySource and then startPlay, and mirrors the page with
 * onResume and onPause. Detaching unregisters the receiver, clears the handler and the requests,
 * and gives up audio focus.
 */
package com.cv.mobile.m.play.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.cv.media.aar.R;
import com.cv.media.c.dao.notify.NoticeDO;
import com.cv.media.c.subtitle.model.PlaySubtitlesInfo;
import com.cv.media.lib.ass.AssView;
import com.cv.media.lib.log.Logger;
import com.cv.media.lib.ui.toast.ToastUtils;
import com.cv.mobile.c.player.MediaVideoView;
import com.cv.mobile.m.play.backdrop.BackdropAdServiceEx;
import com.cv.mobile.m.play.feedback.FeedbackDialog;
import com.cv.mobile.m.play.listener.ConnectionChangeListener;
import com.cv.mobile.m.play.listener.OnFeedbackListener;
import com.cv.mobile.m.play.manager.PlayDataManager;
import com.cv.mobile.m.play.model.PlayIssueInfo;
import com.cv.mobile.m.play.router.PlayServer;
import com.cv.mobile.m.play.sla.VodTrackingImpl;
import com.cv.mobile.m.play.subtitle.AssTask;
import com.cv.mobile.m.play.subtitle.SubtitleManager;
import com.cv.mobile.m.play.subtitle.adapter.SubInfoListAdapter;
import com.cv.mobile.m.play.utils.DetailUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The video player of the detail page and of the full-screen trailer: a MediaVideoView under the
 * media controller (top bar with title, play icon, loading box, bottom bar with seek bar and the
 * episode/resource/subtitle buttons, the subtitle list on the right), with subtitles (SRT text or
 * the ASS renderer), a swipe to seek, the mobile-data hint, network and locale changes, and the
 * audio focus. The host decides what to play (setPlaySource + startPlay) and hears the player
 * through OnVodMediaPlayerListener. A stream or a file on the device is only opened for an account
 * whose service is in force (trailers are not gated). The host's pause ad shows while the user pauses.
 */
public class VodMediaPlayer extends BaseMediaPlayer implements View.OnClickListener {

    private static final String TAG = VodMediaPlayer.class.getSimpleName();

    /**
     * Period of mProgressTask. It also paces the subtitle line, so a cue can appear up to this
     * much late.
     */
    private static final int PROGRESS_INTERVAL_MS = 300;
    /**
     * How long the bars stay up without input while playing before mHideControls hides them.
     */
    private static final int CONTROLS_TIMEOUT_MS = 5000;
    /**
     * How long the mobile-data hint stays before mHideMobileTips hides it.
     */
    private static final int MOBILE_TIPS_MS = 3000;

    /**
     * Everything the player asks of or reports to the host. Calls come from clicks, from the
     * connectivity and locale receiver, and from the video view's listeners.
     */
    public interface OnVodMediaPlayerListener {
        /** the play icon was tapped with nothing to resume: the host checks and finds what to play */
        void onPreparePlay();

        /** playing went onto a metered network the settings don't allow: call(true) plays on */
        void onNetworkChange(Action action);

        void onNetworkChange(ConnectionChangeListener.ConnectionType connectionType);

        /** the network went away while playing: call(true) tries again */
        void onNetworkDisconnected(Action<Boolean> action);

        /** a pause ad was tapped */
        void onSkip(NoticeDO noticeDO);

        void onSubtitlesChange();

        void onResourcesChange();

        void onPlayerType(int playerType);

        void onVideoEpisodeChange();

        void onClickTitleHelp();

        void onClose();

        void onDlnaDeviceChange();

        void onDlnaStop();

        void onNextEpisode();

        void onPrepared(IMediaPlayer mp);

        void onLocaleChange();

        void onCompletion(IMediaPlayer mp);

        void onSeekCompleted(long seekToTimeMill, long finalPos);

        void onError(IMediaPlayer mp, int errorType, int extra);

        void finishActivity();

        void onResetPlayer();
    }

    /**
     * The host's answer to a pending question, such as retry or keep playing on mobile data. Only
     * Boolean.TRUE continues; false or null leaves playback paused.
     */
    public interface Action<T> {
        void call(T t);
    }

    private MediaVideoView mVideoView;
    private AssView mAssView;
    private TextView mSubtitlesView;
    private View mTopBox;
    private View mBottomBox;
    private View mRightBox;
    private View mLoadingBox;
    private View mDlnaBox;
    private View mMobileDataTips;
    private View mGestureBox;
    private View mFastForwardBox;
    private TextView mFastForwardText;
    private TextView mFastForwardTarget;
    private TextView mFastForwardAll;
    private ImageView mPlayIcon;
    private ImageView mFastForwardIcon;
    private ImageView mFastRewindIcon;
    private ImageView mBottomPlay;
    private TextView mTitle;
    private TextView mCurrentTime;
    private TextView mEndTime;
    private SeekBar mSeekBar;
    private View mNextEpisode;
    private View mLayoutEpisode;
    private View mLayoutResource;
    private ImageView mOrientationLock;
    private ListView mSubtitleListView;
    private SubInfoListAdapter mSubtitleAdapter;

    private OnVodMediaPlayerListener mListener;
    private BackdropAdServiceEx mPauseAd;
    /**
     * One handler shared by the progress loop, the auto-hide of the bars and the mobile hint, so
     * removeCallbacksAndMessages on detach stops all three.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the subtitle list, file and report requests. It is cleared on detach, so no result
     * reaches a detached view.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private final AssTask mAssTask = new AssTask();
    private GestureDetector mGestureDetector;

    private String mPlaySource;
    /**
     * True once the current mPlaySource has gone to setVideoPath. setPlaySource, stopPlay,
     * completion and errors reset it, and then the next startPlay opens the address again.
     */
    private boolean mSourceOpened;
    private boolean isTrailer;
    /**
     * Set when the bottom play button pauses and cleared by startPlay. While it is set, onResume
     * and regained audio focus do not resume playback.
     */
    private boolean isHandPause;
    private boolean allowDisplayNextEpisode;
    private boolean forbidTouch;
    /**
     * Orientation lock: while on, the bars are hidden, showControls does nothing and swipes do not
     * seek.
     */
    private boolean isLocked;
    /**
     * True while the seek bar is dragged. The progress loop then leaves the bar and time label to
     * the user, and mHideControls does not hide the bars.
     */
    private boolean isDragging;
    /**
     * Target of the last seekTo, passed to onSeekCompleted along with the position actually
     * reached. It is -1 when no seek is pending.
     */
    private long mSeekTarget = -1;
    private int mResumePosition;
    /**
     * The zoom button cycles this value through fit, fill and match parent, then back to fit.
     */
    private int mAspectRatio = MediaVideoView.AR_ASPECT_FIT_PARENT;

    /**
     * Last connection type seen. The receiver acts only when the type it reads differs from this
     * one.
     */
    private ConnectionChangeListener.ConnectionType mConnectionType;
    /**
     * Keeps registering and unregistering to one each across repeated attach and detach.
     */
    private boolean mReceiverRegistered;
    /**
     * True only while a granted focus request is held, so focus is requested once and abandoned
     * only when held.
     */
    private boolean mHasAudioFocus;

    // subtitles
    private String mTtid;
    private int mSeason;
    private int mEpisode;
    private List<PlaySubtitlesInfo> mSubtitleList = new ArrayList<>();
    private PlaySubtitlesInfo mCurrentSubtitle;
    /**
     * Parsed SRT cues of the current subtitle. Null while nothing is loaded and for ASS files,
     * which mAssTask renders instead.
     */
    private List<SubtitleManager.Cue> mCues;
    private boolean isAssSubtitle;
    /**
     * Cleared by hideSubtitles. While it is false, the progress loop updates neither the text view
     * nor the ASS renderer.
     */
    private boolean subtitlesShown = true;
    /**
     * Position in DetailUtils' size options, kept so an orientation change can compute the size
     * again.
     */
    private int mSubTextSizePos = 1;

    private PlayIssueInfo mPlayIssueInfo;

    public VodMediaPlayer(@NonNull Context context) {
        super(context);
        init(context);
    }

    public VodMediaPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VodMediaPlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public VodMediaPlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    // ---------------------------------------------------------------- views

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The controller frame is inflated into this layout first. Its top, center, right and
        // bottom containers then get separately inflated boxes, and the lookups below rely on
        // those layouts holding the ids.
        inflater.inflate(R.layout.m_play_layout_media_controller, this, true);
        mVideoView = findViewById(R.id.media_video_view);
        mAssView = findViewById(R.id.ass_view);
        mSubtitlesView = findViewById(R.id.media_subtitles_view);
        mNextEpisode = findViewById(R.id.media_next_episode);
        mOrientationLock = findViewById(R.id.btn_orientation_lock);

        ViewGroup topContainer = findViewById(R.id.media_top_box);
        mTopBox = inflater.inflate(R.layout.m_play_layout_media_controller_topbox, topContainer, false);
        topContainer.addView(mTopBox);
        mTitle = mTopBox.findViewById(R.id.vod_title);

        RelativeLayout centerContainer = findViewById(R.id.media_center_box);
        View center = inflater.inflate(R.layout.m_play_layout_media_controller_centerbox, centerContainer, false);
        // The play icon box, the loading box and the gesture box are stacked in the center
        // container, each one centered.
        centerContainer.addView(center, centered());
        mPlayIcon = center.findViewById(R.id.media_play_icon);
        mFastForwardIcon = center.findViewById(R.id.media_fast_forward_icon);
        mFastRewindIcon = center.findViewById(R.id.media_fast_rewind_icon);
        mLoadingBox = inflater.inflate(R.layout.m_play_layout_media_controller_loadingbox, centerContainer, false);
        centerContainer.addView(mLoadingBox, centered());
        mGestureBox = inflater.inflate(R.layout.m_play_layout_simple_player_touch_gestures, centerContainer, false);
        centerContainer.addView(mGestureBox, centered());
        mFastForwardBox = mGestureBox.findViewById(R.id.app_video_fastForward_box);
        mFastForwardText = mGestureBox.findViewById(R.id.app_video_fastForward);
        mFastForwardTarget = mGestureBox.findViewById(R.id.app_video_fastForward_target);
        mFastForwardAll = mGestureBox.findViewById(R.id.app_video_fastForward_all);
        mGestureBox.setVisibility(GONE);

        // The DLNA box is added straight to this layout, after the containers, so it is drawn
        // above them.
        mDlnaBox = inflater.inflate(R.layout.m_play_layout_media_controller_dlnabox, this, false);
        addView(mDlnaBox, centered());

        ViewGroup rightContainer = findViewById(R.id.layout_right_box);
        mRightBox = inflater.inflate(R.layout.m_play_layout_media_controller_rightbox, rightContainer, false);
        rightContainer.addView(mRightBox);
        mSubtitleListView = mRightBox.findViewById(R.id.media_subtitles_list);
        mSubtitleAdapter = new SubInfoListAdapter(context);
        mSubtitleListView.setAdapter(mSubtitleAdapter);
        // Picking a subtitle starts loading it and closes the right box in the same tap.
        mSubtitleListView.setOnItemClickListener((parent, view, position, id) -> {
            selectSubtitle(mSubtitleAdapter.getItem(position));
            hideRight();
        });

        ViewGroup bottomContainer = findViewById(R.id.layout_bottom_box);
        mMobileDataTips = inflater.inflate(R.layout.m_play_layout_media_controller_mobiledatatips, bottomContainer, false);
        bottomContainer.addView(mMobileDataTips);
        mBottomBox = inflater.inflate(R.layout.m_play_layout_media_controller_bottombox, bottomContainer, false);
        bottomContainer.addView(mBottomBox);
        mBottomPlay = mBottomBox.findViewById(R.id.media_play);
        mCurrentTime = mBottomBox.findViewById(R.id.media_currentTime);
        mEndTime = mBottomBox.findViewById(R.id.media_endTime);
        mSeekBar = mBottomBox.findViewById(R.id.media_seekBar);
        // The seek bar works in thousandths of the duration, so progress 500 is the middle of a
        // video of any length.
        mSeekBar.setMax(1000);
        mLayoutEpisode = mBottomBox.findViewById(R.id.layout_episode);
        mLayoutResource = mBottomBox.findViewById(R.id.layout_resource);

        for (int id : new int[]{R.id.media_back_iv, R.id.iv_play_title_help}) {
            mTopBox.findViewById(id).setOnClickListener(this);
        }
        for (int id : new int[]{R.id.media_play, R.id.media_fullscreen, R.id.layout_episode,
                R.id.layout_resource, R.id.layout_subtitle}) {
            mBottomBox.findViewById(id).setOnClickListener(this);
        }
        mPlayIcon.setOnClickListener(this);
        mFastForwardIcon.setOnClickListener(this);
        mFastRewindIcon.setOnClickListener(this);
        mNextEpisode.setOnClickListener(this);
        mOrientationLock.setOnClickListener(this);
        findViewById(R.id.btn_zoom).setOnClickListener(this);
        mDlnaBox.findViewById(R.id.btn_change_device).setOnClickListener(this);
        mDlnaBox.findViewById(R.id.btn_stop_dlna).setOnClickListener(this);
        mSeekBar.setOnSeekBarChangeListener(mSeekBarListener);

        mVideoView.setAspectRatio(mAspectRatio);
        mVideoView.setOnPreparedListener(mPreparedListener);
        mVideoView.setOnInfoListener(mInfoListener);
        mVideoView.setOnCompletionListener(mCompletionListener);
        mVideoView.setOnErrorListener(mErrorListener);
        mVideoView.setOnSeekCompleteListener(mSeekCompleteListener);

        mGestureDetector = new GestureDetector(context, mGestureListener);
        // Clickable so that this view takes the whole touch sequence, which onTouchEvent feeds to
        // the gesture detector.
        setClickable(true);

        // Starts with the loading box, DLNA box, right box and mobile hint hidden. Each hide
        // method returns this, which allows the chain.
        hideLoadingBox().hideDlnaBox().hideRight().hideMobileDataTips();
        mNextEpisode.setVisibility(GONE);
        mSubtitlesView.setText("");
    }

    private static RelativeLayout.LayoutParams centered() {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        return lp;
    }

    public void setOnEventCallback(OnVodMediaPlayerListener listener) {
        mListener = listener;
    }

    // ---------------------------------------------------------------- chainable view state

    public VodMediaPlayer showPlayIcon() {
        mPlayIcon.setVisibility(VISIBLE);
        return this;
    }

    public VodMediaPlayer hidePlayIcon() {
        mPlayIcon.setVisibility(GONE);
        return this;
    }

    public VodMediaPlayer showTop() {
        mTopBox.setVisibility(VISIBLE);
        return this;
    }

    public VodMediaPlayer hideTop() {
        mTopBox.setVisibility(GONE);
        return this;
    }

    public VodMediaPlayer showBottom() {
        mBottomBox.setVisibility(VISIBLE);
        return this;
    }

    public VodMediaPlayer hideBottom() {
        mBottomBox.setVisibility(GONE);
        return this;
    }

    /**
     * The right box: the subtitle list, or a panel of the host (toggleRight).
     */
    public VodMediaPlayer showRight() {
        mRightBox.setVisibility(VISIBLE);
        return this;
    }

    public VodMediaPlayer hideRight() {
        mRightBox.setVisibility(GONE);
        return this;
    }

    /**
     * Shows one panel in the right box (the subtitle list, or the host's sources or episodes), or
     * hides the box when it shows that panel already.
     */
    public VodMediaPlayer toggleRight(View panel) {
        // The cast requires the inflated right box to be a ViewGroup.
        ViewGroup box = (ViewGroup) mRightBox;
        // A panel with no parent is added once, hidden and filling the box, and the loop below
        // decides whether it shows.
        if (panel.getParent() == null) {
            panel.setVisibility(GONE);
            box.addView(panel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Tapping the button of the panel already on screen closes the box, which makes the button
        // a toggle.
        if (mRightBox.getVisibility() == VISIBLE && panel.getVisibility() == VISIBLE) {
            return hideRight();
        }
        // Only the given panel stays visible among the box's direct children.
        for (int i = 0; i < box.getChildCount(); i++) {
            box.getChildAt(i).setVisibility(box.getChildAt(i) == panel ? VISIBLE : GONE);
        }
        return showRight();
    }

    public VodMediaPlayer showLoadingBox() {
        mLoadingBox.setVisibility(VISIBLE);
        return this;
    }

    public VodMediaPlayer hideLoadingBox() {
        mLoadingBox.setVisibility(GONE);
        return this;
    }

    public VodMediaPlayer hideDlnaBox() {
        mDlnaBox.setVisibility(GONE);
        return this;
    }

    public VodMediaPlayer hideFastForwardIcon() {
        mFastForwardIcon.setVisibility(GONE);
        return this;
    }

    public VodMediaPlayer hideFastRewindIcon() {
        mFastRewindIcon.setVisibility(GONE);
        return this;
    }

    public VodMediaPlayer showMobileDataTips() {
        mMobileDataTips.setVisibility(VISIBLE);
        // Posting again restarts the countdown, so repeated calls keep the hint up until 3 s after
        // the last one.
        mHandler.removeCallbacks(mHideMobileTips);
        mHandler.postDelayed(mHideMobileTips, MOBILE_TIPS_MS);
        return this;
    }

    public VodMediaPlayer hideMobileDataTips() {
        mMobileDataTips.setVisibility(GONE);
        return this;
    }

    /**
     * A trailer has no episodes, resources or subtitles, and is not gated by the account.
     */
    public VodMediaPlayer setTrailer(boolean trailer) {
        isTrailer = trailer;
        mVideoView.setTrailer(trailer);
        // A trailer hides the episode, resource, subtitle and help buttons. The next-episode
        // button follows through updateNextEpisode.
        int extra = trailer ? GONE : VISIBLE;
        mLayoutEpisode.setVisibility(extra);
        mLayoutResource.setVisibility(extra);
        mBottomBox.findViewById(R.id.layout_subtitle).setVisibility(extra);
        mTopBox.findViewById(R.id.iv_play_title_help).setVisibility(extra);
        updateNextEpisode();
        return this;
    }

    public VodMediaPlayer hideSubtitles() {
        subtitlesShown = false;
        mSubtitlesView.setVisibility(GONE);
        mAssView.setVisibility(GONE);
        return this;
    }

    public VodMediaPlayer showSubtitles() {
        subtitlesShown = true;
        mSubtitlesView.setVisibility(VISIBLE);
        mAssView.setVisibility(VISIBLE);
        return this;
    }

    /**
     * Shows a subtitle line as it is (HTML line breaks and styles allowed).
     */
    public VodMediaPlayer setSubtitles(String text) {
        // Null or empty clears the line. Otherwise the text is read as HTML, so the <br> joins of
        // SRT cues become line breaks.
        if (TextUtils.isEmpty(text)) {
            mSubtitlesView.setText("");
        } else {
            mSubtitlesView.setText(Html.fromHtml(text));
        }
        return this;
    }

    public VodMediaPlayer setVodTitle(String title) {
        mTitle.setText(title == null ? "" : title);
        return this;
    }

    public VodMediaPlayer setAllowDisplayNextEpisode(boolean allow) {
        allowDisplayNextEpisode = allow;
        updateNextEpisode();
        return this;
    }

    /**
     * True while the user paused: the player then stays paused when the page comes back.
     */
    public VodMediaPlayer setHandPause(boolean handPause) {
        isHandPause = handPause;
        return this;
    }

    public void setPauseAd(BackdropAdServiceEx pauseAd) {
        mPauseAd = pauseAd;
    }

    private void updateNextEpisode() {
        // Shown only when the host allows it and the video is not a trailer.
        mNextEpisode.setVisibility(allowDisplayNextEpisode && !isTrailer ? VISIBLE : GONE);
    }

    /**
     * In portrait the trailer page keeps the gestures (swipe to seek) off.
     */
    public void forbidTouch(boolean forbid) {
        forbidTouch = forbid;
    }

    // ---------------------------------------------------------------- playback

    /**
     * The address (stream URL or file path) the next startPlay opens.
     */
    public void setPlaySource(String url) {
        // The video view is stopped only when a different address replaces one already opened.
        // Either way the source is marked unopened, so the next startPlay calls setVideoPath for
        // it.
        if (!TextUtils.equals(url, mPlaySource) && mSourceOpened) {
            mVideoView.stopPlayback();
        }
        mPlaySource = url;
        mSourceOpened = false;
        mResumePosition = 0;
    }

    public String getPlaySource() {
        return mPlaySource;
    }

    /**
     * Opens the source set last (or resumes it). A stream or a cached file is refused, with the
     * expiry message, while the account's service has run out.
     */
    public void startPlay() {
        // With no address the play icon shows, and tapping it asks the host through onPreparePlay.
        if (TextUtils.isEmpty(mPlaySource)) {
            showPlayIcon();
            return;
        }
        // Only non-trailers are checked. A refusal is tracked, the loading box is hidden, the play
        // icon shows and the expiry toast appears.
        if (!isTrailer && PlayServer.getInstance().isServiceExpired()) {
            Logger.w(TAG, "service expired, %s not played", mPlaySource);
            VodTrackingImpl.tracking_forbidden();
            hideLoadingBox().showPlayIcon();
            ToastUtils.showToast(getContext(), R.string.m_play_str_code_user_service_expired);
            return;
        }
        // Starting clears a user pause and hides the pause ad the pause showed.
        isHandPause = false;
        if (mPauseAd != null) {
            mPauseAd.hide();
        }
        hidePlayIcon();
        requestAudioFocus();
        // setVideoPath runs once per opened source. A later startPlay after a pause only calls
        // start() again.
        if (!mSourceOpened) {
            mSourceOpened = true;
            showLoadingBox();
            mVideoView.setVideoPath(mPlaySource);
            VodTrackingImpl.tracking_setVideoUrlToPlayer();
            // The mobile-data hint shows only for http or https addresses opened while on mobile
            // data, because local files use no traffic.
            if (mConnectionType == ConnectionChangeListener.ConnectionType.MOBILE && isRemote(mPlaySource)) {
                showMobileDataTips();
            }
        }
        mVideoView.start();
        // A stored resume position is applied once and then cleared.
        if (mResumePosition > 0) {
            mVideoView.seekTo(mResumePosition);
            mResumePosition = 0;
        }
        mBottomPlay.setImageResource(android.R.drawable.ic_media_pause);
        // Starts the progress loop and shows the bars, which hide again after CONTROLS_TIMEOUT_MS
        // while playing.
        startProgress();
        showControls();
    }

    public void pausePlay() {
        mVideoView.pause();
        mBottomPlay.setImageResource(R.drawable.c_ui_ic_play);
        // Only pauses and swaps the icons. isHandPause stays as the caller set it, and the
        // progress loop keeps running.
        showPlayIcon();
    }

    /**
     * Full teardown of the current playback: loops stopped, subtitle cues and ASS state dropped,
     * bar and time back to zero, audio focus given up. mPlaySource is kept, so a later startPlay
     * opens the same address again.
     */
    public void stopPlay() {
        mHandler.removeCallbacks(mProgressTask);
        mHandler.removeCallbacks(mHideControls);
        mVideoView.stopPlayback();
        mSourceOpened = false;
        mResumePosition = 0;
        mCues = null;
        // The ASS renderer is cleared here, on every subtitle or video change, and on detach, so
        // it never outlives what it was set up for.
        mAssTask.destory();
        setSubtitles("");
        mSeekBar.setProgress(0);
        mCurrentTime.setText(generateTime(0));
        mBottomPlay.setImageResource(R.drawable.c_ui_ic_play);
        abandonAudioFocus();
    }

    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    public void seekTo(int position) {
        // Remembered so that onSeekComplete can report the requested target next to the position
        // actually reached.
        mSeekTarget = position;
        mVideoView.seekTo(position);
    }

    @Override
    public int getCurrentPlayerState() {
        return mVideoView.getCurrentPlayerState();
    }

    @Override
    public int getCurrentPosition() {
        return mVideoView.getCurrentPosition();
    }

    @Override
    public String cacheInfo() {
        return mVideoView.cacheInfo();
    }

    @Override
    public long getDuration() {
        return mVideoView.getDuration();
    }

    public String getCodecName() {
        return mVideoView.getCodecName();
    }

    public void onResume() {
        // Resumes only an opened source that the user did not pause and that is not already
        // playing.
        if (mSourceOpened && !isHandPause && !mVideoView.isPlaying()) {
            startPlay();
        }
    }

    public void onPause() {
        // also while the source still loads, so that it does not start once prepared
        mVideoView.pause();
        mBottomPlay.setImageResource(R.drawable.c_ui_ic_play);
        // The progress loop stops here, and startPlay restarts it on the next resume.
        mHandler.removeCallbacks(mProgressTask);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // Closes the right box and sets the subtitle size for the new orientation.
        hideRight();
        mSubtitlesView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleTextSize(newConfig.orientation));
        requestLayout();
    }

    private static boolean isRemote(String url) {
        // Only http and https count as network sources; file paths and other schemes are local.
        // url must not be null.
        return url.startsWith("http://") || url.startsWith("https://");
    }

    // ---------------------------------------------------------------- controls

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.media_play_icon) {
            // The center icon resumes an opened source that the video view can play. Otherwise the
            // host is asked to find something to play.
            if (mSourceOpened && mVideoView.isInPlaybackState()) {
                startPlay();
            } else if (mListener != null) {
                mListener.onPreparePlay();
            }
        } else if (id == R.id.media_play) {
            // The bottom button toggles. A pause from it counts as a user pause and shows the
            // host's pause ad.
            if (mVideoView.isPlaying()) {
                isHandPause = true;
                pausePlay();
                if (mPauseAd != null) {
                    mPauseAd.show();
                }
            } else if (mSourceOpened) {
                startPlay();
            } else if (mListener != null) {
                mListener.onPreparePlay();
            }
        } else if (id == R.id.media_fast_forward_icon) {
            // Ten-second jumps, which seekBy clamps to the range from 0 to the duration.
            seekBy(10000);
        } else if (id == R.id.media_fast_rewind_icon) {
            seekBy(-10000);
        } else if (id == R.id.media_fullscreen) {
            toggleOrientation();
        } else if (id == R.id.media_back_iv) {
            // In landscape, back first turns a non-trailer to portrait. In portrait, or for a
            // trailer, the host finishes the activity.
            if (isLandscape() && !isTrailer) {
                setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if (mListener != null) {
                mListener.finishActivity();
            }
        } else if (id == R.id.iv_play_title_help) {
            if (mListener != null) {
                mListener.onClickTitleHelp();
            }
            // The help button both tells the host and opens the problem report itself.
            showFeedbackDialog();
        } else if (id == R.id.media_next_episode) {
            if (mListener != null) {
                mListener.onNextEpisode();
            }
        } else if (id == R.id.layout_episode) {
            if (mListener != null) {
                mListener.onVideoEpisodeChange();
            }
        } else if (id == R.id.layout_resource) {
            if (mListener != null) {
                mListener.onResourcesChange();
            }
        } else if (id == R.id.layout_subtitle) {
            // The list is refreshed with the current choice marked before it is toggled into view.
            mSubtitleAdapter.updateDataList(mSubtitleList, mCurrentSubtitle);
            toggleRight(mSubtitleListView);
        } else if (id == R.id.btn_orientation_lock) {
            isLocked = !isLocked;
            mOrientationLock.setSelected(isLocked);
            // Locking hides every bar. Unlocking brings them back through showControls, which the
            // lock otherwise blocks.
            if (isLocked) {
                hideTop().hideBottom().hideRight();
            } else {
                showControls();
            }
        } else if (id == R.id.btn_zoom) {
            // Cycles fit parent, then fill parent, then match parent, then fit parent again. Any
            // other value also goes back to fit parent.
            mAspectRatio = mAspectRatio == MediaVideoView.AR_ASPECT_FIT_PARENT
                    ? MediaVideoView.AR_ASPECT_FILL_PARENT
                    : mAspectRatio == MediaVideoView.AR_ASPECT_FILL_PARENT ? MediaVideoView.AR_MATCH_PARENT
                    : MediaVideoView.AR_ASPECT_FIT_PARENT;
            mVideoView.setAspectRatio(mAspectRatio);
        } else if (id == R.id.btn_change_device) {
            if (mListener != null) {
                mListener.onDlnaDeviceChange();
            }
        } else if (id == R.id.btn_stop_dlna) {
            hideDlnaBox();
            if (mListener != null) {
                mListener.onDlnaStop();
            }
        }
    }

    private void seekBy(long deltaMs) {
        long duration = getDuration();
        if (duration <= 0) {
            return;
        }
        // Clamped to the range from 0 to the duration. At 5 s, -10 s gives 0; 4 s before the end,
        // +10 s gives exactly the duration. An unknown duration skips the seek.
        long target = Math.max(0, Math.min(duration, getCurrentPosition() + deltaMs));
        seekTo((int) target);
    }

    private boolean isLandscape() {
        int o = getScreenOrientation();
        return o == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || o == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
    }

    private void toggleOrientation() {
        setOrientation(isLandscape() ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Without a host activity the request is dropped.
     */
    private void setOrientation(int orientation) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(orientation);
        }
    }

    /**
     * The bottom bar shows only once a source is opened. The hide timer restarts on every call but
     * is armed only when something plays or is opened, and mHideControls hides only while playing
     * and not dragging.
     */
    private void showControls() {
        if (isLocked) {
            return;
        }
        showTop();
        if (mSourceOpened) {
            showBottom();
        }
        mHandler.removeCallbacks(mHideControls);
        if (mVideoView.isPlaying() || mSourceOpened) {
            mHandler.postDelayed(mHideControls, CONTROLS_TIMEOUT_MS);
        }
    }

    private final Runnable mHideControls = new Runnable() {
        @Override
        public void run() {
            if (mVideoView.isPlaying() && !isDragging) {
                hideTop().hideBottom();
            }
        }
    };

    private final Runnable mHideMobileTips = this::hideMobileDataTips;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An event the detector consumes ends here. Otherwise up or cancel applies a pending swipe
        // seek before the view's own handling.
        if (mGestureDetector.onTouchEvent(event)) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            endGestureSeek();
        }
        return super.onTouchEvent(event);
    }

    /**
     * Position where the current swipe started and the position it points to now. Both are -1
     * outside a swipe.
     */
    private long mGestureStartPos = -1;
    private long mGestureTarget = -1;

    private final GestureDetector.SimpleOnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // The detector reports the scroll or tap that follows only when down is claimed.
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // A tap hides the bars only while playing with the top bar shown. Any other tap shows
            // them.
            if (mTopBox.getVisibility() == VISIBLE && mVideoView.isPlaying()) {
                hideTop().hideBottom().hideRight();
            } else {
                showControls();
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Swipe seeking is off while touch is forbidden, while locked, and before the video is
            // in a playback state.
            if (forbidTouch || isLocked || e1 == null || !mVideoView.isInPlaybackState()) {
                return false;
            }
            float dx = e2.getX() - e1.getX();
            // Mostly vertical moves are left alone; only swipes that are more horizontal than
            // vertical seek.
            if (Math.abs(dx) < Math.abs(e2.getY() - e1.getY())) {
                return false;
            }
            long duration = getDuration();
            // An unknown duration or an unmeasured view gives no seek, and also avoids dividing by
            // zero.
            if (duration <= 0 || getWidth() == 0) {
                return false;
            }
            // The start position is read once per swipe, so every later scroll event measures from
            // the same point.
            if (mGestureStartPos < 0) {
                mGestureStartPos = getCurrentPosition();
            }
            // a swipe over the whole width moves at most 2 minutes (or the whole video when shorter)
            long span = Math.min(duration, 120_000L);
            // On a 1080 px wide view, a 540 px swipe right on a long video adds 540 / 1080 *
            // 120000 = 60000 ms. On a 30 s clip the span is 30000, so the same swipe adds 15 s.
            // The target is clamped to the range from 0 to the duration.
            mGestureTarget = Math.max(0, Math.min(duration, mGestureStartPos + (long) (dx / getWidth() * span)));
            // Whole seconds truncated toward zero, for a label such as "+60s" or "-15s".
            long delta = (mGestureTarget - mGestureStartPos) / 1000;
            mGestureBox.setVisibility(VISIBLE);
            mFastForwardBox.setVisibility(VISIBLE);
            mFastForwardText.setText((delta >= 0 ? "+" : "") + delta + "s");
            mFastForwardTarget.setText(generateTime(mGestureTarget));
            mFastForwardAll.setText(generateTime(duration));
            return true;
        }
    };

    private void endGestureSeek() {
        // A tap without a swipe leaves the target at -1, so no seek happens. The gesture state is
        // reset either way.
        if (mGestureTarget >= 0) {
            seekTo((int) mGestureTarget);
        }
        mGestureStartPos = -1;
        mGestureTarget = -1;
        mGestureBox.setVisibility(GONE);
    }

    private final SeekBar.OnSeekBarChangeListener mSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only drags by the user update the time label live. The video seeks only once the
            // drag ends.
            if (fromUser) {
                long duration = getDuration();
                if (duration > 0) {
                    // Progress is in thousandths, so 250 on a 3600000 ms video shows "15:00".
                    mCurrentTime.setText(generateTime(duration * progress / 1000));
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isDragging = true;
            // The bars stay up during a drag. onStopTrackingTouch arms the timer again through
            // showControls.
            mHandler.removeCallbacks(mHideControls);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            isDragging = false;
            long duration = getDuration();
            if (duration > 0) {
                // Seeks to the same fraction of the duration that the label showed during the
                // drag.
                seekTo((int) (duration * seekBar.getProgress() / 1000));
            }
            showControls();
        }
    };

    private void startProgress() {
        // Removing first keeps a single loop running when startPlay is called again.
        mHandler.removeCallbacks(mProgressTask);
        mHandler.post(mProgressTask);
    }

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            long position = getCurrentPosition();
            long duration = getDuration();
            // 90000 ms of 360000 ms sets progress 250. With an unknown duration the bar and labels
            // are left alone, but subtitles still update.
            if (!isDragging && duration > 0) {
                mSeekBar.setProgress((int) (position * 1000 / duration));
                mCurrentTime.setText(generateTime(position));
                mEndTime.setText(generateTime(duration));
            }
            updateSubtitleAt(position);
            // The loop posts itself again only while a source is opened, so completion, errors and
            // stopPlay end it.
            if (mSourceOpened) {
                mHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    // ---------------------------------------------------------------- player events

    private final IMediaPlayer.OnPreparedListener mPreparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer mp) {
            hideLoadingBox();
            // The end time comes from the prepared player right away, before the progress loop
            // runs.
            mEndTime.setText(generateTime(mp.getDuration()));
            showControls();
            if (mListener != null) {
                mListener.onPrepared(mp);
            }
        }
    };

    private final IMediaPlayer.OnInfoListener mInfoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra, String info) {
            if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
                showLoadingBox();
            } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
                hideLoadingBox();
            } else if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                VodTrackingImpl.tracking_startPlaybackSuccess();
                VodTrackingImpl.tracking_startPlaybackEnd();
            } else if (what == MediaVideoView.MEDIA_INFO_PLAYER_TYPE && mListener != null) {
                mListener.onPlayerType(extra);
            }
            // Every info event is reported as handled.
            return true;
        }
    };

    private final IMediaPlayer.OnCompletionListener mCompletionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            mHandler.removeCallbacks(mProgressTask);
            // The source becomes unopened, so a tap on the play icon then asks the host through
            // onPreparePlay instead of resuming.
            mSourceOpened = false;
            mBottomPlay.setImageResource(R.drawable.c_ui_ic_play);
            hideLoadingBox().showPlayIcon();
            VodTrackingImpl.tracking_playCompletion();
            if (mListener != null) {
                mListener.onCompletion(mp);
            }
        }
    };

    private final IMediaPlayer.OnErrorListener mErrorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            Logger.e(TAG, "play error %d, %d of %s", what, extra, mPlaySource);
            // IO errors are tracked as stream errors and all others as player errors.
            if (extra == IMediaPlayer.MEDIA_ERROR_IO) {
                VodTrackingImpl.tracking_errorStream();
            } else {
                VodTrackingImpl.tracking_playerError();
            }
            mHandler.removeCallbacks(mProgressTask);
            // Same reset as on completion: the loop stops and the next tap asks the host.
            mSourceOpened = false;
            hideLoadingBox().showPlayIcon();
            if (mListener != null) {
                mListener.onError(mp, what, extra);
            }
            // The error is reported back to the player as handled.
            return true;
        }
    };

    private final IMediaPlayer.OnSeekCompleteListener mSeekCompleteListener = new IMediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(IMediaPlayer mp) {
            // Read and then reset, so a seek not made through seekTo here reports -1 as its
            // target.
            long target = mSeekTarget;
            mSeekTarget = -1;
            if (mListener != null) {
                mListener.onSeekCompleted(target, mp.getCurrentPosition());
            }
        }
    };

    // ---------------------------------------------------------------- network, locale, audio focus

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mReceiverRegistered) {
            // The type is read before registering, so the connectivity broadcast delivered right
            // after registering matches it and is ignored.
            mConnectionType = currentConnectionType();
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction(Intent.ACTION_LOCALE_CHANGED);
            getContext().registerReceiver(mReceiver, filter);
            mReceiverRegistered = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mReceiverRegistered) {
            getContext().unregisterReceiver(mReceiver);
            mReceiverRegistered = false;
        }
        // Clearing the handler stops the progress loop, the auto-hide and the mobile hint.
        // Clearing the disposables drops pending subtitle results.
        mHandler.removeCallbacksAndMessages(null);
        mDisposables.clear();
        mAssTask.destory();
        abandonAudioFocus();
        super.onDetachedFromWindow();
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Locale changes are only passed on to the host.
            if (Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {
                if (mListener != null) {
                    mListener.onLocaleChange();
                }
                return;
            }
            ConnectionChangeListener.ConnectionType type = currentConnectionType();
            // Repeated broadcasts of the same type are ignored.
            if (type == mConnectionType) {
                return;
            }
            mConnectionType = type;
            onConnectionChange(type);
        }
    };

    private void onConnectionChange(ConnectionChangeListener.ConnectionType type) {
        Logger.i(TAG, "network now %s", type);
        // The host hears every change, even when nothing is streaming.
        if (mListener != null) {
            mListener.onNetworkChange(type);
        }
        // Only an opened http or https source is paused or asked about; local playback goes on.
        boolean streaming = mSourceOpened && mPlaySource != null && isRemote(mPlaySource);
        if (!streaming || mListener == null) {
            return;
        }
        // Losing the network pauses playback and lets the host offer a retry. True from the host
        // starts playback again.
        if (type == ConnectionChangeListener.ConnectionType.NONE) {
            pausePlay();
            mListener.onNetworkDisconnected(retry -> {
                if (Boolean.TRUE.equals(retry)) {
                    startPlay();
                }
            });
        } else if (type == ConnectionChangeListener.ConnectionType.MOBILE && !isTrailer
                && !PlayServer.getInstance().playMobileTraffic()) {
            // Moving to mobile data pauses a non-trailer stream when the settings do not allow
            // mobile traffic. If the host answers true, playback resumes and the data hint shows.
            pausePlay();
            mListener.onNetworkChange((Action<Boolean>) goOn -> {
                if (Boolean.TRUE.equals(goOn)) {
                    startPlay();
                    showMobileDataTips();
                }
            });
        }
    }

    private ConnectionChangeListener.ConnectionType currentConnectionType() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service, no active network, or one not yet connected all count as NONE.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return ConnectionChangeListener.ConnectionType.NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return ConnectionChangeListener.ConnectionType.WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return ConnectionChangeListener.ConnectionType.MOBILE;
            case ConnectivityManager.TYPE_ETHERNET:
                return ConnectionChangeListener.ConnectionType.ETHERNET;
            default:
                // Any other transport type maps to UNKNOWN.
                return ConnectionChangeListener.ConnectionType.UNKNOWN;
        }
    }

    private final AudioManager.OnAudioFocusChangeListener mFocusListener = focusChange -> {
        // Both permanent and transient loss pause playback. Only a permanent loss also gives up
        // focus, so a transient loss can still come back as AUDIOFOCUS_GAIN.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            if (mVideoView.isPlaying()) {
                pausePlay();
            }
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                abandonAudioFocus();
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            // Regaining focus resumes only an opened, paused source that the user did not pause.
            if (mSourceOpened && !isHandPause && mVideoView.isPaused()) {
                startPlay();
            }
        }
    };

    private void requestAudioFocus() {
        // Trailers never request focus, and focus already held is not requested again.
        if (isTrailer || mHasAudioFocus) {
            return;
        }
        AudioManager am = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            // Set from the result, so a refused request leaves it false and abandonAudioFocus does
            // nothing.
            mHasAudioFocus = am.requestAudioFocus(mFocusListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
    }

    private void abandonAudioFocus() {
        if (!mHasAudioFocus) {
            return;
        }
        AudioManager am = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            am.abandonAudioFocus(mFocusListener);
        }
        mHasAudioFocus = false;
    }

    // ---------------------------------------------------------------- subtitles

    /**
     * The video the subtitles are for; loads its subtitle list (lang null = every language).
     */
    public void setSubtitleVideo(String ttid, int season, int episode, String lang) {
        // Switching video drops the current subtitle, its cues and the ASS renderer before the new
        // list loads.
        mTtid = ttid;
        mSeason = season;
        mEpisode = episode;
        mCurrentSubtitle = null;
        mCues = null;
        mAssTask.destory();
        setSubtitles("");
        loadSubtitleList(lang);
    }

    /**
     * Shows the subtitles of one language only (code of the app config's language list).
     */
    public void setSubtitleLanguage(String lang) {
        loadSubtitleList(lang);
    }

    private void loadSubtitleList(String lang) {
        // No list is fetched until setSubtitleVideo has given a ttid.
        if (TextUtils.isEmpty(mTtid)) {
            return;
        }
        mDisposables.add(SubtitleManager.getInstance().fetchSubtitles(mTtid, mSeason, mEpisode, lang)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The fetched list is copied. getSubtitleList hands the copy out read-only,
                    // and the adapter marks the current choice in it.
                    mSubtitleList = new ArrayList<>(list);
                    mSubtitleAdapter.updateDataList(mSubtitleList, mCurrentSubtitle);
                }, throwable -> {
                    Logger.w(TAG, "subtitle list of %s failed: %s", mTtid, throwable.toString());
                    // On failure the list is empty and nothing is marked, but mCurrentSubtitle
                    // itself keeps its value.
                    mSubtitleList = Collections.emptyList();
                    mSubtitleAdapter.updateDataList(mSubtitleList, null);
                }));
    }

    public List<PlaySubtitlesInfo> getSubtitleList() {
        // Callers get a read-only view and cannot change the list the adapter shows.
        return Collections.unmodifiableList(mSubtitleList);
    }

    public PlaySubtitlesInfo getCurrentSubtitle() {
        return mCurrentSubtitle;
    }

    /**
     * Loads and shows a subtitle (null turns subtitles off), and reports the chosen language.
     */
    public void selectSubtitle(PlaySubtitlesInfo info) {
        // Old cues and ASS state are dropped before the new file arrives, so the previous subtitle
        // never shows in the meantime.
        mCurrentSubtitle = info;
        mSubtitleAdapter.setCurrentSubtitleInfo(info);
        mCues = null;
        mAssTask.destory();
        setSubtitles("");
        // Null turns subtitles off: the host is told, and nothing is fetched or reported.
        if (info == null) {
            if (mListener != null) {
                mListener.onSubtitlesChange();
            }
            return;
        }
        mDisposables.add(SubtitleManager.getInstance().fetchSubtitleFile(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bytes -> {
                    // A file that arrives after another subtitle was picked is ignored.
                    if (info != mCurrentSubtitle) {
                        return;
                    }
                    // ASS content goes as bytes to the AssView renderer. Anything else is decoded
                    // as UTF-8 and parsed as SRT.
                    if (SubtitleManager.isAss(bytes)) {
                        isAssSubtitle = true;
                        mAssTask.initAss(mAssView, bytes);
                    } else {
                        isAssSubtitle = false;
                        mCues = SubtitleManager.parseSrt(new String(bytes, StandardCharsets.UTF_8));
                    }
                    showSubtitles();
                    // The line for the current position shows at once instead of waiting for the
                    // next progress tick.
                    updateSubtitleAt(getCurrentPosition());
                    if (mListener != null) {
                        mListener.onSubtitlesChange();
                    }
                }, throwable -> Logger.w(TAG, "subtitle %s failed: %s", info.getId(), throwable.toString())));
        // The choice is reported as soon as it is made, before the file loads and whether or not
        // loading succeeds.
        reportSubtitleChoice(info);
    }

    /**
     * There is no observeOn because both outcomes are only logged.
     */
    private void reportSubtitleChoice(PlaySubtitlesInfo info) {
        mDisposables.add(PlayDataManager.getInstance()
                .reportSubtitlesSetting(mTtid, mSeason, mEpisode, info.getLanguage())
                .subscribeOn(Schedulers.io())
                .subscribe(status -> Logger.i(TAG, "subtitle choice %s reported", info.getLanguage()),
                        throwable -> Logger.w(TAG, "subtitle choice not reported: %s", throwable.toString())));
    }

    private void updateSubtitleAt(long position) {
        // Nothing is drawn while subtitles are hidden or no subtitle is chosen.
        if (!subtitlesShown || mCurrentSubtitle == null) {
            return;
        }
        if (isAssSubtitle) {
            mAssTask.updateAssTimeStamp(position);
        } else if (mCues != null) {
            String text = SubtitleManager.textAt(mCues, position);
            // The view's tag holds the last cue text set, so the view is rewritten only when the
            // text changes rather than every 300 ms. A gap between cues clears the line once.
            CharSequence shown = mSubtitlesView.getText();
            if (text == null) {
                if (shown.length() > 0) {
                    setSubtitles("");
                }
            } else if (!text.equals(mSubtitlesView.getTag())) {
                setSubtitles(text);
            }
            // The tag becomes null during a gap, so the same text coming back after the gap is set
            // again.
            mSubtitlesView.setTag(text);
        }
    }

    /**
     * Subtitle look: size, colour and background by their positions in the style options
     * (DetailUtils).
     */
    public void setSubtitleStyle(int textSizePos, int textColorPos, int backColorPos) {
        // The size follows the current orientation; colour and background apply at once.
        mSubTextSizePos = textSizePos;
        mSubtitlesView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                subtitleTextSize(getResources().getConfiguration().orientation));
        mSubtitlesView.setTextColor(DetailUtils.getTextColor(getContext(), textColorPos));
        mSubtitlesView.setBackgroundColor(DetailUtils.getBackColor(getContext(), backColorPos));
    }

    private float subtitleTextSize(int orientation) {
        // Landscape has its own size option; every other orientation uses the portrait one.
        return orientation == Configuration.ORIENTATION_LANDSCAPE
                ? DetailUtils.getTextSizeInLandscape(getContext(), mSubTextSizePos)
                : DetailUtils.getTextSizeInPortrait(getContext(), mSubTextSizePos);
    }

    // ---------------------------------------------------------------- problem report

    /**
     * What the problem report says about the playing video (title, resource, account...).
     */
    public void setPlayIssueInfo(PlayIssueInfo info) {
        mPlayIssueInfo = info;
    }

    /**
     * Opens the problem report for what is playing (not for trailers).
     */
    public void showFeedbackDialog() {
        Activity activity = getActivity();
        // Trailers get no problem report, and the dialog needs a FragmentActivity's fragment
        // manager.
        if (isTrailer || !(activity instanceof FragmentActivity)) {
            return;
        }
        FeedbackDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), new OnFeedbackListener() {
            @Override
            public String onSubtitleUrl() {
                // The dialog asks for these values when it needs them, so it sees the subtitle and
                // position current at that moment.
                return mCurrentSubtitle == null ? "" : mCurrentSubtitle.getFilename();
            }

            @Override
            public PlaySubtitlesInfo getCurrentSubInfo() {
                return mCurrentSubtitle;
            }

            @Override
            public PlayIssueInfo getPlayIssueInfo() {
                // Without host info a new object is used. Otherwise the host's own object gets the
                // current position and a duration clamped to at least 0.
                PlayIssueInfo info = mPlayIssueInfo == null ? new PlayIssueInfo() : mPlayIssueInfo;
                info.setCurrentPosition(getCurrentPosition());
                info.setDuration(Math.max(0, getDuration()));
                return info;
            }

            @Override
            public void onClose() {
            }
        });
    }
}
