package com.cv.media.c.tracking;

import com.cv.media.lib.tracker.PendingStrategy;
import com.cv.media.lib.tracker.TrackEvent;
import com.cv.media.lib.tracker.TrackEventParam;
import com.cv.media.lib.tracker.TrackEventParamKey;
import com.cv.media.lib.tracker.Tracking;

/**
 * Declares analytics events. Each method only describes one event: its action string, its fixed
 * parameters and its parameter keys. The tracking library acts on these annotations, so renaming a
 * method does not change what gets sent, but editing an action or key string changes the event on
 * the wire. Every event carries event_version "1", so a change to an event's parameter set is
 * expected to come with a new version value.
 */
public interface HotTracking extends Tracking {
    /**
     * Implements TrackEnum so that getValue supplies what is reported. The action_type parameter
     * is therefore sent as the integer, 1 for Add and 0 for Remove, and not as the constant name.
     * Keep these numbers stable, because the doc comments on the favorite and watch_offline events
     * say the same thing.
     */
    enum ActionType implements TrackEnum {
        Add(1),
        Remove(0);

        /**
         * This field is not final, so it could be reassigned at runtime. Every event that uses
         * this enum would then report the changed number.
         */
        int value;

        ActionType(int value) {
            this.value = value;
        }

        /**
         * This is what TrackEnum exposes to the tracker. It boxes the int, so the reported value
         * is an Integer such as 1, not the string "Add".
         */
        @Override
        public Object getValue() {
            return value;
        }
    }

    /**
     * This enum does not implement TrackEnum; it overrides toString instead. Reporting the string
     * value rather than the constant name depends on the tracker falling back to toString for such
     * parameters. The names do not follow one case style, for example importPkg maps to
     * "ImportPackage" while the others use lowerCamel. The strings are what reports carry, so keep
     * them exactly as they are.
     */
    enum CloudOpType {
        newAcc("addNewAccount"),
        importNet("importFromInternet"),
        importPkg("ImportPackage"),
        update("updateAccount"),
        remove("removeAccount"),
        refresh("refreshAll"),
        /**
         * The constant name clear maps to "removeAll" and remove maps to "removeAccount". Going by
         * the constant name alone gives the wrong string.
         */
        clear("removeAll");

        String value;

        CloudOpType(String value) {
            this.value = value;
        }

        /**
         * The overridden toString returns the reported string, so any logging that prints the
         * constant will show "refreshAll", not "refresh".
         */
        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * This is the service_type parameter of the verification-code event. toString supplies the
     * reported text, such as "forgetPassword" for ForgetPsw.
     */
    enum ServiceType {
        Reg("register"),
        ForgetPsw("forgetPassword");

        String value;

        ServiceType(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * This is the agree_type parameter. The doc comment on the agree event lists "agree" and
     * "disagree", which are the values returned by toString here.
     */
    enum AgreeType {
        Yes("agree"),
        No("disagree");

        String value;

        AgreeType(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * CodeType is used for two parameters: code_type in the verification result and
     * register_method in the register result. A new constant therefore shows up in both events.
     */
    enum CodeType {
        Email("email"),
        Phone("phone");

        String value;

        CodeType(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * This is the update_method parameter of both update events. Option and Force report "option"
     * and "force".
     */
    enum UpdateType {
        Option("option"),
        Force("force");

        String value;

        UpdateType(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * 应用启动
     *
     * @param isFirstTime         是否首次启动
     * @param resumeFromBackground 是否从后台恢复
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "app_open")
    void track_0101(
            @TrackEventParamKey("is_first_time") boolean isFirstTime,
            @TrackEventParamKey("resume_from_background") boolean resumeFromBackground);


    /**
     * 应用停止
     *
     * @param eventDuration 事件停留时间
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "app_end",
            isPending = true,
            strategy = PendingStrategy.WHEN_APP_START)
    void track_0102(
            @TrackEventParamKey("event_duration") long eventDuration
    );

    /**
     * 验证码校验结果
     *
     * @param serviceType 服务类型
     * @param codeType    验证码类型
     * @param isSuccess   是否校验成功
     * @param failReason  失败原因
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "verification_code_result")
    void track_0201(
            @TrackEventParamKey("service_type") ServiceType serviceType,
            @TrackEventParamKey("code_type") CodeType codeType,
            @TrackEventParamKey("is_success") boolean isSuccess,
            @TrackEventParamKey("fail_reason") String failReason
    );

    /**
     * 注册事件结果
     *
     * @param registerMethod 注册方式
     * @param isSuccess      是否注册成功
     * @param failReason     失败原因
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "register_result")
    void track_0202(
            @TrackEventParamKey("register_method") CodeType registerMethod,
            @TrackEventParamKey("is_success") boolean isSuccess,
            @TrackEventParamKey("fail_reason") String failReason
    );

    /**
     * 登录事件结果
     *
     * @param isSuccess  登录是否成功
     * @param failReason 失败原因
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "login_result")
    void track_0203(
            @TrackEventParamKey("is_success") boolean isSuccess,
            @TrackEventParamKey("fail_reason") String failReason
    );

    /**
     * 登出事件结果
     *
     * @param isSuccess  登出是否成功
     * @param failReason 失败原因
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "logout_result")
    void track_0204(
            @TrackEventParamKey("is_success") boolean isSuccess,
            @TrackEventParamKey("fail_reason") String failReason
    );

    /**
     * 绑定账号事件结果
     *
     * @param accountNameBefore 绑定前账号名称
     * @param accountNameAfter  绑定后账号名称
     * @param isSuccess         绑定是否成功
     * @param failReason        失败原因
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "bind_account_result")
    void track_0205(
            @TrackEventParamKey("account_name_before") String accountNameBefore,
            @TrackEventParamKey("account_name_after") String accountNameAfter,
            @TrackEventParamKey("is_success") boolean isSuccess,
            @TrackEventParamKey("fail_reason") String failReason
    );

    /**
     * 充值结果事件
     *
     * @param rechargeCode 充值卡码
     * @param isSuccess    是否充值成功
     * @param failReason   失败原因
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "recharge_result")
    void track_0301(
            @TrackEventParamKey("recharge_code") String rechargeCode,
            @TrackEventParamKey("is_success") boolean isSuccess,
            @TrackEventParamKey("fail_reason") String failReason
    );

    /**
     * 页面浏览事件
     *
     * @param pageId       页面ID
     * @param pageName     页面名称
     * @param pageDuration 页面停留时间
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "page_view")
    void track_0401(
            @TrackEventParamKey("page_id") String pageId,
            @TrackEventParamKey("page_name") String pageName,
            @TrackEventParamKey("page_duration") long pageDuration
    );

    /**
     * 筛选事件
     *
     * @param filterConditions 筛选条件
     * @param categoryName     筛选分类名称
     * @param categoryId       筛选分类id
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "filter")
    void track_0402(
            @TrackEventParamKey("filter_conditions") String filterConditions,
            @TrackEventParamKey("category_name") String categoryName,
            @TrackEventParamKey("category_id") String categoryId
    );

    /**
     * 影片播放事件
     *
     * @param videoId                影片ID
     * @param videoName              影片名称
     * @param videoGenre             影片分类
     * @param videoResolution        影片清晰度
     * @param videoBitrate           影片码率
     * @param loadingDuration        加载时长
     * @param playbackDuration       播放时长
     * @param actualPlaybackDuration 实际播放时长
     * @param playProcess            播放进度
     * @param playSource             播放源
     * @param isSuccess              是否播放成功
     * @param failReason             失败原因
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "vod_playing")
    void track_0501(
            @TrackEventParamKey("video_id") String videoId,
            @TrackEventParamKey("video_name") String videoName,
            @TrackEventParamKey("video_genre") String videoGenre,
            @TrackEventParamKey("video_resolution") String videoResolution,
            @TrackEventParamKey("video_bitrate") String videoBitrate,
            @TrackEventParamKey("loading_duration") long loadingDuration,
            @TrackEventParamKey("playback_duration") long playbackDuration,
            @TrackEventParamKey("actual_playback_duration") long actualPlaybackDuration,
            @TrackEventParamKey("play_process") String playProcess,
            @TrackEventParamKey("play_source") String playSource,
            @TrackEventParamKey("is_success") boolean isSuccess,
            @TrackEventParamKey("fail_reason") int failReason
    );

    /**
     * 直播播放事件
     *
     * @param channelId        频道ID
     * @param channelName      频道名称
     * @param loadingDuration  加载时长
     * @param playbackDuration 播放时长
     * @param isSuccess        是否播放成功
     * @param failReason       失败原因
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "live_playing")
    void track_0502(
            @TrackEventParamKey("channel_id") String channelId,
            @TrackEventParamKey("channel_name") String channelName,
            @TrackEventParamKey("loading_duration") long loadingDuration,
            @TrackEventParamKey("playback_duration") long playbackDuration,
            @TrackEventParamKey("is_success") boolean isSuccess,
            @TrackEventParamKey("fail_reason") String failReason
    );

    /**
     * 观看直播时长
     *
     * @param liveDuration 直播时长
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "watch_live_duration")
    void track_0503(
            @TrackEventParamKey("live_duration") long liveDuration
    );

    /**
     * 尝试评分事件
     *
     * @param videoId   影片ID
     * @param videoName 影片名称
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "try_to_rate")
    void track_0601(
            @TrackEventParamKey("video_id") String videoId,
            @TrackEventParamKey("video_name") String videoName
    );

    /**
     * 评分事件
     *
     * @param videoId   影片ID
     * @param videoName 影片名称
     * @param theRating 评分
     * @param isSuccess 是否提交成功
     * @param failReason 失败原因
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "rate")
    void track_0602(
            @TrackEventParamKey("video_id") String videoId,
            @TrackEventParamKey("video_name") String videoName,
            @TrackEventParamKey("theRating") String theRating,
            @TrackEventParamKey("is_success") boolean isSuccess,
            @TrackEventParamKey("fail_reason") String failReason
    );

    /**
     * 反馈事件
     *
     * @param issueId 问题ID
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "feedback")
    void track_0603(
            @TrackEventParamKey("issue_id") String issueId
    );

    /**
     * 收藏事件
     *
     * @param videoId   影片ID
     * @param videoName 影片名称
     * @param actionType 操作类型 添加为1 删除为0
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "favorite")
    void track_0604(
            @TrackEventParamKey("video_id") String videoId,
            @TrackEventParamKey("video_name") String videoName,
            @TrackEventParamKey("action_type") ActionType actionType
    );

    /**
     * 离线观看事件
     *
     * @param videoId   影片ID
     * @param videoName 影片名称
     * @param actionType 操作类型 添加为1 删除为0
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "watch_offline")
    void track_0605(
            @TrackEventParamKey("video_id") String videoId,
            @TrackEventParamKey("video_name") String videoName,
            @TrackEventParamKey("action_type") ActionType actionType
    );

    /**
     * 切换分辨率
     *
     * @param videoId         影片ID
     * @param videoName       影片名称
     * @param videoResolution 影片清晰度
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "switch_resolution")
    void track_0606(
            @TrackEventParamKey("video_id") String videoId,
            @TrackEventParamKey("video_name") String videoName,
            @TrackEventParamKey("video_resolution") String videoResolution
    );

    /**
     * 测速
     *
     * @param downloadSpeed 下载速度
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "speed_test")
    void track_0607(
            @TrackEventParamKey("download_speed") double downloadSpeed
    );

    /**
     * 同意
     *
     * @param videoId   影片ID
     * @param videoName 影片名称
     * @param agreeType 类型 同意 agree 不同意 disagree
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "agree")
    void track_0608(
            @TrackEventParamKey("video_id") String videoId,
            @TrackEventParamKey("video_name") String videoName,
            @TrackEventParamKey("agree_type") AgreeType agreeType
    );

    /**
     * 分享
     *
     * @param videoId   影片ID
     * @param videoName 影片名称
     * @param isSuccess 是否分享成功
     * @param failReason 失败原因
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "share")
    void track_0609(
            @TrackEventParamKey("video_id") String videoId,
            @TrackEventParamKey("video_name") String videoName,
            @TrackEventParamKey("is_success") boolean isSuccess,
            @TrackEventParamKey("fail_reason") String failReason
    );

    /**
     * 创建播放列表
     *
     * @param genreTagsName 播放列表名称
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "create_my_playlists")
    void track_0610(
            @TrackEventParamKey("genre_tags_name") String genreTagsName
    );

    /**
     * 用户尝试搜索
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "try_to_search")
    void track_0701();

    /**
     * 搜索结果
     *
     * @param searchKeyword        搜索关键字
     * @param searchResultNumber 搜索结果条数
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "search_result")
    void track_0702(
            @TrackEventParamKey("search_keyword") String searchKeyword,
            @TrackEventParamKey("search_result_number") long searchResultNumber
    );

    /**
     * 搜索结果点击
     *
     * @param searchKeyword 搜索关键字
     * @param videoName 影片名称
     * @param videoId 影片id
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "search_result_click")
    void track_0703(
            @TrackEventParamKey("search_keyword") String searchKeyword,
            @TrackEventParamKey("video_name") String videoName,
            @TrackEventParamKey("video_id") String videoId
    );
    /**
     * 推荐搜索结果点击
     *
     * @param videoName 影片名称
     * @param videoId 影片id
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "search_recommend_click")
    void track_0704(
            @TrackEventParamKey("video_name") String videoName,
            @TrackEventParamKey("video_id") String videoId
    );
    /**
     * 推送事件发出
     *
     * @param pushTime 推送时间
     * @param notificationName 推送名称
     * @param notificationId 推送编号
     * @param userIdList 目标用户ID列表
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "notification_push")
    void track_0801(
            @TrackEventParamKey("push_time") String pushTime,
            @TrackEventParamKey("notification_name") String notificationName,
            @TrackEventParamKey("notification_id") long notificationId,
            @TrackEventParamKey("userid_list") String userIdList
    );
    /**
     * 消息已读
     *
     * @param notificationName 推送名称
     * @param notificationId 推送编号
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "notification_read")
    void track_0802(
            @TrackEventParamKey("notification_name") String notificationName,
            @TrackEventParamKey("notification_id") long notificationId
    );
    /**
     * 广告曝光
     *
     * @param advertId 广告ID
     * @param advertName 广告名称
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "banner_view")
    void track_0901(
            @TrackEventParamKey("advert_id") String advertId,
            @TrackEventParamKey("advert_name") String advertName
    );
    /**
     * 广告点击
     *
     * @param advertId 广告ID
     * @param advertName 广告名称
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "banner_click")
    void track_0902(
            @TrackEventParamKey("advert_id") String advertId,
            @TrackEventParamKey("advert_name") String advertName
    );
    /**
     * 云上操作
     *
     * @param operationType 云上操作
     * @param operationDuration 操作时长
     * @param isSuccess 是否操作成功
     * @param failReason 失败原因
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "cloud_operation")
    void track_1001(
            @TrackEventParamKey("operation_type") CloudOpType operationType,
            @TrackEventParamKey("operation_duration") long operationDuration,
            @TrackEventParamKey("is_success") boolean isSuccess,
            @TrackEventParamKey("fail_reason") String failReason
    );
    /**
     * 用户云上状态
     *
     * @param hasCloud 是否有云账号
     * @param hasPublicCloud 是否有公有云账户
     * @param cloudList 云列表
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "user_cloud")
    void track_1002(
            @TrackEventParamKey("has_cloud") boolean hasCloud,
            @TrackEventParamKey("has_public_cloud") boolean hasPublicCloud,
            @TrackEventParamKey("cloud_list") String cloudList
    );
    /**
     * 弹出更新弹窗
     *
     * @param updateMethod 更新方式
     * @param updateVersion 更新版本号
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "update_popup")
    void track_1101(
            @TrackEventParamKey("update_method") UpdateType updateMethod,
            @TrackEventParamKey("update_version") String updateVersion
    );
    /**
     * 点击更新
     *
     * @param updateMethod 更新方式
     * @param updateVersion 更新版本号
     */
    @TrackEventParam(key = "event_version", value = "1")
    @TrackEvent(action = "update_click",
            isPending = true,
            strategy = PendingStrategy.WHEN_APP_START)
    void track_1102(
            @TrackEventParamKey("update_method") UpdateType updateMethod,
            @TrackEventParamKey("update_version") String updateVersion
    );
}
