/*
 * Shows the search results for one tab in a three-column grid. initData builds the adapter and
 * grid, registers the observers, then asks the view model for data. On the all-types tab it
 * searches by key, falling back to tt, and disables the activity's sliding until results arrive.
 * It then caches the results and sends per-type counts to the activity title. Other tabs load data
 * by their show type. Each results update and each item click also sends a tracing event.
 */
package com.cv.mobile.m.meta.vod.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.aar.R;
import com.cv.media.c.interfaces.service.account.IAccountSerivce;
import com.cv.media.c.interfaces.service.play.IPlayService;
import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.server.model.EVideoType;
import com.cv.media.lib.ui.recyclerview.SpaceItemDecoration;
import com.cv.media.lib.ui.toast.ToastUtils;
import com.cv.mobile.c.ui.utils.DensityUtil;
import com.cv.mobile.m.meta.databinding.MetaFragmentSearchResultBinding;
import com.cv.mobile.m.meta.vod.search.adapter.SearchResultAdapter;
import com.cv.mobile.m.meta.vod.search.ui.SearchResultActivity;
import com.cv.mobile.m.meta.vod.search.utils.ResultsHelp;
import com.cv.mobile.m.meta.vod.search.vm.SearchFragmentModel;
import com.cv.mobile.m.meta.vod.utils.CommonUtil;
import com.cv.mobile.m.meta.vod.utils.Constant;
import com.cv.mobile.m.meta.vod.utils.MetaHelper;
import com.cv.mobile.m.meta.vod.utils.MetaTracing;
import com.vod.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

public class SearchResultFragment extends AbstractFragment<SearchFragmentModel, MetaFragmentSearchResultBinding> {

    private static String TAG = "Search";

    private  String key ;
    private  String tt ;
    private  boolean onlyKids ;
    private  int showType ;
    private SearchResultAdapter adapter;
    private Context mContext;

    /**
     * All query settings come in through the constructor; key and tt are the two possible search
     * strings, and key wins when both are non-empty.
     */
    public SearchResultFragment(Context mContext, String key, String tt, boolean onlyKids, int showType){
        this.mContext = mContext;
        this.key = key;
        this.onlyKids = onlyKids;
        this.showType = showType;
        this.tt = tt;
    }

    @Override
    protected void initData() {
        // initAll must run first because the results observer writes to the adapter and the list
        // binding that it sets up.
        initAll();
        initSearchObserver();
        request();

    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutID() {
        return R.layout.meta_fragment_search_result;
    }


    private void request() {
        Log.d(TAG, "------>searchByKey = "+key+"-"+onlyKids);
        // Only the all-types tab searches by text; sliding is disabled here and re-enabled in the
        // results observer. If both key and tt are empty, no search is made and sliding stays
        // disabled.
        if(Constant.type_all==showType) {
            ((SearchResultActivity)getActivity()).disableSliding();
            if(!TextUtils.isEmpty(key)) ((SearchFragmentModel) mViewModel).searchByKey(key, onlyKids,showType);
            else if(!TextUtils.isEmpty(tt)) ((SearchFragmentModel) mViewModel).searchByKey(tt, onlyKids,showType);
        }
        else ((SearchFragmentModel) mViewModel).loadData(showType);
    }



    private void initAll(){
        adapter = new SearchResultAdapter(getActivity(), new DiffUtil.ItemCallback<SimpleMeta>() {
            @Override
            public boolean areItemsTheSame(@NonNull SimpleMeta oldItem, @NonNull SimpleMeta newItem) {
                // Items count as the same entry when their meta ids match; DiffUtil then calls
                // areContentsTheSame to decide whether a matched item must be redrawn.
                return oldItem.getMetaId()==newItem.getMetaId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull SimpleMeta oldItem, @NonNull SimpleMeta newItem) {
                boolean contentsSame = CommonUtil.compareSimpleMeta(oldItem,newItem);
                Log.d(TAG, "------>SearchResultFragment contentsSame = "+contentsSame);
                return contentsSame;
            }
        });

        adapter.setOnItemClickListener(new SearchResultAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, SimpleMeta data) {
                // A playable type opens the VOD player by meta id, and a PERSON item opens the
                // person page with its id and title. Any other type only sends the tracking event.
                if (null != data && null != data.getMetaType() && MetaHelper.isPlayable(data.getMetaType())) {
                    ARouter.getInstance().navigation(IPlayService.class).startVodPlayActivity(getActivity(), data.getMetaId(), null, false);
                } else if (data.getMetaType() == EVideoType.PERSON) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("personId", data.getMetaId());
                    bundle.putString("personName", data.getTitle());
                    ARouter.getInstance().build("/meta/starts").with(bundle).navigation();
                }
                //埋点
                long timestamp = System.currentTimeMillis();
                // The tracking instance id is the click time in milliseconds joined to the user
                // id: for example, a time of 1000 and uid 42 give "1000-42".
                String instanceid = timestamp+"-"+ARouter.getInstance().navigation(IAccountSerivce.class).getAccountInfo()
                        .getUid();
                MetaTracing.searchResultClick(instanceid,key,String.valueOf(data.getMetaId()),data.getTitle());
            }
        });

        // Pull-to-refresh is turned off, so the refresh indicator is driven only by showLoading
        // and hideLoading.
        mBinding.searchList.getSwipeRefreshLayout().setEnabled(false);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.searchList.getRv().setLayoutManager(layoutManager);
        // 5 dp of item spacing, converted to pixels for this device.
        mBinding.searchList.getRv().addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(getActivity(), 5)));
        mBinding.searchList.setAdapter(adapter);
    }


    private void initSearchObserver(){
        mViewModel.results.observe(this, results -> {
            // Re-enables the sliding that request disabled for the all-types tab.
            if(Constant.type_all==showType)((SearchResultActivity)getActivity()).enableSliding();
            if(null!=results){
                mBinding.searchList.setVisibility(View.VISIBLE);
                mBinding.searchNoList.setVisibility(View.GONE);
                if (null != adapter) {
                    // The adapter gets a copy that is separate from the list object the view model
                    // emitted.
                    List<SimpleMeta> list = new ArrayList<>();
                    list.addAll(results);
                    adapter.setData(list);
                }
                // An empty but non-null list still reaches the adapter, and the grid is then
                // swapped for the empty view.
                if(ObjectUtils.isEmpty(results)) {
                    mBinding.searchList.setVisibility(View.GONE);
                    mBinding.searchNoList.setVisibility(View.VISIBLE);
                }
                if(Constant.type_all==showType) {
                    // Only the all-types tab caches results and updates the activity's per-type
                    // counts.
                    ResultsHelp.getInstance().saveLocalResults(results);
                    ((SearchResultActivity)getActivity()).updateTitle(updateTitle(results));
                }
            }else{
                mBinding.searchList.setVisibility(View.GONE);
                mBinding.searchNoList.setVisibility(View.VISIBLE);
            }
            long timestamp = System.currentTimeMillis();
            String instanceid = timestamp+"-"+ARouter.getInstance().navigation(IAccountSerivce.class).getAccountInfo()
                    .getUid();
            // A null result is traced as a count of 0.
            MetaTracing.searchResult(instanceid,key,null!=results?results.size():0,onlyKids);
        });

        mViewModel.isLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        });

        mViewModel.showToast().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.showToast(getContext(),s);
            }
        });
    }


    public void showLoading() {
        // The list's refresh indicator doubles as the loading state.
        mBinding.searchList.uiRefresh(true);
    }

    @Override
    public void hideLoading() {
        mBinding.searchList.uiRefresh(false);
    }

    /**
     * Builds four counts as strings in a fixed order: total, movies, series, persons. The total
     * also includes items of other types, so 2 movies, 1 person and 1 item of another type give
     * "4","2","0","1". Null or empty input gives four "0" values.
     */
    private List<String> updateTitle(List<SimpleMeta> simpleMeta){
        List<String> title = new ArrayList<>();

        List<SimpleMeta> filterMovie = new ArrayList<>();
        List<SimpleMeta> filterSeries = new ArrayList<>();
        List<SimpleMeta> filterPerson = new ArrayList<>();
        if(null!=simpleMeta&&simpleMeta.size()!=0) {
            for (SimpleMeta meta : simpleMeta) {
                if (EVideoType.MOVIE.equals(meta.getMetaType())) {
                    filterMovie.add(meta);
                } else if (EVideoType.SERIES.equals(meta.getMetaType())) {
                    filterSeries.add(meta);
                } else if (EVideoType.PERSON.equals(meta.getMetaType())) {
                    filterPerson.add(meta);
                }
            }
            title.add(String.valueOf(simpleMeta.size()));
            title.add(String.valueOf(filterMovie.size()));
            title.add(String.valueOf(filterSeries.size()));
            title.add(String.valueOf(filterPerson.size()));
        }else{
            title.add("0");
            title.add("0");
            title.add("0");
            title.add("0");
        }
        return title;
    }



}
