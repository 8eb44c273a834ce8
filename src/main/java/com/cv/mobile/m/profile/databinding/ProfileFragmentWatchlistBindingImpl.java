/*
 * Implements the watchlist binding. It collects the root FrameLayout and the refreshLayout view
 * through mapBindings, then wraps the latter as a ProfileVodmixLayoutBinding. It records pending
 * work in mDirtyFlags under synchronized(this): invalidateAll sets the flags and requests a
 * rebind, hasPendingBindings tests them, and executeBindings clears them. setViewmodel is reached
 * directly or through setVariable with BR.viewmodel.
 */
package com.cv.mobile.m.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cv.media.aar.R;
import com.cv.mobile.m.profile.BR;
import com.cv.mobile.m.profile.viewmodel.WatchListViewModel;

public class ProfileFragmentWatchlistBindingImpl extends ProfileFragmentWatchlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include entries; the refresh view is found through its id in sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is assigned to the refreshLayout id so the constructor can read it from
        // bindings[1].
        sViewsWithIds.put(R.id.refreshLayout, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ProfileFragmentWatchlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: 0 for the root FrameLayout and 1 for the refreshLayout view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentWatchlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, and a null slot 1 yields a null refreshLayout field.
        super(bindingComponent, root, 0
            , bindings[1] != null ? ProfileVodmixLayoutBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Resets the root's tag so setRootTag can store this binding there for later bind calls on
        // the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set all bits, so this leaves the flags at 0x2 with a
        // rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Requests that the base class schedule executeBindings; the flags stay set until that
        // pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag bit is set, for example 0x2 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Recognises only BR.viewmodel and returns false for every other id. A wrongly typed value
        // throws ClassCastException at the cast, while null is stored as is.
        if (BR.viewmodel == variableId) {
            setViewmodel((WatchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable WatchListViewModel Viewmodel) {
        // Stores the reference only; mDirtyFlags is left unchanged and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock; after this pass hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
