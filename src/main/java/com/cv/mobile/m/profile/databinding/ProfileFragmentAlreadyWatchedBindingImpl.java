/*
 * Concrete binding for the already-watched fragment layout: it collects the root FrameLayout and
 * the view with the refreshLayout id, wraps that view in a ProfileVodmixLayoutBinding, and records
 * this binding on the root. Pending work is tracked in one dirty-flag field, which invalidateAll
 * sets and executeBindings clears. The layout evaluates no expressions, so setViewmodel only keeps
 * the reference.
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
import com.cv.mobile.m.profile.viewmodel.AlreadyWatchedViewModel;

public class ProfileFragmentAlreadyWatchedBindingImpl extends ProfileFragmentAlreadyWatchedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The view with the refreshLayout id lands in slot 1 of the bindings array; slot 0 is the
    // root.
    sViewsWithIds.put(R.id.refreshLayout, 1);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ProfileFragmentAlreadyWatchedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ProfileFragmentAlreadyWatchedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , bindings[1] != null ? com.cv.mobile.m.profile.databinding.ProfileVodmixLayoutBinding.bind((android.view.View) bindings[1]): null
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clearing the root's binding tag and then storing this binding as the root tag lets the data
    // binding library find this binding from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      setViewmodel((com.cv.mobile.m.profile.viewmodel.AlreadyWatchedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable AlreadyWatchedViewModel Viewmodel) {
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
