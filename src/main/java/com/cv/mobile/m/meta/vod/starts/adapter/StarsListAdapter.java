/*
 * Lists people as a circular photo with a name below it. The person whose id equals selectPersonId
 * is highlighted with the primary colour, a 1.1 scale and a thicker border. setData replaces the
 * people and setSelect moves the highlight; both redraw every row. Tapping a photo passes that
 * person's id and name to the registered listener.
 */
package com.cv.mobile.m.meta.vod.starts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cv.media.aar.R;
import com.cv.media.c.meta.model.PersonBase;
import com.cv.mobile.c.ui.Constants;
import com.cv.mobile.m.meta.vod.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class StarsListAdapter extends RecyclerView.Adapter<StarsListAdapter.StarsListViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<PersonBase> personList = new ArrayList<>();
    /**
     * Boxed and null until setSelect receives a positive id. Each bind unboxes it to compare with
     * the row's person, so it needs a value before rows are bound.
     */
    private Long selectPersonId;
    public StarsListAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * A null or empty list is ignored and the current rows stay. Otherwise the items are copied in
     * and every row is redrawn.
     */
    public void setData(List<PersonBase> list){
        if(null != list && list.size()> 0){
            personList.clear();
            personList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Only positive ids are accepted; zero or a negative id leaves the current highlight
     * unchanged.
     */
    public void setSelect(long personId){
        if(personId > 0){
            selectPersonId = personId;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public StarsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.meta_item_recycler_person,parent,false);
        StarsListViewHolder viewHolder = new StarsListViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull StarsListViewHolder holder, int position) {
        PersonBase person = personList.get(position);
        if(null != person) {
            holder.name.setText(person.getName());
            Glide.with(mContext)
                    .load(person.getPhoto())
                    .placeholder(Constants.PLACEHOLDER_ROUND.get())
                    .fallback(Constants.PLACEHOLDER_ROUND.get())
                    .into(holder.photo);
            // Both branches set all four properties because holders are recycled. A view that was
            // highlighted and is then rebound to another person has to get its scale, border and
            // colour reset here.
            if(selectPersonId.longValue() == person.getPersonId().longValue()){
                holder.name.setTextColor(mContext.getResources().getColor(R.color.c_ui_vod_primary_color));
                holder.photo.setScaleX(1.1f);
                holder.photo.setScaleY(1.1f);
                holder.photo.setBorderWidth(2);
                holder.photo.setBorderColor(mContext.getResources().getColor(R.color.c_ui_vod_primary_color));
            }else {
                holder.name.setTextColor(mContext.getResources().getColor(R.color.meta_person_white));
                holder.photo.setScaleX(1.0f);
                holder.photo.setScaleY(1.0f);
                holder.photo.setBorderWidth(1);
                holder.photo.setBorderColor(mContext.getResources().getColor(R.color.meta_person_white));
            }

            // The listener is read at click time, so a listener set after binding still receives
            // clicks. Each row's handler uses the person bound at this position.
            holder.photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(null != mOnItemClickListener) {
                        mOnItemClickListener.onItemClick(person.getPersonId(),person.getName());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return personList.size();
    }

    public static class StarsListViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        CircleImageView photo;

        public StarsListViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.video_name);
            photo = (CircleImageView) itemView.findViewById(R.id.video_poster);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(long personId,String name);
    }

    private OnItemClickListener mOnItemClickListener;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

}
