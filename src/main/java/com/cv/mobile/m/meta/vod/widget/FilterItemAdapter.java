/*
 * Shows one row of filter options as a RecyclerView adapter: each bound item displays a FilterData
 * name, and tapping it reports the position to an optional listener and then makes it the selected
 * index. The selected index is the only state shared between binding and clicks, and changing it
 * rebinds every row, so the selected row is drawn in the primary color and all others in white.
 */
package com.cv.mobile.m.meta.vod.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.aar.R;
import com.cv.media.c.server.model.FilterData;

import java.util.List;

public class FilterItemAdapter extends RecyclerView.Adapter<FilterItemAdapter.ViewHolder> {

    private List<FilterData> filterDataList;

    /**
     * -1 means no row is highlighted until setCurrentSelection is called with a real position.
     */
    private int currentSelection = -1;
    private Context mContext;

    public FilterItemAdapter(Context mContext, List<FilterData> filterDataList) {
        this.mContext = mContext;
        this.filterDataList = filterDataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the XML layout parameters of the item root are not
        // applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.meta_layout_filter_content_item, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Guards against a null list or a position past the end; in that case nothing is bound.
        if (null != filterDataList && position < filterDataList.size()) {
            holder.filterContent.setText(filterDataList.get(position).getName());
            holder.filterContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("filterStr","------>FilterItemAdapter.onClick()");
                    // 调用接口中定义的方法
                    if (null != mOnItemClickListener) {
                        // The listener runs before the selection changes, so currentSelection
                        // still holds the previous index while it runs.
                        mOnItemClickListener.onItemClick(position);
                    }
                    // position is the value captured at this bind; every selection change calls
                    // notifyDataSetChanged, so all rows are bound again with fresh positions.
                    setCurrentSelection(position);
                }
            });

            if (currentSelection == position) {
                holder.filterContent.setTextColor(mContext.getResources().getColor(R.color.c_ui_vod_primary_color));
                holder.filterContent.setBackground(mContext.getDrawable(R.drawable.meta_shape_filter_content_tran_bg));

            } else {
                holder.filterContent.setTextColor(mContext.getResources().getColor(R.color.meta_white));
                holder.filterContent.setBackground(mContext.getDrawable(R.drawable.meta_shape_filter_content_tran_bg));

            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return null != filterDataList?filterDataList.size():0;
    }

    public void setCurrentSelection(int index) {
        currentSelection = index;
        // A full refresh rather than a per-item change, so both the old and the new selected rows
        // repaint.
        notifyDataSetChanged();
    }
    public List<FilterData> getFilterDataList() {
        return filterDataList;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView filterContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.filterContent = itemView.findViewById(R.id.meta_filter_content);
        }
    }

    // 定义接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener mOnItemClickListener;

    // 设置点击事件监听器
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
