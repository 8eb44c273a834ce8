/*
 * Contract for reading cached app config: URLs for feedback, follow-us, share-code help and the
 * mobile branding page, the subtitle config, the player picker list, and a play type that can also
 * be set.
 */
package com.cv.media.c.config.appconfig;

import com.cv.media.c.config.model.PlayerPicker;
import com.cv.media.c.config.model.SubLangConfig;
import com.cv.mobile.m.settings.route.MediaPlayType;

import java.util.List;

public interface IAppConfigService {
    /**
     * 获取反馈页跳转URL
     */
    String getFeedbackMsg();

    /**
     * 获取首页-我的 跳转关注我们的URL
     */
    String getFollowUsMsg();

    /**
     * 获取分享码介绍的URL
     */
    String getShareCodeHelpMsg();

    /**
     * 获取播放页字幕缓存
     */
    SubLangConfig getSubLangConfig();

    /**
     * 获取开播器缓存
     */
    List<PlayerPicker> getPlayerPickerList();

    /**
     * 获取播放器播放模式
     */
    MediaPlayType getPlayType();

    /**
     * 设置播放器播放模式
     */
    void setPlayType(MediaPlayType type);

    /**
     * 获取手机品牌页URL
     */
    String getMobileBrandingPage();

}
