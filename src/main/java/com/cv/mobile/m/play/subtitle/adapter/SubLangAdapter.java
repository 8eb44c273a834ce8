/*
 * Shows subtitle languages as selectable buttons in a RecyclerView and tracks one selected index.
 * Binding marks the row at currentSelectItem as selected. When a listener is set, a tap moves the
 * selection to that row, redraws every row and then reports the item. setSelection changes the
 * index without redrawing, so its effect shows on the next bind.
 */
package com.cv.mobile.m.play.subtitle.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.aar.R;
import com.cv.media.c.config.model.SubLangDo;
import com.cv.mobile.c.ui.textview.FontTextView;

import java.util.ArrayList;
import java.util.List;

public class SubLangAdapter extends RecyclerView.Adapter<SubLangAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<SubLangDo> subLangDos;
    private OnItemClickLitener mOnItemClickLitener;

    private Context mContext;

    /**
     * Index into subLangDos; it starts at 0 and is not reset when the list is replaced.
     */
    private int currentSelectItem = 0;

    public interface OnItemClickLitener {
        void onItemClick(View view, SubLangDo item, int position);
    }


    public SubLangAdapter(Context context) {
        mContext = context;
        subLangDos = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
    }

    /**
     * A null list leaves the current one untouched, while an empty list clears it.
     */
    public void updateDataList(List<SubLangDo> subLangDos) {
        if (subLangDos == null) {
            return;
        }
        this.subLangDos.clear();
        this.subLangDos.addAll(subLangDos);
        notifyDataSetChanged();
    }

    public void setSelection(int pos) {
        // Negative indexes are rejected, and an accepted index is stored without notifying, so
        // visible rows change only when they are next bound.
        if (pos < 0 || pos > subLangDos.size()) {
            return;
        }
        currentSelectItem = pos;
    }

    /**
     * Reads the stored index directly, so it throws when the list is empty or shorter than the
     * index.
     */
    public SubLangDo getCurrentSelectItem() {
        return subLangDos.get(currentSelectItem);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.m_play_layout_sub_lang_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.btnText = view.findViewById(R.id.btn_text);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {

        if (currentSelectItem == position) {
            viewHolder.btnText.setSelected(true);
        } else {
            viewHolder.btnText.setSelected(false);
        }

        final SubLangDo subLangDo = subLangDos.get(position);
        String lan = subLangDo.getText();
        if (!TextUtils.isEmpty(lan)) {
            viewHolder.btnText.setText(lan);
        }
        // The listener is checked at bind time, so rows bound before setOnItemClickLitener get no
        // click handler until they are bound again.
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time; notifyDataSetChanged rebinds every
                    // row, so the old row loses its selected state before the listener runs.
                    currentSelectItem = position;
                    notifyDataSetChanged();
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, subLangDo, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return subLangDos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        FontTextView btnText;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

}
