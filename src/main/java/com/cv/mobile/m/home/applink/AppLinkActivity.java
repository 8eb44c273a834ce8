/*
 * Entry activity for deep links and notification taps. It reads parameters from the intent's URI
 * query or, when there is no URI, its string extras, and turns them into an AppLinkEvent that
 * opens a detail, play, list, person, profile or web page. If no MainActivity is alive, the event
 * goes to PendingAppLinker and the splash route opens instead, so the link waits in that queue.
 * The activity finishes itself when there is nothing to run, or once it stops.
 */
package com.cv.mobile.m.home.applink;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cv.media.c.interfaces.service.firebase.IFirebaseService;
import com.cv.media.c.server.model.EVideoType;
import com.cv.media.c.tracking.LaunchProtocol;
import com.cv.media.c.tracking.PageBrowseInfoCollector;
import com.cv.media.lib.common_utils.appguard.FirstPageCheckIgnore;
import com.cv.media.lib.common_utils.appstat.AppManager;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.common_utils.utils.StringUtils;
import com.cv.mobile.m.home.main.ui.MainActivity;
import com.vod.android.arouter.facade.annotation.Route;
import com.vod.android.arouter.launcher.ARouter;

import java.util.List;

@Route(path = "/home/link")
public class AppLinkActivity extends Activity implements FirstPageCheckIgnore {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        checkIntent(getIntent());
        super.onCreate(savedInstanceState);
    }

    /**
     * True when no MainActivity is in the tracked activity list, and also when reading that list
     * throws.
     */
    private boolean isNeedPending() {
        try {
            List<Activity> activityList = AppManager.INSTANCE.getActivities().getAllActivity();
            for (Activity activity : activityList) {
                if (activity.getClass() == MainActivity.class) {
                    return false;
                }
            }
            return true;
        } catch (Exception ignore) {
        }
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        checkIntent(intent);
    }

    private void checkIntent(final Intent intent) {
        // 检查是否需要重启
        boolean needReboot = false;
        // needReboot ends up true when no MainActivity instance is tracked or the lookup fails,
        // meaning the home page is rebuilt through the splash route.
        needReboot = doubleCheckReboot(needReboot);

        checkIfIntentFromNotification(intent);
        AppLinkEvent appLinkEvent = null;
        // With neither URI nor extras appLinkEvent stays null, which leads to finish below, or to
        // a bare reboot when the home page is absent.
        if (null != intent.getData() || null != intent.getExtras()) {
            // A non-empty tt parameter wins over pageId, so an intent carrying both is treated as
            // a voice-assistant request for the detail page.
            if (!StringUtils.isEmpty(getParamFromUriOrBundle(intent, "tt"))) {
                appLinkEvent = convertToAppLinkForVoiceAssistant(intent);
            } else if (!StringUtils.isEmpty(getParamFromUriOrBundle(intent, "pageId"))) {
                appLinkEvent = convertToAppLink(intent);
            }
        }
        if (needReboot) {
            if (appLinkEvent != null) {
                // Queued rather than run now, because the app restarts through splash first; a
                // null event from bad or unknown parameters still triggers the reboot.
                PendingAppLinker.getInstance().handle(appLinkEvent);
            }
            rebootApp();
        } else {
            if (appLinkEvent != null) {
                // Runs at once against this activity; onStop then finishes this activity once the
                // opened page covers it.
                appLinkEvent.execute(AppLinkActivity.this);
            } else {
                finish();
            }

        }
    }

    /**
     * 检查传入的Intent是否来自点击Notification
     */
    private void checkIfIntentFromNotification(final Intent intent) {
        // Read like every other parameter; an absent or empty label skips the Firebase service
        // lookup entirely.
        String notificationId = getParamFromUriOrBundle(intent, "messageLabel");
        if (!TextUtils.isEmpty(notificationId)) {
            IFirebaseService firebaseService = ARouter.getInstance().navigation(IFirebaseService.class);
            firebaseService.updateNotification(notificationId);
        }
    }

    /**
     * With needReboot false it returns false as soon as a MainActivity is found and true
     * otherwise; with true it finishes every tracked activity except AppLink ones and returns
     * true. An exception while reading the list also yields true, so a failed lookup leads to a
     * reboot.
     */
    private boolean doubleCheckReboot(boolean needReboot) {
        try {
            List<Activity> activityList = AppManager.INSTANCE.getActivities().getAllActivity();
            for (Activity activity : activityList) {
                if (needReboot) {
                    if (!(activity instanceof AppLinkActivity)) {
                        activity.finish();
                        continue;
                    }
                } else {
                    if (activity.getClass() == MainActivity.class) {
                        // 这里代表主页面已经在了，不需要重启
                        return false;
                    }
                }
            }

            return true;
        } catch (Exception ignore) {
        }
        return true;
    }

    private void rebootApp() {
        // Opens splash with no transition animation; this activity is not finished here, onStop
        // does that.
        ARouter.getInstance()
                .build("/home/splash")
                .withTransition(0, 0)
                .navigation(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing on stop keeps this activity out of the back stack, so Back from the opened
        // page never returns here.
        if (!this.isFinishing()) {
            finish();
        }
    }

    private AppLinkEvent convertToAppLinkForVoiceAssistant(Intent intent) {
        // Tags the incoming intent itself with the launch source; the tt value is read from that
        // same intent only when the event runs, not now.
        intent.putExtra(LaunchProtocol.KEY_FROM_APP_ID, "voiceControl");
        return new AppLinkEvent().setRunnable(new ICallBack<Activity>() {
            @Override
            public void call(Activity activity) {
                Bundle bundle = new Bundle();
                bundle.putString("IMDB_ID", getParamFromUriOrBundle(intent, "tt"));
                bundle.putBoolean("IS_5188", false);
                bundle.putString(PageBrowseInfoCollector.KEY_PAGE_INFO_FROM, "voiceControl");
                ARouter.getInstance()
                        .build("/meta/detail")
                        .with(bundle)
                        .navigation(activity);
            }
        });
    }

    /**
     * Ids are parsed while the event is built, so a missing or non-numeric id throws
     * NumberFormatException and the catch returns null; e.g. pageId=1 with id=abc yields null,
     * while id=42 opens the VOD player with video_id 42.
     */
    private AppLinkEvent convertToAppLink(Intent intent) {
        try {
            String pageId = getParamFromUriOrBundle(intent, "pageId");
            // One bundle per conversion, seeded with the KEY_FROM_APP_ID extra (null when absent);
            // cases 1, 2 and 4 add their keys when the event runs, while 3, 5 and 6 ignore it.
            Bundle bundle = new Bundle();
            bundle.putString(PageBrowseInfoCollector.KEY_PAGE_INFO_FROM, intent.getStringExtra(LaunchProtocol.KEY_FROM_APP_ID));
            AppLinkEvent appLinkEvent;
            switch (pageId) {
                case "1":
                    // to video playPage
                    // 点播
                    long videoId = Long.parseLong(getParamFromUriOrBundle(intent, "id"));
                    appLinkEvent = new AppLinkEvent().setRunnable(new ICallBack<Activity>() {
                        @Override
                        public void call(Activity activity) {
                            bundle.putLong("video_id", videoId);
                            ARouter.getInstance()
                                    .build("/play/vodPlay")
                                    .with(bundle)
                                    .navigation(activity);

                        }
                    });
                    break;
                case "2":
                    // to 特辑页面
                    long id = Long.parseLong(getParamFromUriOrBundle(intent, "id"));
                    String title = getParamFromUriOrBundle(intent, "title");
                    String backdrop = getParamFromUriOrBundle(intent, "backdrop");
                    appLinkEvent = new AppLinkEvent().setRunnable(new ICallBack<Activity>() {
                        @Override
                        public void call(Activity activity) {
                            bundle.putLong("ID", id);
                            bundle.putString("Name", title);
                            bundle.putString("Description", title);
                            bundle.putString("BackDrop", backdrop);
                            bundle.putString("TYPE", EVideoType.PLAYLIST.name());
                            bundle.putBoolean("isAwardInvisible", true);
                            ARouter.getInstance()
                                    .build("/meta/special")
                                    .with(bundle)
                                    .navigation(activity);
                        }
                    });
                    break;
                case "3":
                    //to 电影列表页面
                    long playlistId = Long.valueOf(getParamFromUriOrBundle(intent, "playlistId"));
                    appLinkEvent = new AppLinkEvent().setRunnable(new ICallBack<Activity>() {
                        @Override
                        public void call(Activity activity) {
                            ARouter.getInstance().build("/meta/list")
                                    .withLong("playlistId", playlistId)
                                    .navigation(activity);
                        }
                    });
                    break;
                case "4":
                    //to 演职员页面
                    long personId = Long.parseLong(getParamFromUriOrBundle(intent, "id"));
                    appLinkEvent = new AppLinkEvent().setRunnable(new ICallBack<Activity>() {
                        @Override
                        public void call(Activity activity) {
                            bundle.putLong("personId", personId);
                            ARouter.getInstance().build("/meta/starts")
                                    .withBundle(bundle)
                                    .navigation(activity);
                        }
                    });
                    break;
                case "5":
                    //to 我的页面
                    appLinkEvent = new AppLinkEvent().setRunnable(new ICallBack<Activity>() {
                        @Override
                        public void call(Activity activity) {
                            ARouter.getInstance()
                                    .build("/home/home")
                                    .withBoolean("KEY_HOME_WANT_PROFILE", true)
                                    .navigation(activity);
                        }
                    });
                    break;
                case "6":
                    //to 网站
                    final String url = getParamFromUriOrBundle(intent, "url");
                    appLinkEvent = new AppLinkEvent().setRunnable(new ICallBack<Activity>() {
                        @Override
                        public void call(Activity activity) {
                            ARouter.getInstance()
                                    .build("/settings/p_webview")
                                    .withInt("webview_page_type", 8)
                                    .withString("data_url", url)
                                    .navigation(activity);
                        }
                    });
                    break;
                // An unknown pageId gives no event, so checkIntent finishes the activity or
                // reboots with no pending link.
                default:
                    return null;
            }
            return appLinkEvent;
        } catch (Exception ignore) {
            ignore.printStackTrace();
            return null;
        }
    }

    /**
     * The URI takes precedence: when data is present only its query is read and extras are
     * ignored, so a pageId extra is missed if the query lacks it; with neither, null is returned.
     */
    private String getParamFromUriOrBundle(Intent intent, String key) {
        if (null != intent.getData()) {
            return intent.getData().getQueryParameter(key);
        } else if (null != intent.getExtras()) {
            return intent.getStringExtra(key);
        }
        return null;
    }
}
