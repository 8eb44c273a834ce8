/*
 * Shows video list items in a recycler list with one item per row view, and forwards row clicks
 * and genre clicks as named UI actions that carry the row's adapter position. Once the activity is
 * created it asks ColumnsViewExtension to pre-generate list item views for this context. After
 * layout it measures the top bar, pads the list below it and installs a ListColumnPool as the
 * recycled view pool.
 */
package com.cv.mobile.m.home.sub.list.ui;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ColumnsViewExtension;
import androidx.recyclerview.widget.ListColumnPool;
import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.media.lib.common_utils.utils.UiUtils;
import com.cv.mobile.c.ui.column.model.ColumnItem_Video_List;
import com.cv.mobile.c.ui.column.ui.ColumnUIFactory;
import com.cv.mobile.c.ui.column.ui.ifs.IVideoListColumnView;
import com.cv.mobile.m.home.sub.HomeSubPageFragment;
import com.cv.mobile.m.home.sub.list.ListGridView;

import java.util.Collections;

public class ListGridFragment extends HomeSubPageFragment<ColumnItem_Video_List> implements ListGridView {
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ColumnsViewExtension.getInstance().preGenerateListItem(getContext());
    }
    
    @Override
    protected int list_getItemViewType(ColumnItem_Video_List item) {
        // Every item returns the same value, the hash of the item class, so all rows share one
        // view type; createUI receives this value as its type key.
        return ColumnItem_Video_List.class.hashCode();
    }
    
    @Override
    protected View list_createView(ViewGroup parent, int viewType) {
        return (View) ColumnUIFactory.createUI(getContext(), viewType, false);
    }
    
    @Override
    protected void list_bindView(final RecyclerView.ViewHolder holder, int position, ColumnItem_Video_List item) {
        IVideoListColumnView columnView = (IVideoListColumnView) holder.itemView;
        // Each row view is given exactly one item, wrapped as a single-element list.
        columnView.setItems(Collections.singletonList(item));
        //列表页点击事件的传递
        columnView.setOnClickCallback(new ICallBack<Integer>() {
            @Override
            public void call(Integer pos) {
                // The position is read when the click happens rather than captured at bind time,
                // so it stays right after items shift; the pos the view passes in is not used
                // here.
                ListGridFragment.this.notifyUIAction("notifyClickItem",
                                                     new Object[]{holder.getBindingAdapterPosition()});
            }
        });
        columnView.setOnGenresClickCallback(new ICallBack<Integer>() {
            @Override
            public void call(Integer pos) {
                // Sends the row's current adapter position together with the genre index that the
                // column view reports.
                ListGridFragment.this.notifyUIAction("notifyClickGenresItem",
                                                     new Object[]{holder.getBindingAdapterPosition(),
                                                     pos});
            }
        });
    }
    
    @Override
    public void configUI(View view) {
        super.configUI(view);
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Posting defers the work until the top bar is attached. Measuring it with AT_MOST bounds
        // taken from the screen size gives its own height, which becomes the list's top padding so
        // the first row starts below the bar.
        topBar.post(() -> {
            topBar.measure(View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.AT_MOST),
                           View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.AT_MOST));
            homeVHomesubBinding.vLv.getRv().setPadding(0, topBar.getMeasuredHeight(), 0, 0);
            homeVHomesubBinding.vLv.getRv().setRecycledViewPool(new ListColumnPool(homeVHomesubBinding.vLv.getRv()));
        });
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int list_spaceBetweenItem() {
        // Gap between items, 15.36 converted to pixels by UiUtils.
        return UiUtils.getPixelF(ContextProvider.getContext(), 15.36f);
    }
}
