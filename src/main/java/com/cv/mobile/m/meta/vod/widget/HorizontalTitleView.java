/*
 * Hosts a horizontal list of titles backed by a TitleAdapter, plus a "more" text that can be
 * hidden. All four constructors run the same init, which inflates the title layout into this frame
 * and attaches the adapter, so hideMoreButton and clearData can be used right after construction.
 * Nothing in this class fills the adapter; it only exposes clearing.
 */
package com.cv.mobile.m.meta.vod.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.aar.R;
import com.cv.media.lib.ui.recyclerview.SpaceItemDecoration;
import com.cv.mobile.m.meta.vod.list.adapter.TitleAdapter;

public class HorizontalTitleView extends FrameLayout {
    private Context mContext;
    private RecyclerView mRecyclerView;
    private TitleAdapter mAdapter;
    private TextView tvMore;

    public HorizontalTitleView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public HorizontalTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HorizontalTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public HorizontalTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View view = View.inflate(getContext(), R.layout.meta_vod_title,this);

        mRecyclerView = view.findViewById(R.id.recycleView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // The spacing value 8 is handed to SpaceItemDecoration as is; unlike HorRecycleView, this
        // class runs no dp conversion on it.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(8));

        // Turned off so this list does not take part in nested scrolling with a scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);

        mAdapter = new TitleAdapter();
        mRecyclerView.setAdapter(mAdapter);

        tvMore = view.findViewById(R.id.tvMore);
    }

    public void hideMoreButton(){
        tvMore.setVisibility(GONE);
    }

    public void clearData(){
        if(null != mAdapter){
            mAdapter.clearData();
        }
    }
}
