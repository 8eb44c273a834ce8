/*
 * Mutable bean that pairs an advert's hostId with the path of its image; both fields start null
 * until their setters are called.
 */
package com.cv.media.c.dao.model;

/**
 * A splash-screen image advert: hostId identifies it in exposure tracking.
 */
public class AdMessage {
    private String hostId;
    private String imagePath;

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
