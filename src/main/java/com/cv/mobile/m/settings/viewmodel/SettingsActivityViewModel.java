/*
 * Drives the settings screen: initData loads switch states, the player name list and the version
 * label from SettingsPreferenceManager and resources, and the select and switch methods write user
 * choices back to preferences. Index choices are published through LiveData with postValue, and
 * the language and switch changes also send MfcTracking events, but only after
 * setInitFinished(true). While the screen is started the view model is registered as an OTA status
 * listener, and each OtaEvent it receives is posted to mOtaEvent. clearCache runs the cache wipe
 * off the main thread and reports through mIsClearingCache and a toast.
 */
package com.cv.mobile.m.settings.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cv.media.aar.R;
import com.cv.media.c.interfaces.service.ota.IOtaService;
import com.cv.media.c.interfaces.service.ota.IOtaStatusListener;
import com.cv.media.c.interfaces.service.ota.OtaEvent;
import com.cv.media.c.meta.common.RxObserver;
import com.cv.media.c.server.ConfigToolUtils;
import com.cv.media.c.tracking.MfcTracking;
import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.media.lib.common_utils.utils.AppUtils;
import com.cv.media.lib.common_utils.viewmodel.BaseViewModel;
import com.cv.media.lib.tracker.TrackingService;
import com.cv.media.lib.ui.toast.ToastUtils;
import com.cv.mobile.m.settings.manager.CacheDataManager;
import com.cv.mobile.m.settings.manager.SettingsPreferenceManager;
import com.vod.android.arouter.launcher.ARouter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class SettingsActivityViewModel extends BaseViewModel implements IOtaStatusListener {

    private MutableLiveData<String> mAppVersion = new MutableLiveData<>();

    private MutableLiveData<OtaEvent> mOtaEvent = new MutableLiveData<>();

    private MutableLiveData<Boolean> mIsCheckingUpdate = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> mIsClearingCache = new MutableLiveData<>(false);
    /**
     * The index LiveData start empty and are filled only by the matching select methods.
     */
    private MutableLiveData<Integer> indexSubtitleLanguage = new MutableLiveData<>();
    private MutableLiveData<Integer> indexAudioLanguage = new MutableLiveData<>();
    private MutableLiveData<Integer> indexDefaultResolution = new MutableLiveData<>();
    private MutableLiveData<Integer> indexPlayer = new MutableLiveData<>();
    private MutableLiveData<Integer> indexPlayType = new MutableLiveData<>();
    private MutableLiveData<Integer> indexRegion = new MutableLiveData<>();
    private MutableLiveData<Boolean> switchTrailerSound = new MutableLiveData<>();
    private MutableLiveData<Boolean> switchSubtitle = new MutableLiveData<>();

    private MutableLiveData<Boolean> switchNetwork = new MutableLiveData<>();
    private MutableLiveData<Boolean> switchNetWorkCache = new MutableLiveData<>();
    private MutableLiveData<Boolean> switchNotification = new MutableLiveData<>();
    private MutableLiveData<Boolean> isAdmin = new MutableLiveData<Boolean>(false);

    /**
     * Player names from the settings_video_player array; getMediaPlayerIndex searches it, so
     * initData must run before selectPlayer.
     */
    private String[] mMediaPlayerList;

    public SettingsActivityViewModel(@NonNull Application application) {
        super(application);
        initData();
    }

    public void initData() {
        mMediaPlayerList =
                ContextProvider.getContext().getResources().getStringArray(R.array.settings_video_player);
        // Switch states are read once here; later switch calls write preferences without updating
        // these LiveData.
        switchTrailerSound.setValue(SettingsPreferenceManager.getInstance().isTrailersoundSwitch());
        switchSubtitle.setValue(SettingsPreferenceManager.getInstance().isSubtitlesSwitch());
        switchNetwork.setValue(SettingsPreferenceManager.getInstance().isMobileSwitch());
        switchNetWorkCache.setValue(SettingsPreferenceManager.getInstance().isMobileCacheSwitch());
        // The version label is the resource prefix directly followed by AppUtils.getVersion(),
        // with no separator added.
        mAppVersion.setValue(ContextProvider.getContext().getResources().getString(
                R.string.settings_app_version) + AppUtils.getVersion());
    }

    /**
     * Gates tracking: until it is set true, language and switch changes still update preferences
     * but send no tracking events.
     */
    private boolean initFinished = false;

    public boolean getInitFinished() {
        return initFinished;
    }

    public void setInitFinished(boolean initFinished) {
        this.initFinished = initFinished;
    }

    public MutableLiveData<Integer> subtitleLanguage() {
        return indexSubtitleLanguage;
    }

    public MutableLiveData<Boolean> getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(boolean isAdmin) {
        // Uses setValue, so callers must be on the main thread.
        this.isAdmin.setValue(isAdmin);
    }

    public MutableLiveData<Integer> audioLanguage() {
        return indexAudioLanguage;
    }

    public MutableLiveData<Integer> defaultResolution() {
        return indexDefaultResolution;
    }

    public MutableLiveData<Integer> getIndexPlayer() {
        return indexPlayer;
    }

    public MutableLiveData<Integer> getIndexPlayType() {
        return indexPlayType;
    }

    public MutableLiveData<Integer> getIndexRegion() {
        return indexRegion;
    }

    public MutableLiveData<Boolean> getSwitchTrailerSound() {
        return switchTrailerSound;
    }

    public MutableLiveData<Boolean> isSwitchSubtitle() {
        return switchSubtitle;
    }

    public MutableLiveData<Boolean> isSwitchNetwork() {
        return switchNetwork;
    }

    public MutableLiveData<Boolean> isSwitchNetWorkCache() {
        return switchNetWorkCache;
    }

    public MutableLiveData<Boolean> isSwitchNotification() {
        return switchNotification;
    }

    public MutableLiveData<String> getAppVersion() {
        return mAppVersion;
    }

    public MutableLiveData<OtaEvent> getOtaEvent() {
        return mOtaEvent;
    }

    public MutableLiveData<Boolean> isClearingCache() {
        return mIsClearingCache;
    }

    public MutableLiveData<Boolean> isCheckingUpdate() {
        return mIsCheckingUpdate;
    }

    public void addTask() {
        IOtaService otaService = ARouter.getInstance().navigation(IOtaService.class);
        // Starts an upgrade check for the device id; results come back through otaStatus only
        // while the listener added in onStart is registered.
        otaService.checkAppUpgrade(ConfigToolUtils.getDid(), null);
    }

    @Override
    public void otaStatus(OtaEvent otaEvent) {
        // postValue lets the OTA service report from any thread.
        this.getOtaEvent().postValue(otaEvent);
    }

    public void checkUpdate() {
        // Only raises the flag; no check is started here.
        mIsCheckingUpdate.setValue(true);
    }

    public void clearCache() {
        // The flag goes up before the work starts and is cleared in both _onNext and _onError.
        mIsClearingCache.setValue(true);
        // clearAllCache runs on io when subscribed; the result is delayed by 2 seconds and then
        // passed to the main thread.
        Observable.fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        return CacheDataManager.clearAllCache(SettingsActivityViewModel.this.getApplication());
                    }
                })
                .delay(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<Boolean>(this.getApplication()) {
                    @Override
                    protected void _onNext(Boolean success) {
                        // A true result shows the success toast, false the failure toast.
                        mIsClearingCache.setValue(false);
                        ToastUtils.showToast(SettingsActivityViewModel.this.getApplication(),
                                success ? R.string.settings_clear_cache_success :
                                        R.string.settings_clear_cache_failed);
                    }

                    protected void _onError(int status, String message) {
                        mIsClearingCache.setValue(false);
                        ToastUtils.showToast(SettingsActivityViewModel.this.getApplication(),
                                R.string.settings_clear_cache_failed);
                    }
                });
    }

    public void exitAdmin() {
        this.setIsAdmin(false);
    }

    public void selectSubtitleLanguage(final int index, final String language) {
        if (initFinished) {
            ((MfcTracking) TrackingService.get(MfcTracking.class))
                    .track_1101(MfcTracking.SettingType.SubLanguage, language.toLowerCase());
        }
        // Tracking sends the language lowercased, while the stored preference keeps the original
        // case; audio language follows the same pattern.
        subtitleLanguage().postValue(index);
        SettingsPreferenceManager.getInstance().setSubtitleLang(language);
    }

    public void selectAudioLanguage(final int index, final String language) {
        if (initFinished) {
            ((MfcTracking) TrackingService.get(MfcTracking.class))
                    .track_1101(MfcTracking.SettingType.AudioLanguage, language.toLowerCase());
        }
        audioLanguage().postValue(index);
        SettingsPreferenceManager.getInstance().setAudioLang(language);
    }

    public void selectDefaultResolution(final int index, final String resolution) {
        defaultResolution().postValue(index);
        // The resolution string is passed to setAudioResolution as given.
        SettingsPreferenceManager.getInstance().setAudioResolution(resolution);
    }

    public void selectPlayer(final int index, final String player) {
        getIndexPlayer().postValue(index);
        // The preference stores the converted player index, not the list position passed in.
        SettingsPreferenceManager.getInstance().setPlayer(getMediaPlayerIndex(player));
    }

    public void selectPlayType(final int index, final String playType) {
        getIndexPlayType().postValue(index);
        // Play type stores both the index and its label, whereas selectRegion stores only the
        // index.
        SettingsPreferenceManager.getInstance().setPlayType(index, playType);
    }

    public void selectRegion(final int index, final String region) {
        getIndexRegion().postValue(index);
        SettingsPreferenceManager.getInstance().setRegion(index);
    }

    public void switchTrailerSound(boolean checked) {
        if (initFinished) {
            ((MfcTracking) TrackingService.get(MfcTracking.class))
                    .track_1101(MfcTracking.SettingType.TrailerSound, checked ? "on" : "off");
        }
        // Only preferences change; the switchTrailerSound LiveData keeps the value read in
        // initData, and switchSubtitle behaves the same way.
        SettingsPreferenceManager.getInstance().setTrailerSoundOn(checked);
    }

    public void switchSubtitle(boolean checked) {
        if (initFinished) {
            ((MfcTracking) TrackingService.get(MfcTracking.class))
                    .track_1101(MfcTracking.SettingType.SubSwitch, checked ? "on" : "off");
        }
        SettingsPreferenceManager.getInstance().setSubtitlesSwitch(checked);
    }

    public void switchNetworkConfig(boolean checked) {
        // The mobile network switches are neither tracked nor gated by initFinished.
        SettingsPreferenceManager.getInstance().setMobileSwitch(checked);
    }

    public void switchNetworkCachedConfig(boolean checked) {
        SettingsPreferenceManager.getInstance().setMobileCacheSwitch(checked);
    }

    @Override
    public void onStart() {
        super.onStart();
        IOtaService otaService = ARouter.getInstance().navigation(IOtaService.class);
        // Registration here is paired with removal in onStop, so OTA events are received only
        // between onStart and onStop.
        otaService.addAppCheckListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        IOtaService otaService = ARouter.getInstance().navigation(IOtaService.class);
        otaService.removeAppCheckListener(this);
    }

    /**
     * Returns the array position minus one for the first exact, case-sensitive match, e.g. a name
     * at position 2 gives 1, while one at position 0 gives -1, the same value as a name that is
     * not found.
     */
    private int getMediaPlayerIndex(String mediaPlayerString) {
        int index = -1;
        for (int i = 0; i < mMediaPlayerList.length; i++) {
            if (mMediaPlayerList[i].equals(mediaPlayerString)) {
                index = i - 1;
                break;
            }
        }
        return index;
    }
}
