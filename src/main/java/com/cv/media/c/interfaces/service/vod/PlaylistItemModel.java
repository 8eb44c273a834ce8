/*
 * Mutable model for one playlist card, with public fields for ids, names, images, trailer,
 * progress, season and episode, and language lists. The nested Mine and Banner hold cache and
 * banner details, and BannerType and BannerJump map integer codes to constants. equals and
 * hashCode cover 17 fields and leave out ttid, tags, subtitleStatus, mine and banner, so items
 * that differ only there are equal.
 */
package com.cv.media.c.interfaces.service.vod;

import androidx.annotation.NonNull;

import com.cv.media.c.server.model.EVideoType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PlaylistItemModel {
    public long id;
    public String ttid;
    public String videoName;
    public String backdrop;
    public List<String> certification;
    /**
     * Genres reuse PlaylistItemModel, so each genre is itself an item and equals recurses into it.
     */
    public List<PlaylistItemModel> genres;
    public String summary;

    public String trailer;
    public String trailerSource;

    public int progress;

    /**
     * Defaults to -1, like episode, not 0. Both take part in equals and hashCode, so an item left
     * unset is not equal to one set to 0.
     */
    public int season = -1;
    public int episode = -1;


    public String poster;
    public String rating;
    public List<String> subtitle;
    public List<String> audio;
    public boolean ifConnect;
    public EVideoType videoType;

    /**
     * Final, so the list can't be replaced; it is filled or cleared in place. It is not part of
     * equals.
     */
    public final List<HomeTag> tags = new ArrayList<>();
    public List<SubtitleStatus> subtitleStatus;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PlaylistItemModel itemModel = (PlaylistItemModel) o;
        // Compares the primitive fields with == and the objects and lists with Objects.equals.
        // Lists compare element by element in order.
        return id == itemModel.id
                && progress == itemModel.progress
                && ifConnect == itemModel.ifConnect
                && Objects.equals(videoName, itemModel.videoName)
                && Objects.equals(backdrop, itemModel.backdrop)
                && Objects.equals(certification, itemModel.certification)
                && Objects.equals(genres, itemModel.genres)
                && Objects.equals(summary, itemModel.summary)
                && Objects.equals(trailer, itemModel.trailer)
                && Objects.equals(trailerSource, itemModel.trailerSource)
                && season == itemModel.season
                && episode == itemModel.episode
                && Objects.equals(poster, itemModel.poster)
                && Objects.equals(rating, itemModel.rating)
                && Objects.equals(subtitle, itemModel.subtitle)
                && Objects.equals(audio, itemModel.audio)
                && videoType == itemModel.videoType;
    }

    @Override
    public int hashCode() {
        // Hashes the same 17 fields that equals compares, so equal items have equal hashes, as
        // HashMap and HashSet expect.
        return Objects.hash(id, progress, ifConnect, videoName, backdrop, certification, genres, summary, trailer,
                trailerSource, season, episode, poster, rating, subtitle, audio, videoType);
    }



    /**
     * Final like banner and created with the item; callers set its fields rather than replacing
     * it.
     */
    public final Mine mine = new Mine();
    public static class Mine{
        public String cacheInfoId;
        public boolean isCached;


        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Mine mine = (Mine) o;
            // isCached is a primitive boolean, so Objects.equals boxes it and gives the same
            // result as ==.
            return Objects.equals(cacheInfoId, mine.cacheInfoId) && Objects.equals(isCached, mine.isCached);
        }
    }

    public final Banner banner = new Banner();
    public static class Banner{
        public BannerJump jump;
        public String data;
        public BannerType type;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Banner banner = (Banner) o;
            // Compares jump and data only. type is left out, so an IMAGE and a VIDEO banner with
            // the same jump and data are equal.
            return jump == banner.jump && Objects.equals(data, banner.data);
        }

        @NonNull
        @Override
        public String toString() {
            return "Banner{" +
                    "jump=" + jump +
                    ", data='" + data + '\'' +
                    ", type=" + type +
                    '}';
        }
    }

    public enum BannerType{
        IMAGE(1),  VIDEO(2);

        private int value;

        BannerType(int value) {
            this.value = value;
        }

        /**
         * Overloads the built-in valueOf(String) with an int code: 1 gives IMAGE and 2 gives
         * VIDEO.
         */
        public static BannerType valueOf(int value) {
            switch (value) {
                case 1:

                    return IMAGE;
                case 2:

                    return VIDEO;
                default:

            }

            // Reached from the empty default, so any code other than 1 or 2, such as 0 or 3, gives
            // null.
            return null;
        }
    }
    public enum BannerJump {

        /**
         * Constants are declared out of numeric order, and valueOf matches the number, not
         * ordinal(): Web has ordinal 0 but code 3.
         */
        Web(3),
        Video(1),
        List(2),
        Web_Account(5),
        Cloud(4);

        private int value;

        BannerJump(int value) {
            this.value = value;
        }

        /**
         * For example, 4 gives Cloud and 5 gives Web_Account; any code outside 1 to 5 gives null.
         */
        public static BannerJump valueOf(int value) {
            switch (value) {
                case 1:

                    return Video;
                case 2:

                    return List;
                case 3:

                    return Web;
                case 4:

                    return Cloud;
                case 5:

                    return Web_Account;
                default:

            }

            return null;
        }
    }

}
