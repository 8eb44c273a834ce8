/*
 * Gives the unread message count as MutableLiveData, so observers can follow its changes.
 */
package com.cv.media.c.interfaces.service.message;

import androidx.lifecycle.MutableLiveData;

import com.vod.android.arouter.facade.template.IProvider;

public interface IMessageService extends IProvider {
    MutableLiveData<Long> unReadMessageCount();
}
