/*
 * Concrete binding for the search result layout. Two view ids map to slots 1 and 2, mapBindings
 * fills a three-slot array, and slot 0 is the RelativeLayout root, kept privately as mboundView0.
 * A synchronized long of dirty flags records pending work: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings tests it for non-zero.
 */
package com.cv.mobile.m.meta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cv.media.aar.R;
import com.cv.mobile.m.meta.BR;

public class MetaFragmentSearchResultBindingImpl extends MetaFragmentSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the bindings[] indexes read in the constructor: searchList
        // at 1, searchNoList at 2.
        sViewsWithIds.put(R.id.searchList, 1);
        sViewsWithIds.put(R.id.searchNoList, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MetaFragmentSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0 plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MetaFragmentSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.cv.mobile.c.ui.list.VerticalListView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The parent class has no field for the root, so it is kept here. The cast requires the
        // layout root to be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with work pending so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment overwrites any earlier flags rather than adding to them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock shared with invalidateAll and executeBindings; any
            // non-zero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only searchFragmentModel is recognised; any other variable id is rejected by returning
        // false.
        if (BR.searchFragmentModel == variableId) {
            setSearchFragmentModel((com.cv.mobile.m.meta.vod.search.vm.SearchFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchFragmentModel(@Nullable com.cv.mobile.m.meta.vod.search.vm.SearchFragmentModel SearchFragmentModel) {
        // The model is stored as given; this setter changes no flags and requests no rebind.
        this.mSearchFragmentModel = SearchFragmentModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a concurrent invalidateAll is
            // either handled by this pass or left for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
