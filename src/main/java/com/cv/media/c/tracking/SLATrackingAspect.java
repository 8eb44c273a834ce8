package com.cv.media.c.tracking;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

/**
 * Woven into the app's classes at build time (aspectj-maven-plugin): the SLA points of
 * {@link GlobalAOPPoints}. MetaTracking is left out because it calls GlobalAOPPoints itself.
 */
@Aspect
public class SLATrackingAspect {

    /**
     * Uses execution join points rather than call join points, so the advice is woven once into
     * the annotated method itself.
     */
    @Before("execution(@com.cv.media.c.tracking.events.TrackingEvent_SLA * *(..))"
            + " && within(com.cv..*) && !within(com.cv.mobile.m.meta.vod.utils.MetaTracking)")
    public void beforeSlaEvent(JoinPoint joinPoint) {
        GlobalAOPPoints.aspectOf().whenSlaEventTrigger(joinPoint);
    }

    /**
     * The host application only; the module applications (BaseApplication) are created by it.
     */
    @Before("execution(void android.app.Application+.onCreate()) && within(com.cv..*)"
            + " && !within(com.cv.media.lib.mvx.base.BaseApplication+)")
    public void beforeAppCreate() {
        GlobalAOPPoints.aspectOf().whenAppCreate();
    }

    /**
     * Runs as a SplashActivity constructor starts, before any of its lifecycle methods.
     */
    @Before("execution(com.cv.mobile.m.home.splash.ui.SplashActivity.new(..))")
    public void beforeSplashCreate() {
        GlobalAOPPoints.aspectOf().whenSplashCreate();
    }
}
