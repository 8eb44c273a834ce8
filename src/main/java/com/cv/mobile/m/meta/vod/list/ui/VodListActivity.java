/*
 * Paged playlist screen. initData reads the extras (overridable for other link formats), sets up
 * the title bar, grid and observers, then requests page 1. Each request goes through load, which
 * records the requested page number. When the view model publishes results, the observer uses that
 * number to replace the list (page 1) or append to it, and decides whether more pages exist. The
 * connected switch, the filter popup and pull-to-refresh all restart from page 1 with the current
 * mIsConnected and mFilterString. Filters are fetched only when the filter button is first
 * pressed.
 */
package com.cv.mobile.m.meta.vod.list.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cv.media.aar.R;
import com.cv.media.c.interfaces.service.play.IPlayService;
import com.cv.media.c.interfaces.service.vod.PlayListLayout;
import com.cv.media.c.meta.model.Filter;
import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.server.model.EVideoType;
import com.cv.media.c.server.model.FilterData;
import com.cv.media.c.tracking.MfcTracking;
import com.cv.media.c.tracking.PageBrowseInfoCollector;
import com.cv.media.lib.mvx.mvvm.MVVMBaseActivity;
import com.cv.media.lib.ui.recyclerview.SpaceItemDecoration;
import com.cv.media.lib.ui.toast.ToastUtils;
import com.cv.mobile.c.ui.list.VerticalListView;
import com.cv.mobile.c.ui.utils.DensityUtil;
import com.cv.mobile.m.meta.BR;
import com.cv.mobile.m.meta.databinding.MetaActivityVodListBinding;
import com.cv.mobile.m.meta.vod.list.adapter.VodListAdapter;
import com.cv.mobile.m.meta.vod.list.vm.VodListViewModel;
import com.cv.mobile.m.meta.vod.utils.MetaHelper;
import com.cv.mobile.m.meta.vod.utils.MetaTracing;
import com.cv.mobile.m.meta.vod.utils.MetaTracking;
import com.cv.mobile.m.meta.vod.widget.FilterPopup;
import com.vod.android.arouter.facade.annotation.Route;
import com.vod.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A playlist's items, a page at a time (more load near the end, pull to reload). The title bar
 * has a filter button (a popup of the server's filters, e.g. genre and year) and a switch between
 * playable titles only and all titles (playable only at first). A tap opens a video's detail page
 * or a person's page.
 * Extras: "playlistId" (long), "title", "layout" (a PlayListLayout name).
 */
@Route(path = "/meta/list")
public class VodListActivity extends MVVMBaseActivity<VodListViewModel, MetaActivityVodListBinding> {
    public static final String KEY_PLAYLIST_ID = "playlistId";
    public static final String KEY_TITLE = "title";
    public static final String KEY_LAYOUT = "layout";
    /**
     * Number of items asked for in each page request.
     */
    private static final int PAGE_SIZE = 30;

    protected long mPlaylistId;
    protected String mTitle;
    private PlayListLayout mLayout = PlayListLayout.Vertical_Video;
    /**
     * true asks for playable titles only; the switch flips it.
     */
    private boolean mIsConnected = true;
    /**
     * Sent with every request; an empty string applies no filter.
     */
    private String mFilterString = "";
    /**
     * mPageId is the last page applied to the list; mLoadingPageId is the page most recently
     * requested, which the results observer treats as the page that arrived.
     */
    private int mPageId = 1;
    private int mLoadingPageId = 1;
    private boolean mHasNext;
    private final List<SimpleMeta> mItems = new ArrayList<>();
    private VodListAdapter mAdapter;
    private FilterPopup mFilterPopup;
    /**
     * Set when the filter button is pressed before the filters exist, so the popup opens once they
     * arrive.
     */
    private boolean mShowFilterWhenLoaded;

    @Override
    public int getLayoutID() {
        return R.layout.meta_activity_vod_list;
    }

    @Override
    protected int getBindingVariable() {
        return BR.vodListViewModel;
    }

    /**
     * Reads the playlist id, title and layout from the extras.
     */
    protected void readExtras(Bundle extras) {
        // A missing id reads as 0.
        mPlaylistId = extras.getLong(KEY_PLAYLIST_ID, 0L);
        mTitle = extras.getString(KEY_TITLE);
        String layout = extras.getString(KEY_LAYOUT);
        if (!TextUtils.isEmpty(layout)) {
            try {
                mLayout = PlayListLayout.valueOf(layout);
            } catch (IllegalArgumentException ignored) {
                // an unknown layout name keeps the poster grid
            }
        }
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // An empty bundle stands in for missing extras, so readExtras and its overrides never deal
        // with null.
        readExtras(extras == null ? new Bundle() : extras);
        initTitleBar();
        initList();
        initObservers();
        // Runs after readExtras, because it needs the playlist id.
        setTag(PageBrowseInfoCollector.KEY_PAGE_ID, mPlaylistId);
        updateListStatusTag();
        load(1);
    }

    private void initTitleBar() {
        mBinding.titleBar.leftIcon.setImageResource(R.drawable.meta_ic_back);
        mBinding.titleBar.leftIcon.setOnClickListener(v -> finish());
        mBinding.titleBar.centerTitle.setText(mTitle == null ? "" : mTitle);
        mBinding.titleBar.rightText.setText(R.string.meta_vod_list_filter);
        mBinding.titleBar.rightText.setOnClickListener(v -> showFilter());
        updateConnectedIcon();
        mBinding.titleBar.rightIcon2.setOnClickListener(v -> {
            // Playable-only and all-titles give different lists, so the tracking tag is updated
            // and loading restarts from page 1.
            mIsConnected = !mIsConnected;
            updateConnectedIcon();
            updateListStatusTag();
            MetaTracing.switchPlaylistStatus(String.valueOf(mPlaylistId), mTitle, mIsConnected);
            load(1);
        });
    }

    private void updateConnectedIcon() {
        mBinding.titleBar.rightIcon2.setImageResource(mIsConnected ? R.drawable.meta_ui_connected_icon : R.drawable.meta_ui_no_connected_icon);
        mBinding.titleBar.rightIcon2.setContentDescription(getString(mIsConnected ? R.string.meta_vod_list_show_connected : R.string.meta_vod_list_show_all));
    }

    private void updateListStatusTag() {
        setTag(PageBrowseInfoCollector.KEY_LIST_DATA_STATUS, mIsConnected ? MfcTracking.PlayListStatus.Connected : MfcTracking.PlayListStatus.All);
    }

    private void initList() {
        mAdapter = new VodListAdapter(this, mLayout);
        mAdapter.setOnItemClickListener((view, meta) -> open(meta));
        // The grid's column count comes from the adapter, so the adapter must exist first.
        mBinding.vodListView.getRv().setLayoutManager(new GridLayoutManager(this, mAdapter.getSpanCount()));
        mBinding.vodListView.getRv().addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(this, 5)));
        mBinding.vodListView.setAdapter(mAdapter);
        mBinding.vodListView.addCallBack(new VerticalListView.ActionCallBack() {
            @Override
            public void onRefreshAction() {
                load(1);
            }

            @Override
            public void onScrollToEndAction() {
            }

            @Override
            public void onScrollToCloseToEndAction() {
                // Scroll callbacks repeat near the end; requiring a next page and no running load
                // keeps the same page from being requested twice.
                if (mHasNext && !Boolean.TRUE.equals(mViewModel.isLoading().getValue())) {
                    load(mPageId + 1);
                }
            }
        });
        mBinding.vodEmptyView.getRoot().setVisibility(View.GONE);
    }

    private void initObservers() {
        mViewModel.results.observe(this, playlist -> {
            // A null playlist or null children counts as an empty page.
            List<SimpleMeta> page = playlist == null || playlist.getChildren() == null
                    ? new ArrayList<>() : playlist.getChildren();
            // The observer adopts the requested page number. Page 1 replaces the list and any
            // later page appends to it.
            mPageId = mLoadingPageId;
            if (mPageId == 1) {
                mItems.clear();
            }
            mItems.addAll(page);
            // With 75 items in total: page 1 gives 30 (75 > 30, more), page 2 gives 60 (more),
            // page 3 gives 75 (75 > 75 is false, stop). An empty page also stops paging, and when
            // playlist is null the empty check stops evaluation before getTotalCount is read.
            mHasNext = !page.isEmpty() && playlist.getTotalCount() > mItems.size();
            // The server's title is used only when no title came in the extras.
            if (TextUtils.isEmpty(mTitle) && playlist != null && !TextUtils.isEmpty(playlist.getTitle())) {
                mTitle = playlist.getTitle();
                mBinding.titleBar.centerTitle.setText(mTitle);
            }
            // The adapter gets a new list each time, so later changes to mItems do not touch the
            // list it holds.
            mAdapter.setData(new ArrayList<>(mItems));
            mBinding.vodEmptyView.getRoot().setVisibility(mItems.isEmpty() ? View.VISIBLE : View.GONE);
        });
        mViewModel.filterList.observe(this, filters -> {
            // The popup is rebuilt every time a filter list is delivered.
            mFilterPopup = buildFilterPopup(filters);
            if (mShowFilterWhenLoaded) {
                mShowFilterWhenLoaded = false;
                mFilterPopup.show();
            }
        });
        mViewModel.isLoading().observe(this, loading -> mBinding.vodListView.uiRefresh(Boolean.TRUE.equals(loading)));
        mViewModel.showToast().observe(this, message -> {
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.showToast(this, message);
            }
        });
    }

    private void load(int pageId) {
        // Recorded before the request, because the results observer reads it to decide between
        // replacing and appending.
        mLoadingPageId = pageId;
        // The view model ends this SLA span (vodListSuccess / vodListError).
        MetaTracking.tracking_slaStartMetaBrowse();
        mViewModel.fetchPlaylistContent(mPlaylistId, pageId, PAGE_SIZE, mIsConnected, mFilterString);
    }

    /**
     * The filters are asked of the server the first time; the popup, and with it the choices
     * made, is kept for the page's life.
     */
    private void showFilter() {
        if (mFilterPopup != null) {
            mFilterPopup.show();
        } else {
            mShowFilterWhenLoaded = true;
            mViewModel.fetchFilter();
        }
    }

    /**
     * Turns the server's filters into the popup's parallel lists: names, formats and a
     * name-to-choices map. A LinkedHashMap keeps the server's row order.
     */
    private FilterPopup buildFilterPopup(List<Filter> filters) {
        List<String> titles = new ArrayList<>();
        List<String> formats = new ArrayList<>();
        Map<String, List<FilterData>> data = new LinkedHashMap<>();
        if (filters != null) {
            for (Filter filter : filters) {
                // A filter without choices can't be shown as a row (its first choice is the default).
                if (filter == null || filter.getFilterDatas() == null || filter.getFilterDatas().isEmpty()) {
                    continue;
                }
                titles.add(filter.getName());
                // A null format becomes an empty string.
                formats.add(filter.getFormat() == null ? "" : filter.getFormat());
                data.put(filter.getName(), filter.getFilterDatas());
            }
        }
        // The second argument is true only when at least one filter row exists.
        FilterPopup popup = new FilterPopup(this, !titles.isEmpty(), titles, formats, data);
        // The popup always reports "connected"; the page keeps its own switch.
        popup.setOnItemClickListener((isConnected, filterCondition, filterStr) -> {
            // A null filter string clears filtering, and the list reloads from page 1.
            mFilterString = filterStr == null ? "" : filterStr;
            MetaTracing.filter(filterCondition, mTitle, String.valueOf(mPlaylistId));
            load(1);
        });
        return popup;
    }

    private void open(SimpleMeta meta) {
        // An item without a type opens nothing.
        if (meta == null || meta.getMetaType() == null) {
            return;
        }
        // Playable items open the play module's detail page, people open "/meta/starts", and
        // playlists open this same route with their own layout name. Any other type does nothing.
        if (MetaHelper.isPlayable(meta.getMetaType())) {
            ARouter.getInstance().navigation(IPlayService.class).startVodPlayActivity(this, meta.getMetaId(), null, false);
        } else if (meta.getMetaType() == EVideoType.PERSON) {
            Bundle bundle = new Bundle();
            bundle.putLong("personId", meta.getMetaId());
            bundle.putString("personName", meta.getTitle());
            ARouter.getInstance().build("/meta/starts").with(bundle).navigation(this);
        } else if (meta.getMetaType() == EVideoType.PLAYLIST) {
            Bundle bundle = new Bundle();
            bundle.putLong(KEY_PLAYLIST_ID, meta.getMetaId());
            bundle.putString(KEY_TITLE, meta.getTitle());
            bundle.putString(KEY_LAYOUT, meta.getLayout());
            ARouter.getInstance().build("/meta/list").with(bundle).navigation(this);
        }
    }
}
