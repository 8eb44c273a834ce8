/*
 * Concrete binding for the trailer layout. Construction maps the root's tagged views into a
 * one-slot array and takes slot 0 as the media player. It then tags the root with this binding and
 * marks it dirty, which requests a rebind. mDirtyFlags, guarded by synchronizing on this, records
 * pending work: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 * Only the Trailer variable is accepted through setVariable.
 */
package com.cv.mobile.m.play.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cv.mobile.m.play.BR;

public class MPlayLayoutFragmentTrailerBindingImpl extends MPlayLayoutFragmentTrailerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MPlayLayoutFragmentTrailerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the bindings array. With no included layouts and no extra id table,
        // the single slot holds the player view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MPlayLayoutFragmentTrailerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cv.mobile.m.play.trailer.TrailerMediaPlayer) bindings[0]
            );
        // Drops the player view's tag now that mapBindings has located it.
        this.vodMediaPlayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings next runs
                // and resets the flags to zero.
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
        // Returns true only for BR.Trailer; any other id leaves state untouched and returns false.
        // A value of the wrong type fails the cast with ClassCastException.
        if (BR.Trailer == variableId) {
            setTrailer((com.cv.mobile.m.play.trailer.TrailerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrailer(@Nullable com.cv.mobile.m.play.trailer.TrailerFragmentViewModel Trailer) {
        this.mTrailer = Trailer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed fields exist and every change
        // is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with its own
     * non-zero value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
