/*
 * Wraps a single NoticeDO; the no-arg constructor leaves it null until setNoticeDO is called.
 */
package com.cv.media.c.dao.notify;

/**
 * A notice as the notice list hands it out.
 */
public class NoticeInfo {
    private NoticeDO noticeDO;

    public NoticeInfo() {
    }

    public NoticeInfo(NoticeDO noticeDO) {
        this.noticeDO = noticeDO;
    }

    public NoticeDO getNoticeDO() {
        return noticeDO;
    }

    public void setNoticeDO(NoticeDO noticeDO) {
        this.noticeDO = noticeDO;
    }
}
