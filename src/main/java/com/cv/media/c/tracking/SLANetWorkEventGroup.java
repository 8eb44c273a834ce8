/*
 * Binds a list of request paths to one event name; the helper files descriptions of matching
 * finished requests under that name.
 */
package com.cv.media.c.tracking;

import java.util.List;

/**
 * SLA网络请求事件分组
 * 将一组请求路径关联到SLA中的一个事件
 */
class SLANetWorkEventGroup {
    // 与本组事件关联的请求路径
    List<String> relatedPaths;
    String eventName;

    public SLANetWorkEventGroup(List<String> relatedPaths, String eventName) {
        this.relatedPaths = relatedPaths;
        this.eventName = eventName;
    }
}
