/*
 * Pages the profile's watched list into albumList through DataRepository and deletes entries from
 * it. refreshData and loadMore share request, which picks the page, merges the result into the
 * current list and updates the hasNext and pageId fields inherited from BaseVodMixViewModel. Every
 * history call here passes 1 as its second argument, where HistoryViewModel passes 0 to the same
 * DataRepository methods.
 */
package com.cv.mobile.m.profile.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cv.media.c.dao.model.ProfileAlbum;
import com.cv.media.c.profile.database.DataRepository;
import com.cv.media.c.profile.database.IProfileLocalDataCallback;
import com.cv.media.c.profile.request.querycallback.DeleteProfileCallback;
import com.cv.media.c.profile.request.queryevent.DeleteProfileEvent;
import com.cv.media.c.server.model.EProfileType;
import com.cv.media.c.server.response.ResponseStatus;

import java.util.ArrayList;
import java.util.List;

public class AlreadyWatchedViewModel extends BaseVodMixViewModel<ProfileAlbum> {

    public AlreadyWatchedViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public EProfileType getType() {
        return EProfileType.PROFILE_WATCHED;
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
            // Only the first refresh, the one the base constructor starts, turns the loading state
            // on; later refreshes run without it.
            if (firstRefresh) {
                setLoading(true);
                firstRefresh = false;
            }
        } else {
            // loadMore does nothing once a page has come back empty, until a refresh with data
            // sets hasNext again.
            if (!hasNext) {
                return;
            }
        }
        // A refresh always asks for page 1 whatever pageId holds; loadMore asks for pageId.
        DataRepository.getInstance().fetchHistoryByProfile(isRefresh ? 1 : pageId, 1, new IProfileLocalDataCallback() {
            @Override
            public void onProfileAlbum(ProfileAlbum profileAlbum) {
                setLoading(false);
            }

            @Override
            public void onProfileAlbumList(List profileAlbumList) {
                setLoading(false);
                List<ProfileAlbum> list = albumList.getValue();
                if (isRefresh) {
                    // An empty refresh clears the list on screen and stops paging.
                    if (profileAlbumList == null || profileAlbumList.isEmpty()) {
                        list = new ArrayList<>();
                        hasNext = false;
                    } else {
                        list = profileAlbumList;
                        hasNext = true;
                        // Page 1 is now on screen, so the next loadMore asks for page 2, and each
                        // non-empty page after that adds one (3, 4, ...).
                        pageId = 2;
                    }
                } else {
                    if (profileAlbumList == null || profileAlbumList.isEmpty()) {
                        hasNext = false;
                    } else {
                        // Until a refresh puts a list in albumList, getValue() returns null,
                        // so start an empty list then.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        list.addAll(profileAlbumList);
                        hasNext = true;
                        pageId++;
                    }
                }
                albumList.setValue(list);
            }

            @Override
            public void failed(String errorCode, String errorMsg) {
                showError.setValue(errorMsg);
                // Setting the unchanged value notifies albumList observers again, so the screen
                // redraws with the same items after a failure.
                albumList.setValue(albumList.getValue());
                setLoading(false);
            }
        });
    }

    @Override
    public void deleteItem(ProfileAlbum album) {
        setLoading(true);
        DataRepository.getInstance().deleteHistory(album.getMetaId(), 1, new DeleteProfileCallback() {
            @Override
            public void onSuccess(DeleteProfileEvent event, ResponseStatus response) {
                setLoading(false);
                // The album leaves the current list only after the server reports success, and the
                // same list object is published again.
                List<ProfileAlbum> latestList = albumList.getValue();
                latestList.remove(album);
                albumList.setValue(latestList);
            }

            @Override
            public void onFailure(DeleteProfileEvent event, String errCode, String errMsg) {
                setLoading(false);
                showError.setValue(errMsg);
            }
        });
    }

    @Override
    public void deleteAllItems() {
        // The list is emptied at once, without waiting for deleteAllHistory to report any result.
        DataRepository.getInstance().deleteAllHistory(1);
        albumList.setValue(new ArrayList<>());
    }

}
