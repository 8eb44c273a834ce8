/*
 * Concrete binding for the search screen. A static table maps six view ids to slots 1 to 6, and
 * mapBindings fills a seven-slot array, with the root in slot 0. The private constructor casts
 * each slot into the parent's typed fields. One long of dirty flags, guarded by synchronizing on
 * this, tracks pending work: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is non-zero.
 */
package com.cv.mobile.m.meta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cv.media.aar.R;
import com.cv.mobile.m.meta.BR;

public class MetaFragmentSearchBindingImpl extends MetaFragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings[] indexes in the constructor; for example,
        // searchEdit is slot 1 and is read back as bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchEdit, 1);
        sViewsWithIds.put(R.id.meta_btn_search, 2);
        sViewsWithIds.put(R.id.meta_btn_switch_kids, 3);
        sViewsWithIds.put(R.id.emptyTextView, 4);
        sViewsWithIds.put(R.id.hotSearchTitle, 5);
        sViewsWithIds.put(R.id.recommendation_list, 6);
    }

    public MetaFragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 for the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MetaFragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which matches onFieldChange handling none.
        super(bindingComponent, root, 0
            , (com.cv.mobile.c.ui.textview.BoldTextView) bindings[4]
            , (com.cv.mobile.c.ui.textview.MediumTextView) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (com.suke.widget.SwitchButton) bindings[3]
            , (com.cv.mobile.c.ui.list.VerticalListView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root LinearLayout's plain tag. setRootTag then stores this binding on the
        // root, so a later bind on the same view can find it.
        this.searchRoot.setTag(null);
        setRootTag(root);
        // Marks everything pending so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier flags instead of adding to them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means work is pending. The read happens under the same lock that
            // invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the searchViewModel id is recognised; any other id returns false, so the caller can
        // tell the value was not applied.
        if (BR.searchViewModel == variableId) {
            setSearchViewModel((com.cv.mobile.m.meta.vod.search.vm.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable com.cv.mobile.m.meta.vod.search.vm.SearchViewModel SearchViewModel) {
        // Only stores the model; this setter sets no dirty flag and requests no rebind.
        this.mSearchViewModel = SearchViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen together under the lock, so an invalidateAll running at
            // the same time lands either before this pass or after it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
