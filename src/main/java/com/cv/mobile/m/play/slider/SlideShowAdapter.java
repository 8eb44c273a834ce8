/*
 * Two constructors choose one of two exclusive modes: exactly one of urls and notices is non-null,
 * and both getItem and getCount branch on notices != null. Both lists are copied at construction,
 * so later changes to the caller's list do not change the page count. The state-pager base with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page.
 */
package com.cv.mobile.m.play.slider;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cv.media.c.dao.notify.NoticeDO;
import com.cv.mobile.m.play.ui.VodMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a ViewPagerSlideShow: one SlideShowFragment per backdrop URL, or per pause-ad
 * notice (whose taps and close go to the player's listener).
 */
public class SlideShowAdapter extends FragmentStatePagerAdapter {

    private final List<String> urls;
    private final List<NoticeDO> notices;
    private final boolean showPrompt;
    private final VodMediaPlayer.OnVodMediaPlayerListener eventCallback;

    public SlideShowAdapter(FragmentManager fm, List<String> urls, boolean showPrompt) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // A null list becomes empty, so getCount returns 0 instead of failing.
        this.urls = urls == null ? new ArrayList<>() : new ArrayList<>(urls);
        this.notices = null;
        this.showPrompt = showPrompt;
        // Backdrop pages get no listener; their fragments receive null.
        this.eventCallback = null;
    }

    public SlideShowAdapter(FragmentManager fm, List<NoticeDO> notices, VodMediaPlayer.OnVodMediaPlayerListener eventCallback) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.urls = null;
        this.notices = notices == null ? new ArrayList<>() : new ArrayList<>(notices);
        // Notice pages always show the prompt, whatever the caller wants.
        this.showPrompt = true;
        this.eventCallback = eventCallback;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (notices != null) {
            // FIT_XY stretches a notice image to fill the page, while backdrops use CENTER_CROP,
            // which keeps the aspect ratio and crops the edges.
            return new SlideShowFragment(ImageView.ScaleType.FIT_XY, notices.get(position), showPrompt, eventCallback);
        }
        return new SlideShowFragment(ImageView.ScaleType.CENTER_CROP, urls.get(position), showPrompt, eventCallback);
    }

    @Override
    public int getCount() {
        // Uses the same mode test as getItem, so positions always index the list that getItem
        // reads.
        return notices != null ? notices.size() : urls.size();
    }
}
