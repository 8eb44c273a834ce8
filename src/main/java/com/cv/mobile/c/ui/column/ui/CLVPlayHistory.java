/*
 * Builds play-history tiles inside a rounded container. Each tile shows a backdrop, a bitmap strip
 * stretched across its top, a thin progress bar near the bottom and a season/episode label in the
 * top-left corner. Binding sets the progress and hands a Glide request for the backdrop to the
 * poster view. It shows the label only when both season and episode are positive. The visibility
 * hook binds or unbinds the poster's image resource.
 */
package com.cv.mobile.c.ui.column.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.cv.media.aar.R;
import com.cv.media.lib.common_utils.utils.UiUtils;
import com.cv.mobile.c.ui.Constants;
import com.cv.mobile.c.ui.column.ColumnSpecificImageView;
import com.cv.mobile.c.ui.column.model.ColumnItem_Progress;
import com.cv.mobile.c.ui.textview.RegularTextView;

import java.util.Locale;

class CLVPlayHistory extends CListView<ColumnItem_Progress> {
    /**
     * Holds the three views that change per item. They are created once in onGenerateItemView, so
     * binding only updates their contents.
     */
    private static class ViewHolder extends ItemVH {
        ProgressBar progressBar;
        ColumnSpecificImageView vPoster;
        TextView tvLeftTop;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public CLVPlayHistory(@NonNull Context context) {
        super(context);
    }

    public CLVPlayHistory(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int itemViewHeight() {
        return UiUtils.getPixelF(getContext(), 90.24f);
    }

    @Override
    public int spaceBetweenItem() {
        return UiUtils.getPixelF(getContext(), 9.6f);
    }

    @Override
    protected ItemVH onGenerateItemView() {
        Context context = getContext();
        FrameLayout v = new RoundRectangleContainer(context,
                UiUtils.getPixel(getContext(), 6));

        ViewHolder vh = new ViewHolder(v);
        v.setLayoutParams(new ViewGroup.LayoutParams(
                UiUtils.getPixelF(context, 155.52f), itemViewHeight()));

        vh.vPoster = new ColumnSpecificImageView(context);
        vh.vPoster.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        v.addView(vh.vPoster);

        ImageView ivMaskTop = new ImageView(context);
        ivMaskTop.setScaleType(ImageView.ScaleType.FIT_XY);
        // The bitmap comes from Constants.MASK_TOP_BM. FIT_XY stretches it across the full width
        // at a height of 29 through getPixel. It is drawn over the poster because it is added
        // after it.
        ivMaskTop.setImageBitmap(Constants.MASK_TOP_BM.get());
        ivMaskTop.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.getPixel(getContext(), 29)));
        v.addView(ivMaskTop);

        // Passing 0 as the style attribute and CUIHistoryProgress as defStyleRes means the bar's
        // look comes from that style resource alone.
        vh.progressBar = new ProgressBar(context, null, 0,
                R.style.CUIHistoryProgress);
        FrameLayout.LayoutParams progressBarParams = new FrameLayout.LayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) UiUtils.getPixelF(getContext(), 2f)
                )
        );
        // BOTTOM gravity with a 3.83 bottom margin places the 2-high bar just above the tile's
        // lower edge.
        progressBarParams.gravity = Gravity.BOTTOM;
        progressBarParams.bottomMargin = UiUtils.getPixelF(getContext(), 3.83f);
        v.addView(vh.progressBar, progressBarParams);

        vh.tvLeftTop = new RegularTextView(context);
        // The single-argument setTextSize treats 10 as sp.
        vh.tvLeftTop.setTextSize(10f);
        vh.tvLeftTop.setTextColor(0xFFFFFFFF);
        FrameLayout.LayoutParams vLayoutParams = new FrameLayout.LayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );
        vLayoutParams.gravity = Gravity.TOP | Gravity.START;
        vLayoutParams.topMargin = UiUtils.getPixelF(getContext(), 5f);
        vLayoutParams.leftMargin = UiUtils.getPixelF(getContext(), 2f);
        v.addView(vh.tvLeftTop, vLayoutParams);

        return vh;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onItemViewToBindData(ItemVH vh, ColumnItem_Progress data) {
        ViewHolder viewHolder = (ViewHolder) vh;
        // setProgress clamps the value to the bar's range, which comes from its style or the
        // ProgressBar default.
        viewHolder.progressBar.setProgress(data.progress);
        viewHolder.vPoster.setGlideRequest(Glide.with(getContext())
                .load(data.backDrop)
                .placeholder(Constants.PLACEHOLDER_HORIZONTAL.get()));

        // For season 2 and episode 5 the label reads "S2E5". If either value is 0 or negative, the
        // label is hidden.
        if (data.season > 0 && data.episode > 0) {
            viewHolder.tvLeftTop.setVisibility(View.VISIBLE);
            viewHolder.tvLeftTop.setText(String.format(Locale.getDefault(), "S%dE%d",
                    data.season, data.episode));
        } else {
            // INVISIBLE keeps the text view's layout space. Setting visibility in both branches
            // means a holder bound again to another item never keeps a stale label.
            viewHolder.tvLeftTop.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void onItemViewToVisible(ItemVH vh, boolean isVisible) {
        ViewHolder viewHolder = (ViewHolder) vh;
        if (isVisible) {
            viewHolder.vPoster.bindResource();
        } else {
            viewHolder.vPoster.unBindResource();
        }
    }
}
