/*
 * One page of home metadata: a total count and untyped items, exposed through getResult and
 * setResult.
 */
package com.cv.media.c.interfaces.service.vod;

import java.util.ArrayList;
import java.util.List;

public class HomeMetaModel {

    /**
     * Package-private, like metas, so code in this package can read both fields without the
     * getters.
     */
    int totalCount;
    /**
     * Defaults to an empty list. The two-argument constructor and setResult replace it with the
     * caller's list without copying.
     */
    List<Object> metas = new ArrayList<>();


    public HomeMetaModel() {
    }

    public HomeMetaModel(int totalCount, List<Object> metas) {
        this.totalCount = totalCount;
        this.metas = metas;
    }


    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<Object> getResult() {
        return metas;
    }

    public void setResult(List<Object> metas) {
        this.metas = metas;
    }
}
