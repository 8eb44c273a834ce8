/*
 * Binds search results into a grid of poster cells, each with a Glide-loaded poster, a title, a
 * linked-state icon and one of two rating texts. Items of type PERSON hide the icon and show the
 * rating after a NO. prefix; all other items show the icon and the plain rating. Poster clicks go
 * to a single listener along with the item at the clicked position.
 */
package com.cv.mobile.m.meta.vod.search.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.Glide;
import com.cv.media.aar.R;
import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.server.model.EVideoType;
import com.cv.media.lib.common_utils.utils.UiUtils;
import com.cv.mobile.c.ui.list.VerticalListAdapter;
import com.cv.mobile.m.meta.vod.list.vh.VodSearchViewHolder;

import java.text.DecimalFormat;

public class SearchResultAdapter extends VerticalListAdapter<SimpleMeta, VodSearchViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;

    public static final String TAG_CMD_SHOW_LINKED = "showLinked";
    public static final String TAG_ACL_ADMIN_MODE = "adminMode";
    private Drawable drawableY;
    private Drawable drawableN;
    private Drawable drawableStar;
    /**
     * Up to two decimals, with trailing zeros dropped: 3.456 becomes 3.46 and 5.0 becomes 5.
     */
    private DecimalFormat df = new DecimalFormat("0.##");

    public SearchResultAdapter(Context context, @NonNull DiffUtil.ItemCallback<SimpleMeta> diffCallback) {
        super(diffCallback);

        mContext = context;
        initDrawable();
    }

    @Override
    public void onBindWithViewHolder(@NonNull VodSearchViewHolder holder, int position) {
        // The position is read at click time; a negative one, as during removal, makes the click
        // do nothing.
        holder.videoPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getBindingAdapterPosition();
                if(mOnItemClickListener != null && pos >= 0) mOnItemClickListener.onItemClick(v,getItem(pos));
            }
        });
        holder.videoRoot.setRadius(UiUtils.getPixel(mContext,4));
        // An empty poster URL loads the placeholder directly, so a recycled cell does not keep the
        // previous image.
        if (!TextUtils.isEmpty(getItem(position).getPoster())) {
            Glide.with(mContext).load(getItem(position).getPoster())
                    .placeholder(R.drawable.c_ui_ph_vertical)
                    .into(holder.videoPoster);
        } else {
            Glide.with(mContext).load(R.drawable.c_ui_ph_vertical)
                    .into(holder.videoPoster);
        }
        if (!TextUtils.isEmpty(getItem(position).getTitle())) {
            holder.videoName.setText(getItem(position).getTitle());
        }
        // Visibility is set in both branches because a holder can be reused for a person item and
        // then for another type of item.
        if (EVideoType.PERSON ==getItem(position).getMetaType()){
            holder.videoConnected.setVisibility(View.GONE);
        }else{
            holder.videoConnected.setVisibility(View.VISIBLE);
            // A linked value of 0 shows the not-linked icon; any other value shows the linked one.
            if (getItem(position).getLinked() == 0) {
                holder.videoConnected.setImageResource(R.drawable.meta_ui_no_connected_icon);
            }
            else{
                holder.videoConnected.setImageResource(R.drawable.meta_ui_connected_icon);
            }
        }
        if (EVideoType.PERSON == getItem(position).getMetaType()){
            // Example: a rating of 2.0 shows as NO.2 and 12.5 shows as NO.12.5.
            holder.videoStar.setText( "NO."+df.format(getItem(position).getRating()));
            holder.videoStar.setVisibility(View.VISIBLE);
            holder.videoRate.setVisibility(View.GONE);
        }else{
            // Non-person items show the rating without the decimal formatting above.
            holder.videoRate.setText(String.valueOf(getItem(position).getRating()));
            holder.videoRate.setVisibility(View.VISIBLE);
            holder.videoStar.setVisibility(View.GONE);
        }
    }

    @Override
    public @NonNull VodSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Taken from the parent's context each time a holder is created.
        mInflater = LayoutInflater.from(parent.getContext());
        View view = mInflater.inflate(R.layout.meta_vod_search_item, parent, false);
        return new VodSearchViewHolder(view);
    }


    @Override
    public int getItemViewType(int position) {
        return 0;
    }
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, SimpleMeta simpleMeta);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

    /**
     * Loads the three icons once per adapter and sets each one's bounds to its minimum width and
     * height.
     */
    private void initDrawable() {
        drawableStar = mContext.getResources().getDrawable(R.drawable.meta_ui_rating_star);
        drawableStar.setBounds(0, 0, drawableStar.getMinimumWidth(), drawableStar.getMinimumHeight());
        drawableY = mContext.getResources().getDrawable(R.drawable.meta_ui_connected_icon);
        drawableY.setBounds(0, 0, drawableY.getMinimumWidth(), drawableY.getMinimumHeight());
        drawableN = mContext.getResources().getDrawable(R.drawable.meta_ui_no_connected_icon);
        drawableN.setBounds(0, 0, drawableN.getMinimumWidth(), drawableN.getMinimumHeight());


    }


}
