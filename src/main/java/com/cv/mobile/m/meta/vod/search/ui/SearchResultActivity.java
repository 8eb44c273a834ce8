/*
 * Opened through start(), which packs the keyword, title id and kids flag into extras. initData
 * reads them back, empties the ResultsHelp cache left by any earlier search, and then joins a
 * ViewPager2 of four SearchResultFragment pages to the tab strip. TAB_TYPES and TAB_TITLES are
 * parallel arrays, so page i, title i and count i all refer to the same category. setSliding is
 * the one place where the lock flag, the pager's swipe and the tab views change together, and
 * updateTitle rewrites the titles that the mediator sets first.
 */
package com.cv.mobile.m.meta.vod.search.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cv.media.aar.R;
import com.cv.media.lib.mvx.mvvm.MVVMBaseActivity;
import com.cv.mobile.m.meta.databinding.MetaActivitySearchResultBinding;
import com.cv.mobile.m.meta.vod.search.fragment.SearchResultFragment;
import com.cv.mobile.m.meta.vod.search.utils.ResultsHelp;
import com.cv.mobile.m.meta.vod.search.vm.SearchResultViewModel;
import com.cv.mobile.m.meta.vod.utils.Constant;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/**
 * The results of one search, in four tabs: all, movies, TV and people. The "all" tab runs the
 * search and fills the shared result cache; until its answer arrives the tabs can't be switched,
 * so the other tabs, built when first shown, read a filled cache. Each tab title then carries its
 * count.
 */
public class SearchResultActivity extends MVVMBaseActivity<SearchResultViewModel, MetaActivitySearchResultBinding> {
    /**
     * Extra names shared by start() and initData; anyone building their own intent must use the
     * same keys.
     */
    public static final String KEY_KEYWORD = "key";
    public static final String KEY_TT = "tt";
    public static final String KEY_ONLY_KIDS = "onlyKids";

    /**
     * Same length and order as TAB_TITLES and as the counts handed to updateTitle: all, movies,
     * TV, people.
     */
    private static final int[] TAB_TYPES = {Constant.type_all, Constant.type_movies, Constant.type_tv, Constant.type_cele};
    private static final int[] TAB_TITLES = {R.string.meta_search_tab_all, R.string.meta_search_tab_movies,
            R.string.meta_search_tab_tv, R.string.meta_search_tab_people};

    private String key;
    private String tt;
    private boolean onlyKids;
    /**
     * Starts unlocked and only setSliding changes it, so isSlidingEnabled reports what the pager
     * and tabs currently allow.
     */
    private boolean slidingEnabled = true;

    /**
     * Opens the results of a search for key (or, without a key, for the title id tt).
     */
    public static void start(Context context, String key, String tt, boolean onlyKids) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra(KEY_KEYWORD, key);
        intent.putExtra(KEY_TT, tt);
        intent.putExtra(KEY_ONLY_KIDS, onlyKids);
        // Android refuses to start an activity from a non-activity context, such as the
        // application, unless the new-task flag is set.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tabs are built from the intent every time (their fragments take the search in
        // their constructor), so no saved fragment state is restored.
        super.onCreate(null);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // Nothing to restore: see onCreate.
    }

    @Override
    public int getLayoutID() {
        return R.layout.meta_activity_search_result;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void initData() {
        // Missing extras come back as null strings or false. An empty key is treated like a
        // missing one when choosing the title.
        key = getIntent().getStringExtra(KEY_KEYWORD);
        tt = getIntent().getStringExtra(KEY_TT);
        onlyKids = getIntent().getBooleanExtra(KEY_ONLY_KIDS, false);
        // Emptied before the pager exists, so no tab can read a previous search's results from the
        // shared cache.
        ResultsHelp.getInstance().clearLocalData();

        mBinding.titleBar.leftIcon.setImageResource(R.drawable.meta_ic_back);
        mBinding.titleBar.leftIcon.setOnClickListener(v -> finish());
        mBinding.titleBar.centerTitle.setText(!TextUtils.isEmpty(key) ? key : tt);

        mBinding.metaSearchViewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // FragmentStateAdapter may drop off-screen pages and call this again. Each call
                // therefore builds a new fragment from the same search fields plus that page's
                // type.
                return new SearchResultFragment(SearchResultActivity.this, key, tt, onlyKids, TAB_TYPES[position]);
            }

            @Override
            public int getItemCount() {
                return TAB_TYPES.length;
            }
        });
        // Sets the plain titles; updateTitle later replaces them with titles that carry counts.
        new TabLayoutMediator(mBinding.metaSearchTabLayout, mBinding.metaSearchViewPager2,
                (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
    }

    /**
     * Locks the tabs (no swipe, no tab taps) while the search runs.
     */
    public void disableSliding() {
        setSliding(false);
    }

    public void enableSliding() {
        setSliding(true);
    }

    public boolean isSlidingEnabled() {
        return slidingEnabled;
    }

    private void setSliding(boolean enabled) {
        slidingEnabled = enabled;
        // Turns off swiping between pages; the loop below also stops taps on the tab strip from
        // switching pages.
        mBinding.metaSearchViewPager2.setUserInputEnabled(enabled);
        TabLayout tabLayout = mBinding.metaSearchTabLayout;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View tabView = tab.view;
                tabView.setEnabled(enabled);
                tabView.setClickable(enabled);
            }
        }
    }

    /**
     * Puts the counts [all, movies, TV, people] into the tab titles.
     */
    public void updateTitle(List<String> counts) {
        // Stops at the shorter of the tab count and the list, and does nothing for null. For
        // example, counts ["12", "5", "6", "1"] give the first tab meta_search_tab_count formatted
        // with the all title and "12", the second with the movies title and "5", and so on.
        for (int i = 0; i < TAB_TITLES.length && counts != null && i < counts.size(); i++) {
            TabLayout.Tab tab = mBinding.metaSearchTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setText(getString(R.string.meta_search_tab_count, getString(TAB_TITLES[i]), counts.get(i)));
            }
        }
    }
}
