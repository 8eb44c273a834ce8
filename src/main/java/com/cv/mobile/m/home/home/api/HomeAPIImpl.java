/*
 * Builds the home page map from the server's first-screen tree. `fetchDataReal` returns an action
 * that requests the top-level entries, turns each into a `UiCfg` paired with a waterfall or list
 * sub page API, and then appends the my-list page from the profile service. `fetchPagesPre` and
 * `fetchPages` both call `fetchData` with null args and an empty source, differing only in the
 * prefetch flag and the listener. The action blocks its thread on the first-screen request and
 * again on each history fetch.
 */
package com.cv.mobile.m.home.home.api;

import com.cv.media.c.interfaces.service.profile.IProfileService;
import com.cv.media.c.interfaces.service.vod.PlayListLayout;
import com.cv.media.c.interfaces.service.vod.PlaylistModel;
import com.cv.media.c.interfaces.service.vod.UiCfg;
import com.cv.media.c.interfaces.service.vod.UiKey;
import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.meta.request.querycallback.QueryFirstScreenCallback;
import com.cv.media.c.meta.request.queryevent.QueryFirstScreenEvent;
import com.cv.media.c.server.basenet.BaseEvent;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.c.tracking.SLA_UserLogin;
import com.cv.media.c.tracking.events.TrackingEvent_SLA;
import com.cv.media.lib.common_utils.callback.IAction;
import com.cv.media.lib.mvx.mvp.APIDataListener;
import com.cv.media.lib.mvx.mvp.DataPreLoadAPIImpl;
import com.cv.media.m.external.meta.MetaManager;
import com.cv.mobile.m.home.DataLayerTransform;
import com.cv.mobile.m.home.sub.HomeSubPageAPI;
import com.cv.mobile.m.home.sub.list.api.ListGridAPIImpl;
import com.cv.mobile.m.home.sub.mylist.api.MyListAPI;
import com.cv.mobile.m.home.sub.mylist.api.MyListAPIImpl;
import com.cv.mobile.m.home.sub.waterfall.api.WaterFallAPIImpl;
import com.vod.android.arouter.launcher.ARouter;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeAPIImpl extends DataPreLoadAPIImpl implements HomeAPI {

    @Override
    protected IAction<Object> fetchDataReal(Object[] args, String fetchSource, boolean isPreFetch) {
        // Nothing is fetched when this returns; the work runs each time the returned action is
        // invoked. The `args`, `fetchSource` and `isPreFetch` parameters are not read.
        return () ->
            // 先拿到一级目录，然后完成数据转换，如果是profiles，则会替换为History的数据
            Observable.<List<SimpleMeta>>create(e ->
                            MetaManager.createAndRequest((BaseEvent) Observable.just(new QueryFirstScreenEvent())
                                            .doOnNext(qe -> qe.initDefaultParams(10, 15))
                                            .blockingFirst(),
                                    new QueryFirstScreenCallback() {
                                        @Override
                                        public void onSuccess(QueryFirstScreenEvent event, ResponseData<List<SimpleMeta>> responseData) {
                                            // Only the first `onNext` matters, since the chain
                                            // ends in `blockingFirst`, so no `onComplete` is sent.
                                            e.onNext(responseData.getData());
                                        }

                                        @Override
                                        public void onFailure(QueryFirstScreenEvent event, String errorCode, String errorMsg) {
                                            // The failure is rethrown from `blockingFirst` to
                                            // whoever invokes the action, carrying the error code
                                            // and message.
                                            e.onError(new Exception(errorCode + " " + errorMsg));
                                        }
                                    }))
                    .observeOn(Schedulers.io())
                    .map(simpleMetas -> {
                        // `LinkedHashMap` keeps the server order of top-level entries, with the
                        // my-list page, when present, added last.
                        Map<UiCfg, HomeSubPageAPI<?>> result = new LinkedHashMap<>();
                        for (int i = 0; i < simpleMetas.size(); i++) {
                            SimpleMeta simpleMeta = simpleMetas.get(i);
                            UiCfg uiCfg = DataLayerTransform.convertToPageInfo(simpleMeta);
                            // Waterfall entries keep their child playlists as rows. Every other
                            // `uiKey` becomes one `List_Video` playlist built from the entry's own
                            // children.
                            if (uiCfg.uiKey == UiKey.WATERFALL) {
                                List<PlaylistModel> playlistModels = new ArrayList<>();
                                List<SimpleMeta> playlists = simpleMeta.getChildren();
                                if (playlists != null) {
                                    for (SimpleMeta list : playlists) {
                                        PlaylistModel playlistModel = DataLayerTransform.convertToPlayListInfo(list);
                                        if (playlistModel.layout == PlayListLayout.Banner) {
                                            // 跳过 banner
                                            continue;
                                        }
                                        // A profile row is replaced by the history playlist, which
                                        // takes the server row's name and layout, or is dropped if
                                        // `getHistory` returns null. For example, a profile row
                                        // followed by a normal row yields only the normal row when
                                        // history fails.
                                        if(playlistModel.isProfile ){
                                            PlaylistModel historyPlayList =  getHistory();
                                            if(historyPlayList!= null){
                                                historyPlayList.name = playlistModel.name;
                                                historyPlayList.layout = playlistModel.layout;
                                                playlistModel = historyPlayList;
                                            } else{
                                                continue;
                                            }
                                        }
                                        playlistModels.add(playlistModel);
                                        // The server row's children are appended to whichever
                                        // model was kept, after any items a history playlist
                                        // already had.
                                        List<SimpleMeta> items = list.getChildren();
                                        if (items != null) {
                                            for (SimpleMeta item : items) {
                                                playlistModel.items.add(DataLayerTransform.convertToPlayListItemInfo(item));
                                            }
                                        }
                                    }
                                }
                                // An empty waterfall is passed as null, including one whose rows
                                // were all banners or dropped profile rows.
                                result.put(uiCfg, new WaterFallAPIImpl(playlistModels.isEmpty() ? null : playlistModels));
                            } else {
                                PlaylistModel playlistModel = DataLayerTransform.convertToPlayListInfo(simpleMeta);
                                playlistModel.layout = PlayListLayout.List_Video;
                                List<SimpleMeta> items = simpleMeta.getChildren();
                                if (items != null) {
                                    items.forEach(item -> {
                                        playlistModel.items.add(DataLayerTransform.convertToPlayListItemInfo(item));
                                    });
                                }
                                result.put(uiCfg, new ListGridAPIImpl(playlistModel.items.isEmpty() ? null : playlistModel));
                            }
                        }

                        // 此处添加 my-list 模块
                        IProfileService profileService = (IProfileService) ARouter.getInstance().navigation(IProfileService.class);
                        // The my-list page is added only when the profile service returns a
                        // config, and its main data fetch starts before the page is placed in the
                        // map.
                        UiCfg uiCfg = profileService.getMyListUiCfg();
                        if (uiCfg != null) {
                            MyListAPI myListAPI = new MyListAPIImpl();
                            myListAPI.fetchMainData(uiCfg.id, true, null);
                            result.put(uiCfg, myListAPI);
                        }

                        // Called after each map build, whether prefetching or not.
                        onPreFetchListDone();
                        return result;
                    }).blockingFirst();
    }

    @TrackingEvent_SLA(sla = SLA_UserLogin.class, event = "event_home_preload_done")
    private void onPreFetchListDone(){

    }


    @Override
    public void fetchPagesPre() {
        // 预加载不通知前端
        fetchData(null, "", true, null);
    }

    @Override
    public void fetchPages(APIDataListener<Map<UiCfg, HomeSubPageAPI<?>>> listener) {
        fetchData(null, "", false, listener);
    }

    /**
     * Blocks until the profile service emits the history playlist, then marks it as a profile
     * playlist. Any exception, including one from `blockingFirst`, is printed and turned into
     * null, so the caller drops that row.
     */
    private  PlaylistModel getHistory(){
        try{
        IProfileService profileService = (IProfileService) ARouter.getInstance().navigation(IProfileService.class);
        PlaylistModel playlistModel = profileService.getPlayList(profileService.getHistoryListId(), true).blockingFirst();
        playlistModel.isProfile = true;
        return playlistModel;
        }catch(Exception e){
            e.printStackTrace();
        }
       return null;
    }
}
