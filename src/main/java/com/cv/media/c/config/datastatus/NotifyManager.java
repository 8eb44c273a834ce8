/*
 * Holds one lazily created instance that receives data-change callbacks and keeps a list of
 * NotifyDataListener callbacks. A change arrives through onDataChanged, which passes it to
 * updateNotifyChange, and that step only writes a log line saying whether it runs on the main
 * thread. Listeners are added and removed through the public methods, and all callers of the
 * instance share the same ArrayList.
 */
package com.cv.media.c.config.datastatus;

import com.cv.media.c.config.utils.Utils;
import com.cv.media.lib.log.Logger;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class NotifyManager implements DataChangeListener {
    private static final String TAG = "DataStatus";
    /**
     * Set once by init or getInstance; both leave an existing instance in place.
     */
    private static NotifyManager instance;

    /**
     * Walked in registration order; a listener added twice is stored twice.
     */
    private List<NotifyDataListener> mNotifyDataListeners = new ArrayList<NotifyDataListener>();

    public static void init(){
        if (instance == null) {
            synchronized (PreferencesManager.class) {
                if (instance == null) {
                    instance = new NotifyManager();
                }
            }
        }
    }

    private NotifyManager() {
    }

    /**
     * Creates the instance on first use, so callers need not call init first.
     */
    public static NotifyManager getInstance() {
        if (instance == null) {
            synchronized (NotifyManager.class) {
                if (instance == null) {
                    instance = new NotifyManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void onDataChanged() {
        updateNotifyChange();
    }

    public void updateNotifyChange() {
        Logger.i(TAG, "NotifyManager updateNotifyChange isMainThread: ", Utils.isMainThread());
    }

    private void notifyPreferencesDataListeners(){
        for(NotifyDataListener pl : mNotifyDataListeners){
            pl.onNotifyDataChanged();
        }
    }
    public void addNotifyDataListener(NotifyDataListener l) {
        try {
            mNotifyDataListeners.add(l);
        }catch (Exception e){}
    }
    public void removeNotifyDataListener(NotifyDataListener l) {
        try {
            mNotifyDataListeners.remove(l);
        }catch (Exception e){}
    }

    public interface NotifyDataListener {
        void onNotifyDataChanged();
    }
}
