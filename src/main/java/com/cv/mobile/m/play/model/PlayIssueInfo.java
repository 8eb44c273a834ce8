package com.cv.mobile.m.play.model;

/**
 * 上报数据承载类。需要按照上报接口要求进行填充
 */
public class PlayIssueInfo {

    /**
     * vod/live 对应 ttid 字段
     */
    private String mTtid;

    /**
     * vod/live 对应 season 字段
     */
    public long mSeason;

    /**
     * vod/live 对应 episode 字段
     */
    public long mEpisode;

    /**
     * vod/live 对应 resid 字段
     */
    private String mResId;

    /**
     * vod/live 对应 resname 字段
     */
    private String mResName = "";

    /**
     * vod/live 对应 cid 字段
     */
    private long mCid;

    /**
     * vod/live 对应 acct 字段
     */
    private String mAcct;

    /**
     * vod/live 对应 acctalias 字段
     */
    private String mAcctAlias;

    /**
     * vod/live 对应 playtime 字段
     */
    private long mCurrentPosition;

    /**
     * vod/live 对应 is_tv 字段
     */
    private boolean mIsTvMovie;

    /**
     * vod/live 对应 duration 字段
     */
    private long mDuration;


    /**
     * Fields are reported by name as listed in the per-field comments. Unset strings stay null and
     * unset numbers stay 0, except resname.
     */
    public void setTtid(String ttid) {
        mTtid = ttid;
    }

    public String getTtid() {
        return mTtid;
    }

    /**
     * mSeason and mEpisode are also public, so they can change without these setters.
     */
    public void setSeason(long season) {
        mSeason = season;
    }

    public long getSeason() {
        return mSeason;
    }

    public void setEpisode(long episode) {
        mEpisode = episode;
    }

    public long getEpisode() {
        return mEpisode;
    }

    public void setResId(String resId) {
        mResId = resId;
    }

    public String getResId() {
        return mResId;
    }

    /**
     * mResName starts as "" rather than null. It becomes null only if null is passed here.
     */
    public void setResName(String resName) {
        mResName = resName;
    }

    public String getResName() {
        return mResName;
    }

    public void setCid(long cid) {
        mCid = cid;
    }

    public long getCid() {
        return mCid;
    }

    public void setAcct(String acct) {
        mAcct = acct;
    }

    public String getAcct() {
        return mAcct;
    }

    public void setAcctAlias(String acctAlias) {
        mAcctAlias = acctAlias;
    }

    public String getAcctAlias() {
        return mAcctAlias;
    }

    /**
     * Maps to playtime. The value is stored exactly as given, with no unit conversion or range
     * check.
     */
    public void setCurrentPosition(long currentPosition) {
        mCurrentPosition = currentPosition;
    }

    public long getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setIsTvMovie(boolean isTvMovie) {
        mIsTvMovie = isTvMovie;
    }

    public boolean isTvMovie() {
        return mIsTvMovie;
    }

    public long getDuration() {
        return mDuration;
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

}
