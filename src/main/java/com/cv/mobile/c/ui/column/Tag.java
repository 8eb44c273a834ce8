/*
 * Label with a position, a kind (rating or plain text) and text content, compared by value.
 */
package com.cv.mobile.c.ui.column;

import java.util.Objects;

public class Tag {
    public Position position;
    public String content;
    public Type type;

    public enum Type {
        Rating, String
    }

    public enum Position {
        LEFT_TOP, LEFT_MIDDLE, MIDDLE_TOP, MIDDLE_MIDDLE, MIDDLE_BOTTOM, RIGHT_TOP, RIGHT_MIDDLE
    }

    /**
     * Two tags are equal when type, position and content match; content may be null on both sides.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Tag tag = (Tag) o;
        return type == tag.type && position == tag.position && Objects.equals(content, tag.content);
    }
}
