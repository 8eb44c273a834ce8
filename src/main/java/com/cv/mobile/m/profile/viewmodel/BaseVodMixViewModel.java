/*
 * Abstract base for paged profile album lists. It owns the LiveData the screen observes and the
 * paging state that subclasses update in refreshData and loadMore.
 */
package com.cv.mobile.m.profile.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cv.media.c.dao.model.ProfileAlbum;
import com.cv.media.c.server.model.EProfileType;
import com.cv.media.lib.common_utils.viewmodel.BaseViewModel;

import java.util.List;

public abstract class BaseVodMixViewModel<T extends ProfileAlbum> extends BaseViewModel {

    private static final String TAG = BaseVodMixViewModel.class.getName();

    public BaseVodMixViewModel(@NonNull Application application) {
        super(application);
        // Loading is switched on and the first refresh is started from this constructor, before
        // any subclass constructor body runs. The field initializers below have already run by
        // then, so albumList exists.
        setLoading(true);
        init();
    }

    protected MutableLiveData<List<T>> albumList = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadDataSuccess = new MutableLiveData<>(false);
    public MutableLiveData<String> showError = new MutableLiveData<>();
    /**
     * Next page for loadMore; subclasses reset it to 2 after a refresh with data and add one per
     * non-empty page.
     */
    public int pageId = 1;
    public boolean hasNext = true;
    public boolean isLoading = false;
    public boolean firstRefresh = true;

    public abstract EProfileType getType();

    public abstract void refreshData();

    public abstract void loadMore();

    public abstract void deleteItem(ProfileAlbum album);

    public abstract void deleteAllItems();

    public MutableLiveData<List<T>> getAlbumList() {
        return albumList;
    }

    public MutableLiveData<String> getShowError() {
        return showError;
    }

    public void init() {
        refreshData();
    }

}
