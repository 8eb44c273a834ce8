/*
 * Keeps the views of a settings screen in step with a settings view model through Android data
 * binding. The constructor pulls 51 views out of the inflated layout, creates three click
 * listeners and marks everything dirty, after which the framework calls executeBindings to read
 * the view model's LiveData fields and push their values into spinners, switch buttons, a version
 * text and two button and progress-bar pairs. The state these methods share is the mDirtyFlags bit
 * set, guarded by synchronized(this): setViewmodel, invalidateAll and the onChange handlers set
 * bits, and executeBindings takes and clears them, touching only the views whose bits were set.
 * Button clicks come back through _internalCallbackOnClick, which forwards each one to whatever
 * view model is current at click time.
 */
package com.cv.mobile.m.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cv.media.aar.R;
import com.cv.mobile.m.settings.BR;

/**
 * Implementing the generated OnClickListener.Listener interface lets the three listener objects
 * built in the constructor call back into _internalCallbackOnClick with their own source id. The
 * public view fields handed to the super constructor live in SettingsActivityBinding; this class
 * adds the root layout, the two progress bars, the listeners and the update logic.
 */
public class SettingsActivityBindingImpl extends SettingsActivityBinding implements com.cv.mobile.m.settings.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no nested binding layouts, so mapBindings has no child
     * bindings to create and hasPendingBindings has none to ask.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the views that have an id but no binding expression; mapBindings puts each one at the
     * array slot given here, which is how the super call can reach them as bindings[18] up to
     * bindings[50].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 17 are taken by the views that carry binding expressions and are found
        // through their binding tags, so the numbers in this table start at 18.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the version layout is stored in bindings[18] and is then cast to
        // LinearLayout and passed to the super constructor.
        sViewsWithIds.put(R.id.settings_version_layout, 18);
        sViewsWithIds.put(R.id.settings_version_title, 19);
        sViewsWithIds.put(R.id.settings_subtitles_layout, 20);
        sViewsWithIds.put(R.id.subtitles_title, 21);
        sViewsWithIds.put(R.id.settings_language_layout, 22);
        sViewsWithIds.put(R.id.subtitles_language_title, 23);
        sViewsWithIds.put(R.id.triangle, 24);
        sViewsWithIds.put(R.id.settings_trailersound_layout, 25);
        sViewsWithIds.put(R.id.trailer_sound, 26);
        sViewsWithIds.put(R.id.settings_audio_language_layout, 27);
        sViewsWithIds.put(R.id.audio_language_title, 28);
        sViewsWithIds.put(R.id.audio_language_triangle, 29);
        sViewsWithIds.put(R.id.settings_video_resolution_layout, 30);
        sViewsWithIds.put(R.id.resolution_title, 31);
        sViewsWithIds.put(R.id.resolution_triangle, 32);
        sViewsWithIds.put(R.id.settings_network_layout, 33);
        sViewsWithIds.put(R.id.network_title, 34);
        sViewsWithIds.put(R.id.settings_cache_network_layout, 35);
        sViewsWithIds.put(R.id.cache_net_title, 36);
        sViewsWithIds.put(R.id.settings_message_layout, 37);
        sViewsWithIds.put(R.id.notifications_title, 38);
        sViewsWithIds.put(R.id.settings_clear_layout, 39);
        sViewsWithIds.put(R.id.clear_cache_title, 40);
        sViewsWithIds.put(R.id.settings_administrator, 41);
        sViewsWithIds.put(R.id.layout_player, 42);
        sViewsWithIds.put(R.id.player_title, 43);
        sViewsWithIds.put(R.id.player_triangle, 44);
        sViewsWithIds.put(R.id.layout_play_type, 45);
        sViewsWithIds.put(R.id.play_type_title, 46);
        sViewsWithIds.put(R.id.play_type_triangle, 47);
        sViewsWithIds.put(R.id.layout_region, 48);
        sViewsWithIds.put(R.id.region_title, 49);
        // 50 is the highest slot used, so the array has to hold 51 entries, which is the count
        // passed to mapBindings in the public constructor.
        sViewsWithIds.put(R.id.region_triangle, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Taken from bindings[13] and kept here rather than in the superclass; executeBindings always
     * gives it the opposite visibility to btnClearCache, based on isClearingCache.
     */
    @NonNull
    private final android.widget.ProgressBar clearCacheProgress;
    /**
     * Taken from bindings[2]; it is shown while isCheckingUpdate is true, with btnUpdate hidden,
     * and hidden with the button shown when the value is false or null.
     */
    @NonNull
    private final android.widget.ProgressBar updateProgress;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Listener with source id 2, attached to btnClearCache. mCallback9 carries source id 1 for
     * btnUpdate. The three listeners are built once in the constructor and never replaced, because
     * they look up mViewmodel only when a click arrives.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Source id 3, attached to btnExitAdmin and routed to exitAdmin.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * Used when binding an already inflated root view. mapBindings walks the view tree and fills a
     * 51-slot array: tagged bound views go to their tag index and id-only views go to the slot
     * given in sViewsWithIds.
     */
    public SettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Each array index must match the layout's binding tags and the sViewsWithIds table; a view of
     * another type at an index makes the matching cast throw ClassCastException.
     */
    private SettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable local fields, one for each LiveData read in
        // executeBindings. It matches the ids 0 to 13 used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (com.cv.mobile.c.ui.textview.BoldTextView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[1]
            , (com.cv.mobile.c.ui.textview.BoldTextView) bindings[36]
            , (com.cv.mobile.c.ui.textview.BoldTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[48]
            , (com.cv.mobile.c.ui.textview.BoldTextView) bindings[34]
            , (com.cv.mobile.c.ui.textview.BoldTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
            , (com.cv.mobile.c.ui.textview.BoldTextView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (com.cv.mobile.c.ui.textview.BoldTextView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (com.cv.mobile.c.ui.textview.BoldTextView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (com.cv.mobile.c.ui.textview.BoldTextView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (com.cv.mobile.c.ui.textview.BoldTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[30]
            , (com.cv.mobile.c.ui.textview.BoldTextView) bindings[23]
            , (com.cv.mobile.c.ui.textview.BoldTextView) bindings[21]
            , (com.suke.widget.SwitchButton) bindings[9]
            , (com.suke.widget.SwitchButton) bindings[10]
            , (com.suke.widget.SwitchButton) bindings[11]
            , (com.suke.widget.SwitchButton) bindings[4]
            , (com.suke.widget.SwitchButton) bindings[6]
            , (com.cv.mobile.c.ui.textview.BoldTextView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (com.cv.mobile.c.ui.textview.LightTextView) bindings[3]
            );
        // The binding tags were needed only to locate the bound views, so they are cleared once
        // each view is held in a field.
        this.audioLanguageSpinner.setTag(null);
        this.btnClearCache.setTag(null);
        this.btnExitAdmin.setTag(null);
        this.btnUpdate.setTag(null);
        this.languageSpinner.setTag(null);
        // The root layout and the two progress bars are not fields of the superclass. They are
        // final, so they are assigned here and must be set before the constructor returns.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearCacheProgress = (android.widget.ProgressBar) bindings[13];
        this.clearCacheProgress.setTag(null);
        this.updateProgress = (android.widget.ProgressBar) bindings[2];
        this.updateProgress.setTag(null);
        this.playTypeSpinner.setTag(null);
        this.playerSpinner.setTag(null);
        this.regionSpinner.setTag(null);
        this.resolutionSpinner.setTag(null);
        this.switchButtonNetwork.setTag(null);
        this.switchButtonNetworkCache.setTag(null);
        this.switchButtonNotification.setTag(null);
        this.switchButtonSubtitles.setTag(null);
        this.switchButtonTrailersound.setTag(null);
        this.tvVersionName.setTag(null);
        // Links the root view to this binding so that the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback10 = new com.cv.mobile.m.settings.generated.callback.OnClickListener(this, 2);
        // Source ids must agree with the cases in _internalCallbackOnClick: 1 is update, 2 is
        // clear cache and 3 is exit admin.
        mCallback9 = new com.cv.mobile.m.settings.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.cv.mobile.m.settings.generated.callback.OnClickListener(this, 3);
        // This call must come after the listeners are created, because the first executeBindings
        // pass is what attaches them. It sets only 0x8000, and that bit is part of every mask in
        // executeBindings, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because every update test in
                // executeBindings includes 0x8000, so any bits already pending add nothing.
                mDirtyFlags = 0x8000L;
        }
        // The real work happens in executeBindings when the framework runs it, not inside this
        // call.
        requestRebind();
    }

    /**
     * Only this binding's own dirty bits are checked; there are no included layouts whose child
     * bindings could also be pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only know a BR id. It returns false for every id except
     * BR.viewmodel, so a caller can tell that the variable does not belong to this layout. A value
     * of the wrong type under BR.viewmodel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.cv.mobile.m.settings.viewmodel.SettingsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.cv.mobile.m.settings.viewmodel.SettingsActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4000 stands for the view model itself and is part of every LiveData mask in
            // executeBindings, so a new view model makes all 14 fields be read and registered
            // again. For example, 0x4000 & 0xc080 is non-zero, so switchButtonNetwork gets
            // refreshed.
            mDirtyFlags |= 0x4000L;
        }
        // Observers of this binding hear about the new view model before the rebind is requested.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * The framework calls this when an observed LiveData changes. localFieldId is the id that was
     * given to updateLiveDataRegistration for that LiveData, and each case casts the object to
     * that field's value type. A true result means a bit was set and leads to a rebind; an id
     * outside 0 to 13 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIndexPlayer((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelIndexPlayType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelDefaultResolution((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelAudioLanguage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsSwitchNotification((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelGetAppVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelIsSwitchNetWorkCache((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelIsSwitchNetwork((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelIsCheckingUpdate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewmodelIndexRegion((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewmodelSubtitleLanguage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewmodelIsSwitchSubtitle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewmodelGetSwitchTrailerSound((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewmodelIsClearingCache((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for local field 0. LiveData changes arrive with fieldId BR._all, and any other
     * fieldId is ignored. The handlers below follow the same pattern, each using the next power of
     * two, up to 0x2000 for field 13.
     */
    private boolean onChangeViewmodelIndexPlayer(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelIndexPlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIndexPlayType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelIndexPlayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDefaultResolution(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelDefaultResolution, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAudioLanguage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelAudioLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 feeds only switchButtonNotification.
     */
    private boolean onChangeViewmodelIsSwitchNotification(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsSwitchNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGetAppVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelGetAppVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSwitchNetWorkCache(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsSwitchNetWorkCache, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSwitchNetwork(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsSwitchNetwork, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 controls btnUpdate and updateProgress together.
     */
    private boolean onChangeViewmodelIsCheckingUpdate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsCheckingUpdate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIndexRegion(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelIndexRegion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSubtitleLanguage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelSubtitleLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSwitchSubtitle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsSwitchSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGetSwitchTrailerSound(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelGetSwitchTrailerSound, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2000 is the last field bit; above it sit 0x4000 for the view model and 0x8000 for
     * invalidateAll.
     */
    private boolean onChangeViewmodelIsClearingCache(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsClearingCache, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step. A change that arrives while this pass is
     * running therefore sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, and every later step in this pass uses this local copy.
        com.cv.mobile.m.settings.viewmodel.SettingsActivityViewModel viewmodel = mViewmodel;
        // These defaults stay in place when a block is skipped or the view model is null. Each
        // view update is guarded by the same mask as the block that computes its value, so a
        // default from a skipped block is never written to a view.
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelIndexPlayer = null;
        java.lang.Integer viewmodelIndexPlayerGetValue = null;
        int viewmodelIndexPlayerInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelIndexPlayType = null;
        java.lang.Integer viewmodelIndexPlayTypeGetValue = null;
        int viewmodelIndexPlayTypeInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelDefaultResolution = null;
        java.lang.Integer viewmodelDefaultResolutionGetValue = null;
        int viewmodelDefaultResolutionInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelAudioLanguage = null;
        java.lang.Integer viewmodelAudioLanguageGetValue = null;
        int viewmodelAudioLanguageInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsSwitchNotification = null;
        java.lang.Boolean viewmodelIsSwitchNotificationGetValue = null;
        boolean viewmodelIsSwitchNotificationBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGetAppVersion = null;
        java.lang.String viewmodelGetAppVersionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsSwitchNetWorkCache = null;
        java.lang.Boolean viewmodelIsSwitchNetWorkCacheGetValue = null;
        boolean viewmodelIsSwitchNetWorkCacheBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsSwitchNetwork = null;
        java.lang.Boolean viewmodelIsSwitchNetworkGetValue = null;
        boolean viewmodelIsSwitchNetworkBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsCheckingUpdate = null;
        java.lang.Boolean viewmodelIsCheckingUpdateGetValue = null;
        boolean viewmodelIsCheckingUpdateBoolean = false;
        int viewmodelIsCheckingUpdateViewVISIBLEViewGONE = 0;
        int viewmodelIsCheckingUpdateViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelIndexRegion = null;
        java.lang.Integer viewmodelIndexRegionGetValue = null;
        int viewmodelIndexRegionInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelSubtitleLanguage = null;
        java.lang.Integer viewmodelSubtitleLanguageGetValue = null;
        int viewmodelSubtitleLanguageInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsSwitchSubtitle = null;
        java.lang.Boolean viewmodelIsSwitchSubtitleGetValue = null;
        boolean viewmodelIsSwitchSubtitleBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelGetSwitchTrailerSound = null;
        java.lang.Boolean viewmodelGetSwitchTrailerSoundGetValue = null;
        boolean viewmodelGetSwitchTrailerSoundBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsClearingCache = null;
        java.lang.Boolean viewmodelIsClearingCacheGetValue = null;
        boolean viewmodelIsClearingCacheBoolean = false;
        int viewmodelIsClearingCacheViewGONEViewVISIBLE = 0;
        int viewmodelIsClearingCacheViewVISIBLEViewGONE = 0;

        // 0xffff covers all 16 input bits: the 14 field bits, 0x4000 and 0x8000.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each mask is 0x8000 | 0x4000 | one field bit. Here 0xc001 means invalidate-all, a
            // new view model, or a change to local field 0.
            if ((dirtyFlags & 0xc001L) != 0) {

                    // With a null view model the LiveData stays null, the registration then drops
                    // any earlier observation of field 0, and safeUnbox turns the null value into
                    // 0, so the player spinner is set to position 0.
                    if (viewmodel != null) {
                        // read viewmodel.indexPlayer
                        viewmodelIndexPlayer = viewmodel.getIndexPlayer();
                    }
                    // Registering before reading makes this binding observe whichever LiveData
                    // object the view model returns now; if that object has changed, the old one
                    // stops driving field 0. With LiveData, updates only arrive once a lifecycle
                    // owner has been set on the binding.
                    updateLiveDataRegistration(0, viewmodelIndexPlayer);


                    if (viewmodelIndexPlayer != null) {
                        // read viewmodel.indexPlayer.getValue()
                        viewmodelIndexPlayerGetValue = viewmodelIndexPlayer.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.indexPlayer.getValue())
                    viewmodelIndexPlayerInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIndexPlayerGetValue);
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.indexPlayType
                        viewmodelIndexPlayType = viewmodel.getIndexPlayType();
                    }
                    updateLiveDataRegistration(1, viewmodelIndexPlayType);


                    if (viewmodelIndexPlayType != null) {
                        // read viewmodel.indexPlayType.getValue()
                        viewmodelIndexPlayTypeGetValue = viewmodelIndexPlayType.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.indexPlayType.getValue())
                    viewmodelIndexPlayTypeInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIndexPlayTypeGetValue);
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.defaultResolution()
                        viewmodelDefaultResolution = viewmodel.defaultResolution();
                    }
                    updateLiveDataRegistration(2, viewmodelDefaultResolution);


                    if (viewmodelDefaultResolution != null) {
                        // read viewmodel.defaultResolution().getValue()
                        viewmodelDefaultResolutionGetValue = viewmodelDefaultResolution.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.defaultResolution().getValue())
                    viewmodelDefaultResolutionInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDefaultResolutionGetValue);
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.audioLanguage()
                        viewmodelAudioLanguage = viewmodel.audioLanguage();
                    }
                    updateLiveDataRegistration(3, viewmodelAudioLanguage);


                    if (viewmodelAudioLanguage != null) {
                        // read viewmodel.audioLanguage().getValue()
                        viewmodelAudioLanguageGetValue = viewmodelAudioLanguage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.audioLanguage().getValue())
                    viewmodelAudioLanguageInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAudioLanguageGetValue);
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isSwitchNotification()
                        viewmodelIsSwitchNotification = viewmodel.isSwitchNotification();
                    }
                    updateLiveDataRegistration(4, viewmodelIsSwitchNotification);


                    if (viewmodelIsSwitchNotification != null) {
                        // read viewmodel.isSwitchNotification().getValue()
                        viewmodelIsSwitchNotificationGetValue = viewmodelIsSwitchNotification.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSwitchNotification().getValue())
                    viewmodelIsSwitchNotificationBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSwitchNotificationGetValue);
            }
            // Unlike the other fields, the string is not unboxed, so a null version or a null view
            // model passes null to setText.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getAppVersion()
                        viewmodelGetAppVersion = viewmodel.getAppVersion();
                    }
                    updateLiveDataRegistration(5, viewmodelGetAppVersion);


                    if (viewmodelGetAppVersion != null) {
                        // read viewmodel.getAppVersion().getValue()
                        viewmodelGetAppVersionGetValue = viewmodelGetAppVersion.getValue();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isSwitchNetWorkCache
                        viewmodelIsSwitchNetWorkCache = viewmodel.isSwitchNetWorkCache();
                    }
                    updateLiveDataRegistration(6, viewmodelIsSwitchNetWorkCache);


                    if (viewmodelIsSwitchNetWorkCache != null) {
                        // read viewmodel.isSwitchNetWorkCache.getValue()
                        viewmodelIsSwitchNetWorkCacheGetValue = viewmodelIsSwitchNetWorkCache.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSwitchNetWorkCache.getValue())
                    viewmodelIsSwitchNetWorkCacheBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSwitchNetWorkCacheGetValue);
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isSwitchNetwork
                        viewmodelIsSwitchNetwork = viewmodel.isSwitchNetwork();
                    }
                    updateLiveDataRegistration(7, viewmodelIsSwitchNetwork);


                    if (viewmodelIsSwitchNetwork != null) {
                        // read viewmodel.isSwitchNetwork.getValue()
                        viewmodelIsSwitchNetworkGetValue = viewmodelIsSwitchNetwork.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSwitchNetwork.getValue())
                    viewmodelIsSwitchNetworkBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSwitchNetworkGetValue);
            }
            // When isCheckingUpdate is true, btnUpdate becomes GONE and updateProgress becomes
            // VISIBLE; when it is false or null, the button is shown and the bar is hidden.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isCheckingUpdate
                        viewmodelIsCheckingUpdate = viewmodel.isCheckingUpdate();
                    }
                    updateLiveDataRegistration(8, viewmodelIsCheckingUpdate);


                    if (viewmodelIsCheckingUpdate != null) {
                        // read viewmodel.isCheckingUpdate.getValue()
                        viewmodelIsCheckingUpdateGetValue = viewmodelIsCheckingUpdate.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isCheckingUpdate.getValue())
                    viewmodelIsCheckingUpdateBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsCheckingUpdateGetValue);
                // This repeats the test of the enclosing block. The bits it sets record which
                // branch of the visibility choice was taken; they are set on the local copy only
                // and lie above the 0xffff range that the later tests use.
                if((dirtyFlags & 0xc100L) != 0) {
                    if(viewmodelIsCheckingUpdateBoolean) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isCheckingUpdate.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelIsCheckingUpdateViewVISIBLEViewGONE = ((viewmodelIsCheckingUpdateBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isCheckingUpdate.getValue()) ? View.GONE : View.VISIBLE
                    viewmodelIsCheckingUpdateViewGONEViewVISIBLE = ((viewmodelIsCheckingUpdateBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.indexRegion
                        viewmodelIndexRegion = viewmodel.getIndexRegion();
                    }
                    updateLiveDataRegistration(9, viewmodelIndexRegion);


                    if (viewmodelIndexRegion != null) {
                        // read viewmodel.indexRegion.getValue()
                        viewmodelIndexRegionGetValue = viewmodelIndexRegion.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.indexRegion.getValue())
                    viewmodelIndexRegionInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIndexRegionGetValue);
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.subtitleLanguage()
                        viewmodelSubtitleLanguage = viewmodel.subtitleLanguage();
                    }
                    updateLiveDataRegistration(10, viewmodelSubtitleLanguage);


                    if (viewmodelSubtitleLanguage != null) {
                        // read viewmodel.subtitleLanguage().getValue()
                        viewmodelSubtitleLanguageGetValue = viewmodelSubtitleLanguage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.subtitleLanguage().getValue())
                    viewmodelSubtitleLanguageInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSubtitleLanguageGetValue);
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isSwitchSubtitle()
                        viewmodelIsSwitchSubtitle = viewmodel.isSwitchSubtitle();
                    }
                    updateLiveDataRegistration(11, viewmodelIsSwitchSubtitle);


                    if (viewmodelIsSwitchSubtitle != null) {
                        // read viewmodel.isSwitchSubtitle().getValue()
                        viewmodelIsSwitchSubtitleGetValue = viewmodelIsSwitchSubtitle.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSwitchSubtitle().getValue())
                    viewmodelIsSwitchSubtitleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSwitchSubtitleGetValue);
            }
            // 0xd000 is 0x8000 | 0x4000 | 0x1000, the trailer-sound field bit.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getSwitchTrailerSound
                        viewmodelGetSwitchTrailerSound = viewmodel.getSwitchTrailerSound();
                    }
                    updateLiveDataRegistration(12, viewmodelGetSwitchTrailerSound);


                    if (viewmodelGetSwitchTrailerSound != null) {
                        // read viewmodel.getSwitchTrailerSound.getValue()
                        viewmodelGetSwitchTrailerSoundGetValue = viewmodelGetSwitchTrailerSound.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getSwitchTrailerSound.getValue())
                    viewmodelGetSwitchTrailerSoundBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelGetSwitchTrailerSoundGetValue);
            }
            // 0xe000 joins 0x2000 for isClearingCache with the view model and invalidate bits.
            // True hides btnClearCache and shows clearCacheProgress; false or null does the
            // reverse.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isClearingCache
                        viewmodelIsClearingCache = viewmodel.isClearingCache();
                    }
                    updateLiveDataRegistration(13, viewmodelIsClearingCache);


                    if (viewmodelIsClearingCache != null) {
                        // read viewmodel.isClearingCache.getValue()
                        viewmodelIsClearingCacheGetValue = viewmodelIsClearingCache.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isClearingCache.getValue())
                    viewmodelIsClearingCacheBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsClearingCacheGetValue);
                // Bits 0x10000 to 0x80000 mark the chosen branch on the local copy only, in the
                // same way as the pair set for isCheckingUpdate.
                if((dirtyFlags & 0xe000L) != 0) {
                    if(viewmodelIsClearingCacheBoolean) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isClearingCache.getValue()) ? View.GONE : View.VISIBLE
                    viewmodelIsClearingCacheViewGONEViewVISIBLE = ((viewmodelIsClearingCacheBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isClearingCache.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelIsClearingCacheViewVISIBLEViewGONE = ((viewmodelIsClearingCacheBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view update below uses the same mask as the block above that computed its value.
        if ((dirtyFlags & 0xc008L) != 0) {

            // Spinner positions are set through SettingsBindAdapter.selectSpinner, using the
            // unboxed index, which is 0 when the value is null.
            com.cv.mobile.m.settings.adapter.SettingsBindAdapter.selectSpinner(this.audioLanguageSpinner, viewmodelAudioLanguageInt);
        }
        // The listeners depend on nothing in the view model, so they are attached only after
        // invalidateAll and not when the view model changes.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.btnClearCache.setOnClickListener(mCallback10);
            this.btnExitAdmin.setOnClickListener(mCallback11);
            this.btnUpdate.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // The button and its progress bar take opposite visibilities from one boolean, so
            // exactly one of the pair is shown.
            this.btnClearCache.setVisibility(viewmodelIsClearingCacheViewGONEViewVISIBLE);
            this.clearCacheProgress.setVisibility(viewmodelIsClearingCacheViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            this.btnUpdate.setVisibility(viewmodelIsCheckingUpdateViewGONEViewVISIBLE);
            this.updateProgress.setVisibility(viewmodelIsCheckingUpdateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            com.cv.mobile.m.settings.adapter.SettingsBindAdapter.selectSpinner(this.languageSpinner, viewmodelSubtitleLanguageInt);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            com.cv.mobile.m.settings.adapter.SettingsBindAdapter.selectSpinner(this.playTypeSpinner, viewmodelIndexPlayTypeInt);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            com.cv.mobile.m.settings.adapter.SettingsBindAdapter.selectSpinner(this.playerSpinner, viewmodelIndexPlayerInt);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            com.cv.mobile.m.settings.adapter.SettingsBindAdapter.selectSpinner(this.regionSpinner, viewmodelIndexRegionInt);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            com.cv.mobile.m.settings.adapter.SettingsBindAdapter.selectSpinner(this.resolutionSpinner, viewmodelDefaultResolutionInt);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // setChecked is called on every refresh of this field, whether or not the stored value
            // has changed.
            this.switchButtonNetwork.setChecked(viewmodelIsSwitchNetworkBoolean);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            this.switchButtonNetworkCache.setChecked(viewmodelIsSwitchNetWorkCacheBoolean);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            this.switchButtonNotification.setChecked(viewmodelIsSwitchNotificationBoolean);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            this.switchButtonSubtitles.setChecked(viewmodelIsSwitchSubtitleBoolean);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            this.switchButtonTrailersound.setChecked(viewmodelGetSwitchTrailerSoundBoolean);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionName, viewmodelGetAppVersionGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each generated OnClickListener in the constructor. The
        // view model is read at click time, so after setViewmodel a click goes to the new one, and
        // a click with no view model does nothing. The clicked view argument is not used.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.cv.mobile.m.settings.viewmodel.SettingsActivityViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.checkUpdate();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.cv.mobile.m.settings.viewmodel.SettingsActivityViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.clearCache();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.cv.mobile.m.settings.viewmodel.SettingsActivityViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.exitAdmin();
                }
                break;
            }
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this value with
     * 0x8000 before construction finishes. Bits 0x1 to 0x2000 are the 14 LiveData fields, 0x4000
     * is the view model and 0x8000 is invalidate-all. Every read and write of the field happens
     * under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
