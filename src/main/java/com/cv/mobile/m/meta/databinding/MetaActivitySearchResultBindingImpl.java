/*
 * Concrete binding for the search-result layout. The public constructor calls mapBindings to walk
 * the view tree once and fill a four-slot array, with slot 0 as the root and slots 1–3 placed by
 * sViewsWithIds. The private constructor then casts each slot into the base-class fields. A dirty
 * flag guarded by synchronized(this) is set by invalidateAll, which also requests a rebind, and is
 * cleared by executeBindings, which updates no view.
 */
package com.cv.mobile.m.meta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cv.media.aar.R;

public class MetaActivitySearchResultBindingImpl extends MetaActivitySearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view resource IDs and values are indexes into the array mapBindings returns;
        // the length 4 passed below must exceed the largest index, 3.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.metaSearchTabLayout, 2);
        sViewsWithIds.put(R.id.metaSearchViewPager2, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MetaActivitySearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MetaActivitySearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title-bar binding is created only if mapBindings found that view; when bindings[1]
        // is null, titleBar is null.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , bindings[1] != null ? com.cv.mobile.m.meta.databinding.MetaTitleBarBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag data binding placed on the root view, then setRootTag stores this binding
        // on the root so later lookups find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; setting it marks everything as needing a
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every ID is reported as accepted by returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock as invalidateAll means a flag set
            // concurrently is either seen here or survives for the next pass; the snapshot is not
            // used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
