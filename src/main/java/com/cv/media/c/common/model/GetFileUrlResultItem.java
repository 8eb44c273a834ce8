/*
 * Read-only holder of one url string with no setter, filled by deserialization.
 */
package com.cv.media.c.common.model;

/**
 * The stream address the play-URL delegate resolved for a file.
 */
public class GetFileUrlResultItem {
    private String url;

    public String getUrl() {
        return url;
    }
}
