/*
 * Loads the waterfall home page from the metadata service and serves three side fetches: notices,
 * a banner and a single playlist. fetchMainData turns the callback-based MetaManager request into
 * an Observable, blocks for the first response and converts each returned meta into a
 * PlaylistModel whose items come from the meta's children. The public fetch methods hand a tag
 * constant to the inherited fetchData. fetchDataReal compares that tag and returns the deferred
 * loader to run. Playlists flagged as profile are swapped for the history playlist from the routed
 * profile service, and getPlayListContent loads only that history list id.
 */
package com.cv.mobile.m.home.sub.waterfall.api;

import com.cv.media.c.dao.notify.NoticeInfo;
import com.cv.media.c.interfaces.service.notify.INotifyService;
import com.cv.media.c.interfaces.service.profile.IProfileService;
import com.cv.media.c.interfaces.service.vod.PlayListLayout;
import com.cv.media.c.interfaces.service.vod.PlaylistItemModel;
import com.cv.media.c.interfaces.service.vod.PlaylistModel;
import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.meta.request.querycallback.QueryPlaylistInfoCallback;
import com.cv.media.c.meta.request.queryevent.QueryPlaylistInfoEvent;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.lib.common_utils.callback.IAction;
import com.cv.media.lib.mvx.mvp.APIDataListener;
import com.cv.media.m.external.meta.MetaManager;
import com.cv.mobile.m.home.DataLayerTransform;
import com.cv.mobile.m.home.sub.DataNoMoreException;
import com.cv.mobile.m.home.sub.HomeSubPageAPIImpl;
import com.vod.android.arouter.launcher.ARouter;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WaterFallAPIImpl extends com.cv.mobile.m.home.sub.HomeSubPageAPIImpl<List<PlaylistModel>> implements WaterFallAPI {

    /**
     * Method names passed to fetchData; fetchDataReal matches them with equals, so each value must
     * stay distinct and identical on both sides.
     */
    public static final String TAG_Banner = "TAG_Banner";
    public static final String TAG_Ads = "TAG_Ads";
    public static final String TAG_PlayList = "TAG_PlayList";

    /**
     * Looked up through ARouter when the instance is built; it supplies the history list id and
     * that playlist's content.
     */
    protected IProfileService profileService = (IProfileService) ARouter.getInstance().navigation(IProfileService.class);

    public WaterFallAPIImpl() {
        this(null);
    }

    public WaterFallAPIImpl(List<PlaylistModel> playlistModels) {
        super(playlistModels);
    }

    @Override
    public int mainDataPageSize() {
        return 10;
    }

    @Override
    protected List<PlaylistModel> fetchMainData(long nodeId, int pageId, int pageSize) {
        // Observable.create bridges the callback: success emits the response, and failure emits an
        // Exception carrying only the message, which blockingFirst below rethrows wrapped in a
        // RuntimeException because it is checked. The query receives pageId + 1, so page 0 here is
        // requested as page 1.
        Observable<ResponseData<List<SimpleMeta>>> observable = Observable.create(emitter -> MetaManager.createAndRequest(
                Observable.just(new QueryPlaylistInfoEvent())
                        .doOnNext(queryPlaylistInfoEvent -> queryPlaylistInfoEvent.initTwoStoreyParams(nodeId, pageId + 1, pageSize, 15))
                        .blockingFirst(),
                new QueryPlaylistInfoCallback() {
                    @Override
                    public void onSuccess(QueryPlaylistInfoEvent requestEvent, ResponseData<List<SimpleMeta>> result) {
                        emitter.onNext(result);
                    }

                    @Override
                    public void onFailure(QueryPlaylistInfoEvent requestEvent, String code, String msg) {
                        emitter.onError(new Exception(msg));
                    }
                }
        ));


        return observable
                .observeOn(Schedulers.io())
                .map(result -> {
                    List<PlaylistModel> models = new ArrayList<>();
                    // An empty or missing page counts as the end only when the server also reports
                    // no next page; the thrown DataNoMoreException is what signals the end of
                    // paging.
                    if ((result.getData() == null || result.getData().isEmpty()) && !result.getPage().isHasNext()) {
                        throw new DataNoMoreException();
                    }

                    for (SimpleMeta listMeta : result.getData()) {
                        PlaylistModel listModel = DataLayerTransform.convertToPlayListInfo(listMeta);

                        //don't request banner
                        if (listModel.layout == PlayListLayout.Banner) {
                            continue;
                        }
                        // Profile lists keep the server's name and layout but take their content
                        // from the history playlist, so its own items come first and any children
                        // of the meta are appended after them.
                        if (listModel.isProfile) {
                            PlaylistModel realListModel = getPlayListContent(profileService.getHistoryListId());
                            realListModel.name = listModel.name;
                            realListModel.layout = listModel.layout;
                            listModel = realListModel;
                        }
                        if (null != listMeta.getChildren()) {
                            for (SimpleMeta itemMeta : listMeta.getChildren()) {
                                PlaylistItemModel itemModel = DataLayerTransform.convertToPlayListItemInfo(itemMeta);
                                listModel.items.add(itemModel);
                            }
                        }
                        models.add(listModel);
                    }
                    return models;
                }).blockingFirst();
    }

    @Override
    protected IAction<Object> fetchDataReal(Object[] params, String methodName, boolean reload) {
        // Each branch returns a lambda rather than a result, so no request starts until the caller
        // runs the action; unknown tags fall through to the superclass.
        if (methodName.equals(TAG_Ads)) {
            return () -> ((INotifyService) ARouter.getInstance().navigation(INotifyService.class)).getNoticeInfoList();
        } else if (methodName.equals(TAG_PlayList)) {
            // params[0] holds the boxed long that fetchPlayListContent stored; the cast unboxes
            // it.
            return () -> getPlayListContent((long) params[0]);
        } else if (methodName.equals(TAG_Banner)) {
            return () -> getBanner((String) params[0]);
        } else {
            return super.fetchDataReal(params, methodName, reload);
        }
    }

    /**
     * Returns a model with a fixed id and the Banner layout and no items, whatever token is given.
     */
    private PlaylistModel getBanner(String token) {
        //fake data
        PlaylistModel listModel = new PlaylistModel();
        listModel.id = 9999980;
        listModel.layout = PlayListLayout.Banner;
        return listModel;
    }

    @Override
    public void fetchAds(final APIDataListener<List<NoticeInfo>> apiDataListener) {
        fetchData(null, TAG_Ads, false, apiDataListener);
    }

    @Override
    public void fetchBanner(String token, APIDataListener<PlaylistModel> apiDataListener) {
        fetchData(new Object[]{token}, TAG_Banner, false, apiDataListener);
    }

    @Override
    public void fetchPlayListContent(long listId, APIDataListener<PlaylistModel> apiDataListener) {
        fetchData(new Object[]{listId}, TAG_PlayList, false, apiDataListener);
    }

    /**
     * Loads only the history list id, blocking on the profile service and marking the result as
     * profile; any other id yields null.
     */
    protected PlaylistModel getPlayListContent(long id) {
        PlaylistModel listModel = null;
        if (id == profileService.getHistoryListId()) {
            listModel = profileService.getPlayList(id, true).blockingFirst();
            listModel.isProfile = true;
        }
        return listModel;
    }
}
