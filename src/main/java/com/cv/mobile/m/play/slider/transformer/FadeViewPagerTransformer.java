/*
 * Fades and slides ViewPager pages while they scroll, using the pager's right padding and page
 * margin to rescale each page's position.
 */
package com.cv.mobile.m.play.slider.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class FadeViewPagerTransformer implements ViewPager.PageTransformer{

    @Override
    public void transformPage(View page, float position) {
        // Shifts the position by the right padding as a fraction of page width; for example,
        // padding 100 on a 1000-wide page subtracts 0.1.
        position = position - ((float) ((ViewPager)page.getParent()).getPaddingRight() /page.getWidth());
        if(position <= -1.0F || position >= 1.0F) {
            page.setAlpha(0.0F);
            page.setTranslationX(0.0F);
        } else if(position < 0.0001f && position > -0.0001f) {
            page.setAlpha(1.0F);
            page.setTranslationX(1.0f);
        } else if(position <= 0.0F || position <= 1.0F)  {
            float paddingRate = (float) -((ViewPager)page.getParent()).getPageMargin() / page.getWidth();
            float realPosition = position / (1.0F - paddingRate);
            // Alpha falls linearly from 1 at the centre to 0 one rescaled page away on either
            // side.
            float alpha = realPosition <= 0.0F?realPosition + 1.0F:1.0F - realPosition;
            page.setAlpha(alpha);
            page.setTranslationX(-position * ((float) page.getWidth() / 1.5f));
        }
    }
}
