/*
 * Builds and fills fixed-size poster cards for ColumnItem_Video_V entries inside a CListView.
 * onGenerateItemView creates one card's view tree: a rounded frame holding the poster, two shading
 * masks, two badge images, seven text-tag slots and a rating pill, with a title line under the
 * frame. References to these children go into the private ViewHolder. onItemViewToBindData casts
 * the holder back, sets the title and poster request, then hides every tag and shows only the ones
 * the item's tags name. onItemViewToVisible binds or releases the poster resource as the card's
 * visibility changes.
 */
package com.cv.mobile.c.ui.column.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cv.media.aar.R;
import com.cv.media.lib.common_utils.utils.UiUtils;
import com.cv.mobile.c.ui.Constants;
import com.cv.mobile.c.ui.column.ColumnSpecificImageView;
import com.cv.mobile.c.ui.column.Tag;
import com.cv.mobile.c.ui.column.model.ColumnItem_Video_V;
import com.cv.mobile.c.ui.textview.RegularTextView;

/**
 * Every size below comes from UiUtils.getPixelF or UiUtils.getPixel, so cards keep their
 * proportions on any screen density.
 */
class CLVVideoVertical extends CListView<ColumnItem_Video_V> {
    public CLVVideoVertical(@NonNull Context context) {
        super(context);
    }

    public CLVVideoVertical(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int itemViewHeight() {
        // The card height of 190 has to cover the 170-high poster frame plus the title line placed
        // under it.
        return UiUtils.getPixelF(getContext(), 190.0f);
    }

    @Override
    public int spaceBetweenItem() {
        // Gap between neighbouring cards, passed through the same UiUtils.getPixelF scaling as the
        // card sizes.
        return UiUtils.getPixelF(getContext(), 9.6f);
    }


    @Override
    protected ViewHolder onGenerateItemView() {
        Context context = getContext();


        //整个容器View，用于定位放在正确的位置上
        FrameLayout vContainer = new FrameLayout(context);
        // The outer card is 118 wide and itemViewHeight() high. Both the poster frame and the
        // title are placed inside this box.
        vContainer.setLayoutParams(new ViewGroup.LayoutParams(UiUtils.getPixelF(context, 118.0f), itemViewHeight()));


        //声明ViewHolder
        CLVVideoVertical.ViewHolder vh = new CLVVideoVertical.ViewHolder(vContainer);


        //0.图片容器
        FrameLayout vRoundRectangleContainer = new RoundRectangleContainer(context, UiUtils.getPixel(getContext(), 4));
        // A width of -1 is MATCH_PARENT. The fixed 170 height leaves 190 - 170 = 20 at the bottom
        // of the card, where the title sits.
        vContainer.addView(vRoundRectangleContainer, new FrameLayout.LayoutParams(-1, UiUtils.getPixelF(context, 170.0f)));

        //0.1.图片
        vh.vPoster = new ColumnSpecificImageView(context);
        vh.vPoster.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // FrameLayout draws children in the order they are added. Adding the poster first keeps
        // the masks, badges, tags and rating drawn on top of it.
        vRoundRectangleContainer.addView(vh.vPoster);

        //0.2.上蒙版
        ImageView vTopMaskImageView = new ImageView(context);
        vTopMaskImageView.setLayoutParams(new ViewGroup.LayoutParams(-1, UiUtils.getPixel(context, 25)));
        // FIT_XY stretches the shared top-mask bitmap to the full frame width at a height of 25.
        vTopMaskImageView.setImageBitmap(Constants.MASK_TOP_BM.get());
        vTopMaskImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        vRoundRectangleContainer.addView(vTopMaskImageView);

        //0.3.下蒙版
        ImageView vBottomMaskImageView = new ImageView(context);
        FrameLayout.LayoutParams vBottomMaskImageViewLayoutParams = new FrameLayout.LayoutParams(-1, UiUtils.getPixel(context, 24));
        // Bottom gravity pins this 24-high mask to the lower edge of the 170-high frame, not to
        // the bottom of the whole card.
        vBottomMaskImageViewLayoutParams.gravity = Gravity.BOTTOM;
        vBottomMaskImageView.setLayoutParams(vBottomMaskImageViewLayoutParams);
        vBottomMaskImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        vBottomMaskImageView.setBackground(new BitmapDrawable(getContext().getResources(), Constants.MASK_BOTTOM.get()));
        vRoundRectangleContainer.addView(vBottomMaskImageView);


        //1.标题
        FrameLayout.LayoutParams vTitleTextViewLayoutParams = new FrameLayout.LayoutParams(-1, -2);
        // The title is added to the outer card, not to the rounded frame. Bottom gravity therefore
        // puts it in the 20-high strip below the poster.
        vTitleTextViewLayoutParams.gravity = Gravity.BOTTOM;
        vh.vTitleTextView = new RegularTextView(context);
        vh.vTitleTextView.setLayoutParams(vTitleTextViewLayoutParams);
        vh.vTitleTextView.setTextSize(12);
        // A single line with END ellipsizing cuts a long title to one line ending in an ellipsis,
        // so it never grows into the poster.
        vh.vTitleTextView.setSingleLine();
        vh.vTitleTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        vh.vTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
        vh.vTitleTextView.setTextColor(Color.parseColor("#C9C9CB"));
        vContainer.addView(vh.vTitleTextView);

        {
            //2.角标
            vh.vLeftBottomImageView = new AppCompatImageView(context);
            FrameLayout.LayoutParams vLeftBottomImageViewLayoutParams = new FrameLayout.LayoutParams(
                    UiUtils.getPixelF(context, 9.37f),
                    UiUtils.getPixelF(context, 9.37f)
            );
            // These margins place the 9.37-square badge with its top edge at 128.05 and its bottom
            // edge near 137.4 inside the 170-high frame, 6.2 from the left.
            vLeftBottomImageViewLayoutParams.topMargin = UiUtils.getPixelF(context, 128.05f);
            vLeftBottomImageViewLayoutParams.leftMargin = UiUtils.getPixelF(context, 6.2f);
            vh.vLeftBottomImageView.setLayoutParams(vLeftBottomImageViewLayoutParams);
            vRoundRectangleContainer.addView(vh.vLeftBottomImageView);

            //3.角标
            vh.vRightBottomImageView = new AppCompatImageView(context);
            FrameLayout.LayoutParams vRightBottomImageViewLayoutParams = new FrameLayout.LayoutParams(
                    UiUtils.getPixelF(context, 11.0f),
                    UiUtils.getPixelF(context, 11.0f)
            );
            // With an 11-square size, the badge spans 153 to 164 vertically and 102 to 113
            // horizontally. That leaves about 5 to the right edge of the 118-wide frame.
            vRightBottomImageViewLayoutParams.topMargin = UiUtils.getPixelF(context, 153.0f);
            vRightBottomImageViewLayoutParams.leftMargin = UiUtils.getPixelF(context, 102.0f);
            vh.vRightBottomImageView.setLayoutParams(vRightBottomImageViewLayoutParams);
            vRoundRectangleContainer.addView(vh.vRightBottomImageView);
        }

        {
            //左上角
            vh.tvTagLeftTopTextView = new RegularTextView(context);
            // -2 is WRAP_CONTENT, so each tag label is only as large as its text. The margins are
            // offsets from the chosen corner.
            FrameLayout.LayoutParams textViewLP = new FrameLayout.LayoutParams(-2, -2);
            textViewLP.leftMargin = UiUtils.getPixelF(context, 3.9f);
            textViewLP.topMargin = UiUtils.getPixelF(context, 1.17f);
            vh.tvTagLeftTopTextView.setLayoutParams(textViewLP);
            vh.tvTagLeftTopTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
            vh.tvTagLeftTopTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            vRoundRectangleContainer.addView(vh.tvTagLeftTopTextView);

            //中上
            vh.tvTagMiddleTopTextView = new RegularTextView(context);
            FrameLayout.LayoutParams textViewLP_1 = new FrameLayout.LayoutParams(-2, -2);
            textViewLP_1.leftMargin = UiUtils.getPixelF(context, 3.9f);
            textViewLP_1.topMargin = UiUtils.getPixelF(context, 1.17f);
            // FrameLayout centres the child first and then adds leftMargin, so this label sits 3.9
            // right of true centre.
            textViewLP_1.gravity = Gravity.CENTER_HORIZONTAL;
            vh.tvTagMiddleTopTextView.setLayoutParams(textViewLP_1);
            vh.tvTagMiddleTopTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
            vh.tvTagMiddleTopTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            vRoundRectangleContainer.addView(vh.tvTagMiddleTopTextView);

            //右上
            vh.tvTagRightTopTextView = new RegularTextView(context);
            FrameLayout.LayoutParams textViewLP_2 = new FrameLayout.LayoutParams(-2, -2);
            textViewLP_2.topMargin = UiUtils.getPixelF(context, 1.17f);
            textViewLP_2.rightMargin = UiUtils.getPixelF(context, 3.9f);
            textViewLP_2.gravity = Gravity.RIGHT;
            vh.tvTagRightTopTextView.setLayoutParams(textViewLP_2);
            vh.tvTagRightTopTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
            vh.tvTagRightTopTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            vRoundRectangleContainer.addView(vh.tvTagRightTopTextView);


            //左中
            vh.tvTagLeftMiddleTextView = new RegularTextView(context);
            FrameLayout.LayoutParams textViewLP_3 = new FrameLayout.LayoutParams(-2, -2);
            textViewLP_3.bottomMargin = UiUtils.getPixelF(context, 10f);
            textViewLP_3.leftMargin = UiUtils.getPixelF(context, 3.9f);
            // For CENTER_VERTICAL, FrameLayout subtracts bottomMargin from the centred top. A
            // bottomMargin of 10 therefore lifts this label 10 above the middle. The other two
            // middle slots use the same offset.
            textViewLP_3.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            vh.tvTagLeftMiddleTextView.setLayoutParams(textViewLP_3);
            vh.tvTagLeftMiddleTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
            vh.tvTagLeftMiddleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            vRoundRectangleContainer.addView(vh.tvTagLeftMiddleTextView);

            //中中
            vh.tvTagMiddleMiddleTextView = new RegularTextView(context);
            FrameLayout.LayoutParams textViewLP_4 = new FrameLayout.LayoutParams(-2, -2);
            textViewLP_4.bottomMargin = UiUtils.getPixelF(context, 10f);
            textViewLP_4.gravity = Gravity.CENTER;
            vh.tvTagMiddleMiddleTextView.setLayoutParams(textViewLP_4);
            vh.tvTagMiddleMiddleTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
            vh.tvTagMiddleMiddleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            vRoundRectangleContainer.addView(vh.tvTagMiddleMiddleTextView);

            //右中
            vh.tvTagRightMiddleTextView = new RegularTextView(context);
            FrameLayout.LayoutParams textViewLP_5 = new FrameLayout.LayoutParams(-2, -2);
            textViewLP_5.bottomMargin = UiUtils.getPixelF(context, 10f);
            textViewLP_5.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
            vh.tvTagRightMiddleTextView.setLayoutParams(textViewLP_5);
            vh.tvTagRightMiddleTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
            vh.tvTagRightMiddleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            vRoundRectangleContainer.addView(vh.tvTagRightMiddleTextView);

            //中下
            vh.tvTagMiddleBottomTextView = new RegularTextView(context);
            FrameLayout.LayoutParams textViewLP_6 = new FrameLayout.LayoutParams(-2, -2);
            textViewLP_6.bottomMargin = UiUtils.getPixelF(context, 10f);
            // With BOTTOM gravity, the bottomMargin keeps this label 10 above the lower edge of
            // the frame.
            textViewLP_6.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            vh.tvTagMiddleBottomTextView.setLayoutParams(textViewLP_6);
            vh.tvTagMiddleBottomTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
            vh.tvTagMiddleBottomTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            vRoundRectangleContainer.addView(vh.tvTagMiddleBottomTextView);

        }


        {
            vh.llRating = new LinearLayout(context);
            // The rating pill is 15.36 high and as wide as its content, placed 4 from the top and
            // right edges of the frame.
            FrameLayout.LayoutParams llRatingLayoutParams = new FrameLayout.LayoutParams(-2, UiUtils.getPixelF(context, 15.36f));
            llRatingLayoutParams.gravity = Gravity.RIGHT;
            llRatingLayoutParams.topMargin = UiUtils.getPixelF(context, 4.0f);
            llRatingLayoutParams.rightMargin = UiUtils.getPixelF(context, 4.0f);
            vh.llRating.setOrientation(LinearLayout.HORIZONTAL);
            vh.llRating.setLayoutParams(llRatingLayoutParams);
            // The LinearLayout's own gravity centres the star and the text vertically inside the
            // pill. The horizontal padding of 4 keeps them off the rounded background's ends.
            vh.llRating.setGravity(Gravity.CENTER_VERTICAL);
            vh.llRating.setBackgroundResource(R.drawable.c_ui_rating_bg);
            vh.llRating.setPadding(UiUtils.getPixelF(context, 4.0f), 0, UiUtils.getPixelF(context, 4.0f), 0);
            // The pill is added after the tag labels, so it draws above anything in the same
            // top-right corner.
            vRoundRectangleContainer.addView(vh.llRating);

            //图标
            vh.ivRatingStar = new AppCompatImageView(context);
            FrameLayout.LayoutParams imageViewLP = new FrameLayout.LayoutParams(UiUtils.getPixelF(context, 7.0f), UiUtils.getPixelF(context, 7.0f));
            imageViewLP.gravity = Gravity.CENTER_VERTICAL;
            vh.ivRatingStar.setLayoutParams(imageViewLP);
            vh.ivRatingStar.setImageResource(R.drawable.c_ui_rating_star);
            vh.llRating.addView(vh.ivRatingStar);

            //文本
            vh.tvRating = new RegularTextView(context);
            FrameLayout.LayoutParams tvRatingLP = new FrameLayout.LayoutParams(-2, -2);
            tvRatingLP.leftMargin = UiUtils.getPixelF(context, 2.0f);
            tvRatingLP.gravity = Gravity.CENTER_VERTICAL;
            tvRatingLP.topMargin = UiUtils.getPixelF(context, 0.5f);
            vh.tvRating.setLayoutParams(tvRatingLP);
            // TextView.setTextSize(float) reads the value in SP, matching the COMPLEX_UNIT_SP used
            // for the tag labels. The title's setTextSize(12) call above is in SP too.
            vh.tvRating.setTextSize(9.6f);
            vh.tvRating.setTextColor(Color.WHITE);
            vh.llRating.addView(vh.tvRating);
        }

        return vh;
    }

    @Override
    protected void onItemViewToBindData(ItemVH itemVH, ColumnItem_Video_V columnItem_video_v) {
        // The cast holds only for holders made by onGenerateItemView. The poster request with its
        // vertical placeholder is passed to the image view rather than loaded here, and
        // onItemViewToVisible later calls bindResource or unBindResource on that view. Every tag
        // view is hidden before the loop, so only slots named by this item's tags end up visible,
        // whatever an earlier bind on the same holder showed.
        ViewHolder vh = (ViewHolder) itemVH;

        //标题
        vh.vTitleTextView.setText(columnItem_video_v.title);

        //图片
        vh.vPoster.setGlideRequest(Glide.with(getContext()).load(columnItem_video_v.poster)
                .placeholder(Constants.PLACEHOLDER_VERTICAL.get()));

        //角标
        vh.vLeftBottomImageView.setVisibility(View.GONE);
        //左上角
        vh.tvTagLeftTopTextView.setVisibility(View.GONE);
        //中上
        vh.tvTagMiddleTopTextView.setVisibility(View.GONE);
        //右上
        vh.tvTagRightTopTextView.setVisibility(View.GONE);

        //左中
        vh.tvTagLeftMiddleTextView.setVisibility(View.GONE);
        //中中
        vh.tvTagMiddleMiddleTextView.setVisibility(View.GONE);
        //右中
        vh.tvTagRightMiddleTextView.setVisibility(View.GONE);

        //中下
        vh.tvTagMiddleBottomTextView.setVisibility(View.GONE);

        // The rating pill is reset to INVISIBLE and becomes VISIBLE only when a Rating tag is
        // found.
        vh.llRating.setVisibility(View.INVISIBLE);
        // The tags list is iterated directly, so it must be non-null. An empty list leaves every
        // tag slot hidden. Tags are applied in order, so a later tag for the same slot overwrites
        // the earlier text. For example, Rating tags "7.1" then "8.0" leave "8.0" showing.
        for (Tag tag : columnItem_video_v.tags) {
            // Only Rating and String tags are handled. A tag of any other type leaves the card
            // unchanged.
            if (tag.type == Tag.Type.Rating) {
                vh.llRating.setVisibility(View.VISIBLE);
                vh.tvRating.setText(tag.content);
            } else if (tag.type == Tag.Type.String) {
                // Seven positions map to the seven label views. A String tag whose position
                // matches none of these cases falls through with nothing shown, because the switch
                // has no default.
                switch (tag.position) {
                    case LEFT_TOP:
                        vh.tvTagLeftTopTextView.setVisibility(View.VISIBLE);
                        vh.tvTagLeftTopTextView.setText(tag.content);
                        break;
                    case LEFT_MIDDLE:
                        vh.tvTagLeftMiddleTextView.setVisibility(View.VISIBLE);
                        vh.tvTagLeftMiddleTextView.setText(tag.content);
                        break;
                    case MIDDLE_TOP:
                        vh.tvTagMiddleTopTextView.setVisibility(View.VISIBLE);
                        vh.tvTagMiddleTopTextView.setText(tag.content);
                        break;
                    case MIDDLE_MIDDLE:
                        vh.tvTagMiddleMiddleTextView.setVisibility(View.VISIBLE);
                        vh.tvTagMiddleMiddleTextView.setText(tag.content);
                        break;
                    case MIDDLE_BOTTOM:
                        vh.tvTagMiddleBottomTextView.setVisibility(View.VISIBLE);
                        vh.tvTagMiddleBottomTextView.setText(tag.content);
                        break;
                    case RIGHT_TOP:
                        vh.tvTagRightTopTextView.setVisibility(View.VISIBLE);
                        vh.tvTagRightTopTextView.setText(tag.content);
                        break;
                    case RIGHT_MIDDLE:
                        vh.tvTagRightMiddleTextView.setVisibility(View.VISIBLE);
                        vh.tvTagRightMiddleTextView.setText(tag.content);
                        break;
                }
            }
        }
    }

    @Override
    protected void onItemViewToVisible(ItemVH itemVH, boolean visible) {
        // A visible card binds its poster resource and a hidden one releases it. Each state change
        // on the same holder toggles between the two calls on one ColumnSpecificImageView.
        ViewHolder vh = (ViewHolder) itemVH;
        if (visible) {
            vh.vPoster.bindResource();
        } else {
            vh.vPoster.unBindResource();
        }
    }

    /**
     * Holds direct references to the children built in onGenerateItemView. The fields are filled
     * once there and only read during binding and visibility changes.
     */
    private static class ViewHolder extends CListView.ItemVH {

        //图片
        ColumnSpecificImageView vPoster;

        //标题
        RegularTextView vTitleTextView;

        //角标
        ImageView vLeftBottomImageView;
        ImageView vRightBottomImageView;

        //左上角
        RegularTextView tvTagLeftTopTextView;
        //中上
        RegularTextView tvTagMiddleTopTextView;
        //右上
        RegularTextView tvTagRightTopTextView;

        //左中
        RegularTextView tvTagLeftMiddleTextView;
        //中中
        RegularTextView tvTagMiddleMiddleTextView;
        //右中
        RegularTextView tvTagRightMiddleTextView;

        //中下
        RegularTextView tvTagMiddleBottomTextView;

        /**
         * The pill container is shown or hidden as one unit during binding. ivRatingStar keeps the
         * fixed star image set at creation, and tvRating receives the Rating tag's content.
         */
        LinearLayout llRating;
        AppCompatImageView ivRatingStar;
        RegularTextView tvRating;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
