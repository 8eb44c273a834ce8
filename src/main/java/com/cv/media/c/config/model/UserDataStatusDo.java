/*
 * Pairs a map of string data-status entries with a list of CloudAcctDo account states.
 */
package com.cv.media.c.config.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserDataStatusDo {
    /**
     * Both start empty rather than null, but the setters accept null. The getters return the
     * stored objects themselves, so a caller that changes the returned map or list changes this
     * object.
     */
    private Map<String, String> dataStatus = new HashMap<>();
    private List<CloudAcctDo> cloudStatus = new ArrayList<>();

    public Map<String, String> getDataStatus() {
        return dataStatus;
    }

    public List<CloudAcctDo> getCloudStatus() {
        return cloudStatus;
    }

    public void setCloudStatus(List<CloudAcctDo> cloudStatus) {
        this.cloudStatus = cloudStatus;
    }

    public void setDataStatus(Map<String, String> dataStatus) {
        this.dataStatus = dataStatus;
    }
}
