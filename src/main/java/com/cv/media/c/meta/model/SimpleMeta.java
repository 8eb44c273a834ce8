/*
 * Recursive catalogue node as the list queries return it; the same class serves pages, playlists,
 * videos and people, with metaType and layout telling them apart. Unlike VideoMeta it is not
 * Serializable, so it cannot travel in a Bundle as a Serializable value.
 */
package com.cv.media.c.meta.model;

import com.cv.media.c.server.model.EVideoType;
import com.cv.media.c.server.model.Tag;

import java.util.List;

/**
 * A node of the server's catalogue tree: a home page holds playlists, a playlist holds items (videos, people
 * or further playlists). layout names how a page or playlist is shown (a UiKey name for a page, a
 * PlayListLayout name for a playlist); totalCount is the number of children the node has on the server
 * (children may hold only the first of them). linked is 1 when a play source is connected.
 */
public class SimpleMeta {
    private long metaId;
    private String originalId;
    private String title;
    private EVideoType metaType;
    private String layout;
    private String poster;
    private String backdrop;
    private double rating;
    private String language;
    private String releaseDate;
    private String plot;
    private int runtime;
    private int starMeter;
    /**
     * An int flag rather than a boolean, matching the linked query parameter.
     */
    private int linked;
    /**
     * Compare it with children.size() to know whether more pages exist: totalCount 40 with 10
     * children means 30 more to fetch, for example through the playlist tree query at storey 1.
     */
    private int totalCount;
    private List<Tag> tags;
    /**
     * Holds the same type nested, so a home page holds playlists which hold items; the list may be
     * shorter than totalCount.
     */
    private List<SimpleMeta> children;

    public long getMetaId() {
        return metaId;
    }

    public String getOriginalId() {
        return originalId;
    }

    public String getTitle() {
        return title;
    }

    public EVideoType getMetaType() {
        return metaType;
    }

    public String getLayout() {
        return layout;
    }

    public String getPoster() {
        return poster;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public double getRating() {
        return rating;
    }

    public String getLanguage() {
        return language;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getPlot() {
        return plot;
    }

    public int getRuntime() {
        return runtime;
    }

    public int getStarMeter() {
        return starMeter;
    }

    public int getLinked() {
        return linked;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public List<SimpleMeta> getChildren() {
        return children;
    }
}
