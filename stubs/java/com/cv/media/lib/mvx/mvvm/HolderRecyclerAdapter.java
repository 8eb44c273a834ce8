// Stand-in for the in-house MVP/MVVM library com.cv.media.lib.mvx (not served by any registry): a list adapter over a data list with item clicks.
package com.cv.media.lib.mvx.mvvm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the items of {@link #getListData()}; each row is filled by
 * {@link #bindViewDatas(RecyclerView.ViewHolder, Object, int)} and reports clicks and long clicks
 * to the {@link OnItemClickListener}.
 */
public abstract class HolderRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener<T> {
        void onItemClick(T data, int position);

        void onItemLongClick(T data, int position);
    }

    protected final Context mContext;
    private List<T> listData = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public HolderRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    public List<T> getListData() {
        return listData;
    }

    /**
     * Replaces the data (null counts as empty); call a notify method afterwards.
     */
    public void setListData(List<T> list) {
        listData = list != null ? list : new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public abstract void bindViewDatas(VH holder, T item, int position);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        T item = listData.get(position);
        bindViewDatas(holder, item, position);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(listData.get(pos), pos);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (onItemClickListener == null || pos == RecyclerView.NO_POSITION) return false;
            onItemClickListener.onItemLongClick(listData.get(pos), pos);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
}
