/*
 * Implements the star awards binding by mapping the inflated view tree into a five-slot array and
 * pulling fields from fixed indices. Slots 2 and 4 come from the id table, and the others come
 * from the layout's bound views. The constructor clears binding tags, tags the root and marks the
 * binding dirty. Later executeBindings only reads and resets the dirty flag, since no variables or
 * observed fields are declared.
 */
package com.cv.mobile.m.meta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cv.media.aar.R;

public class MetaStarAwardsBindingImpl extends MetaStarAwardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The array value is the slot in the bindings array that mapBindings fills with the view
        // carrying that id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.recycleView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final com.cv.mobile.m.meta.databinding.MetaEmptyViewBinding mboundView11;

    public MetaStarAwardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover index 0 for the root, 1 for the frame, 2 for the title bar, 3 for the
        // included empty view and 4 for the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MetaStarAwardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cv.mobile.m.meta.vod.widget.EmptyRecyclerView) bindings[4]
            , (bindings[2] != null) ? com.cv.mobile.m.meta.databinding.MetaTitleBarBinding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker so the view no longer looks unbound to data
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The included empty view in slot 3 is optional, so this binding is left null when the
        // slot is empty.
        this.mboundView11 = (bindings[3] != null) ? com.cv.mobile.m.meta.databinding.MetaEmptyViewBinding.bind((android.view.View) bindings[3]) : null;
        // setRootTag links the root to this binding so a later bind on that view can find it.
        setRootTag(root);
        // Marks the binding dirty so a rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 is the only flag bit used, so any nonzero value means a rebind is
                // pending.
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
        // Accepts any variable id and reports it as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports no change, matching the zero local fields passed to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock so a concurrent invalidateAll is not lost.
        // Nothing is applied afterwards because no bound expressions exist.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
