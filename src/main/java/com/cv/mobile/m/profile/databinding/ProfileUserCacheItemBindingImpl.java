/*
 * Binds one cache item to a row of six views under a RelativeLayout: a poster image, a title,
 * progress text, a size, a download rate and a status view. Setting the item, or changing any of
 * its five observable fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits, rereads only the fields whose bits are set, moves listeners to
 * the current observables and pushes the values and visibilities to the views. The cache status
 * drives three visibilities: the rate shows only while DOWNLOADING, and the progress and size hide
 * once the status is FAILED or FINISHED.
 */
package com.cv.mobile.m.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cv.media.c.dao.enums.EnumDownloadStatus;
import com.cv.mobile.m.profile.BR;

public class ProfileUserCacheItemBindingImpl extends ProfileUserCacheItemBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id-to-slot table
     * for the seven slots it fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ProfileUserCacheItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots. Slot 0 is the root RelativeLayout, and slots 1 to 6 are
        // the child views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileUserCacheItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can listen to. It matches local field
        // ids 0 to 4, used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (com.cv.mobile.c.ui.textview.RegularTextView) bindings[2]
            , (com.cv.mobile.c.ui.textview.MarqueeTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.cv.mobile.c.ui.textview.RegularTextView) bindings[3]
            , (com.cv.mobile.c.ui.textview.RegularTextView) bindings[4]
            , (com.cv.mobile.c.ui.textview.RegularTextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Once mapBindings has found the views, their tags are cleared so the views carry no
        // leftover binding markers.
        this.rootLayout.setTag(null);
        this.userVideoDownRate.setTag(null);
        this.userVideoName.setTag(null);
        this.userVideoPoster.setTag(null);
        this.userVideoProgress.setTag(null);
        this.userVideoSize.setTag(null);
        this.videoDownloadStatus.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a
        // cache item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every section test in executeBindings uses a
                // mask that contains 0x40 (0x7f, 0x61, 0x62, 0x64, 0x60, 0x68, 0x70). This bit
                // alone therefore refreshes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero covers both pending change bits and the all-ones starting value that exists
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than cacheItem. A matching id with an object of
     * another type throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cacheItem == variableId) {
            setCacheItem((com.cv.media.c.profile.bean.CacheItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCacheItem(@Nullable com.cv.media.c.profile.bean.CacheItemInfo CacheItem) {
        // Stores the reference first, then raises bit 0x20, which every section of executeBindings
        // tests. A new item, or null, thus refreshes all views and moves the five field
        // registrations to the new item's observables.
        this.mCacheItem = CacheItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.cacheItem);
        // This only schedules the rebind; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0 pic,
        // 1 downloadProgress, 2 cacheStatus, 3 videoSize, 4 downloadSpeed. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCacheItemPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCacheItemDownloadProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCacheItemCacheStatus((androidx.databinding.ObservableField<com.cv.media.c.dao.enums.EnumDownloadStatus>) object, fieldId);
            case 3 :
                return onChangeCacheItemVideoSize((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangeCacheItemDownloadSpeed((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCacheItemPic(androidx.databinding.ObservableField<java.lang.String> CacheItemPic, int fieldId) {
        // Only a whole-value change (BR._all, the id ObservableField reports when set) marks bit
        // 0x1. Returning true makes the base class schedule a rebind that reloads only the poster.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCacheItemDownloadProgress(androidx.databinding.ObservableField<java.lang.String> CacheItemDownloadProgress, int fieldId) {
        // Same pattern as pic, with bit 0x2, so only the progress text is refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCacheItemCacheStatus(androidx.databinding.ObservableField<com.cv.media.c.dao.enums.EnumDownloadStatus> CacheItemCacheStatus, int fieldId) {
        // Bit 0x4 reruns the status section, which recomputes all three visibilities and the
        // status view.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCacheItemVideoSize(androidx.databinding.ObservableField<java.lang.Long> CacheItemVideoSize, int fieldId) {
        // Bit 0x8 refreshes only the size text.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCacheItemDownloadSpeed(androidx.databinding.ObservableField<java.lang.Long> CacheItemDownloadSpeed, int fieldId) {
        // Bit 0x10 refreshes only the rate text.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A change that arrives while the views are
            // updating then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long cacheItemVideoSizeGet = null;
        java.lang.String cacheItemPicGet = null;
        androidx.databinding.ObservableField<java.lang.String> cacheItemDownloadProgress = null;
        com.cv.media.c.profile.bean.CacheItemInfo cacheItem = mCacheItem;
        androidx.databinding.ObservableField<java.lang.Long> cacheItemVideoSize = null;
        androidx.databinding.ObservableField<com.cv.media.c.dao.enums.EnumDownloadStatus> cacheItemCacheStatus = null;
        com.cv.media.c.dao.enums.EnumDownloadStatus cacheItemCacheStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> cacheItemPic = null;
        java.lang.String cacheItemDownloadProgressGet = null;
        int videoDownloadStatusViewVISIBLECacheStatusDOWNLOADINGViewGONE = 0;
        java.lang.String cacheItemTitle = null;
        boolean cacheItemCacheStatusFINISHEDCacheStatusFAILED = false;
        boolean cacheItemDownloadStatusDOWNLOADINGCacheStatusDOWNLOADING = false;
        boolean cacheItemDownloadStatusFINISHEDCacheStatusFAILED = false;
        java.lang.Long cacheItemDownloadSpeedGet = null;
        androidx.databinding.ObservableField<java.lang.Long> cacheItemDownloadSpeed = null;
        boolean cacheItemCacheStatusFAILED = false;
        int videoDownloadStatusViewGONECacheStatusFINISHEDVideoDownloadStatusViewVISIBLE = 0;

        // 0x7f covers bits 0 to 6, meaning any field change, item change or invalidate-all. Bits
        // above 0x40 are only ever added to the local copy below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the pic bit, the item bit and the invalidate bit together. A change to speed
            // alone (0x10) skips this read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (cacheItem != null) {
                        // read CacheItem.pic
                        cacheItemPic = cacheItem.pic;
                    }
                    // Registering, even with null, removes the listener from the previous item's
                    // pic, so old observables stop triggering rebinds.
                    updateRegistration(0, cacheItemPic);


                    if (cacheItemPic != null) {
                        // read CacheItem.pic.get()
                        cacheItemPicGet = cacheItemPic.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (cacheItem != null) {
                        // read CacheItem.downloadProgress
                        cacheItemDownloadProgress = cacheItem.downloadProgress;
                    }
                    updateRegistration(1, cacheItemDownloadProgress);


                    if (cacheItemDownloadProgress != null) {
                        // read CacheItem.downloadProgress.get()
                        cacheItemDownloadProgressGet = cacheItemDownloadProgress.get();
                    }
            }
            // With a null item or a null status, both comparisons are false. The rate is then
            // GONE, while progress and size stay VISIBLE.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (cacheItem != null) {
                        // read CacheItem.cacheStatus
                        cacheItemCacheStatus = cacheItem.cacheStatus;
                    }
                    updateRegistration(2, cacheItemCacheStatus);


                    if (cacheItemCacheStatus != null) {
                        // read CacheItem.cacheStatus.get()
                        cacheItemCacheStatusGet = cacheItemCacheStatus.get();
                    }


                    // read CacheItem.cacheStatus.get() == EnumDownloadStatus.DOWNLOADING
                    cacheItemDownloadStatusDOWNLOADINGCacheStatusDOWNLOADING = (cacheItemCacheStatusGet) == (EnumDownloadStatus.DOWNLOADING);
                    // read CacheItem.cacheStatus.get() == EnumDownloadStatus.FAILED
                    cacheItemCacheStatusFAILED = (cacheItemCacheStatusGet) == (EnumDownloadStatus.FAILED);
                // These local bits record which branch each test took. Only 0x80 (status is not
                // FAILED) is read later, to decide whether the FINISHED test is needed.
                if((dirtyFlags & 0x64L) != 0) {
                        if(cacheItemDownloadStatusDOWNLOADINGCacheStatusDOWNLOADING) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
                if((dirtyFlags & 0x64L) != 0) {
                        if(cacheItemCacheStatusFAILED) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }


                    // read CacheItem.cacheStatus.get() == EnumDownloadStatus.DOWNLOADING ? View.VISIBLE : View.GONE
                    videoDownloadStatusViewVISIBLECacheStatusDOWNLOADINGViewGONE = ((cacheItemDownloadStatusDOWNLOADINGCacheStatusDOWNLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The title is a plain field, not observable, so it is reread only when the item is
            // replaced or everything is invalidated (0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (cacheItem != null) {
                        // read CacheItem.title
                        cacheItemTitle = cacheItem.title;
                    }
            }
            // 0x68 is the videoSize bit together with the item and invalidate bits.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (cacheItem != null) {
                        // read CacheItem.videoSize
                        cacheItemVideoSize = cacheItem.videoSize;
                    }
                    updateRegistration(3, cacheItemVideoSize);


                    if (cacheItemVideoSize != null) {
                        // read CacheItem.videoSize.get()
                        cacheItemVideoSizeGet = cacheItemVideoSize.get();
                    }
            }
            // 0x70 is the downloadSpeed bit together with the item and invalidate bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (cacheItem != null) {
                        // read CacheItem.downloadSpeed
                        cacheItemDownloadSpeed = cacheItem.downloadSpeed;
                    }
                    updateRegistration(4, cacheItemDownloadSpeed);


                    if (cacheItemDownloadSpeed != null) {
                        // read CacheItem.downloadSpeed.get()
                        cacheItemDownloadSpeedGet = cacheItemDownloadSpeed.get();
                    }
            }
        }
        // Runs only when the status is not FAILED, because FAILED alone already decides the
        // result. For example, FINISHED sets 0x80 and equals gives true, so progress and size
        // become GONE. DOWNLOADING gives false, so they stay VISIBLE and the rate shows.
        if ((dirtyFlags & 0x80L) != 0) {
                // read CacheItem.cacheStatus.get() == EnumDownloadStatus.FINISHED
                if (cacheItemCacheStatusGet != null) {
                    cacheItemCacheStatusFINISHEDCacheStatusFAILED = cacheItemCacheStatusGet.equals(EnumDownloadStatus.FINISHED);
                }
        }
        // FAILED short-circuits to true. Otherwise the FINISHED result computed above is used, and
        // it stays false when the status is null.
        if ((dirtyFlags & 0x64L) != 0) {
                // read CacheItem.cacheStatus.get() == FAILED ? true : CacheItem.cacheStatus.get() == FINISHED
                cacheItemDownloadStatusFINISHEDCacheStatusFAILED = ((cacheItemCacheStatusFAILED) ? (cacheItemCacheStatusFAILED) : (cacheItemCacheStatusFINISHEDCacheStatusFAILED));
            if((dirtyFlags & 0x64L) != 0) {
                    if(cacheItemDownloadStatusFINISHEDCacheStatusFAILED) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }


                // read (FAILED or FINISHED) ? View.GONE : View.VISIBLE
                videoDownloadStatusViewGONECacheStatusFINISHEDVideoDownloadStatusViewVISIBLE = ((cacheItemDownloadStatusFINISHEDCacheStatusFAILED) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x70L) != 0) {

            // safeUnbox turns a null speed into 0 before it reaches setDisplaySpeed.
            com.cv.mobile.m.profile.ProfileBindAdapter.setDisplaySpeed(this.userVideoDownRate, androidx.databinding.ViewDataBinding.safeUnbox(cacheItemDownloadSpeedGet));
        }
        // All four of these updates depend only on the status, so they share the status mask.
        if ((dirtyFlags & 0x64L) != 0) {

            this.userVideoDownRate.setVisibility(videoDownloadStatusViewVISIBLECacheStatusDOWNLOADINGViewGONE);
            this.userVideoProgress.setVisibility(videoDownloadStatusViewGONECacheStatusFINISHEDVideoDownloadStatusViewVISIBLE);
            this.userVideoSize.setVisibility(videoDownloadStatusViewGONECacheStatusFINISHEDVideoDownloadStatusViewVISIBLE);
            com.cv.mobile.m.profile.ProfileBindAdapter.setDownloadStatus(this.videoDownloadStatus, cacheItemCacheStatusGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Refreshed only on an item change or invalidate-all, matching the title read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userVideoName, cacheItemTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The image is reloaded only when pic, the item or everything changed, not on speed or
            // progress ticks.
            com.cv.mobile.m.profile.ProfileBindAdapter.loadVerticalImage(this.userVideoPoster, cacheItemPicGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userVideoProgress, cacheItemDownloadProgressGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null size is unboxed to 0 before it reaches setDisplayBytesSize.
            com.cv.mobile.m.profile.ProfileBindAdapter.setDisplayBytesSize(this.userVideoSize, androidx.databinding.ViewDataBinding.safeUnbox(cacheItemVideoSizeGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cacheItem.pic
        flag 1 (0x2L): cacheItem.downloadProgress
        flag 2 (0x4L): cacheItem.cacheStatus
        flag 3 (0x8L): cacheItem.videoSize
        flag 4 (0x10L): cacheItem.downloadSpeed
        flag 5 (0x20L): cacheItem
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): cacheItem.cacheStatus.get() != FAILED
        flag 8 (0x100L): cacheItem.cacheStatus.get() == FAILED
        flag 9 (0x200L): cacheItem.cacheStatus.get() != DOWNLOADING
        flag 10 (0x400L): cacheItem.cacheStatus.get() == DOWNLOADING
        flag 11 (0x800L): cacheItem.cacheStatus.get() is neither FAILED nor FINISHED
        flag 12 (0x1000L): cacheItem.cacheStatus.get() is FAILED or FINISHED
    flag mapping end*/
}
