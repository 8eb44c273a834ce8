/*
 * Base presenter for a home sub-page. It takes its list config and API object from arguments
 * posted by HomeView, picked by the view's display index. It times how long the page is visible
 * between start and stop and reports that for tracking. It turns the view's named callbacks into
 * fetchData, fetchMore or messages to other views, and turns a tapped playlist item into a Bundle
 * and a navigation call on the view. Subclasses supply the API, the fetch methods and reactions to
 * update and switch events.
 */
package com.cv.mobile.m.home.sub;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.cv.media.c.interfaces.service.vod.PlayListLayout;
import com.cv.media.c.interfaces.service.vod.PlaylistItemModel;
import com.cv.media.c.interfaces.service.vod.PlaylistModel;
import com.cv.media.c.interfaces.service.vod.UiCfg;
import com.cv.media.c.server.model.EVideoType;
import com.cv.media.c.tracking.MfcTracking;
import com.cv.media.c.tracking.PageBrowseInfoCollector;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.mvx.base.BaseActivity;
import com.cv.media.lib.mvx.mvp.BaseAPI;
import com.cv.media.lib.mvx.mvp.BasePresenter;
import com.cv.media.lib.tracker.TrackingService;
import com.cv.mobile.m.home.Constant;
import com.cv.mobile.m.home.TimeCount;
import com.cv.mobile.m.home.main.MainView;
import com.cv.mobile.m.home.sub.home.HomeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class HomeSubPresenter<T extends HomeSubPageView, API extends HomeSubPageAPI> extends BasePresenter<T> {
    protected UiCfg uiCfg;
    protected String listTitle;
    protected long listId;
    private API api;
    long browseStartTs;

    /**
     * Besides the base handling, the stack trace is shown on the view when Constant.canShowDebugUI
     * allows it.
     */
    @Override
    protected void onUnExceptedError(Throwable throwable) {
        super.onUnExceptedError(throwable);
        if(Constant.canShowDebugUI()){
            getView().showDebugContent(Log.getStackTraceString(throwable));
        }
    }

    public HomeSubPresenter(T mViewRef) {
        super(mViewRef);
    }

    protected abstract API createAPI();

    /**
     * Created lazily. When onArgs has already set api from the posted map, createAPI is not
     * called.
     */
    protected API getApi() {
        if (api == null) {
            api = createAPI();
        }
        return api;
    }

    @Override
    public void onCreate(Bundle savedInstanceState, Bundle data) {
        super.onCreate(savedInstanceState, data);
    }

    TimeCount browseTc = new TimeCount();
    @Override
    public void onStart() {
        if (getView().isDisplaying()) {
            browseTc.start();
            updatePageInfoTag(null);
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends the timer and hands the elapsed value to onUserBrowseFinish, which reports it with
        // listId and listTitle.
        browseTc.end(new ICallBack<Long>() {
            @Override
            public void call(Long aLong) {
                onUserBrowseFinish(aLong);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected void onUserBrowseFinish(long duration) {
        ((MfcTracking) TrackingService.get(MfcTracking.class)).track_0401(listId+"",listTitle,null,null,duration);
    }

    @Override
    protected boolean handleMessageSafe(Message msg) {
        return false;
    }

    /**
     * Only arguments posted from HomeView are handled. On init, the map's entries are copied into
     * a list in iteration order and indexed by display index, so page 2 takes the third entry; the
     * map's order must therefore match page order. Otherwise the keys are checked in turn and only
     * the first one present is acted on.
     */
    protected void onArgs(boolean init, BasePresenter.ArgumentsMap argumentsMap) {
        if (argumentsMap.postFrom() == HomeView.class) {
            if(init){
                Map<UiCfg, BaseAPI> apis = (Map<UiCfg, BaseAPI>) argumentsMap.get("KEY_HOME_SUB_PAGE_INFO_KEY");
                List<Map.Entry<UiCfg, BaseAPI>> entries = new ArrayList<>(apis.entrySet());
                this.listId = entries.get(getView().getDisplayIndex()).getKey().id;
                this.listTitle = entries.get(getView().getDisplayIndex()).getKey().title;
                this.uiCfg = entries.get(getView().getDisplayIndex()).getKey();
                api = (API) entries.get(getView().getDisplayIndex()).getValue();
            }else{
                if(argumentsMap.containsKey("KEY_HOME_PAGE_ATTRACT_BY_CONTENT")){
                    int index = (int) argumentsMap.get("KEY_HOME_PAGE_ATTRACT_BY_CONTENT");
                    if(index == getView().getDisplayIndex()){
                        onUserAttractByContentAfterSwitch();
                    }
                }else if(argumentsMap.containsKey("KEY_HOME_SUB_PAGE_DISPLAY")){
                    int displayingIndex = (int)argumentsMap.get("KEY_HOME_SUB_PAGE_DISPLAY");
                    if(displayingIndex != getView().getDisplayIndex()){
                        // Only direct neighbours react. If this page is 3, a displayed index of 2
                        // or 4 calls onPageDisplayClose, while 5 does not.
                        if(Math.abs(getView().getDisplayIndex() - displayingIndex) == 1){
                            onPageDisplayClose();
                        }
                    }
                }else if(argumentsMap.containsKey("KEY_HOME_SUB_PAGE_UPDATE_TIME_COME")){
                    onUpdateEvent();
                }
            }
        }
    }

    /**
     * Fetches main data only while no API has been set yet, so the first call creates it via
     * getApi. It passes listId, true and a null callback.
     */
    protected void onPageDisplayClose() {
        if(api == null){
            getApi().fetchMainData(listId,true,null);
        }
    }

    protected abstract void onUpdateEvent();

    protected abstract void onUserDiskChanged();

    protected abstract void onUserAttractByContentAfterSwitch();

    protected abstract void fetchData();

    protected abstract void fetchMore();

    /**
     * Stores [listId], plus the playlist id when one is given, on the activity under
     * PageBrowseInfoCollector.KEY_PAGE_INFO_IDS. Activities that are not a BaseActivity are left
     * untagged.
     */
    protected void updatePageInfoTag(PlaylistModel playlist) {
        if (getView().provideActivity() instanceof BaseActivity) {
            List<Object> ids = new ArrayList<>();
            ids.add(listId);
            if (playlist != null) {
                ids.add(playlist.id);
            }
            ((BaseActivity) getView().provideActivity()).setTag(PageBrowseInfoCollector.KEY_PAGE_INFO_IDS, ids);
        }
    }

    protected void toPage(PlaylistModel listModel, PlaylistItemModel item) {
        toPage(listModel, item, null);
    }
    /**
     * A null item is treated as PLAYLIST. For a list that is not a profile and has an item, the
     * item's id and name are used with the Vertical_Video layout; otherwise the list's own id,
     * name and layout are used. Example: non-profile list 10 with item 55 named X gives playlistId
     * 55 and layout Vertical_Video, and goes to toMetaPlaylistPage.
     */
    protected void toPage(PlaylistModel listModel, PlaylistItemModel item, ICallBack<Bundle> bundleICallBack ) {
        Bundle args = new Bundle();
        Runnable toPage = null;
        updatePageInfoTag(listModel);
        switch (item != null ? item.videoType : EVideoType.PLAYLIST) {
            case PLAYLIST:
            case SEARCH_LIST: {
                long playlistId = (!listModel.isProfile && item != null) ? item.id : listModel.id;
                String title = (!listModel.isProfile && item != null) ? item.videoName : listModel.name;
                args.putLong("playlistId", playlistId);
                args.putString("title", title);
                PlayListLayout uiStyle = (!listModel.isProfile && item != null) ? PlayListLayout.Vertical_Video : listModel.layout;
                args.putString("layout", uiStyle.name());
                if (listModel.isProfile) {
                    toPage = () -> {
                        getView().toProfilePage(args);
                    };
                } else {
                    toPage = () -> {
                        getView().toMetaPlaylistPage(args);
                    };
                }
                break;
            }
            // MOVIE and SERIES add their keys inside the runnable. The callback below therefore
            // sees the bundle before id, season and episode are put.
            case MOVIE:
                toPage = () -> {
                    args.putLong("id", (item.id));
                    getView().toMetaVideoDetailPage(args);
                };
                break;
            case SERIES:
                toPage = () -> {
                    args.putLong("id", item.id);
                    args.putInt("season", item.season);
                    args.putInt("episode", item.episode);
                    getView().toMetaVideoDetailPage(args);
                };
                break;
            case PERSON: {
                args.putLong("personId", item.id);
                toPage = () -> {
                    getView().toMetaCeleDetailPage(args);
                };
                break;
            }
        }
        // The callback runs before navigation, so it can add to args. Types with no case leave
        // toPage null; the callback still gets the bundle, but no page is opened.
        if (bundleICallBack != null) {
            bundleICallBack.call(args);
        }

        if (toPage != null) {
            toPage.run();
        }
    }

    /**
     * Returns a handler for each known callback name, and null for any other. Refresh and reload
     * both call fetchData, while near-end and reached-end both call fetchMore.
     */
    @Override
    protected ICallBack mapViewMethod(String methodName) {
        switch (methodName) {
            case HomeSubPageView_ViewCallBack.notifyUserTriggerRefresh:
            case HomeSubPageView_ViewCallBack.notifyClickReload: {
                return new ICallBack() {
                    @Override
                    public void call(Object o) {
                        fetchData();
                    }
                };

            }
            case HomeSubPageView_ViewCallBack.notifyUserQuickToBrowseUp: {
                return new ICallBack() {
                    @Override
                    public void call(Object o) {
                        // Tells MainView that the user moved focus up quickly in the list, using a
                        // fresh Object as the value.
                        postArg(MainView.class, obtainArgsMap().put("KEY_HOME_SUB_PAGE_USER_QUICK_FOCUS_UP_IN_LIST", new Object()));
                    }
                };
            }
            case HomeSubPageView_ViewCallBack.notifyUserFirstSightWhenContentExist: {
                return new ICallBack() {
                    @Override
                    public void call(Object o) {
                        // Tells HomeView which page index first showed content.
                        postArg(HomeView.class, obtainArgsMap().put("KEY_HOME_SUB_PAGE_FIRST_SIGHT_ON_VALID_CONTENT", getView().getDisplayIndex()));
                    }
                };
            }
            case HomeSubPageView_ViewCallBack.notifyCloseToItemBottom:
            case HomeSubPageView_ViewCallBack.notifyToItemBottom: {
                return new ICallBack() {
                    @Override
                    public void call(Object o) {
                        fetchMore();
                    }
                };
            }
        }
        return null;
    }
}
