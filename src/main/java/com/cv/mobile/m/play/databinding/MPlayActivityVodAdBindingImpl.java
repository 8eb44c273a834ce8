/*
 * Connects the vod ad layout to its binding: the root LinearLayout and the WebView are found by id
 * and passed to the base class. A vodAd model can be set, but no view reads it. A pending state
 * starts at construction, and executeBindings clears it without setting any view property.
 */
package com.cv.mobile.m.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cv.media.aar.R;
import com.cv.mobile.m.play.BR;
import com.cv.mobile.m.play.model.VodAdViewModel;

/**
 * Binding of m_play_activity_vod_ad. The layout reads nothing from its vodAd variable; the
 * activity drives the WebView itself.
 */
public class MPlayActivityVodAdBindingImpl extends MPlayActivityVodAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array that mapBindings fills. The constructor casts it to
        // WebView; slot 0 is the root.
        sViewsWithIds.put(R.id.vod_ad_wv, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public MPlayActivityVodAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: the root plus the one view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MPlayActivityVodAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, so onFieldChange never has anything to report.
        super(bindingComponent, root, 0, (WebView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.vodAd == variableId) {
            setVodAd((VodAdViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVodAd(@Nullable VodAdViewModel vodAd) {
        // Only stores the model: no dirty flag is set and no rebind is requested.
        this.mVodAd = vodAd;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so clearing the flags ends the pending state
            // that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
