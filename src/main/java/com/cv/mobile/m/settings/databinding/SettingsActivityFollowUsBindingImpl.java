/*
 * Connects FollowUsActivityViewModel to the follow-us layout. Three LiveData values on the model
 * drive the views: email sets the input text, addedEmail sets the edit-email panel's visibility
 * and the add button's text color, and canSubmit enables the add button. Five click listeners
 * route taps back to model methods. Changes are recorded as bits in mDirtyFlags under the object
 * lock by setViewmodel, invalidateAll and the LiveData handlers. Each then calls requestRebind, so
 * executeBindings later takes and clears the mask and updates only the views whose bits are set.
 * Each click listener carries a small source id that _internalCallbackOnClick switches on to pick
 * the model call.
 */
package com.cv.mobile.m.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cv.media.aar.R;
import com.cv.mobile.m.settings.BR;

/**
 * Implements the callback Listener so every callback OnClickListener built with this binding
 * forwards its clicks to _internalCallbackOnClick together with its source id.
 */
public class SettingsActivityFollowUsBindingImpl extends SettingsActivityFollowUsBinding implements com.cv.mobile.m.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 8 to 11 of the bindings array to views that have an id but no bound value.
        // Slots 0 to 7 are filled by mapBindings without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.email_layout, 8);
        sViewsWithIds.put(R.id.tv_notice, 9);
        sViewsWithIds.put(R.id.add_email_view, 10);
        sViewsWithIds.put(R.id.added_email, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Has no public field. Its click reaches viewmodel.edit() through mCallback5.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * This view and the next two ImageViews get mCallback6, mCallback7 and mCallback8, which call
     * goToMfcWeb, goToMfcIns and goToMfcYoutube.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * The digit in each name is not the source id: mCallback4 through mCallback8 carry ids 1
     * through 5 respectively.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public SettingsActivityFollowUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root into a 12-slot array, one slot per index used
        // below, 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SettingsActivityFollowUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched LiveData slots, matching local ids 0 to 2 in onFieldChange.
        // The slots passed are: 10 addEmailView, 11 addedEmail, 3 editEmailView, 8 emailLayout, 2
        // settingsAddEmailBtn, 1 settingsAddEmailInput, 9 tvNotice.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[10]
            , (com.cv.mobile.c.ui.textview.BoldTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[2]
            , (com.cv.mobile.c.ui.edittext.AutoCompleteEditText) bindings[1]
            , (com.cv.mobile.c.ui.textview.RegularTextView) bindings[9]
            );
        this.editEmailView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.settingsAddEmailBtn.setTag(null);
        this.settingsAddEmailInput.setTag(null);
        // Associates this binding with root so the view can be mapped back to its binding.
        setRootTag(root);
        // listeners
        mCallback8 = new com.cv.mobile.m.settings.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.cv.mobile.m.settings.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.cv.mobile.m.settings.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.cv.mobile.m.settings.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.cv.mobile.m.settings.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass with every update branch selected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Nothing is lost, because 0x10 lies inside every mask
                // executeBindings tests (0x19, 0x1a, 0x1c and 0x1f), so one pass re-reads all
                // model fields.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, since that method clears the mask
            // at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewmodel is the only variable this layout declares. Any other id returns false so the
        // caller can tell it was not applied.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.cv.mobile.m.settings.viewmodel.FollowUsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.cv.mobile.m.settings.viewmodel.FollowUsActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        // Bit 0x8 is part of 0x19, 0x1a and 0x1c. Swapping the model therefore re-reads email,
        // addedEmail and canSubmit and re-registers each observer on the new model's LiveData.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is email, 1 is
        // addedEmail, 2 is canSubmit. A true result asks for a rebind; an unknown slot returns
        // false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelAddedEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelGetCanSubmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three handlers sets its own bit (0x1, 0x2 or 0x4) only when the change is
     * reported as BR._all, so only that field's branch reruns.
     */
    private boolean onChangeViewmodelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAddedEmail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelAddedEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGetCanSubmit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelGetCanSubmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and zeroed under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEmailGetValue = null;
        java.lang.Boolean viewmodelGetCanSubmitGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelGetCanSubmitGetValue = false;
        int viewmodelAddedEmailViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelAddedEmail = null;
        // mViewmodel is read once so the whole pass works against one model, even if setViewmodel
        // runs meanwhile.
        com.cv.mobile.m.settings.viewmodel.FollowUsActivityViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelAddedEmailGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelAddedEmailGetValue = false;
        int viewmodelAddedEmailSettingsAddEmailBtnAndroidColorBlackSettingsAddEmailBtnAndroidColorWhite = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelGetCanSubmit = null;

        // 0x1f covers bits 0 to 4. The branch bits from 0x20 up are only ever set further down on
        // the local copy.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is email (0x1), viewmodel (0x8) and invalidateAll (0x10). For example, a new
            // email value gives mask 0x1, so only this read and the setText at the end run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.email
                        viewmodelEmail = viewmodel.getEmail();
                    }
                    // Re-registering on each pass makes slot 0 follow whichever email LiveData the
                    // current model returns. A null model registers null.
                    updateLiveDataRegistration(0, viewmodelEmail);


                    if (viewmodelEmail != null) {
                        // read viewmodel.email.getValue()
                        viewmodelEmailGetValue = viewmodelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.addedEmail
                        viewmodelAddedEmail = viewmodel.getAddedEmail();
                    }
                    updateLiveDataRegistration(1, viewmodelAddedEmail);


                    if (viewmodelAddedEmail != null) {
                        // read viewmodel.addedEmail.getValue()
                        viewmodelAddedEmailGetValue = viewmodelAddedEmail.getValue();
                    }


                    // read safeUnbox(viewmodel.addedEmail.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelAddedEmailGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAddedEmailGetValue);
                // Records which side of addedEmail was taken in the local bits 0x20 to 0x100, as
                // listed in the flag mapping.
                if((dirtyFlags & 0x1aL) != 0) {
                    // A true addedEmail gives black button text and visibility 0 (View.VISIBLE)
                    // for editEmailView. False, or null after safeUnbox, gives white text and 8
                    // (View.GONE).
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelAddedEmailGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // read safeUnbox(viewmodel.addedEmail.getValue()) ? R.color.black : R.color.white
                viewmodelAddedEmailSettingsAddEmailBtnAndroidColorBlackSettingsAddEmailBtnAndroidColorWhite = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelAddedEmailGetValue) ? (getColorFromResource(settingsAddEmailBtn, R.color.black)) : (getColorFromResource(settingsAddEmailBtn, R.color.white)));
                // read safeUnbox(viewmodel.addedEmail.getValue()) ? 0 : 8
                viewmodelAddedEmailViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelAddedEmailGetValue) ? (0) : (8));
            }
            // 0x1c is canSubmit (0x4), viewmodel and invalidateAll. safeUnbox turns a missing
            // model or value into false.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getCanSubmit
                        viewmodelGetCanSubmit = viewmodel.getCanSubmit();
                    }
                    updateLiveDataRegistration(2, viewmodelGetCanSubmit);


                    if (viewmodelGetCanSubmit != null) {
                        // read viewmodel.getCanSubmit.getValue()
                        viewmodelGetCanSubmitGetValue = viewmodelGetCanSubmit.getValue();
                    }


                    // read safeUnbox(viewmodel.getCanSubmit.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelGetCanSubmitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelGetCanSubmitGetValue);
            }
        }
        // Applies the color and visibility worked out above whenever addedEmail, the model or
        // invalidateAll is marked.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.editEmailView.setVisibility(viewmodelAddedEmailViewVISIBLEViewGONE);
            this.settingsAddEmailBtn.setTextColor(viewmodelAddedEmailSettingsAddEmailBtnAndroidColorBlackSettingsAddEmailBtnAndroidColorWhite);
        }
        // These settings do not depend on the model, so they run only when invalidateAll has been
        // called (0x10). The hint is read from resources on each such pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback5);
            this.mboundView5.setOnClickListener(mCallback6);
            this.mboundView6.setOnClickListener(mCallback7);
            this.mboundView7.setOnClickListener(mCallback8);
            this.settingsAddEmailBtn.setOnClickListener(mCallback4);
            this.settingsAddEmailInput.setHint(this.settingsAddEmailInput.getResources().getString(R.string.settings_email));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null model or null canSubmit value leaves the add button disabled.
            this.settingsAddEmailBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelGetCanSubmitGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text, so an echo of what the user typed does not reset the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsAddEmailInput, viewmodelEmailGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to taps as follows: 1 is settingsAddEmailBtn (submit), 2 is mboundView4
        // (edit), and 3, 4 and 5 are the three ImageViews (goToMfcWeb, goToMfcIns,
        // goToMfcYoutube). With no model set a tap does nothing, and an unknown id falls through.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.cv.mobile.m.settings.viewmodel.FollowUsActivityViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.submit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.cv.mobile.m.settings.viewmodel.FollowUsActivityViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.edit();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.cv.mobile.m.settings.viewmodel.FollowUsActivityViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.goToMfcWeb();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.cv.mobile.m.settings.viewmodel.FollowUsActivityViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.goToMfcIns();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.cv.mobile.m.settings.viewmodel.FollowUsActivityViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.goToMfcYoutube();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.email
        flag 1 (0x2L): viewmodel.addedEmail
        flag 2 (0x4L): viewmodel.getCanSubmit
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): invalidateAll
        flags 5-8 (0x20L-0x100L): branches of viewmodel.addedEmail
    flag mapping end*/
}
