/*
 * Abstract paged loader built on DataPreLoadAPIImpl. fetchMainData resets the page counter and
 * stamps a start time. Each request captures that stamp and delivers its result only if the stamp
 * is unchanged, so responses from a superseded load are dropped. Success advances the counter, and
 * a DataNoMoreException sets it to -1, after which fetchMainDataMore fails without making a
 * request.
 */
package com.cv.mobile.m.home.sub;

import com.cv.media.lib.common_utils.callback.IAction;
import com.cv.media.lib.mvx.mvp.APIDataListener;
import com.cv.media.lib.mvx.mvp.DataPreLoadAPIImpl;

import java.util.concurrent.atomic.AtomicLong;

public abstract class HomeSubPageAPIImpl<T> extends DataPreLoadAPIImpl implements HomeSubPageAPI<T> {

    protected static final String TAG_MainData = "TAG_MainData";

    public HomeSubPageAPIImpl() {
    }

    /**
     * 预先传入的第一页数据, 请求第一页时优先使用并清空该缓存.
     */
    public HomeSubPageAPIImpl(T data) {
        firstPageData = data;
    }

    private T firstPageData;

    public abstract int mainDataPageSize();

    protected abstract T fetchMainData(long id, int page, int pageSize);

    @Override
    protected IAction<Object> fetchDataReal(Object[] args, String tag, boolean isPreload) {
        if (tag.equals(TAG_MainData)) {
            // args holds the id at index 0 and the page at index 1, as built in fetchInternal.
            return () -> {
                int pageId = (int) args[1];
                if (firstPageData != null && pageId == 0){
                    T result = firstPageData;
                    firstPageData = null;
                    return result;
                }
                return fetchMainData((long) args[0], pageId, mainDataPageSize());
            };
        }
        // Any other tag gets no action.
        return null;
    }

    private Long id;
    /**
     * Start time of the current load; it acts as a generation stamp shared by all callbacks.
     */
    private AtomicLong pageStartTs = new AtomicLong();
    private int pageId;

    @Override
    public void fetchMainData(long id, boolean preload, HomeSubDataListener<T> listener) {
        this.id = id;
        this.pageStartTs.set(System.currentTimeMillis());
        this.pageId = 0;
        fetchInternal(id, preload, listener);
    }

    private void fetchInternal(long id, boolean preload, HomeSubDataListener<T> listener) {
        long ts = this.pageStartTs.get();
        fetchData(new Object[]{id, this.pageId}, TAG_MainData, preload, new APIDataListener<T>() {
            @Override
            public void onSuccess(T content) {
                // compareAndSet with the same value is only an equality test against the captured
                // stamp.
                if (pageStartTs.compareAndSet(ts, ts)) {
                    // Reports the page just loaded, then advances: the first success reports 0,
                    // and the next request asks for page 1.
                    listener.onSuccess(pageId++, content);
                }
            }

            @Override
            public void onError(Throwable exception) {
                if (pageStartTs.compareAndSet(ts, ts)) {
                    listener.onError(pageId, exception);
                    if (exception instanceof DataNoMoreException) {
                        // -1 marks the data as exhausted until fetchMainData resets it.
                        pageId = -1;
                    }
                }
            }
        });
    }

    @Override
    public void fetchMainDataMore(HomeSubDataListener<T> listener) {
        //已经无更多数据, 直接回调错误
        if (this.pageId < 0 && listener != null) {
            listener.onError(pageId, new DataNoMoreException());
        } else {
            fetchInternal(this.id, false, listener);
        }
    }
}
