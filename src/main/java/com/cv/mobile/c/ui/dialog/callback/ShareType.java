/*
 * Wraps the share-sheet button that was pressed, together with a numeric target code.
 */
package com.cv.mobile.c.ui.dialog.callback;

public class ShareType {
    ShareEvent shareEvent;
    // 0 Facebook
    // 1 Twitter
    // 2 WhatsApp
    int share_to;

    public ShareType(ShareEvent shareEvent) {
        this.shareEvent = shareEvent;
        // COPY_LINK and CANCEL match no case, so share_to keeps its default 0, the same code as
        // Facebook; getShareEvent tells them apart.
        switch (shareEvent) {
            case SHARE_FACEBOOK:
                share_to = 0;
                break;
            case SHARE_TWITTER:
                share_to = 1;
                break;
            case SHARE_WHATSAPP:
                share_to = 2;
                break;
        }
    }


    public ShareEvent getShareEvent() {
        return shareEvent;
    }

    public int getShareTo() {
        return share_to;
    }

    public enum ShareEvent {
        SHARE_TWITTER,
        SHARE_FACEBOOK,
        SHARE_WHATSAPP,
        COPY_LINK,
        CANCEL
    }
}
