/*
 * Base ListAdapter that tells subclasses when a recycled view holder is bound again. Each bind
 * stores the bound position and the adapter's current RecyclerView reference as view tags. On the
 * holder's next bind, if that RecyclerView matches, onViewHolderLastUsed() reports whether the
 * position is unchanged, and then the subclass binds through onBindWithViewHolder(). setData()
 * fires an optional callback before submitting a list, which VerticalListView uses to arm its
 * near-end report.
 */
package com.cv.mobile.c.ui.list;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.lib.common_utils.callback.ICallBack;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class VerticalListAdapter<DataType, T extends RecyclerView.ViewHolder> extends ListAdapter<DataType, T> {

    /**
     * Called with null on every setData(), before the list is submitted for diffing.
     */
    private ICallBack<Object> setDataCb;

    /**
     * Both keys have a top byte of at least 2, as View.setTag(int, Object) requires.
     * VerticalListView reads KEY_POSITION back from child views.
     */
    public static final int KEY_POSITION = 570425344;
    public static final int KEY_RV = 838860800;
    /**
     * Null until onAttachedToRecyclerView(). After a detach it holds an empty reference rather
     * than null.
     */
    public WeakReference<RecyclerView> rvRef;


    protected VerticalListAdapter(@NonNull DiffUtil.ItemCallback<DataType> diffCallback) {
        super(diffCallback);
    }

    public void setSetDataCb(ICallBack<Object> setDataCb) {
        this.setDataCb = setDataCb;
    }

    public void setData(List<DataType> data) {
        if (setDataCb != null) {
            setDataCb.call(null);
        }
        submitList(data);
    }

    @Override
    public abstract int getItemViewType(int position);

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.rvRef = new WeakReference<>(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.rvRef = new WeakReference<>(null);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        WeakReference<RecyclerView> tmpRvRef = (WeakReference<RecyclerView>) holder.itemView.getTag(KEY_RV);
        Integer oldPosition = (Integer) holder.itemView.getTag(KEY_POSITION);
        // Compares the list the holder was last bound in with the current one. A holder with no
        // KEY_RV tag has never been bound here and is skipped.
        if (tmpRvRef != null && tmpRvRef.get() == this.rvRef.get()) {
            // Example: a holder last bound at position 3 and rebound at 3 gives true; rebound at 7
            // it gives false.
            onViewHolderLastUsed(holder, oldPosition != null && oldPosition == position);
        }

        holder.itemView.setTag(KEY_POSITION, position);
        // Stores the shared reference object itself, so a later attach that replaces rvRef does
        // not change what this tag points to.
        holder.itemView.setTag(KEY_RV, this.rvRef);

        onBindWithViewHolder(holder, position);
    }

    public abstract void onBindWithViewHolder(@NonNull T holder, int position);

    /**
     * Empty by default. It runs before onBindWithViewHolder(), and only for holders previously
     * bound in the same RecyclerView.
     */
    public void onViewHolderLastUsed(@NonNull T holder, boolean sameWithNewPostion) {

    }
}
