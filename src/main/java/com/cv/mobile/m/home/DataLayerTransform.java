/*
 * Maps SimpleMeta nodes into home screen models: pages to UiCfg, playlists to PlaylistModel and
 * items to PlaylistItemModel. Each method converts a single node, and callers walk the tree and
 * attach the results. Layout strings are matched against enum names ignoring case. No state is
 * kept between calls.
 */
package com.cv.mobile.m.home;

import com.cv.media.c.interfaces.service.vod.HomeTag;
import com.cv.media.c.interfaces.service.vod.PlayListLayout;
import com.cv.media.c.interfaces.service.vod.PlaylistItemModel;
import com.cv.media.c.interfaces.service.vod.PlaylistModel;
import com.cv.media.c.interfaces.service.vod.UiCfg;
import com.cv.media.c.interfaces.service.vod.UiKey;
import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.server.model.Tag;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Turns the meta server's tree (page -> playlist -> item, all SimpleMeta) into the home UI models.
 * A node's layout string names the UiKey of a page and the PlayListLayout of a playlist.
 */
public class DataLayerTransform {

    /**
     * One top-level page (tab). An unknown or empty layout makes a waterfall page; the page's
     * originalId carries its banner token and its backdrop the tab background.
     */
    public static UiCfg convertToPageInfo(SimpleMeta page) {
        UiCfg uiCfg = new UiCfg();
        uiCfg.id = page.getMetaId();
        uiCfg.title = page.getTitle();
        // Kept when no name matches, including a null layout, since equalsIgnoreCase(null) is
        // false.
        uiCfg.uiKey = UiKey.WATERFALL;
        for (UiKey key : UiKey.values()) {
            if (key.name().equalsIgnoreCase(page.getLayout())) {
                uiCfg.uiKey = key;
            }
        }
        uiCfg.background = page.getBackdrop();
        uiCfg.bannerToken = page.getOriginalId();
        return uiCfg;
    }

    /**
     * One playlist row, without its items (callers add them). The "now watching" row (Progress
     * layout) is the profile row that callers replace with the user's history. The checksum is
     * built from the row's content so a changed row can be told from an unchanged one.
     */
    public static PlaylistModel convertToPlayListInfo(SimpleMeta list) {
        PlaylistModel model = new PlaylistModel();
        model.id = list.getMetaId();
        model.name = list.getTitle();
        model.logo = list.getPoster();
        model.logo2 = list.getBackdrop();
        model.des = list.getPlot();
        // null when the text matches no PlayListLayout; isProfile is then false.
        model.layout = toLayout(list.getLayout());
        model.isProfile = model.layout == PlayListLayout.Progress;
        model.totalCount = list.getTotalCount();
        // Example: id 12, layout "Poster", title "New", total 30 and children 5 and 7 give
        // "12|Poster|New|30|5|7", hashed and written in hex. Only these fields count, so a changed
        // poster or plot keeps the same checksum, while reordered children change it.
        StringBuilder sum = new StringBuilder()
                .append(list.getMetaId()).append('|')
                .append(list.getLayout()).append('|')
                .append(list.getTitle()).append('|')
                .append(list.getTotalCount());
        if (list.getChildren() != null) {
            for (SimpleMeta child : list.getChildren()) {
                sum.append('|').append(child.getMetaId());
            }
        }
        model.checkSum = Integer.toHexString(sum.toString().hashCode());
        return model;
    }

    public static PlaylistItemModel convertToPlayListItemInfo(SimpleMeta item) {
        PlaylistItemModel model = new PlaylistItemModel();
        model.id = item.getMetaId();
        model.ttid = item.getOriginalId();
        model.videoName = item.getTitle();
        model.poster = item.getPoster();
        model.backdrop = item.getBackdrop();
        model.summary = item.getPlot();
        model.videoType = item.getMetaType();
        // Only the value 1 counts as linked.
        model.ifConnect = item.getLinked() == 1;
        // Zero or negative ratings become null; 8 becomes "8.0". Locale.US keeps a dot as the
        // decimal mark on devices whose locale uses a comma.
        model.rating = item.getRating() > 0 ? String.format(Locale.US, "%.1f", item.getRating()) : null;
        // Genre names are children of the item when the server sends them.
        model.genres = new ArrayList<>();
        if (item.getChildren() != null) {
            for (SimpleMeta genre : item.getChildren()) {
                // Children go through this same method, so their own children and tags are
                // converted as well, as deep as the data goes.
                model.genres.add(convertToPlayListItemInfo(genre));
            }
        }
        List<Tag> tags = item.getTags();
        if (tags != null) {
            for (Tag tag : tags) {
                HomeTag homeTag = new HomeTag();
                homeTag.setContent(tag.getContent());
                // null for a missing or unmapped position.
                homeTag.setPosition(toPosition(tag));
                model.tags.add(homeTag);
            }
        }
        return model;
    }

    /**
     * Gives null for null or unknown text, unlike the page mapping, which falls back to WATERFALL.
     */
    private static PlayListLayout toLayout(String layout) {
        for (PlayListLayout value : PlayListLayout.values()) {
            if (value.name().equalsIgnoreCase(layout)) {
                return value;
            }
        }
        return null;
    }

    private static HomeTag.Position toPosition(Tag tag) {
        // Checked first because switching on a null enum throws a NullPointerException.
        if (tag.getPosition() == null) {
            return null;
        }
        switch (tag.getPosition()) {
            case TL:
                return HomeTag.Position.TOP_LEFT;
            case TM:
                return HomeTag.Position.TOP_MIDDLE;
            case TR:
                return HomeTag.Position.TOP_RIGHT;
            case ML:
                return HomeTag.Position.MIDDLE_LEFT;
            case MM:
                return HomeTag.Position.MIDDLE_MIDDLE;
            case MR:
                return HomeTag.Position.MIDDLE_RIGHT;
            case BM:
                return HomeTag.Position.BOTTOM_MIDDLE;
            // Codes without a case here give null, the same as a missing position.
            default:
                return null;
        }
    }
}
