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
 * Pages of a slide show: one SlideShowFragment per backdrop image URL, or per ad notice (a tap on
 * a notice goes to the player listener's onSkip).
 */
public class SlideShowAdapter extends FragmentStatePagerAdapter {

    private final List<String> urls = new ArrayList<>();
    private final List<NoticeDO> notices = new ArrayList<>();
    private final boolean showPrompt;
    private final VodMediaPlayer.OnVodMediaPlayerListener eventCallback;

    public SlideShowAdapter(FragmentManager fm, List<String> urls, boolean showPrompt) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.urls.addAll(urls);
        this.showPrompt = showPrompt;
        this.eventCallback = null;
    }

    public SlideShowAdapter(FragmentManager fm, List<NoticeDO> notices, VodMediaPlayer.OnVodMediaPlayerListener eventCallback) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.notices.addAll(notices);
        this.showPrompt = false;
        this.eventCallback = eventCallback;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (!notices.isEmpty()) {
            return new SlideShowFragment(ImageView.ScaleType.FIT_XY, notices.get(position), showPrompt, eventCallback);
        }
        return new SlideShowFragment(ImageView.ScaleType.CENTER_CROP, urls.get(position), showPrompt, eventCallback);
    }

    @Override
    public int getCount() {
        return notices.isEmpty() ? urls.size() : notices.size();
    }
}
