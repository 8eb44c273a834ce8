/*
 * Waterfall fragment that serves as the my-list page view and adds no behaviour.
 */
package com.cv.mobile.m.home.sub.mylist.ui;

import com.cv.mobile.m.home.sub.mylist.MyListPageView;
import com.cv.mobile.m.home.sub.waterfall.ui.WaterFallFragment;

public class MyListFragment extends WaterFallFragment implements MyListPageView {

}
