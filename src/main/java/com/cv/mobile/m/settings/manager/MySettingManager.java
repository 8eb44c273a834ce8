/*
 * Turns email-subscription requests into event objects and hands each one, with the caller's
 * callback, to the shared AuthManager through createAndRequest. subscribeEmail puts the given
 * address into its event, while querySubscribeEmail sends an event with no fields set. Neither
 * method keeps state, so results reach the caller only through the callback it passed.
 */
package com.cv.mobile.m.settings.manager;

import com.cv.media.c.account.request.querycallback.QuerySubscribeEmailCallback;
import com.cv.media.c.account.request.querycallback.SubscribeEmailCallback;
import com.cv.media.c.account.request.queryevent.QuerySubscribeEmailEvent;
import com.cv.media.c.account.request.queryevent.SubscribeEmailEvent;
import com.cv.media.lib.common_utils.utils.Singleton;
import com.cv.media.m.external.account.AuthManager;

public class MySettingManager {

    private final String TAG = MySettingManager.class.getSimpleName();

    /**
     * Holds the one shared instance; the private constructor forces callers through getInstance.
     */
    private static final Singleton<MySettingManager> mSingleton = new Singleton<MySettingManager>() {
        @Override
        protected MySettingManager create() {
            return new MySettingManager();
        }
    };

    public static MySettingManager getInstance() {
        return mSingleton.get();
    }

    private MySettingManager() {

    }

    /**
     * 订阅邮箱消息
     * @param email
     * @param subscribeEmailCallback
     */
    public void subscribeEmail(String email, SubscribeEmailCallback subscribeEmailCallback){
        SubscribeEmailEvent event = new SubscribeEmailEvent();
        event.setEmail(email);
        AuthManager.getInstance().createAndRequest(
                event,subscribeEmailCallback
        );
    }

    public void querySubscribeEmail(QuerySubscribeEmailCallback querySubscribeEmailCallback){
        QuerySubscribeEmailEvent event = new QuerySubscribeEmailEvent();
        AuthManager.getInstance().createAndRequest(
                event, querySubscribeEmailCallback
        );
    }

}
