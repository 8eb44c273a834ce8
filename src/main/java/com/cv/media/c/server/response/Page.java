/*
 * Used for both the request and the answer. The constructor sets only pageNo and pageSize, so
 * totalCount stays 0 and hasNext false until an answer fills them.
 */
package com.cv.media.c.server.response;

/**
 * Paging of a query and of its answer. pageNo starts at 1. The server fills totalCount and
 * hasNext in the answer.
 */
public class Page extends AbstractPrintable {
    private int pageNo;
    private int pageSize;
    private int totalCount;
    private boolean hasNext;

    public Page(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}
