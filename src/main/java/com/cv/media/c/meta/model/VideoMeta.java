/*
 * Full meta of one video, as the person filmography query returns it and as screens pass it along.
 * Only the id, outside id, title, season and episode have setters, so a caller can build a minimal
 * entry by hand while every other field comes only from server data.
 */
package com.cv.media.c.meta.model;

import com.cv.media.c.server.model.Certificate;
import com.cv.media.c.server.model.EVideoType;

import java.io.Serializable;
import java.util.List;

/**
 * Meta of one video (movie, series, season or episode). originalId is the outside id (ttid); linked is 1
 * when a play source is connected; runtime is in minutes. Passed between screens inside Bundles.
 */
public class VideoMeta implements Serializable {
    private long metaId;
    private String originalId;
    private String title;
    /**
     * Season and episode stay 0 when unset, as for a movie or for a hand-built entry without them.
     */
    private int season;
    private int episode;
    private EVideoType metaType;
    private String displayType;
    private String poster;
    private String backdrop;
    private String language;
    private double rating;
    private String releaseDate;
    private String firstReleaseDate;
    private String firstReleaseCountryShort;
    private int runtime;
    private int linked;
    private String plot;
    /**
     * Serializing this object succeeds only if every element of these lists is Serializable too;
     * TitleAKA is, and the other element types must be as well.
     */
    private List<TitleAKA> akas;
    private List<Country> countries;
    private List<Certificate> certificates;

    public long getMetaId() {
        return metaId;
    }

    public void setMetaId(long metaId) {
        this.metaId = metaId;
    }

    public String getOriginalId() {
        return originalId;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSeason() {
        return season;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public int getEpisode() {
        return episode;
    }

    public void setEpisode(int episode) {
        this.episode = episode;
    }

    public EVideoType getMetaType() {
        return metaType;
    }

    public String getDisplayType() {
        return displayType;
    }

    public String getPoster() {
        return poster;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public String getLanguage() {
        return language;
    }

    public double getRating() {
        return rating;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getFirstReleaseDate() {
        return firstReleaseDate;
    }

    public String getFirstReleaseCountryShort() {
        return firstReleaseCountryShort;
    }

    public int getRuntime() {
        return runtime;
    }

    public int getLinked() {
        return linked;
    }

    public String getPlot() {
        return plot;
    }

    public List<TitleAKA> getAkas() {
        return akas;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public List<Certificate> getCertificates() {
        return certificates;
    }

    /**
     * Fixed at 1 so a serialized copy still reads after compatible edits; changing the fields of
     * this class or of its list element types can still break old copies.
     */
    private static final long serialVersionUID = 1L;
}
