/*
 * Plays a trailer over a banner view by adding an overlay container with a mask image, a centred
 * play icon and a bottom-right sound icon, then inserting a trailer player fragment into it once
 * the container is attached. The player arrives later through onCallBack; until then
 * setSourceAndUrl keeps the request in pendingData and replays it when the player is known. Player
 * events switch the overlay between hidden (poster shown) and visible (video shown) and report
 * start and stop through videoPlayCallback.
 */
package com.cv.mobile.m.home.sub.waterfall.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cv.media.aar.R;
import com.cv.media.c.interfaces.service.play.IPlayService;
import com.cv.media.c.interfaces.service.play.IVodPlayCallback;
import com.cv.media.c.interfaces.service.play.IVodPlayer;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.common_utils.utils.UiUtils;
import com.cv.mobile.c.ui.Constants;
import com.cv.mobile.c.ui.column.ui.ifs.IBannerView;
import com.cv.mobile.m.home.sub.HomeTrailerSC;
import com.vod.android.arouter.launcher.ARouter;

import java.util.Objects;

class BannerPlayHelper implements IVodPlayCallback, IBannerPlayHelper {
    IBannerView iBannerView;
    FrameLayout flFrgContainer;
    AppCompatImageView ivPlay;
    ImageView ivMask;
    Fragment playerFragment;
    IVodPlayer iVodPlayer;
    ICallBack<Object> soundIconClickCallback;
    ICallBack<Boolean> videoPlayCallback;
    AppCompatImageView ivSoundControl;
    HomeTrailerSC pendingData;
    HomeTrailerSC currentData;

    public BannerPlayHelper(View view, FragmentManager fragmentManager) {
        init(view, fragmentManager);
    }

    public void init(View bannerView, FragmentManager fragmentManager) {
        // The banner view must implement IBannerView and also be a ViewGroup, since it is cast to
        // ViewGroup to host the container.
        this.iBannerView = (IBannerView) bannerView;
        ivSoundControl = new AppCompatImageView(bannerView.getContext());
        // The container gets the sound icon so that its touch filter can route taps to it.
        this.flFrgContainer = new PlayContainer(bannerView.getContext(), this, ivSoundControl);
        ivMask = new ImageView(bannerView.getContext());
        ivMask.setImageBitmap((Bitmap) Constants.MASK_Banner.get());
        ivMask.setScaleType(ImageView.ScaleType.FIT_XY);
        flFrgContainer.addView(ivMask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The fragment transaction adds the player by container id, so the container needs a
        // generated id.
        flFrgContainer.setId(View.generateViewId());
        // Starts hidden so the banner's own poster shows until a video starts.
        flFrgContainer.setVisibility(View.INVISIBLE);
        ivSoundControl.setImageResource(R.drawable.home_sound);
        int paddingSound = UiUtils.getPixelF(bannerView.getContext(), 12.0F);
        ivSoundControl.setPadding(paddingSound, paddingSound, paddingSound, paddingSound);
        // The touch area is the 24dp icon plus 12dp padding on each side, 48dp in all; the margins
        // subtract that padding so the visible icon sits 19dp from the right edge and 21dp from
        // the bottom.
        FrameLayout.LayoutParams lpSound = new FrameLayout.LayoutParams(paddingSound * 2 + UiUtils.getPixelF(bannerView.getContext(), 24.0F), paddingSound * 2 + UiUtils.getPixelF(bannerView.getContext(), 24.0F));
        lpSound.gravity = Gravity.END | Gravity.BOTTOM;
        lpSound.rightMargin = UiUtils.getPixelF(bannerView.getContext(), 19.0F) - paddingSound;
        lpSound.bottomMargin = UiUtils.getPixelF(bannerView.getContext(), 21.0F) - paddingSound;
        flFrgContainer.addView(ivSoundControl, lpSound);
        ivSoundControl.setOnClickListener(v -> {
            if (this.soundIconClickCallback != null) {
                this.soundIconClickCallback.call(null);
            }
        });

        ivPlay = new AppCompatImageView(bannerView.getContext());
        ivPlay.setImageResource(R.drawable.c_ui_ic_play);
        ivPlay.setVisibility(View.INVISIBLE);
        FrameLayout.LayoutParams lpPlay =
                new FrameLayout.LayoutParams(UiUtils.getPixelF(bannerView.getContext(), 49.0F), UiUtils.getPixelF(bannerView.getContext(), 49.0F));
        lpPlay.gravity = Gravity.CENTER;
        flFrgContainer.addView(ivPlay, lpPlay);
        ((ViewGroup) iBannerView).addView(flFrgContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The trailer fragment is created with this helper as its callback, which is how
        // onCallBack later receives the player.
        Fragment fragment = ARouter.getInstance().navigation(IPlayService.class).startTrailerFragment(bannerView.getContext(), null, null, this);
        playerFragment = fragment;
        ((ViewGroup) iBannerView).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                flFrgContainer.getLayoutParams().width = v.getWidth();
                flFrgContainer.getLayoutParams().height = v.getHeight();
                flFrgContainer.layout(0, 0, v.getWidth(), v.getHeight());
                ((ViewGroup) iBannerView).removeOnLayoutChangeListener(this);
            }
        });
        flFrgContainer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                flFrgContainer.getLayoutParams().height = ((ViewGroup) iBannerView).getHeight();
                if (playerFragment != null) {
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.add(flFrgContainer.getId(), fragment);
                    // Commits synchronously so the fragment's view is in the container before the
                    // overlays are raised, and does not fail if state was already saved.
                    ft.commitNowAllowingStateLoss();
                    // The fragment view is added above the existing children, so the mask, play
                    // and sound icons are brought back on top.
                    ivMask.bringToFront();
                    ivPlay.bringToFront();
                    ivSoundControl.bringToFront();
                }
                // Removing the listener means a later re-attach does not add the fragment a second
                // time.
                flFrgContainer.removeOnAttachStateChangeListener(this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
    }

    /**
     * Compares only url and source; trailerInfo and isSoundOn differences do not count as a new
     * trailer.
     */
    private boolean isTrailerInfoSame(HomeTrailerSC newItem, HomeTrailerSC oldItem) {
        return Objects.equals(newItem.url, oldItem.url) && Objects.equals(newItem.source, oldItem.source);
    }

    @Override
    public void setSourceAndUrl(HomeTrailerSC homeTrailerSC) {
        // Cleared first so that the replay from onCallBack does not leave the same request
        // pending.
        this.pendingData = null;
        if (this.iVodPlayer != null) {
            // Sound is applied even for an unchanged trailer, so toggling sound does not restart
            // playback.
            setSoundOn(homeTrailerSC.isSoundOn);
            if (currentData != null && isTrailerInfoSame(currentData, homeTrailerSC)) {
                return;
            }
            ivPlay.setVisibility(View.INVISIBLE);
            this.currentData = homeTrailerSC;
            // A source takes precedence and is passed with url as its key; url alone uses setUrl;
            // with neither, playback stops and the played state is reported false.
            if (currentData.source != null) {
                iVodPlayer.setTrailerInfo(currentData.trailerInfo);
                iVodPlayer.setSourceAndKey(currentData.source, currentData.url);
            } else if (currentData.url != null) {
                iVodPlayer.setTrailerInfo(currentData.trailerInfo);
                iVodPlayer.setUrl(currentData.url);
            } else {
                stop();
            }
        } else {
            // No player yet, so a copyAll of the request waits here for onCallBack.
            this.pendingData = HomeTrailerSC.copyAll(homeTrailerSC);
        }
        // Not reached for an unchanged trailer; for a new or pending one the overlay stays hidden
        // until onVideoStart.
        showVideoPoster(true);
    }

    @Override
    public void stop() {
        if (iVodPlayer != null) {
            iVodPlayer.stop();
        }
        // Clearing currentData lets the same trailer start again on the next setSourceAndUrl.
        currentData = null;
        if (videoPlayCallback != null) {
            videoPlayCallback.call(false);
        }
    }

    @Override
    public void reset() {
        if (iVodPlayer != null) {
            iVodPlayer.stop();
        }
        // Unlike stop, it also drops both callbacks and reports nothing to videoPlayCallback.
        currentData = null;
        soundIconClickCallback = null;
        videoPlayCallback = null;
    }

    @Override
    public void pause() {
        // The play icon marks the paused state and is hidden again by resume.
        ivPlay.setVisibility(View.VISIBLE);
        if (iVodPlayer != null) {
            iVodPlayer.pause();
        }
    }

    @Override
    public void resume() {
        ivPlay.setVisibility(View.INVISIBLE);
        if (iVodPlayer != null) {
            iVodPlayer.resume();
        }
    }

    @Override
    public void onVideoStart() {
        showVideoPoster(false);
        if (currentData != null) {
            // The current item's sound state is applied to the player again when playback starts.
            setSoundOn(currentData.isSoundOn);
        }
        if (videoPlayCallback != null) {
            videoPlayCallback.call(true);
        }
    }

    @Override
    public void onCallBack(IVodPlayer iVodPlayer) {
        this.iVodPlayer = iVodPlayer;
        if (pendingData != null) {
            setSourceAndUrl(pendingData);
        }
    }

    private void setSoundOn(boolean on) {
        ivSoundControl.setSelected(on);
        if (iVodPlayer != null) {
            iVodPlayer.setNeedMute(!on);
        }
    }

    @Override
    public void setSoundIconClickCallback(ICallBack<Object> soundIconClickCallback) {
        this.soundIconClickCallback = soundIconClickCallback;
    }

    @Override
    public void setVideoPlayCallback(ICallBack<Boolean> videoPlayCallback) {
        this.videoPlayCallback = videoPlayCallback;
    }

    @Override
    public long getProgress() {
        // Returns 0 while no player has been received.
        return iVodPlayer != null ? iVodPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void onComplete() {
        showVideoPoster(true);
        if (videoPlayCallback != null) {
            videoPlayCallback.call(false);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // The overlay is hidden, but videoPlayCallback is not told that playback ended.
        showVideoPoster(true);
        throwable.printStackTrace();
    }

    @Override
    public void showVideoPoster(boolean show) {
        // The flag is inverted: true hides the video container so the poster underneath shows,
        // false shows the video.
        flFrgContainer.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Overlay container that lets every touch fall through to the banner except those landing on
     * the sound icon.
     */
    private static class PlayContainer extends FrameLayout {
        View ivSoundControl;
        BannerPlayHelper bannerPlayHelper;

        public PlayContainer(@NonNull Context context, BannerPlayHelper bannerPlayHelper, View ivSoundControl) {
            super(context);
            this.bannerPlayHelper = bannerPlayHelper;
            this.ivSoundControl = ivSoundControl;
        }

        /**
         * This constructor leaves the sound icon null, so the container consumes no touches.
         */
        public PlayContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        // Only touches inside the sound icon are consumed; all others pass through to the views below.
        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            boolean handled = false;
            if (ivSoundControl != null) {
                // Converts to the icon's local coordinates; with the icon at left 300 and top 200,
                // a touch at (320, 230) becomes (20, 30), which lies inside a 48 by 48 icon.
                float tx = ev.getX() - ivSoundControl.getLeft();
                float ty = ev.getY() - ivSoundControl.getTop();
                boolean contains = tx >= 0 && ty >= 0 && tx < ivSoundControl.getWidth() && ty < ivSoundControl.getHeight();
                if (contains) {
                    // The event is shifted into the icon's coordinate space before it is handed to
                    // the icon.
                    ev.offsetLocation(-ivSoundControl.getLeft(), -ivSoundControl.getTop());
                    handled = ivSoundControl.dispatchTouchEvent(ev);
                }
            }
            return handled;
        }
    }
}
