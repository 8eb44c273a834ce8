/*
 * Single entry for SLA tracking: every path ends in track(), which asks SLATrackingManager for the
 * running SLA of a class that accepts the event and forwards the event to it. Annotated methods,
 * the app start and the splash page feed it, through the aspect or by hand. Each entry catches its
 * own failures and only logs them at debug level, so tracking never throws into the code it
 * observes.
 */
package com.cv.media.c.tracking;

import com.cv.media.c.tracking.events.SLA_Reason;
import com.cv.media.c.tracking.events.SLA_Ts;
import com.cv.media.c.tracking.events.TrackingEvent_SLA;
import com.cv.media.lib.log.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * Records the SLA events. The advice of {@link SLATrackingAspect}, woven at build time, hands every
 * execution of a {@link TrackingEvent_SLA} method here before its body runs; code that is not woven
 * (MetaTracking) builds the join point by hand and calls {@link #whenSlaEventTrigger(JoinPoint)}.
 * The login SLA starts with the host application (cold start) and is marked again when the splash
 * page is created (hot start; it starts there too when no login SLA is running).
 */
public class GlobalAOPPoints {
    private static final String TAG = "GlobalAOPPoints";
    /**
     * Eager instance returned by aspectOf; the class holds no state of its own.
     */
    private static final GlobalAOPPoints INSTANCE = new GlobalAOPPoints();

    public static GlobalAOPPoints aspectOf() {
        return INSTANCE;
    }

    /**
     * Tracks the event named by the join point's TrackingEvent_SLA annotation on its SLA. The time is
     * the argument marked SLA_Ts (else now), the reason the argument marked SLA_Reason (else the
     * annotation's). Failures, such as an event before its SLA started, are logged and dropped.
     */
    public void whenSlaEventTrigger(JoinPoint joinPoint) {
        try {
            // The cast holds for method executions; any other join point throws here and is logged
            // below.
            Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
            TrackingEvent_SLA event = method.getAnnotation(TrackingEvent_SLA.class);
            Class<?> slaClass = event == null ? null : event.sla();
            // A missing annotation, or an sla that is not an SLA subclass, returns silently
            // without a log.
            if (slaClass == null || !SLA.class.isAssignableFrom(slaClass)) {
                return;
            }
            Long ts = null;
            String reason = event.reason();
            Object[] args = joinPoint.getArgs();
            Annotation[][] params = method.getParameterAnnotations();
            // Stops at the shorter of the parameters and the arguments. With null arguments the
            // scan is skipped, which keeps the annotation's reason and a null time.
            for (int i = 0; args != null && i < params.length && i < args.length; i++) {
                for (Annotation a : params[i]) {
                    if (a instanceof SLA_Ts && args[i] instanceof Number) {
                        // Any Number is accepted and widened, for example Integer 1500 becomes
                        // 1500L. When several parameters are marked, the last one wins.
                        ts = ((Number) args[i]).longValue();
                    } else if (a instanceof SLA_Reason && args[i] != null) {
                        // A null argument keeps the annotation's reason; any other value is turned
                        // into text.
                        reason = String.valueOf(args[i]);
                    }
                }
            }
            track(slaClass.asSubclass(SLA.class), event.event(), ts, reason);
        } catch (Exception e) {
            // The advice runs before the woven body, so swallowing the failure here lets that body
            // still run when tracking fails.
            Logger.d(TAG, "sla event of %s dropped: %s", joinPoint.getSignature(), e.getMessage());
        }
    }

    /**
     * The host application is being created: a cold start of the login SLA.
     */
    void whenAppCreate() {
        try {
            // A null time and reason are passed through unchanged to SLA.track.
            track(SLA_UserLogin.class, SLA.EVENT_START, null, null);
        } catch (Exception e) {
            Logger.d(TAG, "login sla start dropped: %s", e.getMessage());
        }
    }

    /**
     * The splash page is being created: marks the hot start of the login SLA, first starting it if
     * none is running (the process was already up).
     */
    void whenSplashCreate() {
        try {
            // Asks whether a running login SLA would accept the hot start. If none would, a new
            // SLA is started first so the mark is not dropped.
            if (SLATrackingManager.getInstance().getTrack(SLA_UserLogin.class, SLA.EVENT_HOT_START) == null) {
                track(SLA_UserLogin.class, SLA.EVENT_START, null, null);
            }
            track(SLA_UserLogin.class, SLA.EVENT_HOT_START, null, null);
        } catch (Exception e) {
            Logger.d(TAG, "login sla hot start dropped: %s", e.getMessage());
        }
    }

    /**
     * Throws instead of returning a flag, so each caller's catch logs the dropped event with a
     * message such as "SLA_UserLogin is not running, <event> dropped".
     */
    private void track(Class<? extends SLA> clz, String eventName, Long ts, String reason) throws Exception {
        SLA sla = SLATrackingManager.getInstance().getTrack(clz, eventName);
        if (sla == null) {
            throw new Exception(clz.getSimpleName() + " is not running, " + eventName + " dropped");
        }
        sla.track(eventName, ts, reason);
    }
}
