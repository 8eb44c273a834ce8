/*
 * Concrete binding for the star-detail layout. Construction maps the view tree into a seven-slot
 * array using the IDs in sViewsWithIds. Slots 2–6 are cast to the list and detail views, slot 1 is
 * bound as the title bar, and slot 0 is kept as the root LinearLayout. Setting the model through
 * setVariable or the typed setter only stores it, and executeBindings only clears the dirty flags,
 * so this binding pushes no model data into the views.
 */
package com.cv.mobile.m.meta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cv.media.aar.R;
import com.cv.mobile.m.meta.BR;

public class MetaActivityStarsDetailBindingImpl extends MetaActivityStarsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.starsDetailList, 2);
        sViewsWithIds.put(R.id.starsDetail, 3);
        sViewsWithIds.put(R.id.starsMovies, 4);
        sViewsWithIds.put(R.id.starsTv, 5);
        // Indexes 1–6 place each ID in the bindings array and slot 0 is the root, so mapBindings
        // below is given 7 slots, one more than the highest index.
        sViewsWithIds.put(R.id.starsDevelopment, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MetaActivityStarsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MetaActivityStarsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: starsDetail is slot 3,
        // starsDetailList slot 2, starsDevelopment slot 6, starsMovies slot 4 and starsTv slot 5.
        super(bindingComponent, root, 0
            , (com.cv.mobile.m.meta.vod.widget.StarDetailView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.cv.mobile.m.meta.vod.widget.HorRecycleView) bindings[6]
            , (com.cv.mobile.m.meta.vod.widget.HorRecycleView) bindings[4]
            , (com.cv.mobile.m.meta.vod.widget.HorRecycleView) bindings[5]
            , bindings[1] != null ? com.cv.mobile.m.meta.databinding.MetaTitleBarBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the data-binding tag on the root view before setRootTag records this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2; hasPendingBindings treats any non-zero value as pending work.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the starsDetailViewModel ID is accepted; any other ID returns false. A
        // non-StarsDetailViewModel object passed with this ID throws ClassCastException.
        if (BR.starsDetailViewModel == variableId) {
            setStarsDetailViewModel((com.cv.mobile.m.meta.vod.starts.vm.StarsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStarsDetailViewModel(@Nullable com.cv.mobile.m.meta.vod.starts.vm.StarsDetailViewModel StarsDetailViewModel) {
        // Stores the model only: no dirty bit is set and no rebind is requested.
        this.mStarsDetailViewModel = StarsDetailViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so changes in observed fields never mark this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a flag set concurrently by invalidateAll is not
            // lost; the snapshot is not used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
