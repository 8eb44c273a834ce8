/*
 * Builds playlist tiles: a plain frame taller than its rounded poster area, with the title placed
 * in the strip below the poster. Binding sets the title and hands a Glide request for the backdrop
 * to the poster view. The visibility hook binds or unbinds that image resource.
 */
package com.cv.mobile.c.ui.column.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.cv.media.lib.common_utils.utils.UiUtils;
import com.cv.mobile.c.ui.Constants;
import com.cv.mobile.c.ui.column.ColumnSpecificImageView;
import com.cv.mobile.c.ui.column.model.ColumnItem_PlayList;
import com.cv.mobile.c.ui.textview.RegularTextView;

class CLVPlayList extends CListView<ColumnItem_PlayList> {
    private static class ViewHolder extends ItemVH {
        ColumnSpecificImageView vPoster;
        RegularTextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public CLVPlayList(@NonNull Context context) {
        super(context);
    }

    public CLVPlayList(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int itemViewHeight() {
        return UiUtils.getPixelF(getContext(), 109.44f);
    }

    @Override
    public int spaceBetweenItem() {
        return UiUtils.getPixelF(getContext(), 9.6f);
    }

    @Override
    protected ItemVH onGenerateItemView() {
        Context context = getContext();
        // Unlike the other tiles, the outer frame is a plain FrameLayout. Only the poster sits
        // inside the RoundRectangleContainer, so the title lies outside the rounded corners.
        FrameLayout v = new FrameLayout(context);

        ViewHolder vh = new ViewHolder(v);
        v.setLayoutParams(new ViewGroup.LayoutParams(
                UiUtils.getPixelF(context, 155.52f), itemViewHeight()));

        FrameLayout rlRound = new RoundRectangleContainer(context,
                UiUtils.getPixel(getContext(), 4));
        // With no gravity set, the rounded container sits at the frame's top. Its height of 90.24
        // against the frame's 109.44 leaves about 19.2 for the title, with both values going
        // through getPixelF.
        v.addView(rlRound, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) UiUtils.getPixelF(context, 90.24f)));

        vh.vPoster = new ColumnSpecificImageView(context);
        vh.vPoster.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rlRound.addView(vh.vPoster);

        vh.tvTitle = new RegularTextView(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // CENTER already holds the CENTER_VERTICAL bit, and BOTTOM's bits include it, so the OR
        // resolves to bottom vertically and centered horizontally.
        lp.gravity = Gravity.CENTER | Gravity.BOTTOM;
        vh.tvTitle.setLayoutParams(lp);
        vh.tvTitle.setTextSize(12.48f);
        // A single line with an end ellipsis keeps a long title to one line within the frame's
        // width.
        vh.tvTitle.setSingleLine();
        vh.tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        vh.tvTitle.setTextColor(Color.parseColor("#F5F5F7"));
        // The 0.8 alpha applies on top of the #F5F5F7 color and dims the whole text view.
        vh.tvTitle.setAlpha(0.8f);

        v.addView(vh.tvTitle);
        return vh;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onItemViewToBindData(ItemVH vh, ColumnItem_PlayList data) {
        ViewHolder viewHolder = (ViewHolder) vh;
        viewHolder.tvTitle.setText(data.title);
        viewHolder.vPoster.setGlideRequest(Glide.with(getContext())
                .load(data.backDrop)
                .placeholder(Constants.PLACEHOLDER_HORIZONTAL.get()));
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
