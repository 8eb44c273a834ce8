/*
 * Shows a person's awards in a RecyclerView, one row per Award. Each row has a title made of the
 * event and year, and a line below it that starts with a coloured winner or nomination tag.
 * setDataList replaces the rows. The two colour spans are built once from resources in the
 * constructor and then reused by every row. The listener setters only store the listeners they are
 * given.
 */
package com.cv.mobile.m.meta.vod.starts.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.aar.R;
import com.cv.media.c.server.model.Award;

import java.util.ArrayList;
import java.util.List;

public class AwardsAdapter extends RecyclerView.Adapter<AwardsAdapter.AwardViewHolder> {
    private LayoutInflater mInflater;
    private Context mContext;
    private List<Award> mDataList = new ArrayList<>();

    /**
     * Both spans are created in the constructor and reused for every row, so color resources are
     * read once, not on each bind.
     */
    private final ForegroundColorSpan mWhiteSpan;
    private final ForegroundColorSpan mOrangeSpan;

    public AwardsAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mWhiteSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.white));
        mOrangeSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.c_ui_vod_primary_color));
    }

    public static class AwardViewHolder extends RecyclerView.ViewHolder {
        TextView awardsTitle;
        TextView awardsName;

        public AwardViewHolder(View itemView) {
            super(itemView);
            awardsTitle = (TextView) itemView.findViewById(R.id.awards_title);
            awardsName = (TextView) itemView.findViewById(R.id.awards_name);
        }
    }

    @NonNull
    @Override
    public AwardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.meta_item_recycler_award, parent, false);
        AwardViewHolder holder = new AwardViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AwardViewHolder holder, int position) {
        Award mAward = mDataList.get(position);
        // For example, an award whose event is E and whose year is 2001 shows as "E (2001)".
        holder.awardsTitle.setText(mAward.getEvent() + " (" + mAward.getYear() + ")");
        holder.awardsName.setText(getContentSpan(mAward));

    }
    /**
     * A getWonOrNominated value of 1 selects the winner label with the orange span; any other
     * value selects the nomination label with the white span. The span covers only the bracketed
     * tag: for a tag "[W]", characters 0 to 3 are coloured and the category and organizer text
     * keeps the default colour.
     */
    private SpannableString getContentSpan(Award mAward) {
        String mStartString = "";
        ForegroundColorSpan mColorSpan;
        if(mAward.getWonOrNominated() == 1){
            mStartString = "["+mContext.getResources().getString(R.string.meta_award_winner)+"]";
            mColorSpan = mOrangeSpan;
        }else {
            mStartString = "["+mContext.getResources().getString(R.string.meta_award_nomination)+"]";
            mColorSpan = mWhiteSpan;
        }
        String mFullString = mStartString+" "+mAward.getCategory()+" "+mAward.getOrganized();
        SpannableString spannableString = new SpannableString(mFullString);
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the tag does not take on
        // its colour.
        spannableString.setSpan(mColorSpan, 0, mStartString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setDataList(List<Award> dataList) {
        // A null or empty list is ignored, so the rows from the previous call stay on screen. The
        // items are copied into mDataList, so later changes to the caller's list do not show until
        // the next call.
        if(dataList == null || dataList.size() <= 0){
            return;
        }
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public interface OnItemClickLitener {
        void onItemClick(long videoId);
    }

    /**
     * recyclerView的长按事件
     */
    public interface OnItemLongClickListener<T> {
        void onItemLongClick(int position, T data);
    }

    private OnItemClickLitener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public void setOnItemClickListener(OnItemClickLitener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener mOnItemLongClickListener) {
        this.mOnItemLongClickListener = mOnItemLongClickListener;
    }
}
