/*
 * Shows video or person cards in a grid on the star pages, built on BaseRvAdapter, which inflates
 * getLayoutId and calls bindViewHolder with each item. Card size is worked out once in the
 * constructor from screen width, column count and divider size, and every card shares the same
 * layout params. Binding loads the poster with Glide and sets the title. It then shows either a
 * ranking text for PERSON items or a plain rating for other types.
 */
package com.cv.mobile.m.meta.vod.starts.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cv.media.aar.R;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.c.server.model.EVideoType;
import com.cv.media.lib.common_utils.utils.UiUtils;
import com.cv.mobile.c.ui.column.ui.RoundRectangleContainer;
import com.cv.mobile.c.ui.utils.DensityUtil;
import com.cv.mobile.m.meta.vod.base.BaseRvAdapter;
import com.cv.mobile.m.meta.vod.utils.CommonUtil;

import java.text.DecimalFormat;

public class StartsMovieAdapter extends BaseRvAdapter<VideoMeta> {
    private static String TAG = "VodStar";
    protected ViewGroup.LayoutParams  mRoundItemParam , mRectItemParam;
    protected Context mContext;
    /**
     * A value of -1 means no column count was given; in that case both layout params stay
     * WRAP_CONTENT.
     */
    private float mColumn = -1;
    private LayoutInflater mInflater;
    public StartsMovieAdapter(Context context, float column ,boolean isVertical) {
        mContext = context;
        mColumn = column;
        mInflater = LayoutInflater.from(context);
        mRoundItemParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mRectItemParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if(mColumn != -1){
            // Width is (screen width − 3 dividers − 13dp) / column, cut to an int. For example,
            // with a 1080px screen, a 10px divider, 39px for 13dp and 3 columns, this gives
            // (1080−30−39)/3 = 337. Height is then 337*3/2 = 505 in integer math plus 15dp: a 2:3
            // poster with room underneath.
            mRectItemParam.width = (int) ((DensityUtil.screenWidthPx- CommonUtil.getNormalRecyclerDivider()* 3 - CommonUtil.getDimensionPixelSize(R.dimen.meta_13dp))/mColumn);
            if(isVertical){
                mRectItemParam.height = mRectItemParam.width*3/2 + CommonUtil.dp2px(context,15);
            }else{
                mRectItemParam.height = mRectItemParam.width*3/2 + CommonUtil.dp2px(context,15);
            }
            // The round card leaves out the 13dp margin in its width. Its height is the rect width
            // plus 15dp, not its own width.
            mRoundItemParam.width = (int) ((DensityUtil.screenWidthPx- CommonUtil.getNormalRecyclerDivider()* 3)/mColumn);
            mRoundItemParam.height = mRectItemParam.width  + CommonUtil.dp2px(context,15);
        }
        initDrawable();
    }

    public static final String TAG_CMD_SHOW_LINKED = "showLinked";
    public static final String TAG_ACL_ADMIN_MODE = "adminMode";
    private Drawable drawableStar;
    private Drawable drawableY;
    private Drawable drawableN;
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.meta_detail_item_recycler_normal_movie;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position, VideoMeta videoMeta) {
        RoundRectangleContainer videoRoot = (RoundRectangleContainer) holder.getView(R.id.video_root);
        ImageView videoPoster = (ImageView) holder.getView(R.id.video_poster);
        TextView videoName = (TextView) holder.getView(R.id.video_name);
        ImageView videoConnected = (ImageView) holder.getView(R.id.video_connected);

        TextView videoRate = (TextView) holder.getView(R.id.video_rate);
        TextView videoStar = (TextView) holder.getView(R.id.video_star);

        videoRoot.setRadius(UiUtils.getPixel(mContext,4));
        // Every card gets the same mRectItemParam object, so changing its fields resizes all
        // cards.
        holder.itemView.setLayoutParams(mRectItemParam);

        //海报
        if (!TextUtils.isEmpty(videoMeta.getPoster())) {
            Glide.with(mContext)
                    .load(videoMeta.getPoster())
                    .placeholder(R.drawable.c_ui_ph_vertical)
                    .into(videoPoster);
        } else {
            // With no poster URL the placeholder itself is loaded, so a recycled view does not
            // keep the previous item's poster.
            Glide.with(mContext)
                    .load(R.drawable.c_ui_ph_vertical)
                    .into(videoPoster);
        }
        //显示内容
        if (!TextUtils.isEmpty(videoMeta.getTitle())) {
            videoName.setText(videoMeta.getTitle());
        }

        if(EVideoType.PERSON == videoMeta.getMetaType()){
            // For a PERSON item the rating is shown as a rank. "0.##" drops trailing zeros and
            // keeps at most two decimals: 3.0 becomes "NO.3" and 1.234 becomes "NO.1.23".
            videoStar.setText("NO."+df.format(videoMeta.getRating()));
            videoStar.setVisibility(View.VISIBLE);
            videoRate.setVisibility(View.GONE);
        }else {
            // For any other type the rating is shown unformatted through String.valueOf, e.g. 7.5
            // becomes "7.5".
            videoRate.setText(String.valueOf(videoMeta.getRating()));
            videoRate.setVisibility(View.VISIBLE);
            videoStar.setVisibility(View.GONE);
        }
    }
    /**
     * Field initializers run before the constructor body, so df is ready even though it is
     * declared after the constructor.
     */
    private DecimalFormat df = new DecimalFormat("0.##");
    private void initDrawable() {
        drawableStar = mContext.getResources().getDrawable(R.drawable.meta_ui_rating_star);
        drawableStar.setBounds(0, 0, drawableStar.getMinimumWidth(), drawableStar.getMinimumHeight());

        drawableY = mContext.getResources().getDrawable(R.drawable.meta_ui_connected_icon);
        drawableY.setBounds(0, 0, drawableY.getMinimumWidth(), drawableY.getMinimumHeight());

        drawableN = mContext.getResources().getDrawable(R.drawable.meta_ui_no_connected_icon);
        drawableN.setBounds(0, 0, drawableN.getMinimumWidth(), drawableN.getMinimumHeight());
    }
}
