package com.cv.media.c.interfaces.service.vod;

/**
 * Display style of a playlist row; the enum names must keep matching wherever layouts are chosen.
 */
public enum PlayListLayout {
    Banner,             //banner
    Progress,           //now watching
    Vertical_Video,     //竖版视频列表
    PlayList,           //announce list
    Celebs,             //明星列表
    List_Video,         //横版视频列表
    Genres,             //详情genres
    Recommend,          //详情recommend
    Character,          //详情character
    AD_BIG,             //广告的样式
    AD,                 //并排的广告样式
}
