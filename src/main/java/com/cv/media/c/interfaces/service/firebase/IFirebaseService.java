/*
 * One operation that updates notifications for a given ad id string.
 */
package com.cv.media.c.interfaces.service.firebase;

import com.vod.android.arouter.facade.template.IProvider;

public interface IFirebaseService extends IProvider {
    void updateNotification(String adId);
}
