/*
 * Concrete binding for the cache fragment layout that shows the empty-state view only when the
 * viewmodel is not loading and reports no items. It observes two LiveData slots: 0 for isLoading
 * and 1 for getTotalCount. Their change callbacks and setViewmodel raise bits in mDirtyFlags and
 * request a rebind. executeBindings then reads and clears the bits, re-reads the LiveData,
 * re-registers the observers and sets the empty view's visibility. Bit 0x1 marks isLoading, 0x2
 * the total count, 0x4 the viewmodel and 0x8 a full invalidation.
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
import com.cv.mobile.m.profile.viewmodel.CacheViewModel;

public class ProfileFragmentCacheBindingImpl extends ProfileFragmentCacheBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views with ids map to slots 2 to 6. Slot 0 is the root, and slot 1 is the empty view, which
    // is reached through its binding tag instead of an id.
    sViewsWithIds.put(R.id.cache_appbar, 2);
    sViewsWithIds.put(R.id.empty_view_icon, 3);
    sViewsWithIds.put(R.id.empty_view_title, 4);
    sViewsWithIds.put(R.id.empty_view_content, 5);
    sViewsWithIds.put(R.id.rv_content, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ProfileFragmentCacheBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ProfileFragmentCacheBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 reserves the two LiveData observer slots used by onFieldChange and
    // executeBindings.
    super(bindingComponent, root, 2
        , (com.cv.mobile.c.ui.appbar.AppBar) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (com.cv.mobile.c.ui.textview.RegularTextView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (com.cv.mobile.c.ui.textview.RegularTextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
    // Removes the binding marker tags from the empty view and the root, which mapBindings used to
    // locate them.
    this.emptyView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
      setViewmodel((com.cv.mobile.m.profile.viewmodel.CacheViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable CacheViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
        // Bit 0x4 marks the viewmodel as changed, so the next executeBindings re-reads both
        // LiveData from the new instance.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change in observer slot 0 or 1 to the matching handler; returning true tells the
    // base class that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewmodelGetTotalCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsLoading, int fieldId) {
    // Only a whole-object change counts; any other field id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelGetTotalCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelGetTotalCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // A null LiveData or a null value unboxes to false or 0 through safeUnbox. For example, a null
    // viewmodel gives loading false and count 0, so the empty view is shown.
    java.lang.Integer viewmodelGetTotalCountGetValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewmodelGetTotalCountGetValue = 0;
    com.cv.mobile.m.profile.viewmodel.CacheViewModel viewmodel = mViewmodel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsLoading = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelGetTotalCount = null;
    java.lang.Boolean viewmodelIsLoadingGetValue = null;
    int emptyViewGONEVISIBLE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadingGetValue = false;
    boolean viewmodelIsLoadingOrAndroidxDatabindingViewDataBindingSafeUnboxViewmodelGetTotalCountGetValueGreaterThan0 = false;

    // Any of the four state bits means the loading flag is re-read and slot 0 is re-registered
    // against the current viewmodel's LiveData.
    if ((dirtyFlags & 0xfL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isLoading
                    viewmodelIsLoading = viewmodel.isLoading();
                }
                updateLiveDataRegistration(0, viewmodelIsLoading);


                if (viewmodelIsLoading != null) {
                    // read viewmodel.isLoading.getValue()
                    viewmodelIsLoadingGetValue = viewmodelIsLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoadingGetValue);
            // Bits 0x80 and 0x40 are local-only branch bits, 0x80 when loading and 0x40 when not.
            // They never reach mDirtyFlags because dirtyFlags is a local copy.
            if((dirtyFlags & 0xfL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadingGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
    }
        // The total count is read only when not loading, which gives the OR its short-circuit;
        // while loading, slot 1 keeps whatever registration it had before.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getTotalCount
                    viewmodelGetTotalCount = viewmodel.getTotalCount();
                }
                updateLiveDataRegistration(1, viewmodelGetTotalCount);


                if (viewmodelGetTotalCount != null) {
                    // read viewmodel.getTotalCount.getValue()
                    viewmodelGetTotalCountGetValue = viewmodelGetTotalCount.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getTotalCount.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelGetTotalCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelGetTotalCountGetValue);


                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getTotalCount.getValue())) > (0)
                viewmodelIsLoadingOrAndroidxDatabindingViewDataBindingSafeUnboxViewmodelGetTotalCountGetValueGreaterThan0 = (androidxDatabindingViewDataBindingSafeUnboxViewmodelGetTotalCountGetValue) > (0);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // Example: loading false with a count of 3 gives true and GONE, and loading false
                // with a count of 0 gives false and VISIBLE. Loading true gives GONE without
                // reading the count.
                if (androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadingGetValue) {
                        viewmodelIsLoadingOrAndroidxDatabindingViewDataBindingSafeUnboxViewmodelGetTotalCountGetValueGreaterThan0 = true;
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(viewmodelIsLoadingOrAndroidxDatabindingViewDataBindingSafeUnboxViewmodelGetTotalCountGetValueGreaterThan0) {
                        // Bits 0x20 and 0x10 record the true and false outcomes in the local copy
                        // only.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewmodelIsLoadingOrAndroidxDatabindingViewDataBindingSafeUnboxViewmodelGetTotalCountGetValueGreaterThan0 ? View.GONE : View.VISIBLE
                emptyViewGONEVISIBLE = ((viewmodelIsLoadingOrAndroidxDatabindingViewDataBindingSafeUnboxViewmodelGetTotalCountGetValueGreaterThan0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The empty view is updated on every pass in which any state bit was set, even if the
            // computed value did not change.
            this.emptyView.setVisibility(emptyViewGONEVISIBLE);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
