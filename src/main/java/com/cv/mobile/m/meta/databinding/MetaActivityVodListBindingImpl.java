/*
 * Concrete binding for the VOD list layout. mapBindings fills five slots: slot 0 is the root
 * LinearLayout, slot 1 (absent from sViewsWithIds) is a RelativeLayout, and slots 2–4 are the
 * title bar, empty view and list. The two included layouts are bound through their own bind
 * methods, and only when their views were found. The model setter just stores the value, and
 * executeBindings clears the dirty flags under the lock without touching any view.
 */
package com.cv.mobile.m.meta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cv.media.aar.R;
import com.cv.mobile.m.meta.BR;

public class MetaActivityVodListBindingImpl extends MetaActivityVodListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes start at 2 because slots 0 and 1 hold the root and the RelativeLayout; the
        // length 5 passed below covers index 4.
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.vodEmptyView, 3);
        sViewsWithIds.put(R.id.vodListView, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Held only so its binding tag can be cleared in the constructor; it is not exposed.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public MetaActivityVodListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MetaActivityVodListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each include binding is created only if mapBindings found its view; otherwise titleBar
        // or vodEmptyView is null.
        super(bindingComponent, root, 0
            , bindings[2] != null ? com.cv.mobile.m.meta.databinding.MetaTitleBarBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? com.cv.mobile.m.meta.databinding.MetaEmptyViewBinding.bind((android.view.View) bindings[3]) : null
            , (com.cv.mobile.c.ui.list.VerticalListView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Both slot-0 and slot-1 views had data-binding tags; clearing them precedes setRootTag
        // recording this binding on the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2; any non-zero value makes hasPendingBindings return true.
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
        // Only the vodListViewModel ID is accepted; any other ID returns false. A wrong object
        // type with this ID throws ClassCastException.
        if (BR.vodListViewModel == variableId) {
            setVodListViewModel((com.cv.mobile.m.meta.vod.list.vm.VodListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVodListViewModel(@Nullable com.cv.mobile.m.meta.vod.list.vm.VodListViewModel VodListViewModel) {
        // Stores the model only; no dirty bit is set and no rebind is requested.
        this.mVodListViewModel = VodListViewModel;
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a concurrent invalidateAll is not lost; the
            // snapshot is not used further.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
