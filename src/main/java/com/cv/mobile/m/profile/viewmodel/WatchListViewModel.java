/*
 * Pages the current profile's watch list from DataRepository into albumList and deletes entries
 * from it. refreshData loads page 1 and replaces the list, while loadMore requests pageId and
 * appends, stopping once hasNext is false. The paging fields firstRefresh, hasNext and pageId come
 * from the base class and change only in the list callback. Deletes change albumList locally, and
 * only after the repository reports success.
 */
package com.cv.mobile.m.profile.viewmodel;

import android.app.Application;

import com.cv.media.c.dao.model.ProfileAlbum;
import com.cv.media.c.profile.database.DataRepository;
import com.cv.media.c.profile.database.IProfileLocalDataCallback;
import com.cv.media.c.server.callback.IStatusCallback;
import com.cv.media.c.server.model.EProfileType;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class WatchListViewModel extends BaseVodMixViewModel<ProfileAlbum> {

    private static final String TAG = WatchListViewModel.class.getName();

    public WatchListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public EProfileType getType() {
        return EProfileType.PROFILE_WATCHLIST;
    }

    @Override
    public void refreshData() {
        request(true);
    }

    @Override
    public void loadMore() {
        request(false);
    }

    /**
     * Only the first refresh shows the loading indicator. loadMore returns without a request when
     * hasNext is false, but a refresh always goes ahead.
     */
    private void request(boolean isRefresh) {
        if (isRefresh) {
            if (firstRefresh) {
                setLoading(true);
                firstRefresh = false;
            }
        } else {
            if (!hasNext) return;
        }

        // A refresh always asks for page 1 and then sets pageId to 2, and each appended page adds
        // one; for example, a refresh fetches page 1 (pageId becomes 2), loadMore fetches page 2
        // (pageId becomes 3), and an empty page 3 sets hasNext to false.
        DataRepository.getInstance().fetchWatchListByProfile(isRefresh ? 1 : pageId, new IProfileLocalDataCallback() {
            @Override
            public void onProfileAlbum(ProfileAlbum profileAlbum) {
                // A single album result only ends loading and leaves the list as it is.
                setLoading(false);
            }

            @Override
            public void onProfileAlbumList(List list) {
                setLoading(false);
                List<ProfileAlbum> albums = albumList.getValue();
                if (isRefresh) {
                    // An empty refresh clears the list on screen and stops paging.
                    if (null == list || list.isEmpty()) {
                        albums = new ArrayList<>();
                        hasNext = false;
                    } else {
                        // The returned list is published as is and replaces the earlier one.
                        albums = list;
                        hasNext = true;
                        pageId = 2;
                    }
                } else {
                    // An empty next page leaves the shown list unchanged and ends paging.
                    if (null == list || list.isEmpty()) {
                        hasNext = false;
                    } else {
                        // Until a refresh puts a list in albumList, getValue() returns null,
                        // so start an empty list then.
                        if (albums == null) {
                            albums = new ArrayList<>();
                        }
                        albums.addAll(list);
                        hasNext = true;
                        pageId++;
                    }
                }
                // Observers always receive a list, never null.
                if (null == albums) albums = new ArrayList<>();
                albumList.setValue(albums);
            }

            @Override
            public void failed(String errorCode, String errorMsg) {
                showError.setValue(errorMsg);
                // The same list is set again so that observers are notified even though the
                // content has not changed.
                albumList.setValue(albumList.getValue());
                setLoading(false);
            }
        });
    }

    @Override
    public void deleteItem(ProfileAlbum meta) {
        setLoading(true);
        // The item is removed from the shown list only after the repository confirms the delete;
        // remove matches the item with equals.
        DataRepository.getInstance().deleteWatchList(meta.getMetaId(), new IStatusCallback() {
            @Override
            public void success() {
                setLoading(false);
                List<ProfileAlbum> list = albumList.getValue();
                list.remove(meta);
                albumList.setValue(list);
            }

            @Override
            public void failed(String errorCode, String errorMsg) {
                setLoading(false);
                showError.setValue(errorMsg);
            }
        });
    }

    @Override
    public void deleteAllItems() {
        setLoading(true);
        DataRepository.getInstance().deleteAllWatchList(new IStatusCallback() {
            @Override
            public void success() {
                setLoading(false);
                // A fresh empty list replaces the shown one, while hasNext and pageId stay as they
                // were.
                albumList.setValue(new ArrayList<>());
            }

            @Override
            public void failed(String errorCode, String errorMsg) {
                setLoading(false);
                showError.setValue(errorMsg);
            }
        });
    }
}
