/*
 * Bottom or side dialog that shows extra details for a video in four tabbed, swipeable pages:
 * plot, awards, synopsis and parents guide. Callers open it through show() with a Bundle, whose
 * entries are read once in onCreate into fields. onViewCreated then binds the views, builds the
 * page fragments from those fields and links the TabLayout and the ViewPager2 so that each follows
 * the other. onStart sizes and anchors the window by orientation. The page list is shared by
 * reference with the adapter, so updatePagerData can reach the stored page instances through
 * createFragment.
 */
package com.cv.mobile.m.play.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.cv.media.aar.R;
import com.cv.media.c.meta.model.MediaAward;
import com.cv.media.c.meta.model.ParentsGuide;
import com.cv.media.c.meta.model.SynopsisMeta;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.lib.log.Logger;
import com.cv.mobile.m.play.utils.DensityUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewMoreFragment extends DialogFragment {

    /**
     * Serves as both the fragment-manager tag in show() and the log tag, and every instance shares
     * it, so an earlier dialog is found and replaced.
     */
    private static final String TAG = ViewMoreFragment.class.getSimpleName();

    private TabLayout viewMoreTabs;
    private ViewPager2 viewMoreTabsPager;
    private ImageView close;

    private ArrayList<MediaAward> mediaAwards;
    private SynopsisMeta synopsisMetas;
    private ArrayList<ParentsGuide> parentsGuides;
    private VideoMeta videoMeta;

    /**
     * Bundle keys read in onCreate. The values must be Serializable, as ArrayList<MediaAward>,
     * SynopsisMeta, ArrayList<ParentsGuide> and VideoMeta in turn, or the casts there throw
     * ClassCastException.
     */
    public static final String KEY_MEDIA_AWARD = "key_media_award";
    public static final String KEY_SYNOPSIS_META = "key_synopsis_meta";
    public static final String KEY_PARENTS_GUIDE = "key_parents_guide";
    public static final String KEY_VIDEO_META = "key_video_meta";

    /**
     * Page fragments in tab order. The adapter holds this same list object, so clearing or
     * refilling it here changes what the pager serves.
     */
    private List<Fragment> mFragmentArrays = new ArrayList<>();

    private ViewMoreAdapter viewMoreAdapter;

    /**
     * Removes any earlier dialog under the same tag and adds the new one in one transaction.
     * DialogFragment.show(ft, tag) commits it, so the caller must not commit ft again.
     */
    public static ViewMoreFragment show(FragmentManager fm, Bundle bundle) {
        Fragment pre = fm.findFragmentByTag(TAG);
        FragmentTransaction ft = fm.beginTransaction();
        if (pre != null) {
            ft.remove(pre);
        }
        ViewMoreFragment viewMoreFragment = new ViewMoreFragment();
        viewMoreFragment.setArguments(bundle);
        viewMoreFragment.show(ft, TAG);
        return viewMoreFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);

        Bundle arguments = getArguments();
        // With no arguments, or with a key missing, the field stays null and the matching page is
        // built with null data.
        if (null != arguments) {
            mediaAwards = (ArrayList<MediaAward>) arguments.getSerializable(KEY_MEDIA_AWARD);
            synopsisMetas = (SynopsisMeta) arguments.getSerializable(KEY_SYNOPSIS_META);
            parentsGuides = (ArrayList<ParentsGuide>) arguments.getSerializable(KEY_PARENTS_GUIDE);
            videoMeta = (VideoMeta) arguments.getSerializable(KEY_VIDEO_META);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // If getDialog() or its window is null, the catch only logs, and the window keeps its
        // default size and position.
        try {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // In landscape the dialog slides in from the right, otherwise
            // it slides up from the bottom
            if (isLandscape()) {
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                // Integer arithmetic: with screenhightPx at 1080, the width is 1080 / 2 + 50 = 590
                // px.
                layoutParams.width = DensityUtil.screenhightPx / 2 + 50;
                layoutParams.gravity = Gravity.RIGHT;
                layoutParams.windowAnimations = R.style.m_play_style_RightInAndOutStyle;
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Multiplies before dividing: 1080 * 9 / 16 = 9720 / 16 = 607 px, with the
                // fraction truncated.
                layoutParams.height = DensityUtil.screenhightPx * 9 /16;
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.windowAnimations = R.style.m_play_style_BottomInAndOutStyle;
            }
            // Clears the decor view's padding so the content reaches the edges of the sized
            // window.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(layoutParams);
            // A transparent window background leaves the inflated layout's own background as the
            // visible one.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception e) {
            Logger.e(TAG, "set view more dialog width fail");
        }
    }

    private boolean isLandscape() {
        Configuration mConfiguration = getResources().getConfiguration();
        int ori = mConfiguration.orientation;
        Logger.i(TAG, "isLandscape ori: %s", ori);
        // Only ORIENTATION_LANDSCAPE counts, so portrait and undefined orientations both get the
        // bottom layout.
        if (Configuration.ORIENTATION_LANDSCAPE == ori) {
            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.m_play_layout_dialog_view_more, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: initData and initListener use the views found in initView, and the
        // listeners drive the adapter that initData sets.
        initView(view);
        initData();
        initListener();
    }

    private void initView(View view) {
        viewMoreTabs = view.findViewById(R.id.view_more_tabs);
        viewMoreTabsPager = view.findViewById(R.id.view_more_tabs_pager);
        close = view.findViewById(R.id.close);
    }

    private void initData() {
        // Clearing first keeps the list at four pages if the view is created again for the same
        // fragment instance.
        mFragmentArrays.clear();
        // These indexes (plot 0, awards 1, synopsis 2, parents guide 3) must match the tab order,
        // because tabs and pages are linked only by position.
        mFragmentArrays.add(PlotFragment.newInstance(videoMeta != null ? videoMeta.getPlot() : null));
        mFragmentArrays.add(AwardsFragment.newInstance(mediaAwards));
        mFragmentArrays.add(SynopsisFragment.newInstance(synopsisMetas));
        mFragmentArrays.add(ParentGuideFragment.newInstance(parentsGuides));
        // Adapter is bound to this fragment, so page fragments follow the dialog's lifecycle.
        viewMoreAdapter = new ViewMoreAdapter(this, mFragmentArrays);
        viewMoreTabsPager.setAdapter(viewMoreAdapter);
        // Keeps one page on each side of the current one created and laid out, so the neighbours
        // are ready before a swipe reaches them.
        viewMoreTabsPager.setOffscreenPageLimit(1);
    }

    private void initListener() {
        // Removes earlier tab listeners so that a recreated view does not stack duplicates.
        viewMoreTabs.clearOnTabSelectedListeners();
        viewMoreTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false jumps straight to the page instead of animating through the pages
                // in between.
                viewMoreTabsPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        viewMoreTabsPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Moves the tab indicator along with the swipe; the tab is selected in
                // onPageSelected, keeping tabs and pages in step.
                viewMoreTabs.setScrollPosition(position, positionOffset, true, true);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                TabLayout.Tab tab = viewMoreTabs.getTabAt(position);
                // The isSelected check skips a tab that a tap already selected; selecting it again
                // would call onTabSelected and setCurrentItem once more.
                if (tab != null && !tab.isSelected()) {
                    tab.select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Pushes the current data to the page at the given position.
     * */
    public void updatePagerData(int position) {
        // Before onViewCreated the adapter is null, and the call does nothing.
        if (viewMoreAdapter != null) {
            // createFragment returns the stored instance from the shared list rather than a new
            // one. A position outside 0 to 3 makes List.get throw IndexOutOfBoundsException.
            Fragment fragment = viewMoreAdapter.createFragment(position);
            // Dispatches by page type and pushes the fields as they stand, with the same null
            // handling for the plot as in initData.
            if (fragment instanceof PlotFragment) {
                PlotFragment plotFragment = (PlotFragment) fragment;
                plotFragment.updateData(videoMeta != null ? videoMeta.getPlot() : null);
            } else if (fragment instanceof AwardsFragment) {
                AwardsFragment awardsFragment = (AwardsFragment) fragment;
                awardsFragment.updateData(mediaAwards);
            } else if (fragment instanceof SynopsisFragment) {
                SynopsisFragment synopsisFragment = (SynopsisFragment) fragment;
                synopsisFragment.updateData(synopsisMetas);
            } else if (fragment instanceof ParentGuideFragment) {
                ParentGuideFragment parentGuideFragment = (ParentGuideFragment) fragment;
                parentGuideFragment.updateData(parentsGuides);
            }
        }
    }

    /**
     * Serves pages from a list the caller supplies, held by reference. The two constructors tie
     * the page lifecycles to an activity or to a fragment.
     */
    private static class ViewMoreAdapter extends FragmentStateAdapter {

        private List<Fragment> fragments;

        public ViewMoreAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
            super(fragmentActivity);
            this.fragments = fragments;
        }

        public ViewMoreAdapter(@NonNull Fragment fragment, List<Fragment> fragments) {
            super(fragment);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return null != fragments ? fragments.get(position) : null;
        }

        @Override
        public int getItemCount() {
            // With a null list the count is 0, so the pager requests no position.
            return null != fragments ? fragments.size() : 0;
        }
    }

}
