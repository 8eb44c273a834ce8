/*
 * Recycler adapter that lays out profile albums in a three-column grid, with a poster, a title and
 * click and long-click callbacks. Binding reads each album through the parent's getItem. The
 * update methods edit the local mMovieList and then call notifyDataSetChanged. Only the history
 * profile type changes how titles are built, adding season and episode numbers for series. Cell
 * size comes from the screen width, so every cell has the same width and a poster ratio of 2:3
 * plus room for the title.
 */
package com.cv.mobile.m.profile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cv.media.aar.R;
import com.cv.media.c.dao.model.ProfileAlbum;
import com.cv.media.c.server.model.EProfileType;
import com.cv.media.c.server.model.ETagPosition;
import com.cv.media.c.server.model.EVideoType;
import com.cv.mobile.c.ui.list.VerticalListAdapter;
import com.cv.mobile.c.ui.utils.DensityUtil;
import com.cv.mobile.m.profile.utils.CommonUtils;
import com.cv.mobile.m.meta.vod.widget.LabelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VodMixAdapter extends VerticalListAdapter<ProfileAlbum, VodMixAdapter.MovieViewHolder>{

    private Context context;
    /**
     * Only PROFILE_HISTORY changes behaviour here, in how the title text is built.
     */
    private EProfileType eVideoType;
    private List<ProfileAlbum> mMovieList = new ArrayList<>();

    /**
     * Column count that drives the cell width in onCreateViewHolder.
     */
    private final int mColumn = 3;
    private OnItemClickLitener mOnItemClickLitener;
    private OnItemLongClickLitener mOnItemLongClickLitener;

    public VodMixAdapter(Context context, EProfileType eVideoType, @NonNull DiffUtil.ItemCallback<ProfileAlbum> diffCallback) {
        super(diffCallback);
        this.context = context;
        this.eVideoType = eVideoType;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindWithViewHolder(@NonNull MovieViewHolder holder, int position) {
        final ProfileAlbum metaDO = getItem(position);

        // An empty poster clears the image so that a recycled holder does not keep showing a
        // previous album's poster.
        if(TextUtils.isEmpty(metaDO.getPoster())){
            holder.poster.setImageDrawable(null);
        }else{
            Glide.with(context).load(metaDO.getPoster()).into(holder.poster);
        }

        // Matching is by enum name, ignoring case; e.g. a history series "Show" in season 2,
        // episode 5 is shown as "Show S2E5".
        if(eVideoType == EProfileType.PROFILE_HISTORY && EVideoType.SERIES.name().equalsIgnoreCase(metaDO.getVideoType())){
            holder.videoName.setText(metaDO.getTitle() + " S"+metaDO.getSeasonNo() + "E" + metaDO.getEpisodeNo());
        }else{
            holder.videoName.setText(metaDO.getTitle());
        }

        // Listeners are set again on every bind and capture this album; if no callback is set, the
        // tap is ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null
                ) {
                    mOnItemClickLitener.onItemClick(metaDO);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemLongClickLitener != null ) {
                    // The position passed on is the one captured at bind time, not looked up again
                    // on the press.
                    mOnItemLongClickLitener.onItemLongClick(position,metaDO);
                }
                // Returning true consumes the long press, so no click is delivered after it.
                return true;
            }
        });
    }

    @NonNull
    @Override
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_item_recycler_movie, parent,false);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Integer division gives the same width to all three cells; e.g. a 1080 px screen with a
        // 12 px divider gives (1080 - 48) / 3 = 344.
        params.width = (DensityUtil.screenWidthPx - CommonUtils.getNormalRecyclerDivider(context)*(mColumn+1)) / mColumn;
        // The poster height is 1.5 times the width plus a fixed title area; e.g. a width of 344
        // gives 516 plus the c_ui_sm_25 dimension.
        params.height = params.width * 3/2 + CommonUtils.getDimension(context,R.dimen.c_ui_sm_25);
        view.setLayoutParams(params);

        return new MovieViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // All rows use the same layout, so there is a single view type.
        return 0;
    }


    public void updateDataList(List<ProfileAlbum> list){
        // A null list is ignored and the current items stay.
        if (list == null) {
            return;
        }
        int pSize = list.size();
        mMovieList.clear();
        mMovieList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The album is put at the front; with clear set, it becomes the only item.
     */
    public void insertData(ProfileAlbum albumDetail,boolean clear){
        if(clear){
            mMovieList.clear();
        }
        mMovieList.add(0,albumDetail);
        notifyDataSetChanged();
    }

    public void removeItem(int pos) {
        // A position at or past the end is ignored.
        if(mMovieList.size() <= pos){
            return;
        }
        mMovieList.remove(pos);
        notifyDataSetChanged();
    }

    public void clearData() {
        mMovieList.clear();
        notifyDataSetChanged();
    }


    // 定义接口
    public interface OnItemClickLitener {
        void onItemClick(ProfileAlbum albumDetail);

    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    //长点击事件接口
    // 定义接口
    public interface OnItemLongClickLitener {
        void onItemLongClick(int pos,ProfileAlbum albumDetail);

    }
    public void setOnItemLongClickLitener(OnItemLongClickLitener mOnItemLongClickLitener) {
        this.mOnItemLongClickLitener = mOnItemLongClickLitener;
    }

    /**
     * Looks up the poster, title and tag container once per inflated row so that binding does not
     * search the view tree again.
     */
    public static class MovieViewHolder extends RecyclerView.ViewHolder {
        ImageView poster;
        TextView videoName;
        FrameLayout tagCont;
        Map<ETagPosition, LabelView> labelViews;
        public MovieViewHolder(View itemView) {
            super(itemView);

            poster = (ImageView)itemView.findViewById(R.id.video_poster);
            videoName = (TextView)itemView.findViewById(R.id.video_name);
            tagCont = (FrameLayout)itemView.findViewById(R.id.video_tag);
        }
    }


}
