/*
 * Concrete binding for the VodMix activity layout: it pulls the root LinearLayout and the fragment
 * container out of the inflated view tree, tags the root with this binding and tracks pending work
 * in a single dirty-flag field. The layout has no expressions, so executeBindings only clears the
 * flags, and setViewmodel only stores the reference without requesting a rebind.
 */
package com.cv.mobile.m.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cv.media.aar.R;
import com.cv.mobile.m.profile.BR;
import com.cv.mobile.m.profile.viewmodel.VodMixActivityViewModel;

public class ProfileActivityVodMixBindingImpl extends ProfileActivityVodMixBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps the container's id to slot 1 of the array that mapBindings returns; slot 0 holds the
    // root view.
    sViewsWithIds.put(R.id.fragment_container, 1);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ProfileActivityVodMixBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ProfileActivityVodMixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag value with the single invalidate flag and schedules a
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.viewmodel == variableId) {
      setViewmodel((com.cv.mobile.m.profile.viewmodel.VodMixActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable VodMixActivityViewModel Viewmodel) {
    // Stores the reference only: no dirty bit, property notification or rebind follows, so this
    // call refreshes no views.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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


  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
