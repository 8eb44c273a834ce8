/*
 * Declares two unannotated tracking methods, with no parameters, on the shared Tracking interface.
 */
package com.cv.media.c.tracking;

import com.cv.media.lib.tracker.Tracking;

public interface KidsTracking extends Tracking {
    void r_001();

    void r_002();
}
