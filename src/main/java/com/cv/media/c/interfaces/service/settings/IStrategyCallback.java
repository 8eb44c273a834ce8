/*
 * No-argument callback; IKeyMonitorService takes one through registerFeedback.
 */
package com.cv.media.c.interfaces.service.settings;

public interface IStrategyCallback {
    void callback();
}
