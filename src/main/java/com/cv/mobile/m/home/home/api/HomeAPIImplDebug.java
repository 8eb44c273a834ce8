/*
 * Supplies fixed sample home pages. `fetchPages` builds five `UiCfg` entries in index order, pairs
 * each with a debug sub page API and calls the listener synchronously with the map.
 * `fetchDataReal` returns null and `fetchPagesPre` does nothing, so the listener passed to
 * `fetchPages` must be non-null.
 */
package com.cv.mobile.m.home.home.api;

import com.cv.media.c.interfaces.service.vod.UiCfg;
import com.cv.media.c.interfaces.service.vod.UiKey;
import com.cv.media.lib.common_utils.callback.IAction;
import com.cv.media.lib.mvx.mvp.APIDataListener;
import com.cv.media.lib.mvx.mvp.DataPreLoadAPIImpl;
import com.cv.mobile.m.home.sub.HomeSubPageAPI;
import com.cv.mobile.m.home.sub.list.api.ListGridAPIImplDebug;
import com.cv.mobile.m.home.sub.waterfall.api.WaterFallAPIImplDebug;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.Map;

public class HomeAPIImplDebug extends DataPreLoadAPIImpl implements HomeAPI {

    @Override
    protected IAction<Object> fetchDataReal(Object[] args, String fetchSource, boolean isPreFetch) {
        return null;
    }

    @Override
    public void fetchPagesPre() {

    }

    @Override
    public void fetchPages(APIDataListener<Map<UiCfg, HomeSubPageAPI<?>>> listener) {
        listener.onSuccess(Observable.range(0, 5).map(index -> {
                    UiCfg uiCfg = new UiCfg();
                    uiCfg.id = index;
                    // Even indices become waterfall pages and odd ones list pages, and index 4 is
                    // then overridden to the my-list page. The result is 0 waterfall, 1 list, 2
                    // waterfall, 3 list, 4 my list.
                    uiCfg.title = (index % 2 == 0) ? "Recommendations" : "Movie";
                    uiCfg.uiKey = (index % 2 == 0) ? UiKey.WATERFALL : UiKey.LIST;
                    if (index == 4) {
                        uiCfg.title = "My list";
                        uiCfg.uiKey = UiKey.MY_LIST;
                    }
                    return uiCfg;
                }).<UiCfg, HomeSubPageAPI<?>>toMap(uiCfg -> uiCfg, uiCfg -> {
                    // My-list pages also get a waterfall debug API, but the flag passed is true
                    // only for real waterfall pages.
                    if (uiCfg.uiKey != UiKey.LIST) {
                        return new WaterFallAPIImplDebug(WaterFallAPIImplDebug.generatePlaylistModels(uiCfg.uiKey == UiKey.WATERFALL));
                    } else {
                        return new ListGridAPIImplDebug(ListGridAPIImplDebug.generatePlaylistModel());
                    }
                }, LinkedHashMap::new)
                .blockingGet());
    }
}
