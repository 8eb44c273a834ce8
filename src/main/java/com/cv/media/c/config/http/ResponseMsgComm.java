/*
 * Base envelope whose fields are filled from a config server's JSON answer or, for a failure made
 * locally, by setStatus; subclasses add the result field. Success is judged from retCode alone, so
 * a local failure must pass a non-zero server code to setStatus for isSuccess to report it.
 */
package com.cv.media.c.config.http;

/**
 * Envelope fields shared by the config servers' answers:
 * {"retCode": 0, "errCode": 0, "message": "", "count": .., "totalCount": .., "pageNo": .., "pageId": ..,
 * "pageSize": .., "queryDuration": .., "queryTime": .., "result": ...}. retCode is the server's code
 * (0 = success), errCode the HTTP code of a failure made locally.
 */
public class ResponseMsgComm {
    /**
     * Paging fields are stored as received; nothing here checks that they agree with one another.
     */
    protected int count;
    protected int totalCount;
    protected int pageNo;
    protected int pageId;
    protected int pageSize;
    protected long queryDuration;
    protected long queryTime;
    protected int retCode;
    protected int errCode;
    protected String message;

    /**
     * Sets all three fields at once. Example: setStatus(-1, 404, "not found") makes isSuccess
     * false and getErrCode return 404.
     */
    public void setStatus(int serverCode, int httpCode, String msg) {
        this.retCode = serverCode;
        this.errCode = httpCode;
        this.message = msg;
    }

    /**
     * errCode and message are ignored here; a freshly built envelope, with retCode 0, counts as
     * success.
     */
    public boolean isSuccess() {
        return retCode == 0;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public long getQueryDuration() {
        return queryDuration;
    }

    public void setQueryDuration(long queryDuration) {
        this.queryDuration = queryDuration;
    }

    public long getQueryTime() {
        return queryTime;
    }

    public void setQueryTime(long queryTime) {
        this.queryTime = queryTime;
    }

    public int getRetCode() {
        return retCode;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getMessage() {
        return message;
    }
}
