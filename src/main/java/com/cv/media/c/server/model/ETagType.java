/*
 * Only two kinds; anything that is not plain text is a command.
 */
package com.cv.media.c.server.model;

/**
 * A tag either shows its text (TAG_TXT) or names a command the client draws itself (TAG_CMD).
 */
public enum ETagType {
    TAG_TXT,
    TAG_CMD
}
