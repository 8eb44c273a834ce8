/*
 * Declares the app's analytics events as annotated interface methods. Each method names one event
 * action, fixes event_version at 1, and tags every argument with the key it is sent under, so the
 * key comes from the annotation string rather than the Java parameter name; for example, cpu is
 * sent as cpuHardware. Only app_end and update_click are marked pending, with the WHEN_APP_START
 * strategy. The nested enums supply values for coded arguments: eight implement TrackEnum and
 * return a number or string from getValue, and four override toString instead.
 */
package com.cv.media.c.tracking;

import com.cv.media.lib.tracker.PendingStrategy;
import com.cv.media.lib.tracker.TrackEvent;
import com.cv.media.lib.tracker.TrackEventParam;
import com.cv.media.lib.tracker.TrackEventParamKey;
import com.cv.media.lib.tracker.Tracking;

import java.util.List;

/**
 * 埋点模块
 */
public interface MfcTracking extends Tracking {

    /**
     * The two booleans are independent keys, so this one event covers a first launch, a normal
     * launch and a return from the background, with referrer_app sent as free text.
     */
    @TrackEvent(action = "app_start")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0101(
            @TrackEventParamKey("is_first_time") boolean isFirstTime,
            @TrackEventParamKey("resume_from_background") boolean resumeFromBackground,
            @TrackEventParamKey("referrer_app") String referrerApp);

    /**
     * Together with update_click, this is the only event flagged isPending with
     * PendingStrategy.WHEN_APP_START. event_duration is a primitive long, so the caller must
     * always supply a number.
     */
    @TrackEvent(action = "app_end", isPending = true, strategy = PendingStrategy.WHEN_APP_START)
    @TrackEventParam(key = "event_version", value = "1")
    void track_0102(
            @TrackEventParamKey("event_duration") long eventDuration);

    /**
     * 手机信息
     *
     * @param device_capacity        完整的设备容量
     * @param device_used_capacity   设备的使用容量大小
     * @param app_media_used_capacity app媒体文件占用的安装包大小
     * @param ramsize                ram大小
     * @param cpu                    cpu硬件信息
     */
    @TrackEvent(action = "device_info")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0103(
            @TrackEventParamKey("device_capacity") String device_capacity,
            @TrackEventParamKey("device_used_capacity") String device_used_capacity,
            @TrackEventParamKey("app_media_used_capacity") String app_media_used_capacity,
            @TrackEventParamKey("ramsize") String ramsize,
            @TrackEventParamKey("cpuHardware") String cpu);

    /**
     * The Java name fillAccountPh differs from its key, fill_account. Renaming the parameter
     * leaves the report unchanged, but editing the annotation string changes the key. serviceType
     * and codeType are enums whose getValue gives strings such as "forgetPassword" and "email".
     */
    @TrackEvent(action = "verification_code_result")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0201(
            @TrackEventParamKey("service_type") ServiceType serviceType,
            @TrackEventParamKey("code_type") CodeType codeType,
            @TrackEventParamKey("fill_account") String fillAccountPh,
            @TrackEventParamKey("code_sender") int codeSender,
            @TrackEventParamKey("is_success") boolean isSuccess,
            @TrackEventParamKey("fail_reason") String failReason);

    /**
     * Both arguments are free-text Strings, and nothing here limits button_name or page_name to
     * known values, so consistency depends on the callers.
     */
    @TrackEvent(action = "account_operation")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0205(
            @TrackEventParamKey("button_name") String button_name,
            @TrackEventParamKey("page_name") String page_name);

    /**
     * 点击账号管理页面的返回键
     */
    @TrackEvent(action = "bind_account_page")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0206(@TrackEventParamKey("from") int from,
                    @TrackEventParamKey("is_success") boolean isSuccess,
                    @TrackEventParamKey("fail_reason") String failReason);

    /**
     * Carries the account id before and after binding, so one event records both sides of the
     * change. fail_reason is a String here, as in most events, while video_playback and
     * trailer_playback use an int.
     */
    @TrackEvent(action = "bind_account_result_client")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0207(@TrackEventParamKey("from") int from,
                    @TrackEventParamKey("account_id_before") String account_id_before,
                    @TrackEventParamKey("account_id_after") String account_id_after,
                    @TrackEventParamKey("account_name_after") String account_name_after,
                    @TrackEventParamKey("is_success") boolean isSuccess,
                    @TrackEventParamKey("fail_reason") String failReason);

    /**
     * Takes no arguments, so the event carries only its action name and the fixed event_version.
     */
    @TrackEvent(action = "bind_account_on_mobile")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0208();

    /**
     * actionType is a BindLaterType, so the number from its getValue is passed instead of the
     * constant name.
     */
    @TrackEvent(action = "bind_account_later")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0209(@TrackEventParamKey("action_type") BindLaterType actionType);

    /**
     * Success and failure share one event, with fail_reason alongside is_success and page_source
     * as free text.
     */
    @TrackEvent(action = "plans_page_view")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0301(@TrackEventParamKey("page_source") String page_source,
                    @TrackEventParamKey("is_success") boolean isSuccess,
                    @TrackEventParamKey("fail_reason") String failReason);

    /**
     * Parameter names mix styles, such as isSuccess next to recharge_code; only the annotation
     * keys decide what is reported.
     */
    @TrackEvent(action = "recharge_result")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0306(@TrackEventParamKey("is_success") boolean isSuccess,
                    @TrackEventParamKey("recharge_code") String recharge_code,
                    @TrackEventParamKey("fail_reason") String fail_reason);

    /**
     * Like bind_account_on_mobile, this is an argument-free event holding only event_version.
     */
    @TrackEvent(action = "order_history")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0307();

    /**
     * page_duration is a primitive long and always present, unlike the boxed page_index.
     * playlist_status takes PlayListStatus, whose getValue gives 0 for All and 1 for Connected.
     */
    @TrackEvent(action = "page_view")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0401(@TrackEventParamKey("page_id") String page_id,
                    @TrackEventParamKey("page_name") String page_name,
                    @TrackEventParamKey("page_index") Long page_index,//可为null
                    @TrackEventParamKey("playlist_status") PlayListStatus playlist_status,
                    @TrackEventParamKey("page_duration") long page_duration);

    /**
     * pagination_number is declared as a String rather than a number, so the caller must convert
     * any numeric page before the call.
     */
    @TrackEvent(action = "page_loading")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0402(@TrackEventParamKey("page_id") String page_id,
                    @TrackEventParamKey("pagination_number") String pagination_number,
                    @TrackEventParamKey("is_success") boolean isSuccess,
                    @TrackEventParamKey("fail_reason") String failReason);

    /**
     * filter_conditions is a single String, so the caller must join several conditions into one
     * value before this call.
     */
    @TrackEvent(action = "filter")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0403(@TrackEventParamKey("filter_conditions") String filter_conditions,
                    @TrackEventParamKey("category_name") String category_name,
                    @TrackEventParamKey("category_id") String category_id);

    /**
     * Single free-text argument, reported under section.
     */
    @TrackEvent(action = "branding_page_view")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0404(@TrackEventParamKey("section") String section);

    /**
     * This is the widest event, with seventeen arguments, and one of two where fail_reason is an
     * int rather than a String. loading_duration, playback_duration and actual_playback_duration
     * are separate longs, so total and actual playback time are reported independently.
     */
    @TrackEvent(action = "video_playback")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0501(@TrackEventParamKey("video_ttid") String video_ttid,
                    @TrackEventParamKey("video_season") int video_season,
                    @TrackEventParamKey("video_episode") int video_episode,
                    @TrackEventParamKey("video_name") String video_name,
                    @TrackEventParamKey("episode_name") String episode_name,
                    @TrackEventParamKey("video_type") String video_type,
                    @TrackEventParamKey("is_success") boolean is_success,
                    @TrackEventParamKey("fail_reason") int fail_reason,
                    @TrackEventParamKey("loading_duration") long loading_duration,
                    @TrackEventParamKey("playback_duration") long playback_duration,
                    @TrackEventParamKey("actual_playback_duration") long actual_playback_duration,
                    @TrackEventParamKey("playback_progress") String playback_progress,
                    @TrackEventParamKey("audio_resource") String audio_resource,
                    @TrackEventParamKey("bitrate_resource") String bitrate_resource,
                    @TrackEventParamKey("action_detail") String action_detail,
                    @TrackEventParamKey("start_play") String start_play,
                    @TrackEventParamKey("trigger_scene") String trigger_scene);

    /**
     * Shares the identifying keys video_ttid, video_season, video_episode, video_name and
     * video_type with video_playback, but carries no is_success or fail_reason.
     */
    @TrackEvent(action = "try_to_play")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0502(@TrackEventParamKey("video_ttid") String video_ttid,
                    @TrackEventParamKey("video_season") int video_season,
                    @TrackEventParamKey("video_episode") int video_episode,
                    @TrackEventParamKey("video_name") String video_name,
                    @TrackEventParamKey("video_type") String video_type,
                    @TrackEventParamKey("audio_resource") String audio_resource,
                    @TrackEventParamKey("bitrate_resource") String bitrate_resource);

    /**
     * Uses the same five identifying video keys plus is_success and an int fail_reason, typed as
     * in video_playback.
     */
    @TrackEvent(action = "trailer_playback")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0503(@TrackEventParamKey("video_ttid") String video_ttid,
                    @TrackEventParamKey("video_season") int video_season,
                    @TrackEventParamKey("video_episode") int video_episode,
                    @TrackEventParamKey("video_name") String video_name,
                    @TrackEventParamKey("video_type") String video_type,
                    @TrackEventParamKey("is_success") boolean is_success,
                    @TrackEventParamKey("fail_reason") int fail_reason);

    /**
     * video_season and video_episode are primitive ints, so a title without a season or episode
     * still needs some number from the caller. The three control fields are free Strings.
     */
    @TrackEvent(action = "video_control")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0504(
            @TrackEventParamKey("video_ttid") String video_ttid,
            @TrackEventParamKey("video_season") int video_season,
            @TrackEventParamKey("video_episode") int video_episode,
            @TrackEventParamKey("video_name") String video_name,
            @TrackEventParamKey("video_type") String video_type,
            @TrackEventParamKey("page_type") String page_type,
            @TrackEventParamKey("control_type") String control_type,
            @TrackEventParamKey("control_name") String control_name,
            @TrackEventParamKey("control_attribute") String control_attribute);

    /**
     * Has the same video keys as video_control but drops page_type, control_name and
     * control_attribute, leaving control_type as the only control field.
     */
    @TrackEvent(action = "video_control_menu_view")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0506(
            @TrackEventParamKey("video_ttid") String video_ttid,
            @TrackEventParamKey("video_season") int video_season,
            @TrackEventParamKey("video_episode") int video_episode,
            @TrackEventParamKey("video_name") String video_name,
            @TrackEventParamKey("video_type") String video_type,
            @TrackEventParamKey("control_type") String control_type);

    /**
     * Only the title id and name are sent; no season or episode is included.
     */
    @TrackEvent(action = "try_to_rate")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0601(
            @TrackEventParamKey("video_ttid") String video_ttid,
            @TrackEventParamKey("video_name") String video_name);

    /**
     * The parameter offlineActionType is reported under the key action_type. bind_account_later
     * and advert_exposure_click use the same key name with other enum types.
     */
    @TrackEvent(action = "watch_offline")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0605(
            @TrackEventParamKey("video_ttid") String video_ttid,
            @TrackEventParamKey("video_name") String video_name,
            @TrackEventParamKey("video_season") int video_season,
            @TrackEventParamKey("video_episode") int video_episode,
            @TrackEventParamKey("action_type") OfflineActionType offlineActionType,
            @TrackEventParamKey("meta_id") String meta_id);

    /**
     * meta_id is sent beside video_ttid, as in watch_offline, so both identifiers travel together.
     */
    @TrackEvent(action = "video_more_info")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0606(@TrackEventParamKey("video_ttid") String video_ttid,
                    @TrackEventParamKey("video_name") String video_name,
                    @TrackEventParamKey("meta_id") String meta_id);

    /**
     * playlist_status here takes StatusActionType, not PlayListStatus as in page_view. Both give 1
     * for Connected and 0 for All, so the key carries the same codes in the two events.
     */
    @TrackEvent(action = "switch_playlist_status")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0607(@TrackEventParamKey("page_id") String page_id,
                    @TrackEventParamKey("page_name") String page_name,
                    @TrackEventParamKey("playlist_status") StatusActionType playlist_status);

    /**
     * is_click_copy_link and share_to are plain ints with no enum behind them, so the callers
     * alone decide their codes.
     */
    @TrackEvent(action = "share_info")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0608(@TrackEventParamKey("content_type") String content_type,
                    @TrackEventParamKey("content_id") String content_id,
                    @TrackEventParamKey("is_click_copy_link") int is_click_copy_link,
                    @TrackEventParamKey("share_to") int share_to);

    /**
     * Takes no arguments; the keyword and result count are reported by search_result instead.
     */
    @TrackEvent(action = "try_to_search")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0701();

    /**
     * search_id is also a key of search_result_click, so a result list and a later click can share
     * the same id. search_result_number is a primitive long.
     */
    @TrackEvent(action = "search_result")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0702(@TrackEventParamKey("search_id") String search_id,
                    @TrackEventParamKey("search_keyword") String search_keyword,
                    @TrackEventParamKey("search_result_number") long search_result_number,
                    @TrackEventParamKey("is_click_filter_button") boolean is_click_filter_button);

    /**
     * Carries both video_id and video_ttid for the clicked item, together with the search_id and
     * keyword of the search.
     */
    @TrackEvent(action = "search_result_click")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0703(@TrackEventParamKey("search_id") String search_id,
                    @TrackEventParamKey("search_keyword") String search_keyword,
                    @TrackEventParamKey("video_id") String video_id,
                    @TrackEventParamKey("video_ttid") String video_ttid,
                    @TrackEventParamKey("video_name") String video_name);

    /**
     * playlist_id and playlist_name are each a whole List<String> under one key, so one call can
     * report several playlists for the same page.
     */
    @TrackEvent(action = "recommend_exposure_click")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0901(@TrackEventParamKey("playlist_id") List<String> playlist_id,
                    @TrackEventParamKey("playlist_name") List<String> playlist_name,
                    @TrackEventParamKey("page_id") String page_id,
                    @TrackEventParamKey("page_name") String page_name);

    /**
     * advert_type uses AdType with codes 0 to 3. action_type uses ActionType, whose getValue gives
     * "exposure" or "click", so one action name covers both showing and clicking an advert.
     */
    @TrackEvent(action = "advert_exposure_click")
    @TrackEventParam(key = "event_version", value = "1")
    void track_0903(
            @TrackEventParamKey("advert_id") String advert_id,
            @TrackEventParamKey("advert_type") AdType advert_type,
            @TrackEventParamKey("playlist_id") String playlist_id,
            @TrackEventParamKey("page_id") String page_id,
            @TrackEventParamKey("page_name") String page_name,
            @TrackEventParamKey("action_type") ActionType action_type);

    /**
     * operationType is reported under operation_type and takes CloudOpType, which does not
     * implement TrackEnum; its toString gives the mapped string, for example "importFromInternet"
     * for importNet.
     */
    @TrackEvent(action = "cloud_operation")
    @TrackEventParam(key = "event_version", value = "1")
    void track_1001(
            @TrackEventParamKey("operation_type") CloudOpType operationType,
            @TrackEventParamKey("operation_duration") long operation_duration,
            @TrackEventParamKey("is_success") boolean is_success,
            @TrackEventParamKey("fail_reason") String fail_reason);

    /**
     * keyword_name is the only argument and is sent as free text.
     */
    @TrackEvent(action = "cloud_topics_click")
    @TrackEventParam(key = "event_version", value = "1")
    void track_1002(@TrackEventParamKey("keyword_name") String keyword_name);

    /**
     * The action and its single key share the name package_link.
     */
    @TrackEvent(action = "package_link")
    @TrackEventParam(key = "event_version", value = "1")
    void track_1003(@TrackEventParamKey("package_link") String package_link);

    /**
     * setting_type takes SettingType, whose toString yields strings such as "subSwitch".
     * setting_attribute is free text, so a setting's chosen value is passed as a string whatever
     * its kind.
     */
    @TrackEvent(action = "app_settings")
    @TrackEventParam(key = "event_version", value = "1")
    void track_1101(@TrackEventParamKey("setting_type") SettingType setting_type,
                    @TrackEventParamKey("setting_attribute") String setting_attribute);


    /**
     * All three measurements are Strings, so the caller fixes units and formatting before the
     * call.
     */
    @TrackEvent(action = "speed_test")
    @TrackEventParam(key = "event_version", value = "1")
    void track_1103(@TrackEventParamKey("ping_duration") String ping_duration,
                    @TrackEventParamKey("download_speed") String download_speed,
                    @TrackEventParamKey("upload_speed") String upload_speed);

    /**
     * has_new_version is sent even when is_success is false; the interface does not tie the two
     * together.
     */
    @TrackEvent(action = "update_check")
    @TrackEventParam(key = "event_version", value = "1")
    void track_1201(@TrackEventParamKey("is_success") boolean is_success,
                    @TrackEventParamKey("fail_reason") String fail_reason,
                    @TrackEventParamKey("has_new_version") boolean has_new_version);

    /**
     * Takes the same arguments as update_click but is an ordinary event rather than a pending one.
     */
    @TrackEvent(action = "update_popup")
    @TrackEventParam(key = "event_version", value = "1")
    void track_1202(@TrackEventParamKey("update_method") UpdateType update_method,
                    @TrackEventParamKey("update_version") String update_version);

    /**
     * The second of the two pending events, using PendingStrategy.WHEN_APP_START like app_end; its
     * arguments mirror update_popup.
     */
    @TrackEvent(action = "update_click", isPending = true, strategy = PendingStrategy.WHEN_APP_START)
    @TrackEventParam(key = "event_version", value = "1")
    void track_1203(@TrackEventParamKey("update_method") UpdateType update_method,
                    @TrackEventParamKey("update_version") String update_version);

    /**
     * All five arguments are Strings, pairing the page's content type and id with those of the
     * clicked element.
     */
    @TrackEvent(action = "element_click")
    @TrackEventParam(key = "event_version", value = "1")
    void track_1301(@TrackEventParamKey("page_content_type") String page_content_type,
                    @TrackEventParamKey("page_content_id") String page_content_id,
                    @TrackEventParamKey("element_name") String element_name,
                    @TrackEventParamKey("element_content_type") String element_content_type,
                    @TrackEventParamKey("element_content_id") String element_content_id);


    /**
     * Used by page_view. getValue returns the int autoboxed to Integer, so All yields 0 and
     * Connected yields 1 rather than the constant names.
     */
    enum PlayListStatus implements TrackEnum {
        All(0), Connected(1);

        int value;

        PlayListStatus(int value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }

    /**
     * Used by verification_code_result. getValue returns the mapped string, so Reg gives
     * "register" and Bind gives "binding".
     */
    enum ServiceType implements TrackEnum {
        Reg("register"), ForgetPsw("forgetPassword"), Bind("binding");

        String value;

        ServiceType(String value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }

    /**
     * Email and Phone map to the lowercase strings "email" and "phone".
     */
    enum CodeType implements TrackEnum {
        Email("email"), Phone("phone");

        String value;

        CodeType(String value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }

    enum BindLaterType implements TrackEnum {
        // 1 for "later", 2 for "back"
        BtnLater(1), BtnBack(2);
        int value;

        BindLaterType(int value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }

    //add to offline watch: add - 1, remove - 0
    enum OfflineActionType implements TrackEnum {
        Add(1), Remove(0);
        int value;

        OfflineActionType(int value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }

    }

    //connected: 1 all: 0
    enum StatusActionType implements TrackEnum {
        /**
         * Declared in the opposite order to PlayListStatus, so ordinal() differs between the two
         * enums while getValue gives the same codes.
         */
        Connected(1), All(0);
        int value;

        StatusActionType(int value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }

    /**
     * Overrides toString instead of implementing TrackEnum, so Browse prints as "browse event"
     * while name() still returns "Browse".
     */
    enum ClickOfPageView {
        //browse：Enter the page by browsing click：Click on the page
        Browse("browse event"), Click("click event");

        String value;

        ClickOfPageView(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Used by advert_exposure_click. The codes run 0 to 3 in declaration order, so here getValue
     * equals ordinal().
     */
    enum AdType implements TrackEnum {
        //0 for "splash", 1 for "banner", 2 for "playbanner", 3 for "homesbanner"
        Splash(0), Banner(1), PlayBanner(2), HomeBanner(3);

        final int value;

        AdType(int value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }

    /**
     * ActionType.Click reports "click". It is a separate type from ClickOfPageView.Click, which
     * prints as "click event".
     */
    enum ActionType implements TrackEnum {
        Exposure("exposure"), Click("click");

        String value;


        ActionType(String value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }

    /**
     * Strings are reported exactly as written, case included: importPkg gives "ImportPackage" with
     * a capital letter, while newAcc gives "addNewAccount".
     */
    enum CloudOpType {
        newAcc("addNewAccount"),
        importNet("importFromInternet"),
        importPkg("ImportPackage"),
        update("updateAccount"),
        remove("removeAccount"),
        refresh("refresh"),
        delete("delete"),
        share("share"),
        notification("notification"),
        myCloud("myCloud"),
        sharedWithMe("sharedWithMe"),
        myShare("myShare"),
        slidMyCloud("slidMyCloud"),
        slidSharedWithMe("slidSharedWithMe"),
        slidMyShare("slidMyShare"),
        /**
         * The lone semicolon ends the constant list; the trailing comma before it lets constants
         * be added without touching other lines.
         */
        ;

        final String value;


        CloudOpType(String value) {
            this.value = value;
        }

        /**
         * name() still returns the Java identifier, such as slidMyShare; only toString returns the
         * mapped string.
         */
        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Used by app_settings. toString maps each constant, for example AutoplayTrailer to
     * "autoplayTrailer", while DefaultPlayer keeps its capital D.
     */
    enum SettingType {
        SubSwitch("subSwitch"),
        SubLanguage("subLanguage"),
        AudioLanguage("audioLanguage"),
        TrailerCache("trailerCache"),
        AutoplayTrailer("autoplayTrailer"),
        TrailerSound("trailerSound"),
        DefaultPlayer("DefaultPlayer"),
        ;

        String value;


        SettingType(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Used by both update_popup and update_click; Option and Force print as "option" and "force".
     */
    enum UpdateType {
        Option("option"),
        Force("force"),
        ;
        String value;

        UpdateType(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
