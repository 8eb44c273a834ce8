/*
 * Drives a paged video-list sub page. It fetches the first page when the view is shown without
 * data, appends pages on load-more requests, and routes item and genre clicks to toPage. Each page
 * is kept in currentData both raw and converted for display, and the click handlers index into the
 * raw copy. lastDataDoneTs and the canFetchMore flag on Data keep load-more from starting while a
 * first-page fetch or another load-more is running.
 */
package com.cv.mobile.m.home.sub.list.service;

import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;

import com.cv.media.c.interfaces.service.vod.PlaylistItemModel;
import com.cv.media.c.interfaces.service.vod.PlaylistModel;
import com.cv.media.c.tracking.MfcTracking;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.tracker.TrackingService;
import com.cv.mobile.c.ui.column.model.ColumnItem_Video_List;
import com.cv.mobile.m.home.sub.DataNoMoreException;
import com.cv.mobile.m.home.sub.HomeSubColumn;
import com.cv.mobile.m.home.sub.HomeSubDataListener;
import com.cv.mobile.m.home.sub.HomeSubExtension;
import com.cv.mobile.m.home.sub.HomeSubPresenter;
import com.cv.mobile.m.home.sub.home.HomeView;
import com.cv.mobile.m.home.sub.list.ListGridView;
import com.cv.mobile.m.home.sub.list.ListGridView_ViewCallBack;
import com.cv.mobile.m.home.sub.list.api.ListGridAPI;
import com.cv.mobile.m.home.sub.list.api.ListGridAPIImpl;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class ListGridPresenter extends HomeSubPresenter<ListGridView, ListGridAPI> {
    /**
     * Starts as an empty Data with null models. fetchData swaps in a new Data, while fetchMore
     * appends into the current one.
     */
    private final AtomicReference<Data> currentData = new AtomicReference<>(new Data());
    /**
     * Time the last first-page fetch finished, or -1 while one is running. It starts at
     * construction time, which keeps it positive so onStart can trigger the first fetch.
     */
    protected volatile long lastDataDoneTs = SystemClock.elapsedRealtime();
    protected volatile boolean isFirstDateFetched = false;

    /**
     * Ten minutes in milliseconds; a failed fetch backdates lastDataDoneTs by this much.
     */
    protected final long durationItemDataValid = 600000L;

    public ListGridPresenter(ListGridView mViewRef) {
        super(mViewRef);
    }

    @Override
    protected ListGridAPI createAPI() {
        // Used only when HomeView did not hand over an API: the real one, all pages from the server.
        return new ListGridAPIImpl(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, Bundle viewExtras) {
        super.onCreate(savedInstanceState, viewExtras);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!getView().isDisplaying()) {
            return;
        }

        boolean needUpdate = false;
        // Fetch when nothing has loaded yet and no first-page fetch is running, since a running
        // fetch holds lastDataDoneTs at -1.
        boolean needFetch = getView().isDisplaying()&&lastDataDoneTs > 0 && !isFirstDateFetched;
        if (getView().isDisplaying()&&lastDataDoneTs > 0
                && SystemClock.elapsedRealtime() - lastDataDoneTs >= durationItemDataValid) {
        }

        // Data marked unavailable, as after a user disk change, is cleared from the screen before
        // refetching.
        if (!currentData.get().available) {
            needUpdate = true;
            getView().show(Collections.emptyList(), true);
        }

        if (needFetch || needUpdate) {
            fetchData();
        }

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    protected void onUpdateEvent() {

    }

    @Override
    protected void onUserDiskChanged() {
        // Marking the data stale lets a later onStart refetch if the view is hidden now.
        currentData.get().available = false;
        if (getView().isDisplaying()) {
            getView().show(Collections.emptyList(), true);
            fetchData();
        }
    }

    @Override
    protected void onUserAttractByContentAfterSwitch() {
    }

    @Override
    protected void fetchData() {
        // Setting -1 flags the fetch as running and blocks fetchMore until it finishes.
        lastDataDoneTs = -1;
        getView().uiPageLoading();
        getApi().fetchMainData(listId, false, new HomeSubDataListener<PlaylistModel>() {

            // Tracking reports the list id and a one-based page number, and then the loaded page
            // replaces the current Data.
            @Override
            public void onSuccess(int pageIndex, PlaylistModel playlistModel) {
                ((MfcTracking) TrackingService.get(MfcTracking.class)).track_0402("" + listId, String.valueOf(pageIndex + 1), true, null);
                applyDataAndUI(new Data(playlistModel, HomeSubExtension.convert(playlistModel)), false);
                getView().uiPageSuccess();
                isFirstDateFetched = true;
                lastDataDoneTs = SystemClock.elapsedRealtime();
            }

            @Override
            public void onError(int pageIndex, Throwable throwable) {
                getView().showErrorTypeToast(throwable.getMessage());
                // Tells the home view which sub page, by display index, failed to load.
                postArg(HomeView.class,
                        obtainArgsMap().put("KEY_HOME_SUB_PAGE_DATA_FAIL", getView().getDisplayIndex()));
                getView().uiPageFail();
                // Backdating by the validity period makes the failed result count as already
                // expired.
                lastDataDoneTs = SystemClock.elapsedRealtime() - durationItemDataValid;
                throwable.printStackTrace();
                ((MfcTracking) TrackingService.get(MfcTracking.class)).track_0402("" + listId, String.valueOf(pageIndex + 1), false, throwable.getMessage());
            }
        });
    }

    @Override
    protected void fetchMore() {
        // The flag is read and restored on this captured Data, even if fetchData has replaced
        // currentData in the meantime.
        Data dataWhenFetch = currentData.get();
        if (!dataWhenFetch.canFetchMore || lastDataDoneTs < 0) {
            return;
        }
        // Cleared at once, so further load-more events are ignored until this request answers.
        dataWhenFetch.canFetchMore = false;
        getView().uiLoadMore();
        getApi().fetchMainDataMore(new HomeSubDataListener<PlaylistModel>() {
            @Override
            public void onSuccess(int pageIndex, PlaylistModel playlistModel) {
                ((MfcTracking) TrackingService.get(MfcTracking.class)).track_0402("" + listId, String.valueOf(pageIndex + 1), true, null);
                // The appended page takes the layout of the page already loaded.
                playlistModel.layout = currentData.get().dataSrc.layout;
                applyDataAndUI(new Data(playlistModel, HomeSubExtension.convert(playlistModel)), true);
                getView().uiLoadMoreDone();
                dataWhenFetch.canFetchMore = true;
            }

            @Override
            public void onError(int pageIndex, Throwable throwable) {
                throwable.printStackTrace();
                dataWhenFetch.canFetchMore = true;
                getView().uiLoadMoreDone();
                // The end of the pages can arrive directly or wrapped as a cause. Either way
                // load-more stays off for this Data, with no toast and no failure tracking.
                if (throwable instanceof DataNoMoreException || throwable.getCause() instanceof DataNoMoreException) {
                    dataWhenFetch.canFetchMore = false;//no more,do not fetch more when load more event come
                } else {
                    ((MfcTracking) TrackingService.get(MfcTracking.class)).track_0402("" + listId, String.valueOf(pageIndex + 1), false, throwable.getMessage());
                    getView().showErrorTypeToast(throwable.getMessage());
                }

            }
        });
    }

    /**
     * In append mode, the new page's items are added to both the raw and display lists of the
     * current Data; otherwise the new Data replaces it. The whole display list is then shown, with
     * the second argument true only for a replace.
     */
    protected void applyDataAndUI(Data data, boolean loadMore) {
        if (loadMore) {
            currentData.get().dataSrc.items.addAll(data.dataSrc.items);
            currentData.get().dataDisplay.items.addAll(data.dataDisplay.items);
        } else {
            currentData.set(data);
        }
        getView().show(Observable.fromIterable(currentData.get().dataDisplay.items)
                .map(item -> (ColumnItem_Video_List) item)
                .toList().blockingGet(), !loadMore);

    }


    @Override
    protected boolean handleMessageSafe(Message msg) {
        return false;
    }

    @Override
    protected ICallBack mapViewMethod(String viewMethod) {

        // Unknown callback names fall through to the base class.
        switch (viewMethod) {
            case ListGridView_ViewCallBack.notifyClickItem:
                return new ICallBack<Integer>() {
                    @Override
                    public void call(Integer data) {
                        onClickItem(data);
                    }
                };
            case ListGridView_ViewCallBack.notifyClickGenresItem:
                // Genre clicks arrive as an Object[] holding the item position and then the genre
                // position within that item.
                return new ICallBack<Object[]>() {
                    @Override
                    public void call(Object[] data) {
                        onClickGenresItem((Integer) data[0], (Integer) data[1]);

                    }
                };
        }

        return super.mapViewMethod(viewMethod);
    }

    /**
     * Indexes the raw PlaylistModel, and a position outside its lists throws
     * IndexOutOfBoundsException.
     */
    private void onClickGenresItem(int parentPosition, int position) {
        PlaylistModel playlistModel = currentData.get().dataSrc;
        PlaylistItemModel itemModel = playlistModel.items.get(parentPosition);
        PlaylistItemModel genres = itemModel.genres.get(position);
        toPage(playlistModel, genres);
    }

    private void onClickItem(Integer position) {
        PlaylistItemModel itemModel = currentData.get().dataSrc.items.get(position);
        toPage(currentData.get().dataSrc, itemModel);
    }

    /**
     * Pairs a loaded PlaylistModel with its display conversion, plus the paging and staleness
     * flags the presenter checks.
     */
    private static class Data {
        PlaylistModel dataSrc;
        HomeSubColumn dataDisplay;
        private boolean canFetchMore = true;
        boolean available = true;

        public Data() {
        }

        public Data(PlaylistModel dataSrc, HomeSubColumn dataDisplay) {
            this.dataSrc = dataSrc;
            this.dataDisplay = dataDisplay;
        }
    }
}
