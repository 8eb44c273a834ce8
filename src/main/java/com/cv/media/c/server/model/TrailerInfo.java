/*
 * Carries a trailer's video identity through a Bundle. The constructor sets all five fields and
 * there are no setters. writeToParcel flattens the fields, and CREATOR rebuilds an equal object
 * from the parcel.
 */
package com.cv.media.c.server.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The video a trailer belongs to: its ttid, season, episode, name and type. Handed to the trailer
 * fragment inside its arguments Bundle, hence Parcelable.
 */
public class TrailerInfo implements Parcelable {
    private String ttid;
    private int season;
    private int episode;
    private String videoName;
    private String videType;

    public TrailerInfo(String ttid, int season, int episode, String videoName, String videType) {
        this.ttid = ttid;
        this.season = season;
        this.episode = episode;
        this.videoName = videoName;
        this.videType = videType;
    }

    /**
     * Reads in exactly the order writeToParcel writes: ttid, season, episode, videoName, videType.
     * Changing one order without the other shifts every later field.
     */
    protected TrailerInfo(Parcel in) {
        ttid = in.readString();
        season = in.readInt();
        episode = in.readInt();
        videoName = in.readString();
        videType = in.readString();
    }

    /**
     * Required by Android's Parcelable; the framework calls it to rebuild single objects and
     * arrays from a parcel.
     */
    public static final Creator<TrailerInfo> CREATOR = new Creator<TrailerInfo>() {
        @Override
        public TrailerInfo createFromParcel(Parcel in) {
            return new TrailerInfo(in);
        }

        @Override
        public TrailerInfo[] newArray(int size) {
            return new TrailerInfo[size];
        }
    };

    public String getTtid() {
        return ttid;
    }

    public int getSeason() {
        return season;
    }

    public int getEpisode() {
        return episode;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideType() {
        return videType;
    }

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null; writeString and readString carry null through.
        dest.writeString(ttid);
        dest.writeInt(season);
        dest.writeInt(episode);
        dest.writeString(videoName);
        dest.writeString(videType);
    }
}
