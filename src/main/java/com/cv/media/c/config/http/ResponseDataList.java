/*
 * Holds a paged list reply. One constructor only sets the status. The other copies the paging,
 * timing and status fields from a single-item reply. The getters read fields kept by the parent
 * class.
 */
package com.cv.media.c.config.http;

import com.cv.media.lib.common_utils.obfuscation.KeepClassMember;

import java.util.List;

public class ResponseDataList<T> extends ResponseMsgList<T> implements KeepClassMember {

    public ResponseDataList(int serverCode, int httpCode, String retMsg) {
        setStatus(serverCode, httpCode, retMsg);
    }

    /**
     * Copies count, page, timing, status and total fields but not the result, so the list's items
     * stay as the parent class sets them. For the status it passes the source's return code as the
     * server code and its error code as the HTTP code, in the order setStatus takes them.
     */
    public ResponseDataList(ResponseDataSingle responseDataSingle) {
        this.setCount(responseDataSingle.getCount());
        this.setPageId(responseDataSingle.getPageId());
        this.setPageNo(responseDataSingle.getPageNo());
        this.setPageSize(responseDataSingle.getPageSize());
        this.setQueryDuration(responseDataSingle.getQueryDuration());
        this.setQueryTime(responseDataSingle.getQueryTime());
        this.setStatus(responseDataSingle.getRetCode(), responseDataSingle.getErrCode(), responseDataSingle.getMessage());
        this.setTotalCount(responseDataSingle.getTotalCount());
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Returns a flag kept by the parent class; neither constructor here sets it.
     */
    public boolean isDefaultList() {
        return isDefaultList;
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

    public List<T> getResults() {
        return result;
    }
}
