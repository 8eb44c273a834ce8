/*
 * Search tab. initData wires the keyword box, sets up a fixed three-column grid for the popular
 * list, registers observers, then requests the first page of popular titles. The view model's
 * results replace the grid's whole content, and only page 1 is ever fetched, since scrolling to
 * the end loads nothing. A search shows no results here; it starts SearchResultActivity with the
 * trimmed keyword and the kids switch state. Observers are tied to the view's lifecycle, so they
 * are rebuilt together with the view.
 */
package com.cv.mobile.m.meta.vod.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.aar.R;
import com.cv.media.c.interfaces.service.play.IPlayService;
import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.server.model.EVideoType;
import com.cv.media.lib.ui.recyclerview.SpaceItemDecoration;
import com.cv.media.lib.ui.toast.ToastUtils;
import com.cv.mobile.c.ui.list.VerticalListView;
import com.cv.mobile.c.ui.utils.DensityUtil;
import com.cv.mobile.m.meta.BR;
import com.cv.mobile.m.meta.databinding.MetaFragmentSearchBinding;
import com.cv.mobile.m.meta.vod.search.adapter.SearchAdapter;
import com.cv.mobile.m.meta.vod.search.ui.SearchResultActivity;
import com.cv.mobile.m.meta.vod.search.vm.SearchViewModel;
import com.cv.mobile.m.meta.vod.utils.CommonUtil;
import com.cv.mobile.m.meta.vod.utils.MetaHelper;
import com.cv.mobile.m.meta.vod.utils.MetaTracing;
import com.vod.android.arouter.facade.annotation.Route;
import com.vod.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * The search page (the main screen's Search tab, and the page of SearchActivity): a keyword box
 * with a search button and a kids-only switch, and below it the popular titles ("hot" list), or an
 * empty text when there are none. A search opens SearchResultActivity; a tap on a popular title
 * opens its detail page (a person opens the person page).
 */
@Route(path = "/meta/frg/search")
public class SearchFragment extends AbstractFragment<SearchViewModel, MetaFragmentSearchBinding> {
    /**
     * Size of the single popular-titles page; refresh asks for the same size.
     */
    private static final int HOT_PAGE_SIZE = 30;

    private SearchAdapter adapter;

    @Override
    protected int getBindingVariable() {
        return BR.searchViewModel;
    }

    @Override
    public int getLayoutID() {
        return R.layout.meta_fragment_search;
    }

    @Override
    protected void initData() {
        initSearchBox();
        initHotList();
        // Observers are registered before the first fetch, so its results reach the grid.
        initObservers();
        mViewModel.fetchRecommendation(1, HOT_PAGE_SIZE);
    }

    private void initSearchBox() {
        mBinding.metaBtnSearch.setOnClickListener(v -> search());
        mBinding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's search and done keys both run the same search as the button; any
            // other action is left to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                search();
                return true;
            }
            return false;
        });
    }

    private void initHotList() {
        adapter = new SearchAdapter(getActivity(), new DiffUtil.ItemCallback<SimpleMeta>() {
            @Override
            public boolean areItemsTheSame(@NonNull SimpleMeta oldItem, @NonNull SimpleMeta newItem) {
                return oldItem.getMetaId() == newItem.getMetaId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull SimpleMeta oldItem, @NonNull SimpleMeta newItem) {
                return CommonUtil.compareSimpleMeta(oldItem, newItem);
            }
        });
        adapter.setOnItemClickListener((view, meta) -> open(meta));
        // The popular grid always has 3 columns, whatever the items are.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recommendationList.getRv().setLayoutManager(layoutManager);
        mBinding.recommendationList.getRv().addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(getActivity(), 5)));
        mBinding.recommendationList.setAdapter(adapter);
        mBinding.recommendationList.addCallBack(new VerticalListView.ActionCallBack() {
            @Override
            public void onRefreshAction() {
                // Pull-to-refresh refetches page 1, which replaces the list.
                mViewModel.fetchRecommendation(1, HOT_PAGE_SIZE);
            }

            @Override
            public void onScrollToEndAction() {
            }

            @Override
            public void onScrollToCloseToEndAction() {
            }
        });
    }

    private void initObservers() {
        // The view lifecycle is used, so a recreated view does not collect a second set of
        // observers on the same fragment.
        mViewModel.results.observe(getViewLifecycleOwner(), hot -> {
            List<SimpleMeta> items = hot == null || hot.getChildren() == null
                    ? new ArrayList<>() : new ArrayList<>(hot.getChildren());
            adapter.setData(items);
            boolean empty = items.isEmpty();
            mBinding.emptyTextView.setVisibility(empty ? android.view.View.VISIBLE : android.view.View.GONE);
            mBinding.hotSearchTitle.setVisibility(empty ? android.view.View.GONE : android.view.View.VISIBLE);
        });
        mViewModel.isLoading().observe(getViewLifecycleOwner(), loading ->
                mBinding.recommendationList.uiRefresh(Boolean.TRUE.equals(loading)));
        mViewModel.showToast().observe(getViewLifecycleOwner(), message -> {
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.showToast(getContext(), message);
            }
        });
    }

    private void search() {
        // The keyword is trimmed, so a keyword of only spaces counts as empty and gives a toast
        // instead of a search.
        String keyword = mBinding.searchEdit.getText() == null ? "" : mBinding.searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showToast(getContext(), getString(R.string.meta_search_keyword_empty));
            return;
        }
        MetaTracing.tryToSearch();
        // The keyboard is hidden before the result page opens.
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mBinding.searchEdit.getWindowToken(), 0);
        }
        // The kids switch's checked state goes to the result page along with the keyword.
        SearchResultActivity.start(requireContext(), keyword, null, mBinding.metaBtnSwitchKids.isChecked());
    }

    private void open(SimpleMeta meta) {
        if (meta == null || meta.getMetaType() == null) {
            return;
        }
        // Unlike the playlist page, only playable titles and people open something here; a
        // playlist or any other type is ignored.
        if (MetaHelper.isPlayable(meta.getMetaType())) {
            ARouter.getInstance().navigation(IPlayService.class)
                    .startVodPlayActivity(getActivity(), meta.getMetaId(), null, false);
        } else if (meta.getMetaType() == EVideoType.PERSON) {
            Bundle bundle = new Bundle();
            bundle.putLong("personId", meta.getMetaId());
            bundle.putString("personName", meta.getTitle());
            ARouter.getInstance().build("/meta/starts").with(bundle).navigation(getActivity());
        }
    }
}
