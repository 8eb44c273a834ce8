/*
 * Base for data-binding recycler adapters of profile lists. It adds an observable delete-mode flag
 * that item bindings can read, and a list update that picks between a full refresh and range
 * notifications according to the sizes.
 */
package com.cv.mobile.m.profile.adapter;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cv.media.lib.mvx.mvvm.BindingHolder;
import com.cv.media.lib.mvx.mvvm.MVVMRecycleAdapter;

import java.util.List;

public  abstract class ProfileAlbumAdapter<T,VDB extends ViewDataBinding> extends MVVMRecycleAdapter<T,VDB> {
    public ProfileAlbumAdapter(Context context, int res, int variableId) {
        super(context, res, variableId);
    }

    @Override
    public void bindViewDatas(BindingHolder<VDB> holder, T item, int position) {
        super.bindViewDatas(holder, item, position);
    }

    /**
     * Observable so that bound item layouts follow changes; it starts out of delete mode.
     */
    protected ObservableField<Boolean> mInDeleteMode = new ObservableField<>(false);

    /**
     * 设置删除模式
     */
    public void setDeleteMode(boolean isDelete) {
        mInDeleteMode.set(isDelete);
    }

    public void updateList(List<T> list) {
        // A null list empties the current data and redraws everything.
        if(list==null &&getListData()!=null){
            getListData().clear();
            notifyDataSetChanged();
            return;
        }
        // A full refresh happens when nothing was shown or the new list is shorter; e.g. 5 shown
        // and 3 given refreshes all rows.
        if (getListData().size() == 0 || list.size() < getListData().size()) {
            setListData(list);
            notifyDataSetChanged();
        } else {
            // E.g. 4 shown and 6 given: rows 0 to 3 are reported as changed and 2 rows are
            // inserted starting at position 4.
            int oldSize = getListData().size();
            setListData(list);
            // With the same or more items, the old rows are reported as changed and the rest as inserted.
            notifyItemRangeChanged(0,oldSize);
            notifyItemRangeInserted(oldSize,list.size()-oldSize);
        }
    }
}
