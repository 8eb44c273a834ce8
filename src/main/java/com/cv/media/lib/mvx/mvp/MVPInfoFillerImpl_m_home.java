/*
 * Registers this module's view-to-presenter pairs in a caller-supplied map, linking each view
 * interface class to the presenter class that serves it. The caller owns the map and may pass it
 * to several fillers, so entries from different fillers share one table. The filler keeps no state
 * of its own.
 */
package com.cv.media.lib.mvx.mvp;

import com.cv.mobile.m.home.crash.CrashView;
import com.cv.mobile.m.home.crash.service.CrashPresenter;
import com.cv.mobile.m.home.main.MainView;
import com.cv.mobile.m.home.main.service.MainPresenter;
import com.cv.mobile.m.home.nav.NavigateView;
import com.cv.mobile.m.home.nav.service.NavigatePresenter;
import com.cv.mobile.m.home.splash.SplashView;
import com.cv.mobile.m.home.splash.service.BaseSplashPresenter;
import com.cv.mobile.m.home.sub.home.HomeView;
import com.cv.mobile.m.home.sub.home.service.HomePresenter;
import com.cv.mobile.m.home.sub.list.ListGridView;
import com.cv.mobile.m.home.sub.list.service.ListGridPresenter;
import com.cv.mobile.m.home.sub.mylist.MyListPageView;
import com.cv.mobile.m.home.sub.mylist.service.MyListPresenter;
import com.cv.mobile.m.home.sub.waterfall.WaterFallPageView;
import com.cv.mobile.m.home.sub.waterfall.service.WaterFallPresenter;

import java.util.HashMap;

final public class MVPInfoFillerImpl_m_home implements MVPInfoFiller {

    @Override
    public void fill(HashMap<Class<? extends BaseViewInterface>, Class<? extends BasePresenter>> map) {
        try {
            map.put(ListGridView.class, ListGridPresenter.class);
            map.put(MyListPageView.class, MyListPresenter.class);
            map.put(NavigateView.class, NavigatePresenter.class);
            map.put(CrashView.class, CrashPresenter.class);
            map.put(HomeView.class, HomePresenter.class);
            map.put(WaterFallPageView.class, WaterFallPresenter.class);
            map.put(SplashView.class, BaseSplashPresenter.class);
            map.put(MainView.class, MainPresenter.class);
        } catch (Exception e) {

        }
    }
}
