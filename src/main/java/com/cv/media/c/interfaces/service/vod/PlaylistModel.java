/*
 * Mutable model for one playlist row: id, name, logos, layout, total count, description, checksum
 * and its PlaylistItemModel items. equals and hashCode use only id, name, logo, logo2, layout and
 * items, so rows that differ only in isProfile, canFilter, totalCount, des, checkSum or
 * updateExtra are equal.
 */
package com.cv.media.c.interfaces.service.vod;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PlaylistModel {
    public long id;
    public boolean isProfile;

    public String name;
    public String logo;
    public String logo2;
    public boolean canFilter;
    public PlayListLayout layout;

    public int totalCount;
    /**
     * Starts empty. toString calls items.size(), so items set to null makes toString throw
     * NullPointerException.
     */
    public List<PlaylistItemModel> items = new ArrayList<>();
    public String des;

    public String checkSum;

    public PlaylistModel() {
    }

    /**
     * Sets only id, layout and name; items stays an empty list and the other fields keep their
     * Java defaults.
     */
    public PlaylistModel(long id, PlayListLayout layout, String name) {
        this.id = id;
        this.layout = layout;
        this.name = name;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PlaylistModel that = (PlaylistModel) o;
        // Items compare in order through PlaylistItemModel.equals, so a change to any field that
        // equals compares in any item makes the rows unequal.
        return id == that.id  && Objects.equals(name, that.name) && Objects.equals(logo, that.logo) && Objects.equals(logo2, that.logo2) && layout == that.layout && Objects.equals(items, that.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, logo, logo2, layout, items);
    }


    /**
     * Left out of equals, hashCode and toString.
     */
    public UpdateExtra updateExtra = new UpdateExtra();

    public static class UpdateExtra{
        /**
         * Starts false, and only code that sets it to true changes it.
         */
        public boolean itemsEmptyIsReal = false;
    }


    @Override
    public String toString() {
        // Prints items only as a count and leaves out updateExtra.
        return "PlaylistModel{" +
                "id=" + id +
                ", isProfile=" + isProfile +
                ", name='" + name + '\'' +
                ", logo='" + logo + '\'' +
                ", logo2='" + logo2 + '\'' +
                ", canFilter=" + canFilter +
                ", layout=" + layout +
                ", totalCount=" + totalCount +
                ", itemsSize=" + items.size() +
                ", des='" + des + '\'' +
                ", checkSum='" + checkSum + '\'' +
                '}';
    }
}
