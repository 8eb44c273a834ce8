/*
 * Extends BaseRvAdapter as a raw type to show rows from the meta_item_vod_title layout for every
 * view type; its binding methods leave each inflated row as the layout defines it, so no item data
 * is written into the rows.
 */
package com.cv.mobile.m.meta.vod.list.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.aar.R;
import com.cv.mobile.m.meta.vod.base.BaseRvAdapter;

/**
 * 标题 Adapter
 */
public class TitleAdapter<T> extends BaseRvAdapter {

    //项的视图资源
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.meta_item_vod_title;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position, Object o) {

    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }
}
