/*
 * Mutable bean for one row of a profile list; ProfileAlbumDao.read fills it and save writes it
 * back column by column. The list type is not a field here; the DAO keeps it alongside and returns
 * the FavoriteAlbum subclass for the favourites list. accountId, subAccountId and metaId, together
 * with the list type, form the row's key. updateTime orders each list newest first.
 */
package com.cv.media.c.dao.model;

/**
 * One video in a profile list (history, already watched, favourites, watch list) of an account.
 * collectionTime is the watched position and duration the video length, both in milliseconds.
 */
public class ProfileAlbum {
    /**
     * Identifies the video within a list; saving another album with the same metaId in the same
     * list and account replaces the stored one.
     */
    private long metaId;
    private String videoType;
    private String poster;
    private String backdrop;
    private String title;
    private int linked;
    private int seasonNo;
    private int episodeNo;
    /**
     * Part of the stored key: changing it and saving creates a new row, and the row under the old
     * value stays.
     */
    private long accountId;
    private long subAccountId;
    /**
     * Read together with duration: for example, 1,800,000 of a 3,600,000 ms duration means the
     * video was left halfway through.
     */
    private long collectionTime;
    private long duration;
    private String resId;
    private String cid;
    private double rating;
    private String resolution;
    private String videoLangs;
    /**
     * DAO pages sort on this value, highest first; saving a larger value moves the video to the
     * front of its list.
     */
    private long updateTime;

    public long getMetaId() {
        return metaId;
    }

    public void setMetaId(long metaId) {
        this.metaId = metaId;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public void setBackdrop(String backdrop) {
        this.backdrop = backdrop;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLinked() {
        return linked;
    }

    public void setLinked(int linked) {
        this.linked = linked;
    }

    public int getSeasonNo() {
        return seasonNo;
    }

    public void setSeasonNo(int seasonNo) {
        this.seasonNo = seasonNo;
    }

    public int getEpisodeNo() {
        return episodeNo;
    }

    public void setEpisodeNo(int episodeNo) {
        this.episodeNo = episodeNo;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public long getSubAccountId() {
        return subAccountId;
    }

    public void setSubAccountId(long subAccountId) {
        this.subAccountId = subAccountId;
    }

    public long getCollectionTime() {
        return collectionTime;
    }

    public void setCollectionTime(long collectionTime) {
        this.collectionTime = collectionTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getVideoLangs() {
        return videoLangs;
    }

    public void setVideoLangs(String videoLangs) {
        this.videoLangs = videoLangs;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
