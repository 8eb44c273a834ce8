/*
 * Plays a single trailer in a player forced into landscape. The launching intent supplies a raw
 * address, a title and a source, and the page opens with an idle player after a reset. When the
 * player reports onPreparePlay, the network check runs. TrailerPlayViewModel then resolves a
 * playable address off the main thread and posts it back through LiveData, where initListener
 * hands it to the player. Network changes and disconnects reported by the player go through the
 * same Rx-wrapped dialogs, and most outcomes end in resetPlayer. Orientation changes swap between
 * a 16:9 portrait layout and a full-screen landscape layout, and toggle the system bars and touch
 * handling.
 */
package com.cv.mobile.m.play.trailer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.cv.media.aar.R;
import com.cv.media.c.dao.notify.NoticeDO;
import com.cv.media.c.play.utils.PlayUtils;
import com.cv.media.c.proxy.utils.NetworkUtil;
import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.media.lib.log.Logger;
import com.cv.media.lib.mvx.mvvm.MVVMBaseActivity;
import com.cv.media.lib.ui.toast.ToastUtils;
import com.cv.mobile.c.ui.dialog.NoticeDialog;
import com.cv.mobile.m.play.databinding.MPlayLayoutAcitivityTrailerPlayBinding;
import com.cv.mobile.m.play.listener.ConnectionChangeListener;
import com.cv.mobile.m.play.router.PlayServer;
import com.cv.mobile.m.play.ui.VodMediaPlayer;
import com.cv.mobile.m.play.utils.NetworkUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.vod.android.arouter.facade.annotation.Route;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 预告片播放界面
 */
@Route(path = "/play/trailerPlay")
public class TrailerPlayActivity extends MVVMBaseActivity<TrailerPlayViewModel, MPlayLayoutAcitivityTrailerPlayBinding>
        implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final String TAG = TrailerPlayActivity.class.getSimpleName();

    /**
     * Intent extra keys are read once in initData. A missing extra leaves the matching field null,
     * and a null address ends in the view model's error path.
     */
    public static final String KEY_PLAY_URL = "play_url";
    public static final String KEY_PLAY_TITLE = "play_title";
    public static final String KEY_PLAY_SOURCE = "play_source";

    private String mPlayUrl;
    private String mVideoName;
    private String mSource;
    private Context mContext;
    private boolean isMovie = true;
    /**
     * Picks the cache-mode setting and wording in showNetworkChooseDialog. It starts false, and
     * the settings button clears it.
     */
    private boolean isInCacheMode = false;
    private int screenWidthInPixel;
    /**
     * Set once a resolved address has been handed to the player. Until then, a switch to Wi-Fi or
     * mobile data shows no prompt.
     */
    private boolean hasPrepare = false;

    private ImmersionBar mImmersionBar;
    private RelativeLayout.LayoutParams layoutParamsForPortrait;
    private RelativeLayout.LayoutParams layoutParamsForLandscape;

    /**
     * Every resetPlayer call installs this callback on the player again. The methods with empty
     * bodies ignore those player events.
     */
    private VodMediaPlayer.OnVodMediaPlayerListener playerEventCallback = new VodMediaPlayer.OnVodMediaPlayerListener() {
        @Override
        public void onPreparePlay() {
            // An expired service only shows a toast, so playback never starts from this path.
            if (PlayServer.getInstance().isServiceExpired()) {
                ToastUtils.showToast(ContextProvider.getContext(), R.string.m_play_str_code_user_service_expired);
            } else {
                // Only a true answer (online, and allowed on the current network) starts resolving
                // the address. A false answer leaves the player idle, and an offline error shows
                // its message as a toast.
                showNetworkChooseDialog().subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            startPlay();
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showToast(TrailerPlayActivity.this, throwable.getMessage());
                    }
                });
            }

        }

        @Override
        public void onNetworkChange(VodMediaPlayer.Action action) {
            // The dialog's answer, true or false, is passed straight to the player's action. An
            // offline error is shown as a toast, and the action is not called.
            showNetworkChooseDialog().subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (null != action) {
                        action.call(aBoolean);
                    }
                }

            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    ToastUtils.showToast(TrailerPlayActivity.this, throwable.getMessage());
                }
            });
        }

        @Override
        public void onNetworkChange(ConnectionChangeListener.ConnectionType type) {
            // 网络状态发现变化 (WIFI 连接 -> 移动网络 连接 / WIFI 连接 -> 未连接 )
            if (((ConnectionChangeListener.ConnectionType.MOBILE == type) || (ConnectionChangeListener.ConnectionType.WIFI == type)) && hasPrepare) {
                // Whatever the user answers, the player is reset to its idle state, so playback
                // that had begun must be started again.
                showNetworkChooseDialog().subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        resetPlayer();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showToast(TrailerPlayActivity.this, throwable.getMessage());
                    }
                });
            } else if (ConnectionChangeListener.ConnectionType.NONE == type) {
                // A lost connection is checked again after one second on the main thread. A drop
                // that recovers within that second leaves playback alone; only if the device is
                // still offline is the player reset and the user told.
                Observable.timer(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                if (!NetworkUtil.isConnectingToInternet()) {
                                    resetPlayer();
                                    ToastUtils.showToast(TrailerPlayActivity.this, R.string.m_play_str_network_is_disconnected);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                            }
                        });
            }
        }

        @Override
        public void onNetworkDisconnected(VodMediaPlayer.Action<Boolean> action) {
            // The dialog cannot be cancelled and emits only when OK is pressed, so the action runs
            // with true once the user acknowledges the disconnect.
            showNetworkStatusDialog().subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean && null != action) {
                        action.call(aBoolean);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    Logger.e(TAG, "unexpected error.");
                }
            });
        }

        @Override
        public void onSkip(NoticeDO noticeDO) {
        }

        @Override
        public void onSubtitlesChange() {

        }

        @Override
        public void onResourcesChange() {

        }

        @Override
        public void onPlayerType(int playerType) {
        }

        @Override
        public void onVideoEpisodeChange() {

        }

        @Override
        public void onClickTitleHelp() {

        }

        @Override
        public void onClose() {

        }

        @Override
        public void onDlnaDeviceChange() {

        }

        @Override
        public void onDlnaStop() {

        }

        @Override
        public void onNextEpisode() {

        }

        @Override
        public void onPrepared(IMediaPlayer mp) {

        }

        @Override
        public void onLocaleChange() {
            // A locale change closes the page rather than updating it in place.
            finish();
        }

        @Override
        public void onCompletion(IMediaPlayer iMediaPlayer) {
            // At the end of the trailer the player returns to a replayable look: play icon and top
            // bar shown, bottom bar hidden.
            mBinding.vodMediaPlayer.showPlayIcon().hideBottom().showTop();
        }

        @Override
        public void onSeekCompleted(long duration, long position) {

        }

        @Override
        public void onError(IMediaPlayer iMediaPlayer, int position, int reason) {
        }

        @Override
        public void finishActivity() {
            finish();
        }

        @Override
        public void onResetPlayer() {
            resetPlayer();
        }
    };

    /**
     * Registered on the decor view in statusBarConfig. Layout passes are observed, but nothing is
     * done with them.
     */
    @Override
    public void onGlobalLayout() {

    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void initData() {
        // Sets the enter animation for this page; finish applies the matching exit pair.
        overridePendingTransition(R.anim.m_play_anim_activity_enter, R.anim.m_play_anim_activity_exit);
        Intent intent = getIntent();
        mPlayUrl = intent.getStringExtra(KEY_PLAY_URL);
        mVideoName = intent.getStringExtra(KEY_PLAY_TITLE);
        mSource = intent.getStringExtra(KEY_PLAY_SOURCE);
        // The fields read above must be set before initView, which puts the title on the player.
        initView();
        initListener();
    }

    @Override
    public int getLayoutID() {
        return R.layout.m_play_layout_acitivity_trailer_play;
    }

    private void initView() {
        mContext = this;

        if (isStatusBarEnabled()) {
            statusBarConfig().init();
        }
        //强制横屏。竖屏时播放器宽高为16:9的宽高比例。
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mBinding.vodMediaPlayer.setVodTitle(mVideoName);

        //用户当前设备的屏幕大小，单位是像素
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidthInPixel = displayMetrics.widthPixels;

        // 重置播放器
        resetPlayer();

        //初始化竖屏播放器的高度
        layoutParamsForPortrait = (RelativeLayout.LayoutParams) mBinding.layoutPlayer.getLayoutParams();
        // 16:9
        layoutParamsForPortrait.height = screenWidthInPixel * 9 / 16;
        // This params object is the one onConfigurationChanged applies again for portrait. For a
        // 1080-pixel width its height is 1080 * 9 / 16 = 607, with the fraction dropped by integer
        // division.
        mBinding.layoutPlayer.setLayoutParams(layoutParamsForPortrait);
        mBinding.layoutPlayer.requestLayout();

        //初始化横屏播放器的高度
        layoutParamsForLandscape = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

    }

    private void initListener() {
        // Runs on the main thread each time the view model posts a resolved address. An empty
        // value shows the bad-address toast and closes the page.
        mViewModel.updatePlaySourceLiveData.observe(this, realPlayUrl -> {
            // 获取到真实播放地址后，开始进行播放
            if (TextUtils.isEmpty(realPlayUrl)) {
                ToastUtils.showToast(TrailerPlayActivity.this,
                        getString(R.string.m_play_str_pure_play_state_error_url));
                TrailerPlayActivity.this.finish();
            }
            mBinding.vodMediaPlayer.setPlaySource(realPlayUrl);
            mBinding.vodMediaPlayer.startPlay();
            // From here on, switches to Wi-Fi or mobile data prompt the user and reset the player.
            hasPrepare = true;

        });

        // A trailer whose address can't be resolved is reported as a bad address, and the page closes.
        mViewModel.updateThrowableLiveData.observe(this, throwable -> {
            ToastUtils.showToast(TrailerPlayActivity.this,
                    getString(R.string.m_play_str_pure_play_state_error_url));
            TrailerPlayActivity.this.finish();
        });
    }

    private void startPlay() {
        // The loading box is shown before resolution starts, so the user sees progress while the
        // address is fetched off the main thread.
        updatePlayerUI();
        mViewModel.startPlay(mPlayUrl, mSource);
    }

    private void updatePlayerUI() {
        // 设置标题，隐藏播放Icon，显示加载框
        mBinding.vodMediaPlayer.setVodTitle(mVideoName);

        mBinding.vodMediaPlayer.hidePlayIcon().showLoadingBox();
    }

    private boolean isPlayerLandscape() {
        // Reads the player's own orientation, not the activity's. Both landscape and reverse
        // landscape count.
        return ((mBinding.vodMediaPlayer.getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) ||
                (mBinding.vodMediaPlayer.getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.vodMediaPlayer.onResume();
        // Returning to a landscape player hides the system bars again.
        if (isPlayerLandscape()) {
            hideSystemUI();
        }
        // Audio focus is taken here and given back in onPause, keeping the two calls paired.
        PlayUtils.muteAudioFocus(mContext, true);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.vodMediaPlayer.onPause();
        PlayUtils.muteAudioFocus(mContext, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait uses the 16:9 params from initView, with player touch disabled and bars shown.
        // Landscape fills the parent, with touch enabled and bars hidden. Any other orientation
        // keeps the current layout.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Logger.i(TAG, "it is portrait");
            mBinding.layoutPlayer.setLayoutParams(layoutParamsForPortrait);
            mBinding.vodMediaPlayer.forbidTouch(true);
            showSystemUI();
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Logger.i(TAG, "it is landscape");
            mBinding.layoutPlayer.setLayoutParams(layoutParamsForLandscape);
            mBinding.vodMediaPlayer.forbidTouch(false);
            hideSystemUI();
        }
        // The player is told of every change, including ones neither branch handles.
        mBinding.vodMediaPlayer.onConfigurationChanged(newConfig);
    }

    private void hideSystemUI() {
        // This is null only if statusBarConfig never ran. isStatusBarEnabled returns true, so
        // initView always creates it.
        if (getStatusBarConfig() != null) {
            getStatusBarConfig().fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR).init();
        }
    }

    private void showSystemUI() {
        if (getStatusBarConfig() != null) {
            getStatusBarConfig().fullScreen(false).hideBar(BarHide.FLAG_SHOW_BAR).init();
        }
    }

    /**
     * Always true here, so initView always builds the status-bar configuration.
     */
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * 获取状态栏配置
     */
    public ImmersionBar getStatusBarConfig() {
        return mImmersionBar;
    }

    /**
     * 状态栏配置
     */
    private ImmersionBar statusBarConfig() {
        // Stores the builder so hideSystemUI and showSystemUI can reconfigure it; initView calls
        // init on it once.
        mImmersionBar = ImmersionBar.with(this)
                .keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                .fitsSystemWindows(true);
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
        return mImmersionBar;
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is set after super.finish, so every finish call in this class,
        // including those from the player callbacks and the error observers, gets the same
        // transition.
        overridePendingTransition(R.anim.m_play_anim_activity_enter2, R.anim.m_play_anim_activity_exit2);
    }

    private void resetPlayer() {
        // 重置播放器
        if (null != mBinding.vodMediaPlayer) {
            // Stops playback and returns every overlay to the idle trailer look, blanking the
            // title, subtitles and next-episode option. updatePlayerUI sets the title again before
            // the next play.
            mBinding.vodMediaPlayer.stopPlay();
            mBinding.vodMediaPlayer.hideLoadingBox()
                    .hideDlnaBox()
                    .hideTop()
                    .hideBottom()
                    .showPlayIcon()
                    .hideFastForwardIcon()
                    .hideFastRewindIcon()
                    .hideRight()
                    .setTrailer(true)
                    .hideSubtitles()
                    .setSubtitles("")
                    .setVodTitle("")
                    .setAllowDisplayNextEpisode(false)
                    .setHandPause(false);
            // Installing the callback on each reset keeps playerEventCallback as the player's
            // listener.
            mBinding.vodMediaPlayer.setOnEventCallback(playerEventCallback);
        }

    }

    /**
     * 提示网络断开
     */
    private Observable<Boolean> showNetworkStatusDialog() {
        // Cold observable: each subscription shows a new dialog that cannot be cancelled. Nothing
        // is emitted and the stream never ends until OK is pressed.
        return Observable.create(subscriber -> {
            NoticeDialog.builder(TrailerPlayActivity.this)
                    .setMsg(R.string.m_play_str_network_is_disconnected)
                    .setPositiveButton(R.string.m_play_str_ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            subscriber.onNext(true);
                            subscriber.onComplete();
                        }
                    })
                    .setCancelable(false)
                    .show();
        });
    }

    /**
     * 判断当前的网络状态 是否可以播放数据
     */
    private Observable<Boolean> showNetworkChooseDialog() {
        // Cold observable, checked again on each subscription. Offline ends in an error carrying
        // the not-available message. When online, it emits true at once if the traffic setting
        // allows play or the network is not mobile. On mobile data without permission, a dialog
        // that cannot be cancelled emits false from either button.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                if (NetworkUtil.isConnectingToInternet()) {
                    // 缓存时，移动网络是否允许播放
                    // 非缓存时，移动网络是否允许播放
                    boolean isAllowToPlay = isInCacheMode ? PlayServer.getInstance().cacheMobileTraffic() : PlayServer.getInstance().playMobileTraffic();
                    // For example, with the mobile-traffic setting off and the device on mobile
                    // data, the prompt appears. On Wi-Fi the same setting yields true with no
                    // dialog.
                    if (!isAllowToPlay && NetworkUtils.isMobileNetwork(TrailerPlayActivity.this)) {
                        NoticeDialog.builder(TrailerPlayActivity.this)
                                .setMsg(getString(isInCacheMode ? R.string.m_play_str_allow_cache_in_comm_network_one_time : R.string.m_play_str_play_the_video_with_mobile_data_tips))
                                .setPositiveLongButton(isInCacheMode ? R.string.m_play_str_user_service_purchase_now : R.string.m_play_str_go_to_settings, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (isInCacheMode) {
                                            isInCacheMode = false;
                                        }
                                        // The settings page is opened, but false is still emitted,
                                        // so nothing plays until the user starts again.
                                        PlayServer.getInstance().toSettingPage();
                                        emitter.onNext(false);
                                        emitter.onComplete();
                                    }
                                }).setNegativeLongButton(R.string.m_play_str_no, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                emitter.onNext(false);
                                emitter.onComplete();
                            }
                        }).setCancelable(false).show();
                    } else {
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                } else {
                    // Every subscriber in this class shows this message in a toast.
                    emitter.onError(new RuntimeException(getString(R.string.m_play_str_network_is_not_available)));
                }
            }
        });

    }

}
