/*
 * Shows a picture loaded by Glide from a URL, or a drawable resource after cancelling any Glide
 * request still bound to this view.
 */
package com.cv.mobile.m.play.slider.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * An image view that shows a picture from a web address (loaded in the background) or from the
 * app's drawables.
 */
public class SmartImageView extends AppCompatImageView {

    public SmartImageView(Context context) {
        super(context);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImageUrl(String url) {
        Glide.with(getContext()).load(url).into(this);
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        // Clearing first stops an unfinished URL load from completing later and replacing the
        // resource image.
        Glide.with(getContext()).clear(this);
        super.setImageResource(resId);
    }
}
