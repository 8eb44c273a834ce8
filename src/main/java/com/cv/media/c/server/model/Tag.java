/*
 * Poster label: type decides whether content is shown as text or taken as a command, and position
 * with seq decide where and in what order it is drawn.
 */
package com.cv.media.c.server.model;

/**
 * A label drawn on a poster. acl limits who sees it (e.g. admin mode only), seq orders tags that share a
 * position, dataType names what the content is (e.g. DATA_TYPE_RATING).
 */
public class Tag {
    private ETagType type;
    private String content;
    /**
     * acl and dataType have no setter, unlike most other fields.
     */
    private String acl;
    private ETagPosition position;
    /**
     * 0 by default, so tags whose seq was never set tie with one another.
     */
    private int seq;
    private String dataType;

    public ETagType getType() {
        return type;
    }

    public void setType(ETagType type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAcl() {
        return acl;
    }

    public ETagPosition getPosition() {
        return position;
    }

    public void setPosition(ETagPosition position) {
        this.position = position;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getDataType() {
        return dataType;
    }
}
