/*
 * Abstract base for profile album list screens that keeps their UI state as LiveData and flags.
 * That state covers right-menu visibility, delete mode, whether the next list change needs a
 * whole-adapter refresh, and whether another page exists. Subclasses supply paging, local-data
 * observation and the repository deletes; deleteItem marks the change as a single-row one before
 * handing it off.
 */
package com.cv.mobile.m.profile.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cv.media.lib.common_utils.viewmodel.BaseViewModel;

import java.util.List;

public abstract class ProfileAlbumViewModel<D>  extends BaseViewModel {

    private MutableLiveData<Boolean> mShowRightMenu = new MutableLiveData<>();

    public MutableLiveData<Boolean> getShowRightMenu() {
        return mShowRightMenu;
    }

    public void setRightMenuStatus(boolean show){
        // Posts only when the value is unset or differs, e.g. calling with true twice posts once;
        // postValue may be called from any thread.
        if (mShowRightMenu.getValue() == null || mShowRightMenu.getValue().booleanValue() != show) {
            mShowRightMenu.postValue(show);
        }
    }

    private MutableLiveData<Boolean> mInDeleteMode = new MutableLiveData<>(false);
    private boolean isLastLoadFromLocal = false;
    /**
     * 是否需要刷新列表
     */
    private boolean isNeedNotifyWholeAdapter = true;
    private boolean hasNextPageData = true;
    private MutableLiveData<Boolean> isNotDataEmpty = new MutableLiveData<>(false);

    public boolean isLastLoadFromLocal() {
        return isLastLoadFromLocal;
    }

    public MutableLiveData<Boolean> getInDeleteMode() {
        return mInDeleteMode;
    }

    public void setDeleteMode(boolean delete){
        // getValue is not null here, because mInDeleteMode starts as false and only booleans are
        // posted to it.
        if (mInDeleteMode.getValue().booleanValue() != delete) {
            mInDeleteMode.postValue(delete);
        }
    }

    private LiveData<List<D>> mProfileDataList;
    public LiveData<List<D>> getProfileDataList() {
        return mProfileDataList;
    }

    public MutableLiveData<Boolean> isNotDataEmpty() {
        return isNotDataEmpty;
    }

    public boolean isNeedNotifyWholeAdapter() {
        return isNeedNotifyWholeAdapter;
    }

    public void setNeedNotifyWholeAdapter(boolean needNotify) {
        isNeedNotifyWholeAdapter = needNotify;
    }

    public boolean hasNextPageData() {
        return hasNextPageData;
    }

    public void setHasNextPageData(boolean hasNextPage) {
        hasNextPageData = hasNextPage;
    }

    /**
     * 推送右菜单
     */
    public void openRightMenu() {
        setRightMenuStatus(true);
    }

    protected abstract LiveData<List<D>> observeLocalData(long profileId);

    public abstract void loadPageData(boolean isRefresh);

    /**
     * 从列表页删除子项
     */
    public void deleteItem(D item) {
        // The flag is cleared before the delete so that observers of the changed list can update
        // one row instead of the whole adapter.
        setNeedNotifyWholeAdapter(false);
        deleteFromDataRepository(item);
    }

    public abstract void deleteFromDataRepository(D item);

    public abstract void deleteAllItem();

    public ProfileAlbumViewModel(@NonNull Application application) {
        super(application);
        // Every new instance starts out needing a full adapter refresh.
        isNeedNotifyWholeAdapter = true;
    }

}
