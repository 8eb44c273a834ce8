/*
 * Connects the trailer layout to its binding: the RelativeLayout root, the LinearLayout player box
 * and the VodMediaPlayer are found by id and passed to the base class. The layout has no variables
 * and no observed fields. Binding therefore only clears the pending state set at construction.
 */
package com.cv.mobile.m.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cv.media.aar.R;
import com.cv.mobile.m.play.ui.VodMediaPlayer;

/**
 * Binding of m_play_layout_acitivity_trailer_play: the player box layout_player inside a
 * RelativeLayout root (the activity resizes it through RelativeLayout.LayoutParams) and the player
 * view. The layout has no variable, so setVariable accepts none.
 */
public class MPlayLayoutAcitivityTrailerPlayBindingImpl extends MPlayLayoutAcitivityTrailerPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_player, 1);
        // These are slots 1 and 2 of the bindings array, which the constructor casts in this order
        // to LinearLayout and VodMediaPlayer.
        sViewsWithIds.put(R.id.vod_media_player, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public MPlayLayoutAcitivityTrailerPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at slot 0 plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MPlayLayoutAcitivityTrailerPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (VodMediaPlayer) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero matters to hasPendingBindings and executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused with false, since no variable exists to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view property is set, so clearing the flags is the whole of a rebind.
            mDirtyFlags = 0;
        }
    }
}
