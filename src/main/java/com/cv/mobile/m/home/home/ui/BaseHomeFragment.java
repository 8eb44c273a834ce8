/*
 * Hosts the home screen's column tab bar and a ViewPager of per-column sub-pages, and forwards
 * user actions upward as named UI actions. configUI must run first, because it creates the adapter
 * and binding that the other methods use. When showMediaColumn receives columns, getColumnFragment
 * reuses or creates one page per column and drops columns it cannot render; the tab titles, mData
 * and the adapter pages are then rebuilt in that same order. Page swipes and tab clicks are
 * reported by position, while switchMediaPage moves both views from code. On stop, Glide's memory
 * is trimmed on the main thread.
 */
package com.cv.mobile.m.home.home.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.cv.media.aar.R;
import com.cv.media.c.interfaces.service.account.IAccountSerivce;
import com.cv.media.c.interfaces.service.home.IHomeService;
import com.cv.media.c.interfaces.service.ota.OtaEvent;
import com.cv.media.lib.common_utils.async.ThreadsBox;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.media.lib.common_utils.rxjava.StreamController;
import com.cv.media.lib.mvx.mvp.MVPBaseFragment;
import com.cv.mobile.m.home.aroute.HomeService;
import com.cv.mobile.m.home.databinding.HomeVHomeBinding;
import com.cv.mobile.m.home.home.BaseHomeView;
import com.cv.mobile.m.home.main.ui.HomeFrgAdapter;
import com.cv.mobile.m.home.sub.HomeSubPageFragment;
import com.cv.mobile.m.home.sub.list.ui.ListGridFragment;
import com.cv.mobile.m.home.sub.mylist.ui.MyListFragment;
import com.cv.mobile.m.home.sub.waterfall.ui.WaterFallFragment;
import com.vod.android.arouter.launcher.ARouter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseHomeFragment extends MVPBaseFragment implements BaseHomeView {

    /**
     * Created in configUI; holds the column pages that getColumnFragment searches for reuse.
     */
    HomeFrgAdapter homeFrgAdapter;
    HomeVHomeBinding vHomeBinding;
    /**
     * Columns that got a page, kept in the same order as the tabs and pager pages, so a position
     * indexes all three; cleared and refilled on each showMediaColumn.
     */
    protected final List<ColumnInfo> mData = new ArrayList<>();

    public BaseHomeFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutID() {
        return R.layout.home_v_home;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void configUI(View rootView) {
        // Child fragment manager, so the column pages belong to this fragment rather than to the
        // activity.
        homeFrgAdapter = new HomeFrgAdapter(getChildFragmentManager());
        vHomeBinding = HomeVHomeBinding.bind(rootView);
        vHomeBinding.vFvp.setAdapter(homeFrgAdapter);
        vHomeBinding.vFvp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes and tab clicks are reported under different keys, so the receiver can
                // tell a pager-driven change from a tab-driven one.
                notifyUIAction("onSwitchPageInContent", position);
            }
        });
        vHomeBinding.vColumns.setCb(new ICallBack<Integer>() {
            @Override
            public void call(Integer position) {
                notifyUIAction("onClickMediaColumnBar", position);
            }
        });

        vHomeBinding.ivFail.setOnClickListener(v -> notifyUIAction("onClickRefresh"));
        vHomeBinding.vSearchTab.setOnClickListener(v -> notifyUIAction("onClickSearchTab"));
        // The account service may supply no login-status view; when it does, the view is stretched
        // over the whole root layout, on top of the views already there.
        View lsv = ((IAccountSerivce) ARouter.getInstance().navigation(IAccountSerivce.class)).obtainLoginStatusView(getContext());
        if (lsv != null) {
            vHomeBinding.vRoot.addView(lsv, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        }

    }

    /**
     * Forwards visibility only to the page currently shown in the pager, and does nothing before
     * any column pages exist.
     */
    @Override
    protected void dispatchUserVisibleHint(boolean isUserVisible) {
        if (!homeFrgAdapter.getFragments().isEmpty()) {
            homeFrgAdapter.getItem(vHomeBinding.vFvp.getCurrentItem()).setUserVisibleHint(isUserVisible);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        releaseBitmap();
    }


    /**
     * Passes level 100 to Glide's trimMemory on the main handler rather than inside onStop itself.
     */
    private void releaseBitmap() {
        ThreadsBox.getDefaultMainHandler().post(() -> {
            Glide.get(ContextProvider.getContext()).trimMemory(100);

            // Trim once more on a later main-loop pass
            ThreadsBox.getDefaultMainHandler().post(() -> {
                Glide.get(ContextProvider.getContext()).trimMemory(100);
            });
        });
    }

    @Override
    public void uiNoNet() {

    }

    @Override
    public void uiHasNewMessage() {

    }

    @Override
    public void uiHasNoNewMessage() {

    }

    @Override
    public void uiSwitchBackground(String imageUrl) {

    }

    @Override
    public void uiAdmin(boolean show) {
    }


    @Override
    public void uiAppUpgradeProgress(String progressString) {

    }

    @Override
    public void uiTipBackToTop() {

    }

    @Override
    public void showLoading() {
        // The failure icon is hidden while loading; uiLoadFail shows it again, and tapping it
        // reports onClickRefresh.
        vHomeBinding.ivFail.setVisibility(View.GONE);
        super.showLoading();
    }

    @Override
    public void uiLoadFail() {
        vHomeBinding.ivFail.setVisibility(View.VISIBLE);
    }


    /**
     * The passed list is changed in place: columns without a page are removed from it. For
     * example, [A(List), B(no display type), C(WaterFall)] gives i=1 for B, which is removed; i
     * goes back to 0 and then to 1, which is now C. The result is two pages and the tabs "A", "C".
     */
    @Override
    public void showMediaColumn(List<ColumnInfo> columns) {
        mData.clear();
        List<Fragment> fragments = new ArrayList<>();
        Fragment fragment;
        ColumnInfo columnInfo;
        for (int i = 0; i < columns.size(); i++) {
            columnInfo = columns.get(i);
            fragment = getColumnFragment(columnInfo, i);
            if (fragment == null) {
                columns.remove(columnInfo);
                i--;
            } else {
                fragments.add(fragment);
            }
        }

        // Tab titles are taken in order from the trimmed list; blockingGet returns the list at
        // once because fromIterable emits on the calling thread.
        vHomeBinding.vColumns.setTabs(Observable.fromIterable(columns).map(new Function<ColumnInfo, String>() {
            @Override
            public String apply(ColumnInfo columnInfo) {
                return columnInfo.title;
            }
        }).toList().blockingGet());

        mData.addAll(columns);
        homeFrgAdapter.setFragments(fragments);
        // The off-screen limit equals the page count, so every column page stays alive while the
        // user switches tabs.
        vHomeBinding.vFvp.setOffscreenPageLimit(fragments.size());
    }

    /**
     * Returns null when the column has no display type, or when its type is not List, MyList or
     * WaterFall.
     */
    Fragment getColumnFragment(ColumnInfo columnInfo, int index) {
        final ColumnContentDisplayType columnDisplayType = columnInfo.columnDisplayType;
        if (columnDisplayType == null) return null;

        HomeSubPageFragment frg = null;
        // A page already in the adapter with the same primaryId is reused, so a refreshed column
        // keeps its page instance; each adapter page is expected to be a HomeSubPageFragment.
        for (Fragment tmp : homeFrgAdapter.getFragments()) {
            if (columnInfo.primaryId == ((HomeSubPageFragment) tmp).getPrimaryId()) {
                frg = (HomeSubPageFragment) tmp;
                break;
            }
        }
        if (frg == null) {
            switch (columnDisplayType) {
                case List:
                    frg = new ListGridFragment();
                    break;
                case MyList:
                    frg = new MyListFragment();
                    break;
                case WaterFall:
                    frg = new WaterFallFragment();
                    break;
            }

        }
        // Index and primaryId are set on reused pages as well, because a column's position can
        // change between refreshes.
        if (frg != null) {
            frg.setIndex(index);
            frg.setPrimaryId(columnInfo.primaryId);
        }
        return frg;
    }


    @Override
    public void switchMediaPage(int index, boolean topColumnPosition) {
        // The tab bar moves only when asked; the pager always jumps, with no smooth-scroll
        // animation.
        if (topColumnPosition) {
            vHomeBinding.vColumns.setCurrentItem(index);
        }
        vHomeBinding.vFvp.setCurrentItem(index, false);
    }

    @Override
    public void toMediaDetailPage(Bundle args) {
    }

    @Override
    public void toMetaPage(Bundle args) {
    }

    @Override
    public void toAppUpgradePage(OtaEvent otaEvent) {
    }

    @Override
    public void toMessagePage() {
        ARouter.getInstance()
                .build("/message/message")
                .navigation();
    }

    @Override
    public void toSearchPage() {
        ((StreamController) ((HomeService) ARouter.getInstance().navigation(IHomeService.class)).getScSearch()).push(new Object());
    }

    @Override
    public void reset() {
        // Re-enters the home route with a recreate flag set to true.
        ARouter.getInstance().build("/home/home")
                .withBoolean("KEY_HOME_RECREATE", true)
                .navigation(getContext());
    }

}
