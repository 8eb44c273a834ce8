/*
 * Reports which share-sheet button was pressed and whether its share started.
 */
package com.cv.mobile.c.ui.dialog.callback;

public interface ShareCallback {
    void shareResult(ShareType shareType, boolean isShareTo);
}
