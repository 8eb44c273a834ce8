/*
 * Provides a generic RecyclerView adapter base: it holds a list of items, inflates each row from
 * the layout id a subclass returns, wires row click and long click to one optional listener, and
 * then hands the holder, position and item to the subclass's bindViewHolder. Holders cache child
 * views by id so repeated lookups can skip findViewById.
 */
package com.cv.mobile.m.meta.vod.base;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView规范化适配器的实现
 */

public abstract class BaseRvAdapter<T> extends RecyclerView.Adapter<BaseRvAdapter.BaseViewHolder> {

    /**
     * Backing list read by getItemCount and onBindViewHolder; it is public, so code that changes
     * it directly must call a notify method itself.
     */
    public List<T> items = new ArrayList<>();

    /**
     * Replaces the contents only when the list is non-null and non-empty; a null or empty list
     * leaves the current items and the display unchanged, so use clearData to empty the adapter.
     */
    public void setData(List<T> list) {
        if (null != list && list.size() > 0) {
            this.items.clear();
            this.items.addAll(list);
            //使用notifyDataSetChanged()刷新,有性能缺陷.建议使用notify+diff刷新
            notifyDataSetChanged();
        }
    }

    /**
     * Adds to the end of the current items, with the same null/empty guard as setData, so an empty
     * batch triggers no refresh.
     */
    public void appendData(List<T> list) {
        if (null != list && list.size() > 0) {
            this.items.addAll(list);
            //使用notifyDataSetChanged()刷新,有性能缺陷.建议使用notify+diff刷新
            notifyDataSetChanged();
        }
    }

    /**
     * Notifies only when there was something to remove, so calling it on an already empty adapter
     * causes no redraw.
     */
    public void clearData() {
        if (null != this.items && this.items.size() > 0) {
            this.items.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Single listener shared by every row; it stays null until setOnItemClickListener is called,
     * and both callbacks check for null before using it.
     */
    private BaseRvAdapter.OnItemClickListener mOnItemClickListener;

    //类似接口OnClickListener
    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);

        void onItemLongClick(View view, int position, T item);
    }

    @NonNull
    @Override
    public BaseRvAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself; the
        // parent is still passed so the layout's own layout params are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new BaseViewHolder(view);
    }

    /**
     * 子类去实现
     */
    public abstract int getLayoutId(int viewType);

    /**
     * 子类实现页面绑定
     */
    public abstract void bindViewHolder(BaseViewHolder holder, int position, T t);

    /**
     * item的点击回调
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The item and position are captured when the row is bound, so a later click reports the
        // values from this holder's most recent bind rather than looking them up again.
        T data = items.get(position);
        //也就是给rv里的view都做了点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    //执行adapter暴露出去的点击回调
                    mOnItemClickListener.onItemClick(holder.itemView, position, data);
                }
            }
        });

        //也就是给rv里的view都做了长按
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    //执行adapter暴露出去的回调
                    mOnItemClickListener.onItemLongClick(holder.itemView, position, data);
                }
                // Returning true marks the long press as handled even when no listener is set, so
                // no normal click follows it.
                return true;
            }
        });

        /// 子类实现页面绑定
        bindViewHolder(holder, position, data);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 业务层在暴露出我们的
     * 点击回调
     *
     * @param listener
     */
    public void setOnItemClickListener(BaseRvAdapter.OnItemClickListener<T> listener) {
        // Replaces any earlier listener; because the row handlers read the field at click time,
        // the new listener also serves rows bound before this call.
        mOnItemClickListener = listener;
    }

    /**
     * 自定义的viewHolder
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        /**
         * Per-row cache of child views keyed by view id.
         */
        SparseArray<View> sparseArray = new SparseArray<>();

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * 获取子项控件
         * 缓存:空间换时间
         */
        public <V extends View> V getView(int viewId) {
            // A miss, including an id with no matching view, falls through to findViewById; a null
            // result is stored but reads back as null, so that id is searched again on each call.
            // Example: the first getView for some id searches the row's view tree, the second
            // returns the cached view.
            if (sparseArray.get(viewId) != null) {
                return (V) sparseArray.get(viewId);
            }
            V view = itemView.findViewById(viewId);
            sparseArray.put(viewId, view);
            return view;
        }
    }
}
