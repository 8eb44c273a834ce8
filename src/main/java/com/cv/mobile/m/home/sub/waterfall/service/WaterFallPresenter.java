/*
 * Drives one waterfall page of the home screen: it loads ad notices, then the page's playlists,
 * puts a cached banner playlist in front, and turns each playlist into a display column for the
 * view. Two parallel structures are kept under dataLock: dataSrc maps playlist id to source model
 * in server order, and dataDisplay holds the columns whose indexes the view reports back. View
 * events arrive by method name through mapViewMethod and mostly resolve a column index into
 * dataDisplay, then its source model through dataSrc. Banner trailer state is changed by replacing
 * a column with a modified copy and re-showing a list copy. Loading "more" only works after a
 * first playlist fetch has finished, and the ad fetch always runs before the playlist fetch.
 */
package com.cv.mobile.m.home.sub.waterfall.service;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cv.media.aar.R;
import com.cv.media.c.dao.notify.NoticeDO;
import com.cv.media.c.dao.notify.NoticeInfo;
import com.cv.media.c.interfaces.service.notify.INotifyService;
import com.cv.media.c.interfaces.service.notify.NoticeChangeListener;
import com.cv.media.c.interfaces.service.profile.IProfileService;
import com.cv.media.c.interfaces.service.vod.PlayListLayout;
import com.cv.media.c.interfaces.service.vod.PlaylistItemModel;
import com.cv.media.c.interfaces.service.vod.PlaylistModel;
import com.cv.media.c.tracking.MfcTracking;
import com.cv.media.c.tracking.SLA_UserLogin;
import com.cv.media.c.tracking.events.TrackingEvent_SLA;
import com.cv.media.lib.common_utils.async.ThreadUtils;
import com.cv.media.lib.common_utils.async.ThreadsBox;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.common_utils.utils.StringUtils;
import com.cv.media.lib.hardware.network.NetworkManager;
import com.cv.media.lib.mvx.mvp.APIDataListener;
import com.cv.media.lib.tracker.TrackingService;
import com.cv.mobile.c.ui.column.model.ColumnItem;
import com.cv.mobile.c.ui.column.model.ColumnItem_Ad;
import com.cv.mobile.c.ui.column.model.ColumnItem_AdBig;
import com.cv.mobile.m.home.Constant;
import com.cv.mobile.m.home.main.MainView;
import com.cv.mobile.m.home.sub.home.HomeView;
import com.cv.mobile.m.home.sub.DataNoMoreException;
import com.cv.mobile.m.home.sub.HomeSubColumn;
import com.cv.mobile.m.home.sub.HomeSubDataListener;
import com.cv.mobile.m.home.sub.HomeSubExtension;
import com.cv.mobile.m.home.sub.HomeSubPresenter;
import com.cv.mobile.m.home.sub.HomeTrailerSC;
import com.cv.mobile.m.home.sub.waterfall.WaterFallPageView;
import com.cv.mobile.m.home.sub.waterfall.api.WaterFallAPI;
import com.cv.mobile.m.home.sub.waterfall.api.WaterFallAPIImpl;
import com.vod.android.arouter.launcher.ARouter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class WaterFallPresenter extends HomeSubPresenter<WaterFallPageView, WaterFallAPI> {

    /**
     * Notice id to notice, rebuilt wholesale by fetchAd while holding this map's own monitor;
     * fillAdPlayList copies it under the same monitor, and clicks and exposures look ads up here
     * by the id of the playlist item.
     */
    protected final Map<Long, NoticeInfo> adNoticeMap = new HashMap<>();
    /**
     * Set to -1 while fetchPlayList is in flight and to the finish time after success or error. It
     * starts positive, so isNeedFetch is true before the first load, and fetchMorePlayList and
     * reBindAdPlayList return while it is negative.
     */
    protected volatile long lastDataDoneTs = System.currentTimeMillis();
    /**
     * Set only by a successful fetchPlayList; an error leaves it false, so the next isNeedFetch
     * asks for a reload.
     */
    protected volatile boolean isFirstDateFetched = false;
    /**
     * Guard against overlapping ad requests: cleared before calling the API and set back at the
     * end of either callback, so a second call meanwhile returns without running its callbacks.
     */
    protected volatile boolean needFetchAd = true;
    /**
     * Same single-request guard as needFetchAd, for the banner request.
     */
    protected volatile boolean needFetchBanner = true;
    /**
     * Monitor for every change to dataSrc and dataDisplay, so a column index and its source model
     * stay consistent between the two.
     */
    protected final Object dataLock = new Object();

    /**
     * Holds the latest banner playlist. It is built with 5 * 60 * 1000 = 300000 ms and a loader
     * that calls fetchBanner. fetchPlayList reads it to prepend the banner, and fetchBanner
     * compares against it and stores each result.
     */
    protected final DurationReference<PlaylistModel> bannerDataSrcRef = new DurationReference<>(5 * 60 * 1000,
        () -> fetchBanner(getApi()));
    /**
     * Declared as HashMap but created as LinkedHashMap so values() follows server order with the
     * banner first, which transformWithFilter relies on when the display is rebuilt from it.
     */
    protected final HashMap<Long, PlaylistModel> dataSrc = new LinkedHashMap<>();
    /**
     * Columns as shown, in the same order as the view, so indexes from view callbacks address
     * entries here; the view only ever receives copies of this list.
     */
    private final List<HomeSubColumn> dataDisplay = new ArrayList<>();

    public WaterFallPresenter(WaterFallPageView mViewRef) {super(mViewRef);}

    @Override
    protected void onUserDiskChanged() {

    }

    @Override
    protected WaterFallAPI createAPI() {
        return new WaterFallAPIImpl();
    }

    @Override
    public void onCreate(Bundle savedInstanceState, Bundle initData) {
        super.onCreate(savedInstanceState, initData);

        // Registered here and removed in onDestroy with the same listener instance, so ad notice
        // changes trigger reBindAdPlayList only while the presenter lives.
        ARouter.getInstance().navigation(INotifyService.class).addNoticeChangeListener(adDataChangeListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ARouter.getInstance().navigation(INotifyService.class).removeNoticeChangeListener(adDataChangeListener);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Nothing is loaded while the page is not visible; onUpdateEvent records a pending update
        // for that case instead.
        if (getView().isDisplaying()) {

            boolean isNeedUpdate = isNeedUpdate();
            // True once a first playlist load has succeeded and none is in flight, meaning only
            // the profile-based lists may need a refresh.
            boolean isNeedUpdateProfile = !isNeedFetch();

            // handleToFetchData(false) starts a full load only when isNeedFetch holds; when it
            // starts one, no separate profile refresh is needed.
            if (handleToFetchData(false) || isNeedUpdate) {

            } else if (isNeedUpdateProfile) {
                // Run off the calling thread because fetchMyListDataIfNeed blocks on an Rx list
                // and issues one request per profile playlist.
                ThreadUtils.execute(() -> fetchMyListDataIfNeed(getApi()));
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // A banner trailer can only sit in column 0, where fetchPlayList prepends it; stopping the
        // page stops its playback by clearing url and source through onClickPlayBanner(0, -1).
        if (!dataDisplay.isEmpty() && dataDisplay.get(0) instanceof HomeTrailerSC) {
            HomeTrailerSC homeTrailerSC = (HomeTrailerSC) dataDisplay.get(0);
            if (homeTrailerSC.isPlaying) {
                onClickPlayBanner(0, -1);
            }
        }
    }

    @Override
    protected ICallBack mapViewMethod(String methodName) {
        // Maps view event names to callbacks. Argument shapes: notifyClickMore sends a column
        // index; most others send {columnIndex, itemIndex}; the progress event sends {ts,
        // columnIndex, ?, itemIndex} with slot 2 unread. The two ignored events return null, and
        // unknown names go to the base class.
        switch (methodName) {
            case "notifyClickMore":
                return new ICallBack() {
                    @Override
                    public void call(Object o) {
                        // An item index of -1 marks a "more" click; onClickItem then opens the
                        // playlist page with no item.
                        WaterFallPresenter.this.onClickItem((int) o, -1);
                    }
                };
            case "notifyClickItem":
                return new ICallBack<Object[]>() {
                    @Override
                    public void call(Object[] o) {
                        WaterFallPresenter.this.onClickItem((int) o[0], (int) o[1]);
                    }
                };
            case "notifyUserStartWatchBannerVideo":
                return new ICallBack<Object[]>() {
                    @Override
                    public void call(Object[] o) {
                        onUserWatchBanner(false, (int) o[0], (int) o[1]);
                    }
                };
            case "notifyUserFinishWatchBannerVideo":
                return new ICallBack<Object[]>() {
                    @Override
                    public void call(Object[] o) {
                        onUserWatchBanner(true, (int) o[0], (int) o[1]);
                    }
                };
            case "notifyUserWatchBannerVideoProgress":
                return new ICallBack<Object[]>() {
                    @Override
                    public void call(Object[] o) {
                        // The item index is read from slot 3, not slot 2.
                        onUserWatchBannerProgress((long) o[0],
                            (int) o[1], (int) o[3]);
                    }
                };
            case "notifyUserClickBannerSoundIcon":
                return new ICallBack<Object[]>() {
                    @Override
                    public void call(Object[] o) {
                        onClickBannerSoundIcon((int) o[0], (int) o[1]);
                    }
                };
            case "notifyUserSawBanner":
                return new ICallBack<Object[]>() {
                    @Override
                    public void call(Object[] o) {
                        // The column index must point at a HomeTrailerSC, since the cast throws
                        // otherwise.
                        int columnIndex = (int) o[0];
                        int bannerItemIndex = (int) o[1];
                        HomeTrailerSC homeTrailerSC = (HomeTrailerSC) dataDisplay.get(columnIndex);
                        trackBannerExposure(bannerItemIndex, homeTrailerSC);

                        // Autoplay only on Wi-Fi when nothing plays; while playing, a banner index
                        // of -1 means the banner left view, and playback is stopped. For example,
                        // playing plus index 2 changes nothing.
                        if (!homeTrailerSC.isPlaying && NetworkManager.getInstance().isWifiConnected()) {
                            onClickPlayBanner(columnIndex, bannerItemIndex);
                        } else if (homeTrailerSC.isPlaying) {
                            if (bannerItemIndex == -1) {
                                onClickPlayBanner(columnIndex, -1);
                            }

                        }
                    }
                };
            case "notifyUserSawColumnEntirely":
                return new ICallBack<Integer>() {
                    @Override
                    public void call(Integer columnIndex) {
                        onUserSawColumnEntirely(columnIndex);
                    }
                };
            case "notifyUserSawAdEntirely":
                return new ICallBack<Object[]>() {
                    @Override
                    public void call(Object[] o) {
                        onUserSawAdEntirely((int) o[0], (int) o[1]);
                    }
                };
            case "notifyUserFocusColumn":
            case "notifyUserBrowseContentsOneTime":
                return null;
            default:
                return super.mapViewMethod(methodName);
        }
    }

    /**
     * Reports each banner item at most once per presenter instance, keyed by item id in
     * bannerExposureSet; a negative index or a banner column missing from dataSrc reports nothing.
     */
    private void trackBannerExposure(int bannerItemIndex, HomeTrailerSC homeTrailerSC) {
        PlaylistModel playListModel = dataSrc.get(homeTrailerSC.primaryId);

        if (bannerItemIndex < 0 || playListModel == null) {
            return;
        }

        PlaylistItemModel playlistItemModel = playListModel.items.get(bannerItemIndex);

        if (playlistItemModel == null || bannerExposureSet.contains(playlistItemModel.id)) {
            return;
        }

        bannerExposureSet.add(playlistItemModel.id);

        TrackingService.get(MfcTracking.class)
            .track_0903(playlistItemModel.id + "", MfcTracking.AdType.HomeBanner, playListModel.id + "",
                listId + "",
                listTitle, MfcTracking.ActionType.Exposure);
    }

    /**
     * Chooses the action by the source playlist's layout: banner clicks go to onClickBanner, ad
     * clicks to clickAd, and anything else opens a page for the playlist and the clicked item.
     */
    private void onClickItem(int columnIndex, int itemIndex) {
        HomeSubColumn homeSubColumn = dataDisplay.get(columnIndex);
        PlaylistModel playlistModel = dataSrc.get(homeSubColumn.primaryId);
        if (playlistModel == null) {
            return;
        }

        if (playlistModel.layout == PlayListLayout.Banner) {
            onClickBanner(columnIndex, itemIndex);
        } else if (playlistModel.layout == PlayListLayout.AD || playlistModel.layout == PlayListLayout.AD_BIG) {
            // The ad column may have lost items in transformWithFilter, so the display index can
            // differ from the source index; the source item is found by matching id instead.
            ColumnItem columnItem = homeSubColumn.items.get(itemIndex);

            for (PlaylistItemModel playlistItemModel : playlistModel.items) {
                if (playlistItemModel.id != columnItem.primaryId) {
                    continue;
                }

                clickAd(playlistItemModel);
                break;
            }

        } else {

            // For non-ad layouts no items are filtered, so the display index is used directly on
            // the source items; -1 passes a null item.
            toPage(playlistModel, itemIndex < 0 ? null : playlistModel.items.get(itemIndex));
        }
    }

    /**
     * Banner item ids already reported as exposures; never cleared, so each id is reported once
     * for the presenter's life.
     */
    final HashSet<Long> bannerExposureSet = new HashSet<>();

    /**
     * For video banners, a click toggles pause if the trailer is playing and starts it otherwise;
     * other banners navigate by their jump type, and a null jump does nothing after the click is
     * tracked.
     */
    private void onClickBanner(int columnIndex, int itemIndex) {

        // banner点击
        HomeTrailerSC origBannerSC = (HomeTrailerSC) dataDisplay.get(columnIndex);
        // The stored column stays untouched; the edited copy replaces it at the same index before
        // the view is refreshed.
        HomeTrailerSC homeTrailerSC = HomeTrailerSC.copyAll(origBannerSC);
        PlaylistModel playlistModel = dataSrc.get(homeTrailerSC.primaryId);
        PlaylistItemModel playlistItemModel = playlistModel.items.get(itemIndex);

        // Click tracking passes an empty playlist id, unlike trackBannerExposure which passes the
        // playlist's id.
        TrackingService.get(MfcTracking.class).track_0903(playlistItemModel.id + "", MfcTracking.AdType.HomeBanner, "",
            listId + "", listTitle, MfcTracking.ActionType.Click);

        if (playlistItemModel.banner.type == PlaylistItemModel.BannerType.VIDEO) {
            if (homeTrailerSC.isPlaying) {
                // Only pause is toggled here; playing stays true, so a later click toggles back.
                homeTrailerSC.isPause = !homeTrailerSC.isPause;
                dataDisplay.remove(columnIndex);
                dataDisplay.add(columnIndex, homeTrailerSC);
                getView().show(new ArrayList<>(dataDisplay), false);
            } else {
                onClickPlayBanner(columnIndex, itemIndex);
            }
        } else {

            if (playlistItemModel.banner.jump != null) {
                Bundle bundle = new Bundle();
                switch (playlistItemModel.banner.jump) {
                    case Web:
                        // The web page is opened with page type 5 and the banner data as its URL.
                        bundle.putInt("webview_page_type", 5);
                        bundle.putString("data_url", playlistItemModel.banner.data);
                        getView().toWebPage(bundle);
                        break;
                    case List:
                        // Banner data must be a decimal number here and in the Video case;
                        // Long.parseLong throws NumberFormatException otherwise.
                        bundle.putLong("playlistId", Long.parseLong(playlistItemModel.banner.data));
                        bundle.putString("layout", PlayListLayout.Vertical_Video.name());
                        getView().toMetaPlaylistPage(bundle);
                        break;
                    case Video:
                        bundle.putLong("id", Long.parseLong(playlistItemModel.banner.data));
                        getView().toMetaVideoDetailPage(bundle);
                        break;
                    case Cloud:
                        if (!TextUtils.isEmpty(playlistItemModel.banner.data)) {
                            // The text is trimmed and lower-cased before matching, so " Add Cloud
                            // " selects the add-cloud page; text matching none of the three
                            // phrases does nothing.
                            String findTo = playlistItemModel.banner.data.
                                trim().toLowerCase();

                            if (Objects.equals(findTo,
                                "add cloud")) {
                                getView().toAddCloudPage(bundle);

                            } else if (Objects.equals(findTo,
                                "import from internet")) {
                                getView().toImportCloudFromNetPage(bundle);
                            } else if (Objects.equals(findTo,
                                "cloud")) {
                                getView().toCloudPage(bundle);
                            }

                        }

                        break;
                }
            }
        }
    }

    /**
     * Only the position is stored in place; the view is not re-shown, so the next copy of this
     * column carries the latest ts.
     */
    private void onUserWatchBannerProgress(long ts, int columnIndex, int itemIndex) {
        HomeTrailerSC origSC = (HomeTrailerSC) dataDisplay.get(columnIndex);
        origSC.ts = ts;
    }

    /**
     * Mutates the shown column in place without re-showing. Finishing clears url and source, so a
     * later onClickPlayBanner(column, -1) finds nothing to clear and skips the refresh.
     */
    private void onUserWatchBanner(boolean isFinish, int columnIndex, int itemIndex) {
        HomeTrailerSC origSC = (HomeTrailerSC) dataDisplay.get(columnIndex);
        origSC.isPlaying = !isFinish;
        origSC.ts = 0;

        if (isFinish) {
            origSC.url = null;
            origSC.source = null;
        }
    }

    private void onClickBannerSoundIcon(int columnIndex, int itemIndex) {
        HomeTrailerSC homeTrailerSC = HomeTrailerSC.copyAll((HomeTrailerSC) dataDisplay.get(columnIndex));
        homeTrailerSC.isSoundOn = !homeTrailerSC.isSoundOn;
        dataDisplay.remove(columnIndex);
        dataDisplay.add(columnIndex, homeTrailerSC);
        getView().show(new ArrayList<>(dataDisplay), false);
    }

    /**
     * With itemIndex >= 0 it starts that item's trailer; with a negative index it stops playback
     * by clearing url and source. The view is refreshed only when a changed copy was built.
     */
    private void onClickPlayBanner(int columnIndex, int itemIndex) {
        HomeTrailerSC origSC = (HomeTrailerSC) dataDisplay.get(columnIndex);
        PlaylistModel srcItem = dataSrc.get(origSC.primaryId);

        HomeTrailerSC copy = null;

        if (itemIndex >= 0 && srcItem != null) {

            // The same item already playing returns before any copy is made, so repeated "saw
            // banner" events cause no refresh.
            if (origSC.playedIndex == itemIndex && origSC.isPlaying) {
                // 重复播放 忽略
                return;
            }

            copy = HomeTrailerSC.copy(origSC);
            PlaylistItemModel item = srcItem.items.get(itemIndex);
            if (item.banner.type != PlaylistItemModel.BannerType.VIDEO) {
                // 只播放视频banner
                return;
            }

            if (!StringUtils.isEmpty(item.trailerSource)) {
                copy.source = item.trailerSource;
            }
            // Each started trailer begins muted; the sound icon handler toggles this on a fresh
            // copy.
            copy.isSoundOn = false;
            // Trailer address is the configured server host, the resize path and the item's
            // trailer path joined as plain text.
            copy.url = getString(R.string.server_host) + "/api/resize/v1?imagePath=" + item.trailer;
            copy.playedIndex = itemIndex;

        } else {
            if (origSC.url != null || origSC.source != null) {
                copy = HomeTrailerSC.copy(origSC);
                copy.url = null;
                copy.source = null;
            }
        }

        if (copy != null) {
            dataDisplay.remove(columnIndex);
            dataDisplay.add(columnIndex, copy);
            getView().show(new ArrayList<>(dataDisplay),
                false);
        }
    }

    /**
     * Finds the notice behind an ad item. With no match, only a debug toast appears; with a match
     * the click is tracked and the notice is posted to MainView under KEY_HOME_SUB_PAGE_CLICK_AD.
     * Any exception is printed and swallowed.
     */
    private void clickAd(PlaylistItemModel playlistItemModel) {
        try {
            NoticeDO noticeDO = null;
            NoticeInfo info = adNoticeMap.get(playlistItemModel.id);

            if (info == null) {
                if (Constant.canShowDebugUI()) {
                    getView().showErrorTypeToast("对应不上Notice数据的Ad");
                }

            } else {
                noticeDO = info.getNoticeDO();
            }

            if (noticeDO != null) {
                // Only when the notice's link type is 4 is its url passed as the second tracking
                // id; otherwise null.
                String animId = noticeDO.getLinkType() == 4 ? noticeDO.getUrl() : null;
                TrackingService.get(MfcTracking.class)
                    .track_0903(noticeDO.getNoticeId() + "", MfcTracking.AdType.Banner, animId, listId + "",
                        listTitle, MfcTracking.ActionType.Click);

                postArg(MainView.class, obtainArgsMap().put("KEY_HOME_SUB_PAGE_CLICK_AD", noticeDO));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Requests the banner playlist with the configured token. A result unequal to the stored one
     * is merged into dataSrc and the display is rebuilt, but only when playlists are already
     * loaded. Every success is stored in bannerDataSrcRef.
     */
    protected void fetchBanner(WaterFallAPI api) {
        if (!needFetchBanner) {
            return;
        }
        needFetchBanner = false;

        // debug
        StringBuilder stringBuilder = new StringBuilder("拉取Banner结果:\n");
        // With no token configured no request is made; debug builds report it.
        if (TextUtils.isEmpty(uiCfg.bannerToken)) {
            if (Constant.isDebugUi()) {
                getView().showDebugContent(stringBuilder.append("bannerToken未配置").toString());
            }
            return;
        }

        stringBuilder.append("bannerToken 值: ").append(uiCfg.bannerToken).append("\n");

        api.fetchBanner(uiCfg.bannerToken, new APIDataListener<PlaylistModel>() {
            @Override
            public void onSuccess(PlaylistModel result) {

                // Uses PlaylistModel.equals, so an equal result skips the rebuild but is still
                // stored below.
                if (!Objects.equals(result, bannerDataSrcRef.get())) {

                    stringBuilder.append("数据有更新").append(" banner数量:").append(result.items.size()).append("\n");

                    for (PlaylistItemModel item : result.items) {
                        stringBuilder.append("\n");
                        stringBuilder.append("banner: ").append(item.id).append("\t").append(item.banner).append("\n");
                    }

                    List<HomeSubColumn> newDisplay = null;

                    synchronized (dataLock) {
                        // With nothing loaded yet, only bannerDataSrcRef is updated; fetchPlayList
                        // will prepend it later.
                        if (!dataSrc.isEmpty()) {
                            // A known id is replaced in place and keeps its position; a new id is
                            // put first by rebuilding the map, e.g. {A, B} with new banner X
                            // becomes {X, A, B}.
                            if (dataSrc.get(result.id) != null) {
                                dataSrc.put(result.id, result);
                            } else {
                                LinkedHashMap<Long, PlaylistModel> temp = new LinkedHashMap<>();
                                temp.put(result.id, result);
                                temp.putAll(dataSrc);
                                dataSrc.clear();
                                dataSrc.putAll(temp);
                            }

                            // 原始数据有更新 生成新的展示数据
                            newDisplay = transformWithFilter(new ArrayList<>(dataSrc.values()));
                            dataDisplay.clear();
                            dataDisplay.addAll(newDisplay);
                        }
                    }

                    if (newDisplay != null) {
                        getView().show(new ArrayList<>(newDisplay), false);
                    }
                } else {
                    stringBuilder.append("数据无更新").append("\n");
                }

                bannerDataSrcRef.set(result);

                if (Constant.isDebugUi()) {
                    getView().showDebugContent(stringBuilder.toString());
                }

                // Cleared again only after a completed response, so overlapping calls in between
                // return at the guard.
                needFetchBanner = true;
            }

            @Override
            public void onError(Throwable exception) {
                exception.printStackTrace();
                if (Constant.isDebugUi()) {
                    getView().showDebugContent(
                        "拉取Banner失败:\t" + "bannerToken:" + uiCfg.bannerToken + "\n"
                            + exception.getMessage());
                }
                needFetchBanner = true;
            }
        });
    }

    /**
     * Replaces adNoticeMap with the fetched notices, then runs success or error. Callbacks run
     * before the guard is reset, so a fetchAd started inside them returns at the guard.
     */
    protected void fetchAd(WaterFallAPI api, Runnable success, Runnable error) {

        if (!needFetchAd) {
            return;
        }

        needFetchAd = false;
        api.fetchAds(new APIDataListener<List<NoticeInfo>>() {
            @Override
            public void onSuccess(List<NoticeInfo> result) {

                StringBuilder stringBuilder = new StringBuilder("拉取Notice结果 adNotice数量: " + result.size() + "\n");

                synchronized (adNoticeMap) {
                    adNoticeMap.clear();
                    for (NoticeInfo noticeInfo : result) {
                        // Keyed by notice id; when two notices share an id, the later one wins.
                        adNoticeMap.put(noticeInfo.getNoticeDO().getNoticeId(), noticeInfo);
                        stringBuilder.append("\nnotice: ").append(noticeInfo.getNoticeDO()).append("\n");
                    }
                }
                if (Constant.isDebugUi()) {
                    getView().showDebugContent(stringBuilder.toString());
                }

                if (success != null) {
                    success.run();
                }

                needFetchAd = true;
            }

            @Override
            public void onError(Throwable exception) {
                exception.printStackTrace();

                if (Constant.isDebugUi()) {
                    getView().showDebugContent("拉取Ad失败:\n" + exception.getMessage());
                }

                if (error != null) {
                    error.run();
                }
                needFetchAd = true;
            }
        });
    }

    /**
     * True only before the first successful playlist load and while no load is in flight:
     * lastDataDoneTs is -1 during fetchPlayList, so concurrent triggers return false.
     */
    private boolean isNeedFetch() {
        if (lastDataDoneTs > 0 && !isFirstDateFetched) {
            return true;
        }

        return false;
    }

    private boolean isNeedUpdate() {

        if (lastDataDoneTs > 0 && updateEventPending) {

        }

        return false;
    }

    /**
     * Converts a profile-based playlist into a column. An empty list matching one of the profile
     * ids gets that list's hint as subtitle, checked in order favourite, history, watch list,
     * cache, watched; any non-empty column gets needMore.
     */
    @NonNull
    protected HomeSubColumn getMyListHsc(PlaylistModel playlistModel) {
        HomeSubColumn itemDisplay = HomeSubExtension.convert(playlistModel);
        long key = profileService.getFavouriteListId();
        if (key == playlistModel.id) {
            if (itemDisplay.items.isEmpty()) {
                itemDisplay.subTitle = getString(R.string.home_fav_hint);
            }
        } else if (profileService.getHistoryListId() == playlistModel.id) {
            if (itemDisplay.items.isEmpty()) {
                itemDisplay.subTitle = getString(R.string.home_history_hint);
            }

        } else if (profileService.getWatchListId() == playlistModel.id) {
            if (itemDisplay.items.isEmpty()) {
                itemDisplay.subTitle = getString(R.string.home_watchlist_hint);
            }

        } else if (profileService.getCacheListId() == playlistModel.id) {
            if (itemDisplay.items.isEmpty()) {
                itemDisplay.subTitle = getString(R.string.home_cache_hint);
            }

        } else if (profileService.getAlreadyWatchedListId() == playlistModel.id) {
            if (itemDisplay.items.isEmpty()) {
                itemDisplay.subTitle = getString(R.string.home_watched_hint);
            }

        }

        if (!itemDisplay.items.isEmpty()) {
            itemDisplay.needMore = true;
        }
        return itemDisplay;
    }

    /**
     * Refreshes each playlist marked isProfile. Each response keeps the old layout and name, and
     * replaces the column with the same id in both structures. When no column has that id, nothing
     * changes, yet the view is still re-shown.
     */
    protected void fetchMyListDataIfNeed(WaterFallAPI api) {
        // 重新拉取资料类列表的内容
        List<PlaylistModel> profilePlaylists = Observable.fromIterable(dataSrc.values()).filter(new Predicate<PlaylistModel>() {
            @Override
            public boolean test(@io.reactivex.annotations.NonNull PlaylistModel playlistModel) throws Exception {
                return playlistModel.isProfile;
            }
        }).toList().blockingGet();
        for (PlaylistModel profilePlayList : profilePlaylists) {
            api.fetchPlayListContent(profilePlayList.id, new APIDataListener<PlaylistModel>() {
                @Override
                public void onSuccess(PlaylistModel result) {

                    // The content response's own layout and name are overwritten with those of the
                    // playlist it refreshes, so the column keeps its look and title.
                    result.layout = profilePlayList.layout;
                    result.name = profilePlayList.name;
                    HomeSubColumn itemDisplay = getMyListHsc(result);
                    ArrayList<HomeSubColumn> newData;
                    synchronized (dataLock) {
                        for (int j = 0; j < dataDisplay.size(); j++) {
                            HomeSubColumn hsc = dataDisplay.get(j);
                            if (hsc.primaryId == result.id) {
                                dataDisplay.remove(j);
                                dataDisplay.add(j, itemDisplay);
                                dataSrc.put(result.id, result);
                                break;
                            }
                        }
                        newData = new ArrayList<>(dataDisplay);
                    }

                    getView().show(newData, false);
                }

                @Override
                public void onError(Throwable exception) {
                    exception.printStackTrace();
                }
            });
        }

    }

    // 调试用 返回true时检查PlayList的CheckSum是否为空
    protected boolean debugMakeSurePlayListCheckSumExist() {
        return false;
    }

    /**
     * Full page load. On success the banner is prepended, dataSrc and dataDisplay are replaced
     * together, paging is re-enabled and load flags set; on error the page shows empty with
     * isFirstDateFetched left false, so isNeedFetch asks again. Only the first optional callback
     * runs.
     */
    public void fetchPlayList(WaterFallAPI api, Runnable... cbs) {
        // Marks a load in flight; isNeedFetch, fetchMorePlayList and reBindAdPlayList all back off
        // while this is negative.
        lastDataDoneTs = -1L;
        getView().uiPageLoading();
        if (getView().getDisplayIndex() == 0) {
            onFirstSubFetchData();
        }
        api.fetchMainData(listId, false, new HomeSubDataListener<List<PlaylistModel>>() {
            @Override
            public void onSuccess(int pageIndex, List<PlaylistModel> playListModels) {

                StringBuilder stringBuilder = null;

                boolean debugMakeSurePlayListCheckSumExist = debugMakeSurePlayListCheckSumExist();

                boolean hasEx = false;
                PlaylistModel bannerPlayListModel = bannerDataSrcRef.get();

                if (bannerPlayListModel != null) {
                    // Mutates the list handed over by the API so the banner becomes the first
                    // playlist and therefore column 0.
                    playListModels.add(0, bannerPlayListModel);
                }

                if (Constant.canShowDebugUI() && debugMakeSurePlayListCheckSumExist) {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("瀑布流").append(listId).append(" ").append(listTitle).append("PlayList数组CheckSum出现空 异常").append(":\n");
                }

                for (PlaylistModel playListModel : playListModels) {

                    if (Constant.canShowDebugUI() && debugMakeSurePlayListCheckSumExist) {
                        if (StringUtils.isEmpty(playListModel.checkSum)) {
                            hasEx = true;
                            stringBuilder.append(playListModel.id).append(" ").append(playListModel.name).append(
                                "\n");
                        }
                    }
                }
                if (Constant.canShowDebugUI() && debugMakeSurePlayListCheckSumExist) {
                    if (hasEx) {
                        getView().showDebugContent(stringBuilder.toString());
                    }
                }

                // pageIndex is zero-based, so page 0 is reported as "1".
                TrackingService.get(MfcTracking.class).track_0402(listId + "", String.valueOf(pageIndex + 1), true, null);
                ArrayList<HomeSubColumn> newDataDisplay;
                synchronized (dataLock) {
                    dataSrc.clear();
                    dataDisplay.clear();

                    dataDisplay.addAll(transformWithFilter(playListModels));

                    // Collected into a LinkedHashMap to keep server order; if two playlists share
                    // an id, RxJava's toMap keeps the later model at the first one's position.
                    dataSrc.putAll(Observable.fromIterable(playListModels).toMap(new Function<PlaylistModel, Long>() {
                        @Override
                        public Long apply(@io.reactivex.annotations.NonNull PlaylistModel playlistModel) throws Exception {
                            return playlistModel.id;
                        }
                    }, new Function<PlaylistModel, PlaylistModel>() {
                        @Override
                        public PlaylistModel apply(@io.reactivex.annotations.NonNull PlaylistModel playlistModel) throws Exception {
                            return playlistModel;
                        }
                    }, LinkedHashMap<Long, PlaylistModel>::new).blockingGet());

                    newDataDisplay = new ArrayList<>(dataDisplay);

                }

                getView().uiPageSuccess();
                getView().uiDataAllUnDone();
                getView().show(newDataDisplay, true);

                // Tells HomeView which sub-page finished loading, by its display index.
                postArg(HomeView.class,
                    obtainArgsMap().put("KEY_HOME_SUB_PAGE_DATA_SUCCESS", getView().getDisplayIndex()));

                // Re-enabled here because a DataNoMoreException from an earlier paging run leaves
                // it false.
                canFetchMore = true;

                isFirstDateFetched = true;
                lastDataDoneTs = System.currentTimeMillis();

                if (cbs != null && cbs.length > 0) {
                    cbs[0].run();
                }
            }

            @Override
            public void onError(int pageIndex, Throwable exception) {
                TrackingService.get(MfcTracking.class).track_0402(listId + "", String.valueOf(pageIndex + 1), false,
                    exception.getMessage());
                exception.printStackTrace();
                getView().showErrorTypeToast(exception.getMessage());

                postArg(HomeView.class,
                    obtainArgsMap().put("KEY_HOME_SUB_PAGE_DATA_FAIL", getView().getDisplayIndex()));
                getView().uiPageFail();
                // Sets a positive time while isFirstDateFetched stays false, so isNeedFetch
                // becomes true again and the next start or update retries.
                lastDataDoneTs = System.currentTimeMillis();
                getView().show(new ArrayList<>(), true);
            }
        });
    }

    @TrackingEvent_SLA(event = "event_first_sub_fetch_data", sla = SLA_UserLogin.class)
    private void onFirstSubFetchData() {

    }

    /**
     * Builds display columns from playlists in order. Ad layouts first receive notice content, ad
     * columns lose items with neither backdrop nor title, and any playlist whose column is null or
     * ends up empty is dropped and logged for debug builds.
     */
    protected List<HomeSubColumn> transformWithFilter(List<PlaylistModel> playModelList) {
        ArrayList<HomeSubColumn> dataDisplay = new ArrayList<>();

        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < playModelList.size(); i++) {
            PlaylistModel playlistModel = playModelList.get(i);
            if (playlistModel.layout == PlayListLayout.AD || playlistModel.layout == PlayListLayout.AD_BIG) {
                // Writes notice image or message into the source items themselves before
                // conversion, so dataSrc models keep the ad content.
                fillAdPlayList(playlistModel);
            }

            StringBuilder adLogSB = new StringBuilder();
            HomeSubColumn itemDisplay = HomeSubExtension.convert(playlistModel);
            if (itemDisplay != null) {
                // 过滤掉图片和标题都为空的Ad
                if (itemDisplay.columnItemClass == ColumnItem_Ad.class || itemDisplay.columnItemClass == ColumnItem_AdBig.class) {

                    itemDisplay.items = Observable.fromIterable(itemDisplay.items).filter(new Predicate<ColumnItem>() {
                        @Override
                        public boolean test(@io.reactivex.annotations.NonNull ColumnItem columnItem) throws Exception {

                            // An item is dropped only when both fields are empty; an empty
                            // backdrop with title "Sale" is kept.
                            boolean isShow = !(TextUtils.isEmpty(columnItem.backDrop) && TextUtils.isEmpty(columnItem.title));

                            if (!isShow) {
                                adLogSB.append("剔除显示异常Ad: ").append(columnItem).append("\n");
                            }

                            return isShow;
                        }
                    }).toList().blockingGet();
                }

            }

            // Empty columns are never shown, which also means an empty profile list has no column
            // for fetchMyListDataIfNeed to replace.
            if (itemDisplay != null && !itemDisplay.items.isEmpty()) {
                dataDisplay.add(itemDisplay);
            } else {
                stringBuilder.append("剔除显示异常Playlist: ").append(playlistModel);


                if (adLogSB.length() > 0) {
                    stringBuilder.append("\n").append(adLogSB);
                }
                stringBuilder.append("\n");
            }
        }

        if (Constant.canShowDebugUI() && stringBuilder.length() > 0) {
            getView().showDebugContent(stringBuilder.toString());
        }

        return dataDisplay;
    }

    /**
     * Paging guard: false while a page request runs and after the server reports no more data.
     */
    boolean canFetchMore = true;

    /**
     * Appends the next page after a finished first load. Columns are added to the end of
     * dataDisplay, and new ids are appended to dataSrc while existing ids are replaced in place.
     */
    public void fetchMorePlayList(WaterFallAPI api) {

        if (!canFetchMore) {
            return;
        }
        // -1 means fetchPlayList is still running, so there is no first page to continue yet.
        if (lastDataDoneTs < 0) {
            // 没有前置完成第一次拉取 无意义
            return;
        }
        canFetchMore = false;

        getView().uiLoadMore();

        api.fetchMainDataMore(new HomeSubDataListener<List<PlaylistModel>>() {
            @Override
            public void onSuccess(int pageIndex, List<PlaylistModel> playListModels) {
                TrackingService.get(MfcTracking.class).track_0402(listId + "", String.valueOf(pageIndex + 1), true, null);

                List<HomeSubColumn> newDisplayData;
                synchronized (dataLock) {
                    dataDisplay.addAll(transformWithFilter(playListModels));

                    dataSrc.putAll(Observable.fromIterable(playListModels).toMap(new Function<PlaylistModel, Long>() {
                        @Override
                        public Long apply(@io.reactivex.annotations.NonNull PlaylistModel playlistModel) throws Exception {
                            return playlistModel.id;
                        }
                    }, new Function<PlaylistModel, PlaylistModel>() {
                        @Override
                        public PlaylistModel apply(@io.reactivex.annotations.NonNull PlaylistModel playlistModel) throws Exception {
                            return playlistModel;
                        }
                    }, LinkedHashMap<Long, PlaylistModel>::new).blockingGet());

                    newDisplayData = new ArrayList<>(dataDisplay);
                }

                getView().uiLoadMoreDone();
                getView().show(newDisplayData, false);
                canFetchMore = true;
            }

            @Override
            public void onError(int pageIndex, Throwable exception) {
                canFetchMore = true;

                getView().uiLoadMoreDone();

                // 异常本身或其cause为DataNoMoreException
                if (exception instanceof DataNoMoreException || exception.getCause() instanceof DataNoMoreException) {
                    // 没有更多的不需要提示
                    canFetchMore = false;
                } else {
                    TrackingService.get(MfcTracking.class).track_0402(listId + "", String.valueOf(pageIndex + 1), false,
                        exception.getMessage());
                    getView().showErrorTypeToast(exception.getMessage());
                }
            }
        });
    }

    /**
     * Rebuilds every column from dataSrc so ad columns pick up the current adNoticeMap. It is
     * called on the default handler when notices change, and skips while a load is in flight or
     * nothing is loaded.
     */
    protected synchronized void reBindAdPlayList() {

        if (lastDataDoneTs < 0) {
            // 还没走到数据拉取这一步 无意义
            return;
        }

        List<HomeSubColumn> newDisplay;
        synchronized (dataLock) {
            if (dataSrc.isEmpty()) {
                return;
            }

            // 原始数据有更新 生成新的展示数据
            newDisplay = transformWithFilter(new ArrayList<>(dataSrc.values()));
            dataDisplay.clear();
            dataDisplay.addAll(newDisplay);
        }

        getView().show(newDisplay, false);
    }

    /**
     * Copies adNoticeMap under its monitor, then fills each ad item with a matching notice id: a
     * non-empty image becomes the backdrop, otherwise the notice message becomes the summary.
     * Items without a notice are left unchanged.
     */
    private void fillAdPlayList(PlaylistModel playlistModel) {
        HashMap<Long, NoticeInfo> tempAdDataMap;
        synchronized (adNoticeMap) {
            tempAdDataMap = new HashMap<>(adNoticeMap);
        }
        for (int j = 0; j < playlistModel.items.size(); j++) {
            PlaylistItemModel m = playlistModel.items.get(j);

            NoticeInfo info = tempAdDataMap.get(m.id);
            if (info != null) {
                if (!StringUtils.isEmpty(info.getNoticeDO().getImage())) {
                    m.backdrop = info.getNoticeDO().getImage();
                } else {
                    m.summary = info.getNoticeDO().getMessage();
                }
            }
        }
    }

    /**
     * Starts ads then playlists when isNeedFetch holds or forceRelease is true, and returns
     * whether it got that far. The playlist load runs after the ad request ends, success or error,
     * so ad columns see fresh notices.
     */
    private boolean handleToFetchData(boolean forceRelease) {

        if (!isNeedFetch() && !forceRelease) {
            return false;
        }
        getView().uiPageLoading();

        bannerDataSrcRef.get();

        fetchAd(getApi(), () -> {
            fetchPlayList(getApi());
        }, () -> {
            fetchPlayList(getApi());
        });

        return true;
    }

    /**
     * Set by onUpdateEvent while the page is hidden and a first load has already finished.
     */
    boolean updateEventPending = false;

    /**
     * Notice changes move the rebuild onto the default handler, which also serializes it with
     * other posted rebuilds.
     */
    private final NoticeChangeListener adDataChangeListener = () -> {
        if (Constant.isDebugUi()) {
            getView().showDebugContent(listTitle + " " + listId + " 感知到 Notice广告更新 更新广告");
        }

        ThreadsBox.getDefaultHandler().post(this::reBindAdPlayList);
    };

    /**
     * A visible page tries a load right away; a hidden page with data already loaded only records
     * updateEventPending.
     */
    @Override
    protected void onUpdateEvent() {
        if (getView().isDisplaying()) {
            if (!handleToFetchData(false)) {
            }
        } else {
            if (!isNeedFetch()) {
                updateEventPending = true;
            }
        }
    }

    @Override
    protected void onUserAttractByContentAfterSwitch() {

    }

    protected IProfileService profileService =
        ARouter.getInstance().navigation(IProfileService.class);

    /**
     * Notice ids already reported as ad exposures; contains on a list is a linear scan per event.
     */
    List<Long> exposureAd = new ArrayList<>();

    /**
     * Reports one exposure per notice id. The notice is found by the display item's id, so items
     * without a notice, or already reported ones, are skipped.
     */
    private void onUserSawAdEntirely(Integer columnIndex, Integer columnItemIndex) {

        HomeSubColumn homeSubColumn = dataDisplay.get(columnIndex);
        PlaylistModel playlistModel = dataSrc.get(homeSubColumn.primaryId);
        if (playlistModel.layout == PlayListLayout.AD || playlistModel.layout == PlayListLayout.AD_BIG) {
            ColumnItem columnItem = dataDisplay.get(columnIndex).items.get(columnItemIndex);
            NoticeInfo info = adNoticeMap.get(columnItem.primaryId);
            if (info == null) {
                return;
            }

            if (exposureAd.contains(info.getNoticeDO().getNoticeId())) {
                return;
            }
            String animId = info.getNoticeDO().getLinkType() == 4 ? info.getNoticeDO().getUrl() : null;

            exposureAd.add(info.getNoticeDO().getNoticeId());
            TrackingService.get(MfcTracking.class)
                .track_0903(info.getNoticeDO().getNoticeId() + "", MfcTracking.AdType.Banner, animId,
                    listId + "", listTitle, MfcTracking.ActionType.Exposure);
        }

    }

    /**
     * Playlists the user saw in full since the last browse finish; duplicate reports are merged by
     * the set using PlaylistModel's equality.
     */
    HashSet<PlaylistModel> plSawByUserThisTime = new HashSet<>();

    private void onUserSawColumnEntirely(Integer columnIndex) {

        PlaylistModel item = dataSrc.get(dataDisplay.get(columnIndex).primaryId);
        if (item != null) {
            plSawByUserThisTime.add(item);
        }
    }

    /**
     * Sends the collected ids and names as two parallel lists in the set's iteration order, then
     * empties the set for the next session.
     */
    @Override
    protected void onUserBrowseFinish(long ts) {
        super.onUserBrowseFinish(ts);

        List<String> playNames = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (PlaylistModel playlistModel : plSawByUserThisTime) {
            ids.add(playlistModel.id + "");
            playNames.add(playlistModel.name);
        }

        plSawByUserThisTime.clear();
        TrackingService.get(MfcTracking.class).track_0901(ids, playNames, listId + "", listTitle);
    }

    @Override
    protected void fetchData() {

        // Forced, so a refresh request reloads ads and playlists even after a successful first
        // load.
        handleToFetchData(true);
    }

    @Override
    protected void fetchMore() {
        fetchMorePlayList(getApi());
    }
}
