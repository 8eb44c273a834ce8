/*
 * Notice contract: read notice, play-ad and ad-message lists, mark a notice as displayed by id,
 * reload for a named scene, and register NoticeChangeListener for change events.
 */
package com.cv.media.c.interfaces.service.notify;

import com.cv.media.c.dao.model.AdMessage;
import com.cv.media.c.dao.notify.NoticeDO;
import com.cv.media.c.dao.notify.NoticeInfo;
import com.vod.android.arouter.facade.template.IProvider;

import java.util.List;

public interface INotifyService extends IProvider {
    /**
     * Takes a boxed Long, so the caller can pass null.
     */
    void noticeHasDisplayed(Long noticeId);

    List<NoticeDO> getPlayAdNotices();

    List<NoticeInfo> getNoticeInfoList();

    List<AdMessage> getAdMessages();

    /**
     * Pairs with removeNoticeChangeListener, which takes the same listener instance.
     */
    void addNoticeChangeListener(NoticeChangeListener listener);

    void removeNoticeChangeListener(NoticeChangeListener listener);

    void reloadNotify(String scene);
}
