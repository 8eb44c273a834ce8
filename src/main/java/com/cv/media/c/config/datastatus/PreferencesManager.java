/*
 * Keeps the locally stored group preferences in step with the server copy. When onDataChanged
 * fires, it requests the user's preferences on an I/O thread, takes the reply on the Android main
 * thread, and writes each entry whose value differs from the stored string into CommonPreference.
 * If any key changed, it stores the current time under a fixed key and then calls every registered
 * PreferencesDataListener. Those listeners therefore run on the main thread after all writes are
 * done. The manager is a lazily created singleton, and all callers share its listener list.
 */
package com.cv.media.c.config.datastatus;

import android.util.Log;

import com.cv.media.c.config.http.ResponseDataSingle;
import com.cv.media.c.config.model.UserPreferencesDo;
import com.cv.media.c.config.utils.Utils;
import com.cv.media.c.meta.common.RxObserver;
import com.cv.media.lib.log.Logger;
import com.cv.media.lib.storage.mmkv.CommonPreference;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class PreferencesManager implements DataChangeListener {

    private static final String TAG = "DataStatus";
    /**
     * Set once by init or getInstance; later calls return the same object.
     */
    private static PreferencesManager instance;

    /**
     * Called in registration order on the main thread; a listener added twice is called twice for
     * each change.
     */
    private List<PreferencesDataListener> mPreferencesDataListeners = new ArrayList<PreferencesDataListener>();

    public static void init(){
        if (instance == null) {
            synchronized (PreferencesManager.class) {
                if (instance == null) {
                    instance = new PreferencesManager();
                }
            }
        }
    }

    private PreferencesManager() {
    }

    /**
     * Creates the instance on first use, so a caller may skip init.
     */
    public static PreferencesManager getInstance() {
        if (instance == null) {
            synchronized (PreferencesManager.class) {
                if (instance == null) {
                    instance = new PreferencesManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void onDataChanged() {
        updateGroupPrefChange();
    }

    /**
     * Keeps no handle to the subscription, so each data-change event starts a separate request and
     * two quick events can give two overlapping updates.
     */
    private void updateGroupPrefChange(){
        AutherService.getInstance().rxQueryPreferences()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<ResponseDataSingle<UserPreferencesDo>>() {
                    @Override
                    protected void _onNext(ResponseDataSingle<UserPreferencesDo> userPref) {
                        // fetch preferences
                        Map<String, String> groupMap = userPref.getResult().getPreferences();
                        Logger.i(TAG, "fetch group pref success. isMainThread = %b",""+ Utils.isMainThread());
                        // A null or empty map is logged and dropped, so stored values and
                        // listeners stay untouched; keys missing from the server map are never
                        // removed locally.
                        if(null != groupMap && groupMap.size() > 0) {
                            updateGroupPref(groupMap);
                        }
                        else{
                            Logger.w(TAG, "Group pref map should not be null");
                        }
                    }

                    // Failures only log; nothing is stored and no listener is called.
                    protected void _onError(int retCode, String retMsg) {
                        Logger.e(TAG, "error in preferencesManager = "+retMsg);
                    }
                });
    }

    /**
     * Compares each server value with the stored string (null when absent) using
     * StringUtils.equals, which treats two nulls as equal. Example: the server sends {a=1, b=2}
     * while a=1 is stored and b is absent. Only b is written, isUpdated becomes true, and
     * listeners run once after the loop.
     */
    private void updateGroupPref(Map<String, String> map){
        boolean isUpdated = false;
        for (Map.Entry<String, String> entry : map.entrySet()){
           Log.d(TAG, "\n");
           Log.d(TAG, "PreferencesManager updateGroupPref key is      = "+entry.getKey());
           Log.d(TAG, "PreferencesManager updateGroupPref net value   = "+entry.getValue());
           Log.d(TAG, "PreferencesManager updateGroupPref local value = "+ CommonPreference.getInstance().getString(entry.getKey(), null));
           Log.d(TAG, "\n");
           if(!StringUtils.equals(entry.getValue(), CommonPreference.getInstance().getString(entry.getKey(), null))){
               isUpdated = true;
               Log.d(TAG, "\nPreferencesManager updateGroupPref key changed = "+entry.getKey()+", value = "+entry.getValue()+"\n");
               CommonPreference.getInstance().putString(entry.getKey(), entry.getValue());
           }
        }
        // The timestamp write and the listener calls happen once per fetch, and only when some
        // value changed, so a fetch that matches the stored values triggers nothing.
        if(isUpdated){
            CommonPreference.getInstance().putLong("user_pref_group_last_update_time", System.currentTimeMillis());
            notifyPreferencesDataListeners();
        }
    }

    private void notifyPreferencesDataListeners(){
        for(PreferencesDataListener pl : mPreferencesDataListeners){
            pl.onPreferencesDataChanged();
        }
    }
    public void addPreferencesDataListener(PreferencesDataListener l) {
        try {
            mPreferencesDataListeners.add(l);
        }catch (Exception e){}
    }
    /**
     * List.remove drops only the first matching entry, so a listener added twice still fires once
     * after one removal.
     */
    public void removePreferencesDataListener(PreferencesDataListener l) {
        try {
            mPreferencesDataListeners.remove(l);
        }catch (Exception e){}
    }

    /**
     * Carries no data; the changed values are already written to CommonPreference when it is
     * called.
     */
    public interface PreferencesDataListener {
        void onPreferencesDataChanged();
    }
}
