/*
 * Narrows BaseCallback to the user info query, so success hands over a ResponseData holding
 * UserInfo.
 */
package com.cv.media.c.account.request.querycallback;

import com.cv.media.c.account.beans.UserInfo;
import com.cv.media.c.account.request.queryevent.QueryUserInfoEvent;
import com.cv.media.c.server.basenet.BaseCallback;
import com.cv.media.c.server.response.ResponseData;

/**
 * Answer of a user info query.
 */
public interface QueryUserInfoCallback extends BaseCallback<QueryUserInfoEvent, ResponseData<UserInfo>> {
    @Override
    void onSuccess(QueryUserInfoEvent event, ResponseData<UserInfo> response);

    @Override
    void onFailure(QueryUserInfoEvent event, String code, String msg);
}
