/*
 * Home column of banner items that also carries trailer playback state: URL, played index, trailer
 * info, source, timestamp and the sound, playing and pause flags. copy duplicates only the column
 * fields, copyAll adds the playback fields on top, and equals compares the playback fields after
 * the superclass check.
 */
package com.cv.mobile.m.home.sub;

import com.cv.media.c.server.model.TrailerInfo;
import com.cv.mobile.c.ui.column.model.ColumnItem;
import com.cv.mobile.c.ui.column.model.ColumnItem_Banner;

import java.util.Objects;

public class HomeTrailerSC extends HomeSubColumn {
    public String url;
    public int playedIndex;
    public TrailerInfo trailerInfo;
    public String source;
    public long ts;
    public boolean isSoundOn = false;
    public boolean isPlaying;
    public boolean isPause;

    public <T extends ColumnItem> HomeTrailerSC() {
        super(ColumnItem_Banner.class);
    }

    /**
     * Fields are assigned, not deep-copied, so the new column shares items and any other
     * referenced object with b, while its playback fields keep their defaults.
     */
    public static HomeTrailerSC copy(HomeTrailerSC b) {
        HomeTrailerSC n = new HomeTrailerSC();
        n.items = b.items;
        n.needMore = b.needMore;
        n.title = b.title;
        n.primaryId = b.primaryId;

        return n;
    }

    public static HomeTrailerSC copyAll(HomeTrailerSC b){
        HomeTrailerSC n = copy(b);
        n.url = b.url;
        n.playedIndex = b.playedIndex;
        n.trailerInfo = b.trailerInfo;
        n.source = b.source;
        n.ts = b.ts;
        n.isSoundOn = b.isSoundOn;
        n.isPause = b.isPause;
        n.isPlaying = b.isPlaying;

        return n;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        HomeTrailerSC that = (HomeTrailerSC) o;
        // trailerInfo is left out, so two columns that differ only in trailer info compare equal.
        return playedIndex == that.playedIndex && ts == that.ts && isSoundOn == that.isSoundOn && isPlaying == that.isPlaying && isPause == that.isPause && Objects.equals(url, that.url) && Objects.equals(source, that.source);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

}
