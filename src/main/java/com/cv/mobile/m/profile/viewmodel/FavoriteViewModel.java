/*
 * Pages the profile's favorites into albumList through DataRepository and deletes them one at a
 * time or all at once. refreshData and loadMore both go through request, which picks the page,
 * merges each result into the current list and keeps the inherited hasNext and pageId in step.
 * Unlike the history view models, fetchFavoriteByProfile and deleteFavorite take no second numeric
 * argument, and clearing all favorites waits for the repository's result.
 */
package com.cv.mobile.m.profile.viewmodel;

import android.app.Application;

import com.cv.media.c.dao.model.FavoriteAlbum;
import com.cv.media.c.dao.model.ProfileAlbum;
import com.cv.media.c.profile.database.DataRepository;
import com.cv.media.c.profile.database.IProfileLocalDataCallback;
import com.cv.media.c.server.callback.IStatusCallback;
import com.cv.media.c.server.model.EProfileType;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class FavoriteViewModel extends BaseVodMixViewModel<FavoriteAlbum> {

    private static final String TAG = FavoriteViewModel.class.getName();

    public FavoriteViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public EProfileType getType() {
        return EProfileType.PROFILE_FAVORITE;
    }

    @Override
    public void refreshData() {
        request(true);
    }

    @Override
    public void loadMore() {
        request(false);
    }

    private void request(boolean isRefresh) {
        if (isRefresh) {
            // Loading is turned on only for the first refresh; every callback below clears it.
            if (firstRefresh) {
                setLoading(true);
                firstRefresh = false;
            }
        } else {
            // Once hasNext is false, loadMore calls are dropped until a refresh returns data.
            if (!hasNext) {
                return;
            }
        }

        // A refresh asks for page 1 and replaces the list; loadMore asks for pageId and appends.
        DataRepository.getInstance().fetchFavoriteByProfile(isRefresh ? 1 : pageId, new IProfileLocalDataCallback() {
            @Override
            public void onProfileAlbum(ProfileAlbum profileAlbum) {
                setLoading(false);
            }

            @Override
            public void onProfileAlbumList(List profileAlbumList) {
                setLoading(false);
                List<FavoriteAlbum> list = albumList.getValue();
                if (isRefresh) {
                    // An empty refresh clears the list on screen and stops paging.
                    if (profileAlbumList == null || profileAlbumList.isEmpty()) {
                        list = new ArrayList<>();
                        hasNext = false;
                    } else {
                        list = profileAlbumList;
                        hasNext = true;
                        // Page 1 came back with items, so loadMore carries on from page 2.
                        pageId = 2;
                    }
                } else {
                    if (profileAlbumList == null || profileAlbumList.isEmpty()) {
                        hasNext = false;
                    } else {
                        // Before a refresh has put a list in albumList, getValue() returns null,
                        // so a new list is started.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        list.addAll(profileAlbumList);
                        hasNext = true;
                        pageId++;
                    }
                }
                // A loadMore that returns nothing before any refresh has filled albumList leaves
                // list null; observers get an empty list instead.
                if (list == null) {
                    list = new ArrayList<>();
                }
                albumList.setValue(list);
            }

            @Override
            public void failed(String errorCode, String errorMsg) {
                showError.setValue(errorMsg);
                // Republishing the current value makes observers run again after the error message
                // is set.
                albumList.setValue(albumList.getValue());
                setLoading(false);
            }
        });
    }

    @Override
    public void deleteItem(ProfileAlbum album) {
        setLoading(true);
        DataRepository.getInstance().deleteFavorite(album.getMetaId(), new IStatusCallback() {

            @Override
            public void success() {
                setLoading(false);
                // The album leaves the list only after the repository confirms the deletion.
                List<FavoriteAlbum> latestList = albumList.getValue();
                latestList.remove(album);
                albumList.setValue(latestList);
            }

            @Override
            public void failed(String code, String error) {
                setLoading(false);
                showError.setValue(error);
            }
        });
    }

    @Override
    public void deleteAllItems() {
        setLoading(true);
        DataRepository.getInstance().deleteAllFavorite(new IStatusCallback() {
            @Override
            public void success() {
                setLoading(false);
                // The list is cleared only on success; on failure it keeps its items and the error
                // is shown.
                albumList.setValue(new ArrayList<>());
            }

            @Override
            public void failed(String code, String error) {
                setLoading(false);
                showError.setValue(error);
            }
        });
    }

}
