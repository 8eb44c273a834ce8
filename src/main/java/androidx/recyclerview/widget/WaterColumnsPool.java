/*
 * Lets one waterfall list share recycled holders with the other lists through ColumnsTakeInPool.
 * Lookups fall back to the shared pool, and a listener hands this pool's holders over when the
 * list is detached.
 */
package androidx.recyclerview.widget;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Project class: the recycled-view pool of one waterfall list. A view type it has run out of is
 * taken from the shared ColumnsTakeInPool, and when its RecyclerView leaves the window its recycled
 * views go to that shared pool for the other home lists.
 */
public class WaterColumnsPool extends RecyclerView.RecycledViewPool {

    public WaterColumnsPool(RecyclerView recyclerView) {
        // The RecyclerView is used only to listen to it; the caller still sets this pool on that
        // view.
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Runs on every detach, so a list attached again starts with an empty pool of its
                // own and draws from the shared one.
                ColumnsTakeInPool.getInstance().takeIn(WaterColumnsPool.this);
            }
        });
    }

    @Nullable
    @Override
    public RecyclerView.ViewHolder getRecycledView(int viewType) {
        RecyclerView.ViewHolder holder = super.getRecycledView(viewType);
        // A holder taken from the shared pool is removed from it, so only one list uses it.
        return holder != null ? holder : ColumnsTakeInPool.getInstance().getRecycledView(viewType);
    }
}
