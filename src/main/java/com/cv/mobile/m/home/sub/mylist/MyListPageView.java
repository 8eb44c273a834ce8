/*
 * Page view contract for the my-list page, adding nothing to the waterfall view.
 */
package com.cv.mobile.m.home.sub.mylist;

import com.cv.mobile.m.home.sub.waterfall.WaterFallPageView;

public interface MyListPageView extends WaterFallPageView {
}
