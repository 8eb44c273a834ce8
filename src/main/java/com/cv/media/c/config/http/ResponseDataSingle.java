/*
 * Carries one result object of a server reply and exposes the status, paging and timing fields
 * kept by its parent classes through getters.
 */
package com.cv.media.c.config.http;

import com.cv.media.lib.common_utils.obfuscation.KeepClassMember;

public class ResponseDataSingle<T> extends ResponseMsgSingle<T> implements KeepClassMember {

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public int getTotalCount() {
        return totalCount;
    }

    @Override
    public int getPageNo() {
        return pageNo;
    }

    @Override
    public long getQueryDuration() {
        return queryDuration;
    }

    @Override
    public long getQueryTime() {
        return queryTime;
    }

    /**
     * Only sets the status; result stays null until setResult or setResultWithoutTotal is called.
     */
    public ResponseDataSingle(int serverCode, int httpCode, String resultMessage) {
        setStatus(serverCode, httpCode, resultMessage);
    }

    @Override
    public T getResult() {
        return result;
    }

    /**
     * Returns retCode directly, with no mapping.
     */
    public int getCode() {
        return retCode;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
