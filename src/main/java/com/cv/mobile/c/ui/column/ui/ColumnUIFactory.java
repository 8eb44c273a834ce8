/*
 * Maps a column id to a new column view. The id is compared with the hashCode of each ColumnItem
 * model class, so callers must derive it from those same class objects. Five ids map directly to
 * fixed views. Six map to a CListView subtype, which then gets a prebuilt-view cache keyed by its
 * item class.
 */
package com.cv.mobile.c.ui.column.ui;

import android.content.Context;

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
import com.cv.mobile.c.ui.column.ui.ifs.IColumnView;

import java.util.Objects;

public class ColumnUIFactory {

    public static IColumnView createUI(Context context, int columnID, boolean pre) {
        if (ColumnItem_Ad.class.hashCode() == columnID) {
            return new AdItemView(context);
        }
        if (ColumnItem_AdBig.class.hashCode() == columnID) {
            return new AdBigItemView(context);
        }

        if (ColumnItem_Recommend.class.hashCode() == columnID) {
            return new RecommendView(context);
        }

        if (ColumnItem_Banner.class.hashCode() == columnID) {
            return new BannerView(context);
        }

        if (ColumnItem_Video_List.class.hashCode() == columnID) {
            return new VideoListView(context);
        }
        // Only list columns reach this point; an id that matches no class at all leaves clView
        // null, and requireNonNull then throws NullPointerException.
        CListView<? extends ColumnItem> clView = null;
        Class<? extends ColumnItem> columnClz = null;
        if (ColumnItem_Cele.class.hashCode() == columnID) {
            columnClz = ColumnItem_Cele.class;
            clView = new CLVCele(context);
        } else if (ColumnItem_Character.class.hashCode() == columnID) {
            columnClz = ColumnItem_Character.class;
            clView = new CLVCharacter(context);
        } else if (ColumnItem_Genres.class.hashCode() == columnID) {
            columnClz = ColumnItem_Genres.class;
            clView = new CLVGenres(context);
        } else if (ColumnItem_PlayList.class.hashCode() == columnID) {
            columnClz = ColumnItem_PlayList.class;
            clView = new CLVPlayList(context);
        } else if (ColumnItem_Progress.class.hashCode() == columnID) {
            columnClz = ColumnItem_Progress.class;
            clView = new CLVPlayHistory(context);
        } else if (ColumnItem_Video_V.class.hashCode() == columnID) {
            columnClz = ColumnItem_Video_V.class;
            clView = new CLVVideoVertical(context);
        }
        // The class chosen above tells CListViewItemsCache which column view to build its item
        // views from, and pre picks 6 prebuilt views instead of 3.
        Objects.requireNonNull(clView).prepareItemWithColumnItemClass(columnClz, pre);
        return clView;
    }

}
