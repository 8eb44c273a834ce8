/*
 * Base for one timed flow: each instance builds its SLATrackingHelper during construction, which
 * registers for network events, and track forwards named timestamps to it.
 */
package com.cv.media.c.tracking;

import com.cv.media.lib.common_utils.obfuscation.KeepClassMember;

import java.util.List;

public abstract class SLA implements KeepClassMember {
    public static final String EVENT_START = "event_start";
    public static final String EVENT_END = "event_end";
    public static final String EVENT_HOT_START = "event_hot_start";
    static final String EVENT_END_REASON = "event_end_reason";
    static final String TAG_VERSION = "tag_version";

    /**
     * Built before any subclass constructor body runs, so slaName and relatedApiGroup must not
     * rely on subclass instance fields.
     */
    private SLATrackingHelper mHelper = new SLATrackingHelper(this.getClass(), slaName(), relatedApiGroup());

    abstract String slaName();

    // 这个SLA对应的api集合
    abstract List<SLANetWorkEventGroup> relatedApiGroup();

    void track(String eventName, Long ts, String reason) throws Exception {
        mHelper.trackEvent(eventName, ts, reason);
    }

}
