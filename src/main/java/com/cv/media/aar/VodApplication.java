/*
 * Starts the app in a fixed order. First come the shared context and ARouter, then one Application
 * object per feature module, found through that module's ARouter service and run as if the system
 * had started it. After that come the hosts, the session callbacks and the config services, and
 * last a default handler that turns a crash into the crash screen. The module Applications are
 * kept so onTerminate can pass its call on to them. Session is the object the config clients ask
 * for the current token and account, and it reads them fresh from DataManager on every call.
 */
package com.cv.media.aar;

import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.c.config.appconfig.AppConfig;
import com.cv.media.c.config.appconfig.AppConfigManager;
import com.cv.media.c.config.datastatus.AutherConfig;
import com.cv.media.c.config.datastatus.DataStatusManager;
import com.cv.media.c.config.profile.ProfileConfig;
import com.cv.media.c.interfaces.service.account.IAccountModuleService;
import com.cv.media.c.interfaces.service.home.IHomeModuleService;
import com.cv.media.c.interfaces.service.play.IPlayModuleService;
import com.cv.media.c.interfaces.service.play.IPlayService;
import com.cv.media.c.interfaces.service.profile.IProfileModuleService;
import com.cv.media.c.interfaces.service.settings.ISettingsModuleService;
import com.cv.media.c.interfaces.service.vod.IMetaModuleService;
import com.cv.media.c.tracking.PageBrowseInfoCollector;
import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.media.lib.log.Logger;
import com.cv.media.lib.mvx.base.BaseApplication;
import com.cv.media.lib.mvx.compArch.IModuleService;
import com.cv.media.lib.mvx.mvp.IMVPInitApplication;
import com.vod.android.arouter.core.IARouterInitApplication;
import com.vod.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * The host application: sets up the shared libraries, creates each module's application and forwards
 * the start to it, points every server client at the one server setting (R.string.server_host), and
 * shows the crash screen for an uncaught error.
 */
public class VodApplication extends Application {
    private static final String TAG = VodApplication.class.getSimpleName();
    /**
     * Services are looked up in this order, so the module applications are created and started in
     * the same order.
     */
    private static final Class<?>[] MODULES = {IHomeModuleService.class, IMetaModuleService.class,
            IPlayModuleService.class, IProfileModuleService.class, ISettingsModuleService.class,
            IAccountModuleService.class};

    /**
     * Holds only the modules that were created and whose onCreate returned.
     */
    private final List<Application> modules = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // ContextProvider and ARouter are set up before the loop, since every module is found
        // through ARouter's navigation.
        ContextProvider.init(this);
        ARouter.init(this);
        for (Class<?> type : MODULES) {
            // navigation returns the registered implementation of the interface, or null when
            // there is none.
            IModuleService service = (IModuleService) ARouter.getInstance().navigation(type);
            // A missing service, or one that names no Application class, is logged and skipped,
            // and the other modules still start.
            if (service == null || service.application() == null) {
                Logger.w(TAG, "no module application for %s", type.getSimpleName());
                continue;
            }
            try {
                // newInstance needs an accessible no-argument constructor; otherwise the
                // ReflectiveOperationException below is logged and the module is left out.
                Application module = service.application().newInstance();
                // attach and both registrations run before the module's onCreate, so they are in
                // place when it starts.
                if (module instanceof BaseApplication) {
                    ((BaseApplication) module).attach(this);
                }
                if (module instanceof IARouterInitApplication) {
                    ((IARouterInitApplication) module).registerARouterComponent();
                }
                if (module instanceof IMVPInitApplication) {
                    ((IMVPInitApplication) module).registerMVPComponent();
                }
                module.onCreate();
                // Added only after onCreate has returned normally.
                modules.add(module);
            } catch (ReflectiveOperationException e) {
                Logger.e(TAG, "can't create %s: %s", service.application(), e);
            }
        }

        // One host value from resources goes to all three config clients and to all three host
        // slots of the play service.
        String host = getString(R.string.server_host);
        // One Session object serves as the callback for all three clients.
        Session session = new Session();
        AppConfig.Builder.create().setHosts(host).setCallback(session).apply();
        AutherConfig.Builder.create().setHosts(host).setCallback(session).apply();
        ProfileConfig.Builder.create().setHosts(host).setCallback(session).apply();
        IPlayService play = ARouter.getInstance().navigation(IPlayService.class);
        play.setHost(host, host, host);

        // Each manager is initialised before getInstance is used, and both start only after the
        // hosts and callbacks above are applied.
        AppConfigManager.init(this);
        AppConfigManager.getInstance().startMobile();
        DataStatusManager.init(this);
        DataStatusManager.getInstance().startCheckDataStatus();
        // From here on, the lifecycle events of every activity go to PageBrowseInfoCollector.
        registerActivityLifecycleCallbacks(PageBrowseInfoCollector.getInstance());

        // an uncaught error opens the home module's crash screen with the error's text, and ends the process
        IHomeModuleService home = ARouter.getInstance().navigation(IHomeModuleService.class);
        // Set after the modules' onCreate, so this replaces any default handler they installed.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            // The full trace, causes included, becomes the text for both the log and the crash
            // screen's extra.
            String error = Log.getStackTraceString(e);
            Logger.e(TAG, "uncaught on %s: %s", thread.getName(), error);
            // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
            // drops the existing activities so the crash screen stands alone.
            startActivity(new Intent(this, home.crashActivity()).putExtra("KEY_CRASH_ERROR", error)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            // The process is killed right after the screen is started, and the error is not passed
            // on to any earlier handler.
            Process.killProcess(Process.myPid());
        });
    }

    @Override
    public void onTerminate() {
        // Modules are told in start order, before the framework's own onTerminate; Android calls
        // onTerminate only in emulated process environments.
        for (Application module : modules) {
            module.onTerminate();
        }
        super.onTerminate();
    }

    /** The signed-in session, as the config, data-status and profile-preference clients read it. */
    private static class Session implements AppConfig.Callback, AutherConfig.Callback, ProfileConfig.Callback {
        /**
         * Every method reads DataManager at call time, so clients see a new sign-in or sign-out
         * without being set up again.
         */
        @Override
        public String getToken() {
            return DataManager.getInstance().getToken();
        }

        @Override
        public String getUid() {
            // A signed-out session gives "0", since getUserId returns 0 when there is no login
            // answer.
            return String.valueOf(DataManager.getInstance().getUserId());
        }

        @Override
        public boolean getIsUserActivated() {
            return DataManager.getInstance().isAccountActivated();
        }

        @Override
        public boolean getIsLogin() {
            return DataManager.getInstance().hasLoggedin();
        }

        @Override
        public long getSubAccountId() {
            return DataManager.getInstance().getSubAccountId();
        }

        @Override
        public int getAccountType() {
            // The long account type is narrowed to int by a plain cast, which keeps only its low
            // 32 bits.
            return (int) DataManager.getInstance().getAccountType();
        }
    }
}
