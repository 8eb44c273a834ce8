/*
 * Receives OtaEvent updates for app checks and for OTA tasks registered through IOtaService.
 */
package com.cv.media.c.interfaces.service.ota;

public interface IOtaStatusListener {
    void otaStatus(OtaEvent event);
}
