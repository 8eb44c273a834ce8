/*
 * Exposes locally cached downloads as CacheItemInfo rows and keeps them current. loadCacheData
 * reads every item from CacheManager on an io thread and publishes the rows and their count on the
 * main thread. While the view model is resumed, CacheManager progress updates reach updateItem,
 * which changes the matching row in place. Pause, resume and delete go to CacheManager on
 * ThreadUtils' executor, and the deletes also post the changed list and count.
 */
package com.cv.mobile.m.profile.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cv.media.c.dao.model.DownloadInfo;
import com.cv.media.c.profile.bean.CacheItemInfo;
import com.cv.media.lib.common_utils.async.ThreadUtils;
import com.cv.media.lib.common_utils.viewmodel.BaseViewModel;
import com.cv.media.lib.log.Logger;
import com.cv.media.m.external.play.cache.CacheManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CacheViewModel extends BaseViewModel {

    private static final String TAG = CacheViewModel.class.getName();
    private MutableLiveData<List<CacheItemInfo>> mCacheData = new MutableLiveData<>();

    private CacheItemInfo mLastUpdateItem;
    /**
     * Holds -1 until the first load completes, so observers can tell a cache not yet loaded from
     * an empty one.
     */
    private MutableLiveData<Integer> mTotalSize = new MutableLiveData<>(-1);

    public MutableLiveData<Integer> getTotalCount() {
        return mTotalSize;
    }

    public CacheViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadCacheData() {

        setLoading(true);
        Observable.create(new ObservableOnSubscribe<List<DownloadInfo>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<DownloadInfo>> emitter) throws Exception {
                // Stays null if reading the items throws; the exception is only logged.
                List<DownloadInfo> downloadInfos = null;
                try {
                    downloadInfos = CacheManager.getInstance().getAllDownloadItems();
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.e(TAG, "get all download items failed!!!");
                }
                emitter.onNext(downloadInfos);
                emitter.onComplete();
            }
        }).map(list -> {
            // With no list there is nothing to convert, so the chain fails and only the error
            // handler below runs.
            if (list == null) {
                throw new RuntimeException("there's no data!");
            }

            List<CacheItemInfo> cacheList = new ArrayList<>();
            for (DownloadInfo downloadInfo : list) {
                CacheItemInfo itemInfo = new CacheItemInfo(downloadInfo);
                cacheList.add(itemInfo);
            }
            return cacheList;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    setLoading(false);
                    mTotalSize.setValue(list.size());
                    mCacheData.postValue(list);
                    // The rows were just rebuilt, so the remembered row no longer belongs to the
                    // list and the next update must search again.
                    mLastUpdateItem = null;
                }, thr -> {
                    setLoading(false);
                    thr.printStackTrace();
                });
    }

    public LiveData<List<CacheItemInfo>> getLocalCacheData() {
        return mCacheData;
    }

    /**
     * 同步Cache列表中的数据
     */
    public void updateItem(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return;
        }

        // mLastUpdateItem remembers the row matched last time, so a stream of progress updates for
        // the same album, season and episode skips the search through the whole list.
        if (mLastUpdateItem == null
                || downloadInfo.albumId != mLastUpdateItem.videoId.get()
                || downloadInfo.getSeason() != mLastUpdateItem.season
                || downloadInfo.episode != mLastUpdateItem.episode) {

            if (mCacheData != null && mCacheData.getValue() != null) {
                for (CacheItemInfo item : mCacheData.getValue()) {

                    // The first row whose album id, season and episode all match is used.
                    if (item.videoId.get() == downloadInfo.albumId
                            && item.season == downloadInfo.season
                            && item.episode == downloadInfo.episode) {
                        mLastUpdateItem = item;
                        break;
                    }
                }
            }
        }

        // The row's fields are set in place and no new list is posted; a progress of 42 is stored
        // as "42 %".
        if (mLastUpdateItem != null) {
            mLastUpdateItem.cacheStatus.set(downloadInfo.status);
            mLastUpdateItem.downloadProgress.set(downloadInfo.downloadProgress + " %");
            mLastUpdateItem.downloadSpeed.set(downloadInfo.downloadSpeed);
        }
    }

    public void pauseCacheItem(CacheItemInfo data) {
        // The CacheManager call runs on ThreadUtils' executor rather than on the caller's thread.
        ThreadUtils.execute(() -> CacheManager.getInstance().pauseDownload(data.downloadId));
    }

    public void resumeCacheItem(CacheItemInfo data) {
        ThreadUtils.execute(() -> CacheManager.getInstance().resumeDownload(data.downloadId));
    }

    public void deleteAlbum(CacheItemInfo data) {
        // Runs off the main thread, hence postValue: the current list is changed in place and the
        // count drops by one, e.g. from 5 to 4.
        ThreadUtils.execute(() -> {
            CacheManager.getInstance().deleteDownload(data.downloadId);

            List<CacheItemInfo> list = mCacheData.getValue();
            list.remove(data);
            mCacheData.postValue(list);

            mTotalSize.postValue(mTotalSize.getValue() - 1);
        });
    }

    public void deleteAllItem() {
        ThreadUtils.execute(() -> {
            CacheManager.getInstance().deleteAllDownloadItems();

            mTotalSize.postValue(0);
            mCacheData.postValue(new ArrayList<>());
        });
    }

    /**
     * The listener is registered here and removed in onPause, so progress reaches updateItem only
     * while the screen is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        /**
         * 注册缓存下载监听者
         */
        CacheManager.getInstance().registerUpdateCacheListener(downloadInfo -> updateItem(downloadInfo));
    }

    @Override
    public void onPause() {
        super.onPause();
        CacheManager.getInstance().unRegisterUpdateCacheListener();
    }
}
