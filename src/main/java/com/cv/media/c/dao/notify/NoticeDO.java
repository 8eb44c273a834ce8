/*
 * Mutable bean for one notice; linkType decides whether url is read as a page address or as an id.
 */
package com.cv.media.c.dao.notify;

/**
 * One notice (image, text or link advert). linkType: 0 image, 1 text, 2 web page (url),
 * 3 media id (url holds the id), 4 playlist id (url holds the id).
 */
public class NoticeDO {
    private long noticeId;
    /**
     * A plain int with no check; values outside 0..4 are stored as given.
     */
    private int linkType;
    /**
     * Holds either an address or an id, depending on linkType, so parse it only after checking the
     * type; for example, with linkType 3 the string is a media id.
     */
    private String url;
    private String message;
    private String image;

    public long getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(long noticeId) {
        this.noticeId = noticeId;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
