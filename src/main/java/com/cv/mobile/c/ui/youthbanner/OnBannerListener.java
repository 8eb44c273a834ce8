/*
 * Callback interface that receives the position of the banner page that was tapped.
 */
package com.cv.mobile.c.ui.youthbanner;

/**
 * Told which page of a {@link Banner} was tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
