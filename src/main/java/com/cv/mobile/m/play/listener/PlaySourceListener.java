/*
 * Callbacks for a play source: accepting a chosen CloudPlaySource with id, type and replay flags,
 * dismissal of the dialog, and two VideoMeta lookups.
 */
package com.cv.mobile.m.play.listener;

import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.c.server.model.CloudPlaySource;

public interface PlaySourceListener {
    void onResDialogDismiss();

    void accept(String id, String type, CloudPlaySource source, boolean notifyOnCurrentTitle, boolean replay);

    VideoMeta getCurrentVideMetaMeta();

    VideoMeta getDetailMeta();
}
