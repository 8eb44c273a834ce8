/*
 * Keeps the list and its empty view in opposite visibility. checkIfEmpty runs when the adapter or
 * the empty view is set, when the view is attached, and whenever the registered observer hears of
 * a full change, an insertion or a removal. The observer moves with the adapter: it is taken off
 * the old adapter before the new one gets it, so a replaced adapter can no longer toggle the
 * views.
 */
package com.cv.mobile.m.meta.vod.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.aar.R;

/**
 * A list that shows an "empty" view instead of itself while its adapter has no items. The empty
 * view is the one given to {@link #setEmptyView(View)}, or else the sibling with the id
 * empty_view (the included meta_empty_view).
 */
public class EmptyRecyclerView extends RecyclerView {

    private View emptyView;

    /**
     * Item changes and moves keep the count the same, so only these three callbacks can alter
     * emptiness.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        checkIfEmpty();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Before attachment the parent may be missing, so a lookup of empty_view from setAdapter
        // can find nothing. This call tries again once the list sits in its parent.
        checkIfEmpty();
    }

    private void checkIfEmpty() {
        // Looked up in the parent only while no empty view is known; once found, it is kept.
        if (emptyView == null && getParent() instanceof ViewGroup) {
            emptyView = ((ViewGroup) getParent()).findViewById(R.id.empty_view);
        }
        if (emptyView == null) {
            return;
        }
        // A missing adapter counts as empty.
        boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }
}
