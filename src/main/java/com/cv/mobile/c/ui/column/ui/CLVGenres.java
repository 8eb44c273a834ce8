/*
 * Builds genre tiles: a rounded container that stacks, in drawing order, the backdrop image, a
 * GenresGradientDrawable tint, a fixed mask image and a centered bold title. Binding sets the
 * title, hands a Glide request for the backdrop to the image view and recolors the gradient from
 * the holder's adapter position. The visibility hook then binds or unbinds the image resource. The
 * ViewHolder keeps direct references to the views that binding changes, so bind never searches the
 * view tree.
 */
package com.cv.mobile.c.ui.column.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.cv.media.aar.R;
import com.cv.media.lib.common_utils.utils.UiUtils;
import com.cv.mobile.c.ui.Constants;
import com.cv.mobile.c.ui.column.ColumnSpecificImageView;
import com.cv.mobile.c.ui.column.model.ColumnItem_Genres;
import com.cv.mobile.c.ui.textview.BoldTextView;

class CLVGenres extends CListView<ColumnItem_Genres> {
    /**
     * The fields are filled once in onGenerateItemView and read by the bind and visibility hooks,
     * which cast the holder back to this type.
     */
    private static class ViewHolder extends ItemVH {
        ColumnSpecificImageView iv;
        ImageView ivGradientMask;
        TextView tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public CLVGenres(@NonNull Context context) {
        super(context);
    }

    public CLVGenres(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int itemViewHeight() {
        return UiUtils.getPixelF(getContext(), 56f);
    }

    @Override
    public int spaceBetweenItem() {
        return UiUtils.getPixelF(getContext(), 7.68f);
    }

    @Override
    protected String moreButtonText() {
        // The label comes from a string resource, so it follows the app's current locale.
        return getContext().getString(R.string.c_ui_more);
    }

    @Override
    protected ItemVH onGenerateItemView() {
        Context context = getContext();
        // A corner value of 8 is passed through UiUtils.getPixel. This container is the holder's
        // itemView and the parent of every layer added below, and FrameLayout draws those layers
        // in the order they are added.
        FrameLayout v = new RoundRectangleContainer(context,
                UiUtils.getPixel(getContext(), 8));

        ViewHolder vh = new ViewHolder(v);
        v.setLayoutParams(new ViewGroup.LayoutParams(
                UiUtils.getPixelF(context, 147f), itemViewHeight()));

        vh.iv = new ColumnSpecificImageView(context);
        vh.iv.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        v.addView(vh.iv);

        vh.ivGradientMask = new ImageView(context);
        vh.ivGradientMask.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Index 0 is only an initial value. onItemViewToBindData casts this drawable back and
        // replaces the index on each bind, so this mask must keep holding a
        // GenresGradientDrawable.
        Drawable d = new GenresGradientDrawable(0);
        vh.ivGradientMask.setImageDrawable(d);
        v.addView(vh.ivGradientMask);

        AppCompatImageView ivMask = new AppCompatImageView(context);
        ivMask.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP scales the mask to fill the tile while keeping its aspect ratio, cropping
        // whatever overflows.
        ivMask.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivMask.setImageResource(R.drawable.c_ui_genre_mask);
        v.addView(ivMask);

        vh.tv = new BoldTextView(context);
        FrameLayout.LayoutParams vTitleParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        vTitleParams.gravity = Gravity.CENTER;
        vh.tv.setLayoutParams(vTitleParams);
        // The size is given explicitly in sp. The single line with an end ellipsis keeps a long
        // title from wrapping inside the 56-high tile.
        vh.tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.44f);
        vh.tv.setTextColor(0xFFFFFFFF);
        vh.tv.setSingleLine(true);
        vh.tv.setEllipsize(TextUtils.TruncateAt.END);
        v.addView(vh.tv);
        return vh;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onItemViewToBindData(ItemVH vh, ColumnItem_Genres data) {
        ViewHolder viewHolder = (ViewHolder) vh;
        viewHolder.tv.setText(data.title);
        // Glide.with(this) scopes the request to this view, whereas the other column lists pass
        // the context.
        viewHolder.iv.setGlideRequest(Glide.with(this)
                .load(data.backDrop)
                .placeholder(Constants.PLACEHOLDER_HORIZONTAL.get()));

        GenresGradientDrawable d = (GenresGradientDrawable) viewHolder.ivGradientMask.getDrawable();
        // The color depends on the holder's position, not on the data, so the same genre can get a
        // different gradient if its position changes.
        d.setGradientColorIndex(viewHolder.getBindingAdapterPosition());
    }

    @Override
    protected void onItemViewToVisible(ItemVH vh, boolean isVisible) {
        ViewHolder viewHolder = (ViewHolder) vh;
        if (isVisible) {
            viewHolder.iv.bindResource();
        } else {
            viewHolder.iv.unBindResource();
        }
    }
}
