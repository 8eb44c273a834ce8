/*
 * Backs a RecyclerView list of audio language names, with one selected row index and a second list
 * of names that get an extra indicator icon. Callers replace both lists through updateDataList,
 * which resets the selection to the first row and rebinds everything. onBindViewHolder then
 * highlights the selected row, shows the name in upper case and shows or hides the icon. A tap
 * moves the selection, rebinds all rows and then passes the tapped name to the registered
 * listener, which must be set before rows are bound for taps to be wired.
 */
package com.cv.mobile.m.play.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.FontTextView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AudioLangAdapter extends RecyclerView.Adapter<AudioLangAdapter.ViewHolder> {
    /**
     * Names shown one per row; a row position is the index into this list.
     */
    private List<String> mData;
    /**
     * Names that show the indicator icon, matched against mData entries by exact string equality
     * before any case change.
     */
    private List<String> mAudioOrigList;
    private int currentSelectItem = 0;
    private LayoutInflater mInflater;
    private OnItemClickLitener mOnItemClickLitener;
    private Context mContext;

    public AudioLangAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
        mAudioOrigList = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Copies the elements of both lists instead of keeping the caller's lists, so later edits to
     * the arguments do not reach the adapter until the next call.
     */
    public void updateDataList(List<String> dataList, List<String> audioOrig) {
        mData.clear();
        mAudioOrigList.clear();
        mData.addAll(dataList);
        mAudioOrigList.addAll(audioOrig);
        currentSelectItem = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Only stores the index and does not redraw, so the highlight moves on the next rebind.
     */
    public void setSelection(int index) {
        if (index < 0  ||  index > mData.size()) {
            return;
        }
        currentSelectItem = index;
    }

    /**
     * Returns null when the stored index is past the end, for example index 0 on an empty list.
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
        View view = mInflater.inflate(R.layout.m_play_layout_vod_dialog_audio_title_item, parent, false);
        ViewHolder holder = new ViewHolder(view);

        holder.layoutAudioItem = view.findViewById(R.id.layout_audio_item);
        holder.btnText = view.findViewById(R.id.btn_text);
        holder.original = view.findViewById(R.id.original);
        return holder;
    }

    /**
     * 设置Item 选项状态及所绑定的数据
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (currentSelectItem == position) {
            holder.layoutAudioItem.setSelected(true);
        } else {
            holder.layoutAudioItem.setSelected(false);
        }
        // StringUtils.upperCase gives null for a null entry, which the isEmpty check catches, and
        // the row text is then left as it was.
        String displayName = StringUtils.upperCase(mData.get(position));
        if (!TextUtils.isEmpty(displayName)) {
            holder.btnText.setText(displayName.toUpperCase());
        }
        // The lookup uses the raw entry, so "en" in mData matches only "en" in the indicator list,
        // not "EN".
        if (mAudioOrigList != null && mAudioOrigList.contains(mData.get(position))) {
            holder.original.setVisibility(View.VISIBLE);
        } else {
            holder.original.setVisibility(View.GONE);
        }

        // 如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time; the full refresh clears the old
                    // highlight before the listener runs.
                    currentSelectItem = position;
                    notifyDataSetChanged();
                    mOnItemClickLitener.onItemClick(holder.itemView, mData.get(position));
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View layoutAudioItem;
        FontTextView btnText;
        ImageView original;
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
