/*
 * Provides two account steps for tests. signIn drives the app's own account service with the fixed
 * credentials and turns its asynchronous callback into a boolean. setPaidUntil reaches
 * standin.Routes by reflection to change the server's paid-until time.
 */
package com.cv.mobile.m.account;

import com.cv.media.aar.AppDriver;
import com.cv.media.c.interfaces.service.account.IAccountCallback;
import com.cv.media.c.interfaces.service.account.IAccountSerivce;
import com.vod.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

/** Test steps on the account: signing in through the app's account service, and the test's own paid-until call. */
public final class Accounts {
    public static final String ACCOUNT = "viewer@example.com";
    public static final String PASSWORD = "secret1";

    private Accounts() {
    }

    /** Signs in with the data file's account as the login page does; true when the app reports success. */
    public static boolean signIn() {
        // A one-element array holds the answer because the anonymous callback can only write into
        // an effectively final local. null means no answer yet, and if none comes within 10 s,
        // Boolean.TRUE.equals makes the method return false.
        Boolean[] result = new Boolean[1];
        ARouter.getInstance().navigation(IAccountSerivce.class).loginAccount("EMAIL_LOGIN", ACCOUNT, PASSWORD, "",
                new IAccountCallback() {
                    @Override
                    public void success() {
                        result[0] = true;
                    }

                    @Override
                    public void failed(Throwable t) {
                        result[0] = false;
                    }
                });
        AppDriver.waitFor(() -> result[0] != null, 10000);
        return Boolean.TRUE.equals(result[0]);
    }

    /** The stand-in's Routes.setPaidUntil, called by the test itself. */
    public static void setPaidUntil(long expiredTs) {
        try {
            Method m = Class.forName("standin.Routes").getDeclaredMethod("setPaidUntil",
                    Class.forName("standin.StandInServer"), long.class);
            // setAccessible allows a non-public method to be called. Any reflective failure,
            // including an exception thrown by setPaidUntil itself (wrapped as
            // InvocationTargetException), is rethrown unchecked.
            m.setAccessible(true);
            m.invoke(null, AppDriver.server(), expiredTs);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
