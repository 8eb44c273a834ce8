/*
 * Builds a vertical stack of filter rows, one per category title, each with a label and a
 * horizontal list of FilterData options driven by its own FilterItemAdapter. setData must be
 * called first to supply the titles, formats and option lists. show then waits 200 ms, makes the
 * view visible, creates the rows and selects the first option in each. Tapping an option records
 * it per title in an insertion-ordered map and hands that same map to the listener.
 */
package com.cv.mobile.m.meta.vod.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.aar.R;
import com.cv.media.c.server.model.FilterData;
import com.cv.media.lib.ui.recyclerview.SpaceItemDecoration;
import com.cv.mobile.m.meta.vod.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FilterView extends LinearLayout {
    private static final String TAG = FilterView.class.getSimpleName();
    public static int KEY_FILTER = -2030043136;

    Context mContext;
    private List<String> filterTitle;
    private List<String> filterFormats;
    private Map<String, List<FilterData>> filterDataMap;
    private Map<String, Integer> oldSelectedPosition;
    /**
     * setData replaces this with the number of entries in the option map. Rows are built for
     * indexes 0 to that count minus one, so the title list needs at least that many entries.
     */
    private int filterCount = 5;


    private List<FilterItemAdapter> filterListAdapters = new ArrayList<>();
    private List<RecyclerView> recyclerViewList = new ArrayList<>();

    public FilterView(Context context) {
        super(context);
    }

    public FilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(Context context, List<String> titles, List<String> formats, Map<String, List<FilterData>> filterData) {
        mContext = context;
        filterTitle = titles;
        filterFormats = formats;
        filterDataMap = filterData;
        filterCount = filterData.size();
        // Per-title positions start fresh on each setData call; the condition map and the adapter
        // lists are not cleared here.
        oldSelectedPosition = new HashMap<>();
    }

    /**
     * The listener receives this same map instance on every click, so anyone holding it keeps
     * seeing its later changes.
     */
    private Map<String, FilterData> filterCondition = new LinkedHashMap<>();

    public void initView() {
        setBackgroundColor(this.getResources().getColor(R.color.transparent));
        this.removeAllViews();
        for (int i = 0; i < filterCount; i++) {
            String title = filterTitle.get(i);
            // Each row starts at position 0 here; initSelection applies the adapter highlight
            // later.
            oldSelectedPosition.put(title, 0);
            LinearLayout filterView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.meta_layout_filter_item, null);
            // The width is this view's width at the moment initView runs; the height is a fixed 45
            // dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getWidth(), CommonUtil.dp2px(mContext, 45));
            filterView.setLayoutParams(params);
            TextView tvTitle = filterView.findViewById(R.id.tv_filter_title);
            RecyclerView filterContentRv = filterView.findViewById(R.id.lv_filter_content);
            filterContentRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            filterContentRv.addItemDecoration(new SpaceItemDecoration(0));
            // The view gets a keyed tag holding the class, and later a plain tag holding its row
            // index; both are kept because keyed and plain tags use separate slots.
            filterContentRv.setTag(KEY_FILTER, FilterView.class);
            // A generated id keeps each row's RecyclerView distinct, because every row inflates
            // the same layout id.
            filterContentRv.setId(View.generateViewId());
            filterView.setTag(i);

            recyclerViewList.add(filterContentRv);
            tvTitle.setText(title);
            FilterItemAdapter filterItemAdapter = new FilterItemAdapter(getContext(), filterDataMap.get(title));
            filterItemAdapter.setOnItemClickListener(new FilterItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Log.d("filterStr","------>"+ filterDataMap.get(title).get(position).getName() + "/" + filterDataMap.get(title).get(position).getValue());
                    oldSelectedPosition.put(title, position);
                    // put replaces any earlier choice for this title and keeps its original place
                    // in the map's order.
                    filterCondition.put(title, filterDataMap.get(title).get(position));
                    if (null != getListener()) {
                        getListener().filterVodList(filterCondition);
                    }
                }
            });
            filterContentRv.setAdapter(filterItemAdapter);
            filterContentRv.setTag(i);
            filterListAdapters.add(filterItemAdapter);
            addView(filterView);
        }


    }

    public void show() {
        // Calls made while the view is already visible do nothing.
        if (getVisibility() != VISIBLE) {
            postDelayed(() -> {
                setVisibility(VISIBLE);
                initView();
                initSelection();
            }, 200L);
        }
    }

    public void initSelection() {
        for (int i = 0; i < filterCount; i++) {
            // Relies on initView having filled filterListAdapters, and on every option list having
            // an element 0; an empty list throws IndexOutOfBoundsException.
            filterListAdapters.get(i).setCurrentSelection(0);
            oldSelectedPosition.put(filterTitle.get(i), 0);
            // The listener is not called, so this reset reaches a holder only if that holder
            // already kept this map from an earlier click.
            filterCondition.put(filterTitle.get(i), filterDataMap.get(filterTitle.get(i)).get(0));
        }
    }

    public void resetSelection() {
        for (int i = 0; i < filterCount; i++) {
            filterListAdapters.get(i).setCurrentSelection(0);
            oldSelectedPosition.put(filterTitle.get(i), 0);
            filterCondition.put(filterTitle.get(i), filterDataMap.get(filterTitle.get(i)).get(0));
        }
    }

    public List<String> getFilterTitles() {
        return filterTitle;
    }

    public List<String> getFilterFormats() {
        return filterFormats;
    }

    public interface FilterViewListener {
        void filterVodList(Map<String, FilterData> filter);
    }

    private FilterViewListener listener;

    private FilterViewListener getListener() {
        return listener;
    }

    public void setListener(FilterViewListener listener) {
        this.listener = listener;
    }
}
