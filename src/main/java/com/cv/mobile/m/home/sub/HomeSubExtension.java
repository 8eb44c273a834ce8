/*
 * Converts one server playlist into a HomeSubColumn row. convert picks, from the playlist's
 * layout, the row's item class and a per-item IConvert lambda, and for most layouts caps the items
 * at 15 and sets needMore. It then runs the lambda over every remaining item and fills the poster,
 * backdrop, title and id fields common to all items. A null or unhandled layout yields null, and
 * the cap rewrites the input model's item list.
 */
package com.cv.mobile.m.home.sub;

import android.text.TextUtils;

import com.cv.media.c.interfaces.service.vod.HomeTag;
import com.cv.media.c.interfaces.service.vod.PlaylistItemModel;
import com.cv.media.c.interfaces.service.vod.PlaylistModel;
import com.cv.media.c.server.model.EVideoType;
import com.cv.mobile.c.ui.column.Tag;
import com.cv.mobile.c.ui.column.model.ColumnItem;
import com.cv.mobile.c.ui.column.model.ColumnItem_Ad;
import com.cv.mobile.c.ui.column.model.ColumnItem_AdBig;
import com.cv.mobile.c.ui.column.model.ColumnItem_Banner;
import com.cv.mobile.c.ui.column.model.ColumnItem_Cele;
import com.cv.mobile.c.ui.column.model.ColumnItem_Character;
import com.cv.mobile.c.ui.column.model.ColumnItem_Genres;
import com.cv.mobile.c.ui.column.model.ColumnItem_PlayList;
import com.cv.mobile.c.ui.column.model.ColumnItem_Progress;
import com.cv.mobile.c.ui.column.model.ColumnItem_Recommend;
import com.cv.mobile.c.ui.column.model.ColumnItem_Video_List;
import com.cv.mobile.c.ui.column.model.ColumnItem_Video_V;

import io.reactivex.Observable;

import java.util.Collection;

public class HomeSubExtension {

    /**
     * Layout-specific conversion of one server item; convert fills the shared fields afterwards.
     */
    interface IConvert {
        ColumnItem run(PlaylistItemModel playlistItem);
    }

    public static HomeSubColumn convert(PlaylistModel playlistModel) {
        // item and convertClosure are assigned together in every handled case, so the loop below
        // can call the closure whenever item is non-null.
        HomeSubColumn item = null;
        IConvert convertClosure = null;
        // With a null layout no case runs, item stays null and convert returns null without
        // converting anything.
        if (playlistModel.layout != null) {
            //对跟服务器协定的layout进行解析
            switch (playlistModel.layout) {
                case Progress:
                    item = new HomeSubColumn(ColumnItem_Progress.class);
                    handlePlayListItemWithLimit(playlistModel, item, 15);
                    convertClosure = (playlistItem) -> {
                        ColumnItem_Progress columnItem = new ColumnItem_Progress();
                        columnItem.progress = playlistItem.progress;
                        // Season and episode are copied only for SERIES, SEASON and EPISODE items;
                        // other types, such as movies, keep the defaults.
                        if (playlistItem.videoType != null &&
                                (playlistItem.videoType == EVideoType.SERIES ||
                                        playlistItem.videoType == EVideoType.SEASON ||
                                        playlistItem.videoType == EVideoType.EPISODE)) {
                            columnItem.season = playlistItem.season;
                            columnItem.episode = playlistItem.episode;
                        }
                        return columnItem;
                    };
                    break;
                case Banner:
                    // Banner rows use HomeTrailerSC, a HomeSubColumn subtype, rather than a plain
                    // column.
                    item = new HomeTrailerSC();
                    handlePlayListItemWithLimit(playlistModel, item, 15);
                    convertClosure = (playlistItem) -> {
                        ColumnItem_Banner columnItem = new ColumnItem_Banner();
                        // isVideo is true only for a VIDEO banner type.
                        columnItem.isVideo = playlistItem.banner.type == PlaylistItemModel.BannerType.VIDEO;
                        return columnItem;
                    };
                    break;
                case Genres:
                    item = new HomeSubColumn(ColumnItem_Genres.class);
                    handlePlayListItemWithLimit(playlistModel, item, 15);
                    // Genres, PlayList and Recommend items carry only the shared fields that are
                    // filled after conversion.
                    convertClosure = (playlistItem) -> new ColumnItem_Genres();
                    break;
                case List_Video:
                    item = new HomeSubColumn(ColumnItem_Video_List.class);
                    handlePlayListItemWithLimit(playlistModel, item, 15);
                    convertClosure = (playlistItem) -> {
                        ColumnItem_Video_List columnItem = new ColumnItem_Video_List();
                        // hasResource mirrors the server ifConnect flag, and isMovie is true only
                        // for MOVIE; rating and summary are copied unchanged.
                        columnItem.hasResource = playlistItem.ifConnect;
                        columnItem.isMovie = playlistItem.videoType == EVideoType.MOVIE;
                        columnItem.rate = playlistItem.rating;
                        columnItem.summary = playlistItem.summary;
                        // Each genre entry's videoName is collected synchronously with blockingGet
                        // on the calling thread; the raw Collection cast lets the mapped list be
                        // added to genres.
                        columnItem.genres.addAll((Collection) // Use RxJava
                                Observable.fromIterable(playlistItem.genres)
                                        .map(genre -> ((PlaylistItemModel) genre).videoName)
                                        .toList().blockingGet()
                        );
                        return columnItem;
                    };
                    break;
                case Vertical_Video:
                    item = new HomeSubColumn(ColumnItem_Video_V.class);
                    handlePlayListItemWithLimit(playlistModel, item, 15);
                    convertClosure = (playlistItem) -> {
                        ColumnItem_Video_V columnItem = new ColumnItem_Video_V();
                        // A rating tag, when present, is added before any string tags, so it is
                        // always first in tags.
                        if (playlistItem.rating != null) {
                            Tag tag = new Tag();
                            tag.type = Tag.Type.Rating;
                            tag.content = playlistItem.rating;
                            columnItem.tags.add(tag);
                        }
                        for (HomeTag htg : playlistItem.tags) {
                            // Tags without a position are skipped; a position not listed below
                            // still adds the tag, with its position left unset.
                            if (htg.getPosition() == null) continue;
                            Tag tag = new Tag();
                            tag.type = Tag.Type.String;
                            tag.content = htg.getContent();
                            // Server positions are named row then column and map to UI names
                            // column then row; for example, TOP_LEFT becomes LEFT_TOP.
                            switch (htg.getPosition()) {
                                case TOP_LEFT:
                                    tag.position = Tag.Position.LEFT_TOP;
                                    break;
                                case TOP_MIDDLE:
                                    tag.position = Tag.Position.MIDDLE_TOP;
                                    break;
                                case TOP_RIGHT:
                                    tag.position = Tag.Position.RIGHT_TOP;
                                    break;
                                case MIDDLE_LEFT:
                                    tag.position = Tag.Position.LEFT_MIDDLE;
                                    break;
                                case MIDDLE_MIDDLE:
                                    tag.position = Tag.Position.MIDDLE_MIDDLE;
                                    break;
                                case MIDDLE_RIGHT:
                                    tag.position = Tag.Position.RIGHT_MIDDLE;
                                    break;
                                case BOTTOM_MIDDLE:
                                    tag.position = Tag.Position.MIDDLE_BOTTOM;
                                    break;
                            }
                            columnItem.tags.add(tag);
                        }
                        columnItem.hasResource = playlistItem.ifConnect;
                        columnItem.isMovie = playlistItem.videoType == EVideoType.MOVIE;
                        return columnItem;
                    };
                    break;
                case PlayList:
                    item = new HomeSubColumn(ColumnItem_PlayList.class);
                    handlePlayListItemWithLimit(playlistModel, item, 15);
                    convertClosure = (playlistItem) -> new ColumnItem_PlayList();
                    break;
                case Recommend:
                    item = new HomeSubColumn(ColumnItem_Recommend.class);
                    handlePlayListItemWithLimit(playlistModel, item, 15);
                    convertClosure = (playlistItem) -> new ColumnItem_Recommend();
                    break;
                case Celebs:
                    item = new HomeSubColumn(ColumnItem_Cele.class);
                    handlePlayListItemWithLimit(playlistModel, item, 15);
                    convertClosure = (playlistItem) -> {
                        ColumnItem_Cele columnItem = new ColumnItem_Cele();
                        try {
                            // rank is the rating's integer part as text, truncated, so "8.7" gives
                            // "8"; a null or unparsable rating prints the stack trace and leaves
                            // rank unset.
                            columnItem.rank = ((int) Double.valueOf(playlistItem.rating).doubleValue()) + "";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return columnItem;
                    };
                    break;
                case Character:
                    item = new HomeSubColumn(ColumnItem_Character.class);
                    handlePlayListItemWithLimit(playlistModel, item, 15);
                    convertClosure = (playlistItem) -> {
                        ColumnItem_Character columnItem = new ColumnItem_Character();
                        return columnItem;
                    };
                    break;
                case AD:
                    // Ad rows skip the 15-item cap, so all items are converted and needMore stays
                    // false.
                    item = new HomeSubColumn(ColumnItem_Ad.class);
                    convertClosure = (playlistItem) -> {
                        ColumnItem_Ad columnItem = new ColumnItem_Ad();
                        // Because title is set from summary, the later videoName fallback applies
                        // only when summary is null.
                        columnItem.title = playlistItem.summary;
                        return columnItem;
                    };
                    break;
                case AD_BIG:
                    item = new HomeSubColumn(ColumnItem_AdBig.class);
                    convertClosure = (playlistItem) -> {
                        ColumnItem_AdBig columnItem = new ColumnItem_AdBig();
                        columnItem.title = playlistItem.summary;
                        return columnItem;
                    };
                    break;

            }
        }

        if (item != null) {
            item.title = playlistModel.name;
            item.primaryId = playlistModel.id;
            //遍历playlist对象内的item列表, 转换item到我们的UI层对象
            for (PlaylistItemModel playlistItem : playlistModel.items) {
                // Runs over the possibly truncated list, so at most 15 items are converted for
                // capped layouts.
                ColumnItem columnItemRef = convertClosure.run(playlistItem);
                //在convert函数外, 给column元素赋值
                if (columnItemRef.poster == null) {
                    // Each image falls back to the other when empty: a poster of "" with a
                    // backdrop of b.jpg yields b.jpg for both poster and backDrop.
                    columnItemRef.poster = TextUtils.isEmpty(playlistItem.poster)
                            ? playlistItem.backdrop : playlistItem.poster;
                }
                if (columnItemRef.backDrop == null) {
                    columnItemRef.backDrop = TextUtils.isEmpty(playlistItem.backdrop)
                            ? playlistItem.poster : playlistItem.backdrop;
                }
                // Only a null title is replaced; an empty title set by a converter is kept.
                if (columnItemRef.title == null) {
                    columnItemRef.title = playlistItem.videoName;
                }
                // The item id is always overwritten from the server item, unlike the fields above.
                columnItemRef.primaryId = playlistItem.id;
                //存放转换后的item
                item.items.add(columnItemRef);
            }
        }
        return item;
    }

    /**
     * Applies the display cap to one playlist and only ever sets needMore to true, never back to
     * false.
     */
    private static void handlePlayListItemWithLimit(
            PlaylistModel playlistModel,
            HomeSubColumn playlistDisplay,
            int itemSizeLimit) {
        //Item超过 itemSizeLimit 个, 只显示 itemSizeLimit 个在UI上
        if (playlistModel.items.size() > itemSizeLimit) {
            // Replaces the model's own list with a subList view of its first entries, so the
            // caller's model is changed; with 20 items and a limit of 15, items 0 to 14 remain and
            // needMore becomes true.
            playlistModel.items = playlistModel.items.subList(0, itemSizeLimit);
            playlistDisplay.needMore = true;
        } else if (playlistModel.totalCount > itemSizeLimit) {
            playlistDisplay.needMore = true;
        }
    }
}
