/*
 * Reports SLA meta-browse events by building AspectJ join points by hand and passing them to the
 * GlobalAOPPoints aspect's whenSlaEventTrigger. Each method's join point carries that method's
 * signature. The static parts are created once in the static initializer, which runs before any of
 * these static methods can execute, so they are always set when a method builds its JoinPoint.
 * Adding a tracking method means adding its static part in initJoinPoints as well.
 */
package com.cv.mobile.m.meta.vod.utils;

import com.cv.media.c.tracking.GlobalAOPPoints;
import com.cv.media.c.tracking.SLA_MetaBrowse;
import com.cv.media.c.tracking.events.TrackingEvent_SLA;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MetaTracking {

    /**
     * Marks the end of meta browsing.
     */
    @TrackingEvent_SLA(sla = SLA_MetaBrowse.class, event = "event_end")
    public static void tracking_slaEndMetaBrowse() {
        // this and target are null because the traced methods are static.
        JoinPoint point = Factory.makeJP(joinPointEndMetaBrowse, null, null);
        GlobalAOPPoints.aspectOf().whenSlaEventTrigger(point);
    }

    /**
     * Marks the start of meta browsing.
     */
    @TrackingEvent_SLA(sla = SLA_MetaBrowse.class, event = "event_start")
    public static void tracking_slaStartMetaBrowse() {
        JoinPoint point = Factory.makeJP(joinPointStartMetaBrowse, null, null);
        GlobalAOPPoints.aspectOf().whenSlaEventTrigger(point);
    }

    /**
     * Meta browsing ended because the VOD list loaded.
     */
    @TrackingEvent_SLA(sla = SLA_MetaBrowse.class, event = "event_end", reason = "vodListSuccess")
    public static void tracking_getVodListSuccess() {
        JoinPoint point = Factory.makeJP(joinPointVodListSuccess, null, null);
        GlobalAOPPoints.aspectOf().whenSlaEventTrigger(point);
    }

    /**
     * Meta browsing ended because the VOD list failed to load.
     */
    @TrackingEvent_SLA(sla = SLA_MetaBrowse.class, event = "event_end", reason = "vodListError")
    public static void tracking_getVodListError() {
        JoinPoint point = Factory.makeJP(joinPointVodListError, null, null);
        GlobalAOPPoints.aspectOf().whenSlaEventTrigger(point);
    }

    /**
     * Assigned only in initJoinPoints; each method must use the static part whose signature names
     * that same method.
     */
    private static JoinPoint.StaticPart joinPointEndMetaBrowse;
    private static JoinPoint.StaticPart joinPointStartMetaBrowse;
    private static JoinPoint.StaticPart joinPointVodListSuccess;
    private static JoinPoint.StaticPart joinPointVodListError;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The factory records this source file name and declaring class as the join points' source
        // location.
        Factory factory = new Factory("MetaTracking.java", MetaTracking.class);

        final String METHOD_EXECUTION = "method-execution";
        final String EMPTY = "";
        final String VOID = "void";
        // Fully qualified name of the declaring class, used in every method signature below.
        final String PRODUCT_FLAVOR = "com.cv.mobile.m.meta.vod.utils.MetaTracking";

        // "9" is the modifier bit set public (1) plus static (8). The empty strings leave
        // parameter types, parameter names and exceptions empty for these no-argument void
        // methods.
        joinPointEndMetaBrowse = factory.makeSJP(METHOD_EXECUTION,
                factory.makeMethodSig("9",
                        "tracking_slaEndMetaBrowse",
                        PRODUCT_FLAVOR,
                        EMPTY, EMPTY, EMPTY, VOID), 11);

        joinPointStartMetaBrowse = factory.makeSJP(METHOD_EXECUTION,
                factory.makeMethodSig("9",
                        "tracking_slaStartMetaBrowse",
                        PRODUCT_FLAVOR,
                        EMPTY, EMPTY, EMPTY, VOID), 16);

        joinPointVodListSuccess = factory.makeSJP(METHOD_EXECUTION,
                factory.makeMethodSig("9",
                        "tracking_getVodListSuccess",
                        PRODUCT_FLAVOR,
                        EMPTY, EMPTY, EMPTY, VOID), 21);

        joinPointVodListError = factory.makeSJP(METHOD_EXECUTION,
                factory.makeMethodSig("9",
                        "tracking_getVodListError",
                        PRODUCT_FLAVOR,
                        EMPTY, EMPTY, EMPTY, VOID), 26);
    }

}
