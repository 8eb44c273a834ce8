/*
 * Backs a RecyclerView list of resolution labels with one selected row. updateDataList replaces
 * the labels and resets the selection to the first row. onBindViewHolder marks the selected row's
 * label view and shows each label in lower case. When a listener is registered before binding, a
 * tap moves the selection, rebinds all rows and reports the tapped label.
 */
package com.cv.mobile.m.play.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.FontTextView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AudioResolutionAdapter extends RecyclerView.Adapter<AudioResolutionAdapter.ViewHolder> {
    /**
     * Labels shown one per row; the row position indexes this list.
     */
    private List<String> mData;
    private int currentSelectItem = 0;
    private LayoutInflater mInflater;
    private OnItemClickLitener mOnItemClickLitener;
    private Context mContext;

    public AudioResolutionAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Copies the caller's elements and always returns the selection to row 0.
     */
    public void updateDataList(List<String> dataList) {
        mData.clear();
        mData.addAll(dataList);
        currentSelectItem = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Only stores the index without a refresh, so the highlight appears on the next rebind.
     */
    public void setSelection(int index) {
        if (index < 0  ||  index > mData.size()) {
            return;
        }
        currentSelectItem = index;
    }

    /**
     * Gives null when the stored index is beyond the last label, as on an empty list.
     */
    public String getCurrentSelectItem() {
        if (mData != null  &&  currentSelectItem <= mData.size()-1) {
            return mData.get(currentSelectItem);
        } else {
            return null;
        }
    }

    /**
     * 设置适配器显示的item布局
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.m_play_layout_vod_dialog_resolution_title_item, parent, false);
        ViewHolder holder = new ViewHolder(view);

        holder.btnText = view.findViewById(R.id.btn_text);
        return holder;
    }

    /**
     * 设置Item 选项状态及所绑定的数据
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Selection state goes on the label view, the only view the holder keeps, so its
        // selected-state styling marks the chosen row.
        if (currentSelectItem == position) {
            holder.btnText.setSelected(true);
        } else {
            holder.btnText.setSelected(false);
        }
        // Upper-casing here only feeds the null check: a null label stays null and is skipped, and
        // any other label is shown in lower case, so "HD" becomes "hd".
        String displayName = StringUtils.upperCase(mData.get(position));
        if (!TextUtils.isEmpty(displayName)) {
            holder.btnText.setText(displayName.toLowerCase());
        }
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Refreshing every row clears the previous highlight before the listener
                    // receives the label.
                    currentSelectItem = position;
                    notifyDataSetChanged();
                    mOnItemClickLitener.onItemClick(holder.itemView, mData.get(position));
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        FontTextView btnText;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, String text);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
