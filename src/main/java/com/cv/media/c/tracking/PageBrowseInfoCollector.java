/*
 * Measures how long each Activity stays in front, reports it, and snapshots the Activity stack as
 * PageInfo objects. As lifecycle callbacks it stamps a page's time on resume. When a different
 * page resumes or the front page is destroyed, the page that was in front is reported with its
 * elapsed time to HotTracking and MfcTracking, using a copy of its BaseActivity tags. getPagePath
 * separately reads AppManager's activity list, BaseActivity tags and launch intents.
 */
package com.cv.media.c.tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import com.cv.media.lib.common_utils.appstat.AppManager;
import com.cv.media.lib.common_utils.obfuscation.KeepClassMember;
import com.cv.media.lib.common_utils.utils.Singleton;
import com.cv.media.lib.mvx.base.BaseActivity;
import com.cv.media.lib.tracker.TrackingService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 页面浏览信息收集
public class PageBrowseInfoCollector implements Application.ActivityLifecycleCallbacks {
    /**
     * KEY_PAGE_INFO_FROM is read as an intent extra and the other keys as BaseActivity tags; for
     * KEY_PAGE_IGNORE and KEY_PAGE_PATH_SKIP only whether the tag is non-null matters.
     */
    public static String KEY_PAGE_ID = "KEY_PAGE_ID";                   // 合集id 或 播放id
    public static String KEY_PAGE_IGNORE = "KEY_PAGE_IGNORE";           // 页面不需要埋点
    public static String KEY_PAGE_PATH_SKIP = "KEY_PAGE_PATH_SKIP";     // 页面不需要统计路径
    public static String KEY_PAGE_INFO_IDS = "KEY_PAGE_INFO_IDS";       // 页面信息，{页面id,子页id}
    public static String KEY_PAGE_INFO_FROM = "KEY_PAGE_INFO_FROM";     // 页面入口
    public static String KEY_LIST_DATA_STATUS = "KEY_LIST_DATA_STATUS"; // 列表数据状态

    private static final Singleton<PageBrowseInfoCollector> mSingleTon = new Singleton<PageBrowseInfoCollector>() {
        @Override
        protected PageBrowseInfoCollector create() {
            return new PageBrowseInfoCollector();
        }
    };

    public static PageBrowseInfoCollector getInstance() {
        return mSingleTon.get();
    }

    // 传递页面信息实体
    class PagesInfo implements KeepClassMember {
        final List<PageInfo> infos = new ArrayList<>();
    }


    /**
     * Builds one PageInfo per Activity in AppManager's order, with index taken from the position
     * in the full list before skipping, so indices can have gaps: with A, B, C and B tagged
     * KEY_PAGE_PATH_SKIP, the result is A at 0 and C at 2. Pages that are not BaseActivity keep
     * only name and index, with the other fields null. Any failure while walking the list yields
     * an empty list.
     */
    public synchronized List<PageInfo> getPagePath() {
        try {
            List<Activity> lists = AppManager.INSTANCE.getActivities().getAllActivity();
            PagesInfo pagesInfo = new PagesInfo();

            for (int i = 0; i < lists.size(); i++) {
                Activity activity = lists.get(i);
                PageInfo pageInfo = new PageInfo();
                pageInfo.name = activity.getClass().getSimpleName();
                pageInfo.index = i;
                if (activity instanceof BaseActivity) {
                    // If reading a page's fields throws, the page is still added with whatever
                    // fields were set before the failure.
                    try {
                        // 有些页面需要不统计
                        if (((BaseActivity) activity).getTag(KEY_PAGE_PATH_SKIP) != null) {
                            continue;
                        }

                        // 页面信息可能包含多个值
                        Collection pageIds
                                = (Collection) ((BaseActivity) activity).getTag(KEY_PAGE_INFO_IDS);
                        // One value gives an id with an empty subId and two give both id and
                        // subId; null, empty or three or more values give empty strings for both.
                        if (pageIds != null && pageIds.size() == 1) {
                            pageInfo.id = String.valueOf(pageIds.toArray()[0]);
                            pageInfo.subId = "";
                        } else if (pageIds != null && pageIds.size() == 2) {
                            pageInfo.id = String.valueOf(pageIds.toArray()[0]);
                            pageInfo.subId = String.valueOf(pageIds.toArray()[1]);
                        } else {
                            pageInfo.id = "";
                            pageInfo.subId = "";
                        }

                        String pageTag = (String) ((BaseActivity) activity).getTag();
                        if (pageTag != null) {
                            pageInfo.tag = pageTag;
                        } else {
                            pageInfo.tag = "";
                        }

                        pageInfo.identifier = ((BaseActivity) activity).pageIdentifierIndex();

                        String from = activity.getIntent().getStringExtra(KEY_PAGE_INFO_FROM);
                        pageInfo.from = from == null ? "" : from;
                    } catch (Exception e) {
                    }
                }
                pagesInfo.infos.add(pageInfo);
            }

            return pagesInfo.infos;
        } catch (Exception e) {
        }
        return new ArrayList<>();
    }

    /**
     * Keyed by Activity instance: the visible time (0 on create, elapsedRealtime on resume), a
     * snapshot of the page that was in front before this one took over, and the page now in front,
     * which is the one still waiting for a report.
     */
    private final HashMap<Activity, Long> activityToVisibleTs = new HashMap<>();
    private final HashMap<Activity, ActivityInfo> activityToLastSeenInfo = new HashMap<>();
    private Activity currentVisibleActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activityToVisibleTs.put(activity, 0L);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // 当一个页面resume的时候先上报之前的页面，onResume比onStop快行依次启动页面时，这样上报保证顺序
        if (currentVisibleActivity != null && currentVisibleActivity != activity) {
            activityToLastSeenInfo.put(activity, ActivityInfo.from(currentVisibleActivity));
            reportLeft(currentVisibleActivity);
        }

        activityToVisibleTs.put(activity, SystemClock.elapsedRealtime());
        currentVisibleActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // 如果一个页面没有onResume而直接走onDestroy，那么就不必要上报
        if (activity != currentVisibleActivity) {
            activityToVisibleTs.remove(activity);
        } else {
            reportLeft(activity);
            currentVisibleActivity = null;
        }
    }

    /**
     * Reports the visit of a page that is left (replaced or destroyed) and drops its entries.
     */
    private void reportLeft(Activity page) {
        // Removing the stamp first means a page is reported at most once per visible stretch;
        // pages that are not BaseActivity, carry KEY_PAGE_IGNORE or have no stamp are dropped
        // without a report.
        Long visibleTs = activityToVisibleTs.remove(page);

        if (page instanceof BaseActivity
                && ((BaseActivity) page).getTag(KEY_PAGE_IGNORE) == null
                && visibleTs != null) {
            reportBrowserEventInternal(SystemClock.elapsedRealtime() - visibleTs, page);
        }
        activityToLastSeenInfo.remove(page);
    }

    /**
     * KEY_PAGE_ID is sent as its string form or null, and the identifier only when it is a Long.
     * HotTracking is sent first, so if the status tag is not a PlayListStatus the cast fails after
     * that event and only the Mfc event is lost; the exception is printed, not thrown.
     */
    private void reportBrowserEventInternal(long visible_ms, Activity activity) {
        try {
            ActivityInfo info = ActivityInfo.from(activity);
            Object pageId = info.tags.get(KEY_PAGE_ID);
            String pageIdStr = pageId == null ? null : String.valueOf(pageId);
            HotTracking hotTracking = TrackingService.get(HotTracking.class);
            hotTracking.track_0401(pageIdStr , info.clz.getSimpleName(), visible_ms);

            MfcTracking mfc = TrackingService.get(
                    MfcTracking.class);
            Long identifier = info.identifier instanceof Long ? (Long) info.identifier : null;
            MfcTracking.PlayListStatus status
                    = (MfcTracking.PlayListStatus) info.tags.get(KEY_LIST_DATA_STATUS);
            mfc.track_0401(pageIdStr, info.clz.getSimpleName(),identifier, status, visible_ms);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Deprecated
    public void reportBrowserEvent(long visible_ms, Activity activity) {
        reportBrowserEventInternal(visible_ms, activity);
    }

    /**
     * Copy of a page's class, identifier and tag entries taken at call time, so later tag changes
     * on the page don't alter the snapshot.
     */
    private static class ActivityInfo {
        Class<? extends Activity> clz;
        Object identifier;
        final Map<String, Object> tags = new HashMap<>();

        static ActivityInfo from(Activity activity) {
            ActivityInfo info = new ActivityInfo();
            if (activity instanceof BaseActivity) {
                info.tags.putAll(((BaseActivity) activity).getTags());
                info.identifier = ((BaseActivity) activity).pageIdentifierIndex();
            }
            info.clz = activity.getClass();
            return info;
        }
    }
}
