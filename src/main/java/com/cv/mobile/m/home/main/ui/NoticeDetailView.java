/*
 * Builds its children in code: a full-size image view and, centred over it, a scrolling text view,
 * with one shown at a time. showImage and showText pick one, make the overlay visible and raise
 * it. dismiss hides the overlay and clears the image. isShowing lets the activity close it on
 * back.
 */
package com.cv.mobile.m.home.main.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Full-screen overlay of the main screen that shows an ad notice the user tapped: its picture or
 * its text. Hidden until asked; a tap anywhere closes it.
 */
public class NoticeDetailView extends FrameLayout {
    private final ImageView ivImage;
    private final TextView tvText;
    private final ScrollView svText;

    public NoticeDetailView(Context context) {
        this(context, null);
    }

    public NoticeDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#E6000000"));
        // Clickable, so taps on the dim backdrop reach this view's listener instead of the views
        // below.
        setClickable(true);
        ivImage = new ImageView(context);
        ivImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(ivImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        svText = new ScrollView(context);
        tvText = new TextView(context);
        tvText.setTextColor(Color.WHITE);
        tvText.setTextSize(16);
        // 24dp as pixels: for example, at density 3.0 the padding is 72 px on every side.
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        tvText.setPadding(pad, pad, pad, pad);
        svText.addView(tvText);
        addView(svText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> dismiss());
        tvText.setOnClickListener(v -> dismiss());
        setVisibility(GONE);
    }

    public void showImage(String url) {
        svText.setVisibility(GONE);
        ivImage.setVisibility(VISIBLE);
        Glide.with(this).load(url).into(ivImage);
        setVisibility(VISIBLE);
        // bringToFront moves the overlay to the top of its parent's children, so it covers its
        // siblings.
        bringToFront();
    }

    public void showText(String text) {
        ivImage.setVisibility(GONE);
        // Clears any image left by an earlier showImage.
        ivImage.setImageDrawable(null);
        tvText.setText(text);
        svText.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
        bringToFront();
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    public void dismiss() {
        setVisibility(GONE);
        // Dropping the drawable leaves no image behind for the next showText.
        ivImage.setImageDrawable(null);
    }
}
