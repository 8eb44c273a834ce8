/*
 * Drives a RecyclerView list whose rows are built, bound and recycled by subclasses through the
 * list_ hooks, while it tracks the rows that are column views so their visibility can be switched
 * in bulk. A child-attach listener, registered only while the adapter is attached to a
 * RecyclerView, adds each attached column view to a weak set and drops it on detach or recycle.
 * dispatchOnStart and dispatchOnStop walk that set and call onVisible on every view still alive.
 * Binding marks a row visible, and recycling marks it hidden and clears its callbacks.
 */
package com.cv.mobile.c.ui.column.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cv.mobile.c.ui.column.ui.ifs.IAdView;
import com.cv.mobile.c.ui.column.ui.ifs.IColumnView;
import com.cv.mobile.c.ui.list.VerticalListAdapter;

import java.util.HashSet;
import java.util.Objects;

public abstract class ColumnsAdapter<DataType> extends VerticalListAdapter<DataType, ColumnsAdapter.VH> {
    /**
     * Weak references keep the set from holding rows after the RecyclerView lets go of them.
     * Removal builds a new wrapper instead of reusing the one added, so it finds the entry only if
     * WeakReferenceX equality follows the wrapped view.
     */
    private final HashSet<WeakReferenceX<IColumnView>> columnViews = new HashSet<>();
    private final RecyclerView.OnChildAttachStateChangeListener onChildAttachStateChangeListener
            = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            if (view instanceof IColumnView) {
                columnViews.add(new WeakReferenceX<>(((IColumnView) view)));
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            if (view instanceof IColumnView) {
                columnViews.remove(new WeakReferenceX<>(((IColumnView) view)));
            }
        }
    };

    protected ColumnsAdapter() {
        // Items count as the same row when their hash codes match and as unchanged when equals
        // holds, so DataType's hashCode and equals decide how DiffUtil matches and updates rows.
        super(new DiffUtil.ItemCallback<DataType>() {
            @Override
            public boolean areItemsTheSame(@NonNull DataType oldItem, @NonNull DataType newItem) {
                return oldItem.hashCode() == newItem.hashCode();
            }

            @Override
            public boolean areContentsTheSame(@NonNull DataType oldItem, @NonNull DataType newItem) {
                return Objects.equals(oldItem, newItem);
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnChildAttachStateChangeListener(onChildAttachStateChangeListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnChildAttachStateChangeListener(onChildAttachStateChangeListener);
    }

    @Override
    public long getItemId(int position) {
        // Stable ids come from the item's hash code widened to long, the same identity rule the
        // DiffUtil callback uses.
        return getItem(position).hashCode();
    }

    @Override
    public void onBindWithViewHolder(@NonNull VH holder, int position) {
        // The row is told it is visible before list_bindView runs for it.
        if (holder.itemView instanceof IColumnView) {
            ((IColumnView) holder.itemView).onVisible(true);
        }
        list_bindView(holder, position, getItem(position));
    }

    @Override
    @NonNull
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(list_createView(parent, viewType));
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        if (holder.itemView instanceof IColumnView) {
            final IColumnView columnView = (IColumnView) holder.itemView;
            columnView.onVisible(false);
            columnViews.remove(new WeakReferenceX<IColumnView>(columnView));
            columnView.setOnClickCallback(null);
            columnView.setOnClickMoreCallback(null);
            // CListView instances keep their carousel listener, while other ad views have it
            // cleared.
            if (!(columnView instanceof CListView) && columnView instanceof IAdView) {
                ((IAdView) columnView).setCarouselPlayListener(null);
            }
        }
        list_recycleView(holder.itemView);
    }

    public void dispatchOnStart() {
        // Entries whose view has been garbage collected give null and are skipped.
        for (WeakReferenceX<IColumnView> ref : columnViews) {
            final IColumnView columnView = ref.get();
            if (columnView != null) columnView.onVisible(true);
        }
    }

    public void dispatchOnStop() {
        for (WeakReferenceX<IColumnView> ref : columnViews) {
            final IColumnView columnView = ref.get();
            if (columnView != null) columnView.onVisible(false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return list_getItemViewType(getItem(position));
    }

    protected abstract int list_getItemViewType(DataType entity);

    protected abstract View list_createView(ViewGroup parent, int viewType);

    protected abstract void list_bindView(RecyclerView.ViewHolder holder, int position, DataType entity);

    protected abstract void list_recycleView(View view);

    public static class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
