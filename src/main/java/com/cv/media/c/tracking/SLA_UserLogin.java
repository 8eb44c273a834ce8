/*
 * Defines the login SLA: a fixed name, the public event keys the login flow can report, and two
 * groups of API paths, each tagged with a private event key. It extends SLA by overriding slaName
 * and relatedApiGroup, and holds no mutable state. The public constants are strings for callers to
 * pass around.
 */
package com.cv.media.c.tracking;

import java.util.Arrays;
import java.util.List;

public class SLA_UserLogin extends SLA {

    public static final String EVENT_TO_SPLASH_PAGE             = "event_to_splash_page";

    /**
     * The keys below are grouped by stage: permission, storage, network and init checks, then ad,
     * silent login, home preload and home-page steps.
     */
    public static final String EVENT_CHECK_PERMISSION           = "event_check_permission";
    public static final String EVENT_CHECK_STORAGE              = "event_check_storage";
    public static final String EVENT_BAD_STORAGE                = "event_bad_storage";
    public static final String EVENT_CHECK_STORAGE_DONE         = "event_check_storage_done";
    public static final String EVENT_CHECK_NETWORK              = "event_check_network";
    public static final String EVENT_CHECK_INIT                 = "event_check_init";

    public static final String EVENT_GET_AD                     = "event_get_ad";
    public static final String EVENT_NO_AD                      = "event_no_ad";
    public static final String EVENT_SKIP_AD                    = "event_skip_ad";
    public static final String EVENT_RENDER_AD                  = "event_render_ad";

    public static final String EVENT_INIT_DONE                  = "event_init_done";

    public static final String EVENT_LOGIN_SILENT               = "event_login_silent";

    public static final String EVENT_HOME_PRELOAD               = "event_home_preload";
    public static final String EVENT_HOME_PRELOAD_DONE          = "event_home_preload_done";

    public static final String EVENT_TO_HOME_PAGE               = "event_to_home_page";

    public static final String EVENT_HOME_FETCH_CFG             = "event_home_fetch_cfg";
    public static final String EVENT_FIRST_SUB_FETCH_DATA       = "event_first_sub_fetch_data";

    /**
     * These two keys are private, so they are reached only through the API groups returned by
     * relatedApiGroup, not used directly by callers.
     */
    private static final String EVENT_LOGIN_API                 = "event_login_api";
    private static final String EVENT_HOME_API                  = "event_home_api";

    public static final String EVENT_TO_DATASYNC_PAGE           = "event_to_datasync_page";
    public static final String EVENT_BG_NORMAL_TASK_FINISH      = "event_bg_normal_task_finish";

    @Override
    String slaName() {
        return "sla_login";
    }

    @Override
    List<SLANetWorkEventGroup> relatedApiGroup() {
        return Arrays.asList(
                // 登陆 相关
                new SLANetWorkEventGroup(
                        Arrays.asList(
                                "/sdk/user/auth/login/v1",
                                "/sdk/user/auth/code/login/v1"
                        ),
                        EVENT_LOGIN_API
                ),
                // 首页导航加载 相关
                new SLANetWorkEventGroup(
                        Arrays.asList(
                                "/sdk/playlist/root/v1",
                                "/sdk/playlist/tree/v1"
                        ),
                        EVENT_HOME_API
                )
        );
    }
}
