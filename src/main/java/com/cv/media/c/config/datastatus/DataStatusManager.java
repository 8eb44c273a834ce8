/*
 * Polls the user data-status endpoint on a background HandlerThread and turns the returned map
 * into callbacks. Each run of mAction checks network and login, then calls
 * AutherService.rxUserDataStatus. On success, onResponse first raises user-status events from
 * fixed flags, then compares each registered key's server time with the one kept in
 * CommonPreference, notifying and saving when the server's is newer. A run re-posts itself after
 * mCheckInterval, so polling starts with startCheckDataStatus and keeps going. No Rx scheduler is
 * set, so listeners run on the thread that emits the response.
 */
package com.cv.media.c.config.datastatus;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import com.cv.media.c.config.constant.PreferenceConstant;
import com.cv.media.c.config.http.ResponseDataSingle;
import com.cv.media.c.config.model.ENoticeType;
import com.cv.media.c.config.model.UserDataStatusDo;
import com.cv.media.c.config.utils.TimeUtils;
import com.cv.media.c.config.utils.Utils;
import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.media.lib.common_utils.utils.DeviceUtils;
import com.cv.media.lib.hardware.network.NetworkManager;
import com.cv.media.lib.storage.mmkv.CommonPreference;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/*通知数据更新的监听类*/
public class DataStatusManager {
    private static final String TAG="DataStatus";
    private Context mContext;
    private static DataStatusManager sInstance;
    public static final String NOTICE = "NOTICE";
    public static final String COMMON_PREFERENCES = "COMMON_PREFERENCES";
    public static final String MESSAGE = "MSG";

    /**
     * Maps a dataStatus key from the server to the listener for that data; initData registers only
     * COMMON_PREFERENCES, bound to PreferencesManager.
     */
    private Map<String,DataChangeListener> mExecuteProcessor = new HashMap<String, DataChangeListener>();
    private HandlerThread mThread;
    private Handler mHandler;
    /**
     * Holds the request started by the last run, which the next run disposes if it is still
     * active.
     */
    private Disposable disposable;

    /**
     * In milliseconds; initData replaces it before any run.
     */
    private long mCheckInterval=10*60*1000;
    /**
     * Prefix of the preference keys that store the last server time seen for each data key.
     */
    public static final String DATA_STATUS_PREF_PREFIX = "data_status_update_time_";
    public DataStatusManager(Context context){
        mContext = context;
        initData();
    }
    /**
     * Creates the instance only if none exists; a later call with another context changes nothing.
     */
    public static void init(Context context) {
        Log.d(TAG,"DataStatusManagerInit");
        if (sInstance == null) {
            sInstance = new DataStatusManager(context);
        }
    }
    /**
     * Falls back to the application context from ContextProvider when init was not called first.
     */
    public static DataStatusManager getInstance() {
        if (sInstance == null) {
            synchronized (DataStatusManager.class) {
                if (sInstance == null) {
                    sInstance = new DataStatusManager(ContextProvider.getApplication());
                }
            }
        }
        return sInstance;
    }
    /**
     * Returns 1 only when the network is connected and a callback exists whose user is activated
     * and logged in, otherwise 0; the context argument is not read.
     */
    public int getNetworkStatus(Context context) {
        if (NetworkManager.getInstance().isNetworkConnected() && null != AutherService.getInstance().getConfig().getCallback()
                && AutherService.getInstance().getConfig().getCallback().getIsUserActivated() &&AutherService.getInstance().getConfig().getCallback().getIsLogin()) {
            return 1;
        } else {
            return 0;
        }
    }
    private Runnable mAction = new Runnable() {
        @Override
        public void run() {
            // Drops an earlier run's request that has not finished, so responses from overlapping
            // runs are not both handled.
            if(null!=disposable&&!disposable.isDisposed()){
                disposable.dispose();
            }
            // The status is checked once per run; when it is 0 the flatMap throws, the error
            // consumer logs it, and no request goes out.
            disposable = Observable.just(getNetworkStatus(mContext) == 1 ? true : false)//先获取当前此时的网络状态
                    .flatMap(new Function<Boolean, Observable<ResponseDataSingle<UserDataStatusDo>>>() {
                        @Override
                        public Observable<ResponseDataSingle<UserDataStatusDo>> apply(@NonNull Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                Log.d(TAG, "\n------>rxUserDataStatus()");
                                return AutherService.getInstance().rxUserDataStatus();
                            } else {
                                Log.d(TAG, "NetworkState is not working in " + TAG);
                                throw new RuntimeException("NetworkState is not working in " + TAG);
                            }
                        }
                    })
                    .subscribe(
                            new Consumer<ResponseDataSingle<UserDataStatusDo>>() {
                                @Override
                                public void accept(ResponseDataSingle<UserDataStatusDo> result) {
                                    Log.d(TAG, "request data status success. isMainThread: " + Utils.isMainThread());
                                    // 发消息，通知更新 Preference 数据
                                    onResponse(result);
                                }
                            }, throwable -> Log.d(TAG, "getServerDataStatus error: " + throwable.getMessage())
                    );
            // Re-posted on every run, whatever the request outcome, so polling repeats every
            // mCheckInterval after the first start.
            mHandler.postDelayed(mAction,mCheckInterval);
        }
    };

    private void initData(){
        mExecuteProcessor.put(COMMON_PREFERENCES,PreferencesManager.getInstance());

        // The thread must be started before getLooper, which the Handler needs; every run of
        // mAction happens on this thread.
        mThread=new HandlerThread("upgrade check thread");
        mThread.start();
        this.mHandler = new Handler(mThread.getLooper());

        // The stored value is in seconds; it is 120 if none is stored.
        long coolPeriod= CommonPreference.getInstance().getLong(PreferenceConstant.DATA_STATUS_INTERVAL, PreferenceConstant.DATA_STATUS_INTERVAL_DEFAULT);
        mCheckInterval=TimeUnit.SECONDS.toMillis(coolPeriod);
        Log.d(TAG,"mCheckInterval = "+mCheckInterval);
        // Two-minute floor: a stored 30 gives 30000 ms, which is raised to 120000, while a stored
        // 600 gives 600000 and is kept.
        if(mCheckInterval<2*60*1000){
            mCheckInterval=2*60*1000;
        }
    }

    /**
     * 开始请求
     */
    public void startCheckDataStatus(){
        Log.d(TAG,"------>startCheckDataStatus()");
        // Clearing any pending run first keeps repeated calls from starting a second polling loop.
        mHandler.removeCallbacks(mAction);
        mHandler.post(mAction);
    }

    private void onResponse(ResponseDataSingle<UserDataStatusDo> responseDataSingle) {
        Log.d(TAG,"++++++ getServerDataStatus, onResponse start ++++++");
        // A null response or result is only logged: no listener runs and no stored time changes.
        if(null==responseDataSingle||null==responseDataSingle.getResult()){
            Log.d(TAG,"++++++ getServerDataStatus, onResponse is null ++++++");
        }else {
            UserDataStatusDo userDataStatusDo = responseDataSingle.getResult();
            // If this map is null, handleUserStatus returns early, and each per-key read below
            // throws inside the try and is logged.
            Map<String, String> dataStatus = userDataStatusDo.getDataStatus();
            //处理特殊的用户状态逻辑
            handleUserStatus(dataStatus);
            //遍历map,对比每个数据的时间戳

            for (Map.Entry<String, DataChangeListener> entry : mExecuteProcessor.entrySet()) {
                // The try is per key, so one bad entry, such as a non-numeric time, skips only
                // that key.
                try {
                    //服务器时间
                    long serverTime = Long.parseLong(TextUtils.isEmpty(dataStatus.get(entry.getKey())) ? "0" : dataStatus.get(entry.getKey()));
                /*
                 * 注意：局部区域！！！
                 * 1.不能把 entry.getKey().toLowerCase() 改为 entry.getKey()
                 * 2.对于 notice 数据，需要根据系统语言 进行拼接
                 */
                    String dataStatusKey = DATA_STATUS_PREF_PREFIX +
                            ((ENoticeType.NOTICE.toString()).equalsIgnoreCase(entry.getKey()) ? DeviceUtils.getLocaleString() : "") +
                            entry.getKey().toLowerCase();
                    Log.d(TAG,"\n------begin------");
                    Log.d(TAG,"dataStatusKey = "+dataStatusKey);
                    Log.d(TAG,"entry.getKey().toLowerCase() = "+entry.getKey().toLowerCase());
                /*
                 * 本地缓存中的时间，如果没有，就默认是 0
                 */
                    long localTime = CommonPreference.getInstance().getLong(
                            dataStatusKey, 0L);
                    Log.d(TAG,entry.getKey() + "-dataStatus, serverTime : " + TimeUtils.timeStamp2DateStr(serverTime));
                    Log.d(TAG,entry.getKey() + "-dataStatus, localTime  : " + TimeUtils.timeStamp2DateStr(localTime));
                    Log.d(TAG,"------end------\n");
                    // Strictly newer only: a server time of 1700 against a local 1600 notifies and
                    // stores 1700, while equal times do nothing.
                    if (serverTime > localTime) {
                        Log.d(TAG,dataStatusKey + ":has changed in " + TAG);
                        // NOTICE goes to the notice listener list instead of the map value; for
                        // other keys a null listener is skipped, but the time is still stored.
                        if((ENoticeType.NOTICE.toString()).equalsIgnoreCase(entry.getKey())) {
                            notifyNoticeDataListeners();
                        }else if (null != entry.getValue()) {
                            entry.getValue().onDataChanged();
                        }
                        // Written after the listeners return; if one throws, the catch skips this
                        // write and the change is reported again on the next poll.
                        CommonPreference.getInstance().putLong(dataStatusKey, serverTime);
                    }
                } catch (Exception e) {
                    Log.d(TAG,"error in " + TAG+" = "  + e.getMessage());
                }
            }//end of for
        }
    }//end of onResponse
    public void stopDataStatus(){
    }

    /****************************************************************************************************************
     *
     *
     * 处理特殊的用户状态逻辑, START
     *
     *
     ***************************************************************************************************************/

    /**
     * 在 onResponse 中，我们已经拿到了当前的 dataStatus，处理特殊数据
     *
     * @param dataStatus 用户状态的所有 Map 集合
     */
    private void handleUserStatus(Map<String, String> dataStatus) {
        // Flags are not compared with any stored state, so listeners fire on every poll for as
        // long as the server keeps returning them.
        if (dataStatus == null)
            return;

        // FREE_TO_MEMBERSHIP
        String freeToMembership = dataStatus.get("FREE_TO_MEMBERSHIP");
        // 返回“1”表示免费用户转为付费用户了
        if ("1".equals(freeToMembership)) {
            notifyUserFreeToMembership();
        }

        // IS_NEED_EMAIL_REG
        String needEmailReg = dataStatus.get("IS_NEED_EMAIL_REG");
        // 返回“1”表示用户需要 Email 注册
        if ("1".equals(needEmailReg)) {
            notifyUserNeedEmailReg();
        }

        // SUB_ACCOUNT_EXIST
        String isSubAccountExist = dataStatus.get("SUB_ACCOUNT_EXIST");
        // 子账号已删除
        if ("0".equals(isSubAccountExist)) {
            notifyUserSubAccountExist();
        }

    }

    /****************************************************************************************************************
     *
     *
     * Notice 部分 开始
     *
     *
     ***************************************************************************************************************/

    private List<NoticeDataListener> mNoticeDataListeners = new ArrayList<>();
    /**
     * 公告数据更新的监听类
     */
    public interface NoticeDataListener {
        /**
         * 公告数据已发生变更
         */
        void onNoticeDataChanged();
    }

    /**
     * Listeners run in the order they were added, on the thread that delivered the response.
     */
    private void notifyNoticeDataListeners() {
        for (NoticeDataListener listener : mNoticeDataListeners) {
            listener.onNoticeDataChanged();
        }
    }

    /**
     * Registers a NoticeDataListener; one added twice fires twice.
     */
    public void addPreferencesDataListener(NoticeDataListener listener) {
        try {
            mNoticeDataListeners.add(listener);
        } catch (Exception e) {
        }
    }

    /**
     * Removes the first equal entry; an absent listener leaves the list unchanged.
     */
    public void removePreferencesDataListener(NoticeDataListener listener) {
        try {
            mNoticeDataListeners.remove(listener);
        } catch (Exception e) {
        }
    }

    /****************************************************************************************************************
     *
     *
     * 用户状态 部分 开始
     *
     *
     ***************************************************************************************************************/
    /**
     * 存放监听者（页面，控件）的集合
     */
    private List<UserStatusDataListener> mUserStatusDataListener = new ArrayList<>();

    /**
     * 用户数据更新的监听类
     */
    public interface UserStatusDataListener{
        /**
         * 免费用户转为付费用户了
         */
        void onFreeToMembership();
        /**
         * 用户需依赖邮箱重新注册
         */
        void onNeedEmailReg();
        /**
         * 子账号不存在了
         */
        void onSubAccountNotExist();
    }

    /**
     * Each user-status notify loops over the listeners in the order they were added; none is
     * removed after firing.
     */
    private void notifyUserFreeToMembership() {
        for (UserStatusDataListener listener : mUserStatusDataListener) {
            listener.onFreeToMembership();
        }
    }

    private void notifyUserNeedEmailReg() {
        for (UserStatusDataListener listener : mUserStatusDataListener) {
            listener.onNeedEmailReg();
        }
    }

    /**
     * Reports a deleted sub-account by calling onSubAccountNotExist.
     */
    private void notifyUserSubAccountExist() {
        for (UserStatusDataListener listener : mUserStatusDataListener) {
            listener.onSubAccountNotExist();
        }
    }

    /**
     * Duplicates are kept, so a listener added twice is called twice per event.
     */
    public void addUserStatusDataListener(UserStatusDataListener listener) {
        try {
            mUserStatusDataListener.add(listener);
        } catch (Exception e) {
        }
    }

    /**
     * Removes only the first equal entry.
     */
    public void removeUserStatusDataListener(UserStatusDataListener listener) {
        try {
            mUserStatusDataListener.remove(listener);
        } catch (Exception e) {
        }
    }

}
