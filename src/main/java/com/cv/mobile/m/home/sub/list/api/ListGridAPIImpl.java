/*
 * Loads one page of a playlist from the metadata service and turns it into a PlaylistModel. The
 * base class is handed an optional first page, and fetchMainData is the per-page hook. That hook
 * issues a query event, waits for its callback through an RxJava Observable, and maps the returned
 * SimpleMeta list into playlist items. Each call blocks its thread until the service answers.
 */
package com.cv.mobile.m.home.sub.list.api;

import com.cv.media.c.interfaces.service.vod.PlayListLayout;
import com.cv.media.c.interfaces.service.vod.PlaylistModel;
import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.meta.request.querycallback.QueryPlaylistInfoCallback;
import com.cv.media.c.meta.request.queryevent.QueryPlaylistInfoEvent;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.m.external.meta.MetaManager;
import com.cv.mobile.m.home.DataLayerTransform;
import com.cv.mobile.m.home.sub.DataNoMoreException;
import com.cv.mobile.m.home.sub.HomeSubPageAPIImpl;

import io.reactivex.Observable;

import java.util.List;

public class ListGridAPIImpl extends HomeSubPageAPIImpl<PlaylistModel> implements ListGridAPI {
    public ListGridAPIImpl(PlaylistModel firstPageData) {
        super(firstPageData);
    }

    @Override
    public int mainDataPageSize() {
        // Ten items are requested per page.
        return 10;
    }

    @Override
    protected PlaylistModel fetchMainData(long listId, int pageIndex, int pageSize) {
        // The event takes a one-based page, so a pageIndex of 0 is sent as page 1. blockingFirst
        // waits for the callback and rethrows its error, wrapping the checked Exception from
        // onFailure in a RuntimeException.
        return Observable.create(emitter ->MetaManager.createAndRequest(
                Observable.just(new QueryPlaylistInfoEvent())
                        .doOnNext(event -> event.initOneStoreyParams(listId, pageIndex + 1, pageSize))
                        .blockingFirst(),
                new QueryPlaylistInfoCallback() {
                    @Override
                    public void onSuccess(QueryPlaylistInfoEvent event, ResponseData<List<SimpleMeta>> response) {
                        emitter.onNext(response);
                    }

                    @Override
                    public void onFailure(QueryPlaylistInfoEvent event, String errorCode, String errorMsg) {
                        emitter.onError(new Exception(errorMsg));

                    }
                })
        )
                .map(responseData -> {
                    ResponseData<List<SimpleMeta>> response = (ResponseData<List<SimpleMeta>>) responseData;
                    // Paging ends with DataNoMoreException only when the page is null or empty and
                    // the server also reports no next page. An empty page that still has a next
                    // page goes on to be mapped.
                    if ((response.getData() == null || response.getData().isEmpty())
                            && !response.getPage().isHasNext()) {
                        throw new DataNoMoreException();
                    }
                    PlaylistModel playlistModel = new PlaylistModel();
                    playlistModel.layout = PlayListLayout.List_Video;
                    // Each SimpleMeta is converted in order and collected synchronously into the
                    // new model's items.
                    playlistModel.items.addAll(
                            Observable.fromIterable(response.getData())
                                    .map(item -> DataLayerTransform.convertToPlayListItemInfo(item))
                                    .toList().blockingGet());
                    return playlistModel;
                }).blockingFirst();
    }
}
