package com.cv.mobile.m.home.sub.mylist.api;

import com.cv.mobile.m.home.sub.waterfall.api.WaterFallAPI;

/**
 * 我的列表API
 */
public interface MyListAPI extends WaterFallAPI {
}
