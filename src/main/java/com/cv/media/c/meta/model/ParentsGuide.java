/*
 * Read-only holder for one parents-guide category; severity and the note lines in items are kept
 * as plain server strings.
 */
package com.cv.media.c.meta.model;

import java.io.Serializable;
import java.util.List;

/**
 * One category of the parents guide of a video (e.g. violence) with its severity and notes. Passed inside
 * Bundles.
 */
public class ParentsGuide implements Serializable {
    private String category;
    private String severity;
    private List<String> items;

    public String getCategory() {
        return category;
    }

    public String getSeverity() {
        return severity;
    }

    public List<String> getItems() {
        return items;
    }

    /**
     * Pinned so that serialization does not compute an id from the class shape, which would change
     * with any edit.
     */
    private static final long serialVersionUID = 1L;
}
