/*
 * Builds and binds the item views for a list of character posters. Each item is a single
 * ColumnSpecificImageView with no wrapper, sized from the same height that itemViewHeight reports.
 * Binding hands the image view a Glide request for the item's poster, and the visibility hook
 * calls bindResource or unBindResource on that same view.
 */
package com.cv.mobile.c.ui.column.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.cv.media.lib.common_utils.utils.UiUtils;
import com.cv.mobile.c.ui.Constants;
import com.cv.mobile.c.ui.column.ColumnSpecificImageView;
import com.cv.mobile.c.ui.column.model.ColumnItem_Character;

class CLVCharacter extends CListView<ColumnItem_Character> {
    /**
     * Adds no fields, because the item view itself is the image view; that is why the other hooks
     * cast vh.itemView directly.
     */
    private static class ViewHolder extends ItemVH {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public CLVCharacter(@NonNull Context context) {
        super(context);
    }

    public CLVCharacter(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int itemViewHeight() {
        return UiUtils.getPixelF(getContext(), 101.91f);
    }

    @Override
    public int spaceBetweenItem() {
        return UiUtils.getPixelF(getContext(), 7.39f);
    }

    @Override
    protected ItemVH onGenerateItemView() {
        ViewHolder vh = new ViewHolder(new ColumnSpecificImageView(getContext()));
        // The width of 84.48 and the shared itemViewHeight both go through UiUtils.getPixelF, so
        // changing itemViewHeight also resizes the item built here.
        vh.itemView.setLayoutParams(new FrameLayout.LayoutParams(
                UiUtils.getPixelF(getContext(), 84.48f), itemViewHeight()));
        return vh;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onItemViewToBindData(ItemVH vh, ColumnItem_Character data) {
        ColumnSpecificImageView v = (ColumnSpecificImageView) vh.itemView;
        // The round placeholder is shown while Glide fetches data.poster.
        v.setGlideRequest(Glide.with(getContext())
                .load(data.poster)
                .placeholder(Constants.PLACEHOLDER_ROUND.get()));
    }

    @Override
    protected void onItemViewToVisible(ItemVH vh, boolean isVisible) {
        ColumnSpecificImageView iv = (ColumnSpecificImageView) vh.itemView;
        if (isVisible) {
            iv.bindResource();
        } else {
            iv.unBindResource();
        }
    }
}
