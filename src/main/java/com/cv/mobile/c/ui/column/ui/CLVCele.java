/*
 * Horizontal list of celebrity cards built on CListView. onGenerateItemView creates each card once
 * and records its views in a ViewHolder; onItemViewToBindData fills the title, poster request and
 * rank; onItemViewToVisible binds or releases the poster as cards change visibility. A card is 118
 * by 188 scaled units, with a rounded 170-unit area holding poster, top mask and rank badge, and
 * the title pinned to the card's bottom edge.
 */
package com.cv.mobile.c.ui.column.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cv.media.aar.R;
import com.cv.media.lib.common_utils.utils.UiUtils;
import com.cv.mobile.c.ui.Constants;
import com.cv.mobile.c.ui.column.ColumnSpecificImageView;
import com.cv.mobile.c.ui.column.model.ColumnItem_Cele;
import com.cv.mobile.c.ui.textview.RegularTextView;

class CLVCele extends CListView<ColumnItem_Cele>{

    public CLVCele(@NonNull Context context) {
        super(context);
    }

    public CLVCele(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int itemViewHeight() {
        // Also used as the card height in onGenerateItemView, so the list's row height and the
        // card always agree.
        return UiUtils.getPixelF(getContext(),188);
    }

    @Override
    public int spaceBetweenItem() {
        return  UiUtils.getPixelF(getContext(),9.6f);
    }

    @Override
    public void onVisible(boolean visible) {
        super.onVisible(visible);
    }

    @Override
    protected CListView.ItemVH onGenerateItemView() {
        Context context = getContext();
        FrameLayout temp = new FrameLayout(context);
        ViewHolder viewHolder = new ViewHolder(temp);
        temp.setLayoutParams(new ViewGroup.LayoutParams(UiUtils.getPixelF(context,118),itemViewHeight()));
        // Rounded container that clips the poster, mask and badge. The title is added to the outer
        // card at the bottom, in the 188 - 170 = 18 units left below this area.
        FrameLayout flRound = new RoundRectangleContainer(getContext(), UiUtils.getPixelF(getContext(),4));
        temp.addView(flRound,new ViewGroup.LayoutParams(-1,UiUtils.getPixelF(context,170)));


        //封面图
        viewHolder.ivPoster = new ColumnSpecificImageView(context);
        viewHolder.ivPoster.setLayoutParams(new ViewGroup.LayoutParams(-1,-1));
        flRound.addView(viewHolder.ivPoster);
        //类似遮罩的东西
        ImageView ivMask = new ImageView(context);
        ivMask.setScaleType(ImageView.ScaleType.FIT_XY);
        // Top mask 28 units high, added before the rank badge so the badge is drawn over it.
        ivMask.setImageBitmap((Bitmap) Constants.MASK_TOP_BM.get());
        ivMask.setLayoutParams(new ViewGroup.LayoutParams(-1,UiUtils.getPixelF(context,28)));
        flRound.addView(ivMask);
        //说明
        viewHolder.tvTitle = new RegularTextView(context);
        FrameLayout.LayoutParams vTitleParams = new FrameLayout.LayoutParams(-1,-2);
        vTitleParams.gravity = Gravity.BOTTOM;
        viewHolder.tvTitle.setLayoutParams(vTitleParams);
        viewHolder.tvTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        viewHolder.tvTitle.setTextSize(12);
        viewHolder.tvTitle.setSingleLine(true);
        viewHolder.tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        viewHolder.tvTitle.setTextColor(Color.parseColor("#C9C9CB"));
        temp.addView(viewHolder.tvTitle);
        //右上角的排名
        viewHolder.tvRank = new RegularTextView(context);
        viewHolder.tvRank.setBackgroundResource(R.drawable.c_ui_rating_bg);
        FrameLayout.LayoutParams tvRankParams = new FrameLayout.LayoutParams(-2,UiUtils.getPixelF(context,15.36f));
        tvRankParams.topMargin = UiUtils.getPixelF(context,4);
        tvRankParams.rightMargin = UiUtils.getPixelF(context,4);
        tvRankParams.gravity = Gravity.RIGHT;
        viewHolder.tvRank.setTextColor(Color.WHITE);
        viewHolder.tvRank.setLayoutParams(tvRankParams);
        viewHolder.tvRank.setTextSize(9.6f);
        viewHolder.tvRank.setSingleLine();
        viewHolder.tvRank.setPadding(UiUtils.getPixelF(context,4.5f),UiUtils.getPixelF(context,0.5f),UiUtils.getPixelF(context,4.5f),UiUtils.getPixelF(context,0.5f));
        // Added last, so the badge draws above the poster and the mask.
        flRound.addView(viewHolder.tvRank);



        return viewHolder;
    }

    @Override
    protected void onItemViewToBindData(CListView.ItemVH itemvh, ColumnItem_Cele item) {
        ViewHolder viewHolder  = (ViewHolder)itemvh;
        viewHolder.tvTitle.setText(item.title);
        viewHolder.ivPoster.setGlideRequest((RequestBuilder) Glide.with(getContext())
                .load(item.poster)
                .placeholder((Drawable) Constants.PLACEHOLDER_VERTICAL.get()));
        // A null rank leaves the badge text empty; rank 3 shows "NO.3".
        viewHolder.tvRank.setText(item.rank == null ? "" : ("NO." +item.rank));
    }

    @Override
    protected void onItemViewToVisible(CListView.ItemVH vh, boolean visible) {
        ViewHolder viewHolder = (ViewHolder)vh;
        if(visible){
            viewHolder.ivPoster.bindResource();
        }else {
            viewHolder.ivPoster.unBindResource();
        }
    }

    /**
     * Holds the views created in onGenerateItemView so that binding never has to search the card's
     * children.
     */
    public static class ViewHolder extends CListView.ItemVH {
        ColumnSpecificImageView ivPoster;
        TextView tvTitle;
        TextView tvRank;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
