/*
 * Describes text with highlighted parts so a caller can build clickable spans. It only stores
 * resource ids and listeners, and building and showing the text is left to that caller.
 */
package com.cv.media.c.account.beans;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A text (string resource contentId) with clickable highlighted parts, each a string resource id
 * mapped to its click listener. contentId 0 means no text.
 */
public class SpanFocus {
    private int contentId;
    /**
     * LinkedHashMap keeps the highlights in the order they were added, and adding a string id
     * again replaces its listener but keeps its place.
     */
    private Map<Integer, HighLightClickListener> highLight = new LinkedHashMap<>();

    public SpanFocus(int contentId) {
        this.contentId = contentId;
    }

    public int getContentId() {
        return contentId;
    }

    public Map<Integer, HighLightClickListener> getHighLight() {
        return highLight;
    }

    /**
     * Returns this so several highlights can be chained after the constructor.
     */
    public SpanFocus addHighLight(int stringId, HighLightClickListener listener) {
        highLight.put(stringId, listener);
        return this;
    }

    public interface HighLightClickListener {
        void onClick();
    }
}
