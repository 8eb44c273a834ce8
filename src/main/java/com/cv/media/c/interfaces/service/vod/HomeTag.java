/*
 * Mutable pair of a tag's text and the cell of a three-by-three poster grid it sits in.
 */
package com.cv.media.c.interfaces.service.vod;

/**
 * A text tag shown on a home poster, and where on the poster it sits.
 */
public class HomeTag {
    private Position position;
    private String content;

    public Position getPosition() {
        return position;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Nine cells named row first, then column, running from top-left to bottom-right.
     */
    public enum Position {
        TOP_LEFT,
        TOP_MIDDLE,
        TOP_RIGHT,
        MIDDLE_LEFT,
        MIDDLE_MIDDLE,
        MIDDLE_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_MIDDLE,
        BOTTOM_RIGHT
    }

    @Override
    public String toString() {
        // Debug text only; a null position or content prints as the word null.
        return "HomeTag{position=" + position + ", content='" + content + "'}";
    }
}
