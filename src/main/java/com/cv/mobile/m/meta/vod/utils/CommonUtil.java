/*
 * Static UI helpers: dimension lookups and dp-to-pixel conversion, mapping tag positions to
 * Gravity flags, and deciding from the video type whether a linked state is shown. It also turns
 * relative image paths into URLs on the resize endpoint of the configured server host, and
 * compares SimpleMeta items field by field. Resource lookups go through the context from
 * ContextProvider, so that context must be available before these helpers are called.
 * ImageResizeRequest supplies the query-string options that getFullUrl appends.
 */
package com.cv.mobile.m.meta.vod.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.DimenRes;

import com.cv.media.aar.R;
import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.server.model.ETagPosition;
import com.cv.media.c.server.model.EVideoType;
import com.cv.media.lib.common_utils.provider.ContextProvider;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class CommonUtil {

    public static int getNormalRecyclerDivider() {
        return getDimensionPixelSize(R.dimen.meta_8dp);
    }

    public static int getDimensionPixelSize(@DimenRes int dimenRes) {
        // Android rounds the resource value to a whole pixel count and keeps any non-zero size at
        // one pixel or more.
        return ContextProvider.getContext().getResources().getDimensionPixelSize(dimenRes);
    }

    public static int getDimension(int id) {
        // getDimension returns a float, and the cast truncates it, so 10.7 px becomes 10.
        return (int) ContextProvider.getContext().getResources().getDimension(id);
    }

    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values. For
        // example, 3 dp at density 2.625 gives 7.875 + 0.5 = 8.375, which becomes 8.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Maps the nine position codes to vertical and horizontal Gravity flags. Any unmatched
     * constant falls back to top-left, and a null position throws in the switch.
     */
    public static int tagPosition2Gravity(ETagPosition position) {
        switch (position) {
            case TL:
                return Gravity.TOP | Gravity.LEFT;
            case TM:
                return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            case TR:
                return Gravity.TOP | Gravity.RIGHT;
            case ML:
                return Gravity.LEFT | Gravity.CENTER_VERTICAL;
            case MM:
                return Gravity.CENTER;
            case MR:
                return Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            case BL:
                return Gravity.BOTTOM | Gravity.LEFT;
            case BM:
                return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            case BR:
                return Gravity.BOTTOM | Gravity.RIGHT;
            default:
                return Gravity.TOP | Gravity.LEFT;
        }
    }

    /**
     * Returns false for null and for the five listed types; every other EVideoType constant
     * returns true.
     */
    public static boolean needShowLinked(EVideoType videoType) {
        if (videoType == null) {
            return false;
        }

        switch (videoType) {
            case PLAYLIST:
            case SEARCH_LIST:
            case PERSON:
            case UNKNOWN:
            case VIDOE_TYPE_END:
                return false;
            default:
                return true;
        }
    }

    /**
     * Non-final scale factor; at 1.0, getDim returns its argument unchanged, so getDim(356) is
     * 356.
     */
    private static double PIXELS = 1.0;//px/dp

    public static int getDim(int num) {
        return (int) (num * PIXELS);

    }

    /**
     * Appended to every URL that getFullUrl builds for a relative path, never to absolute http or
     * https URLs.
     */
    public static final String DUMMY_SUFFIX = "&type=dummy.png";

    public static String getBannerFullUrl(String url) {
        return getFullUrl(url, PicOptions.W5_H3);
    }

    /**
     * Null or empty input gives "", and an absolute http or https URL (any letter case) is
     * returned untouched. A relative path first gets a leading "/", then is wrapped in the resize
     * endpoint.
     */
    public static String getFullUrl(String url, String options) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        
        if (!StringUtils.startsWithIgnoreCase(url, "http://") && !StringUtils.startsWithIgnoreCase(url, "https://")) {
            if (!StringUtils.startsWithIgnoreCase(url, "/")) {
                url = "/" + url;
            }

            if (!TextUtils.isEmpty(options)) {
                // only append resize options when the path has no "@" after its extension dot
                int dotPos = url.lastIndexOf(".");
                int atPos = url.lastIndexOf("@");
                // A path with neither "." nor "@" gives -1 < -1, which is false, so no options are
                // added.
                if (atPos < dotPos) {
                    url = ContextProvider.getContext().getString(R.string.server_host) + "/api/resize/v1?imagePath=" + url + options;
                } else {
                    url = ContextProvider.getContext().getString(R.string.server_host) + "/api/resize/v1?imagePath=" + url;
                }
            } else {
                url = ContextProvider.getContext().getString(R.string.server_host) + "/api/resize/v1?imagePath=" + url;
            }

            // For example, "img/a.jpg" with W5_H3 becomes the server host +
            // "/api/resize/v1?imagePath=/img/a.jpg&mode=LFIT&width=633&height=356&limit=true&type=dummy.png".
            url += DUMMY_SUFFIX;
        }

        return url;
    }

    public static final class PicOptions {

        /**
         * The constructor takes height first, so this request is height 356 and width 633.
         */
        public static final String W5_H3 = new ImageResizeRequest(getDim(356), getDim(633))
                .toString();
    }

    /**
     * Resize options rendered by toString as a query fragment starting with "&". Width and height
     * default to -1, but the constructor always overwrites them, and limit has no setter.
     */
    public static class ImageResizeRequest {
        private String mode = "LFIT";
        private int width = -1;
        private int height = -1;
        boolean limit = true;

        public ImageResizeRequest(int height, int width) {
            this.width = width;
            this.height = height;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        @Override
        public String toString() {
            return "&mode=" + mode + "&width=" + width + "&height=" + height + "&limit=" + limit;
        }
    }

    /**
     * Returns false when either item is null, even when both are. Otherwise every listed field
     * must match, compared null-safely.
     */
    public static boolean compareSimpleMeta(SimpleMeta oldItem, SimpleMeta newItem) {
        if (null == oldItem || null == newItem) {
            return false;
        }
        return oldItem.getMetaId() == newItem.getMetaId() &&
                Objects.equals(oldItem.getPoster(), newItem.getPoster()) &&
                Objects.equals(oldItem.getRating(), newItem.getRating()) &&
                Objects.equals(oldItem.getLanguage(), newItem.getLanguage()) &&
                Objects.equals(oldItem.getReleaseDate(), newItem.getReleaseDate()) &&
                Objects.equals(oldItem.getPlot(), newItem.getPlot()) &&
                Objects.equals(oldItem.getRuntime(), newItem.getRuntime()) &&
                Objects.equals(oldItem.getLayout(), newItem.getLayout()) &&
                Objects.equals(oldItem.getLinked(), newItem.getLinked()) &&
                Objects.equals(oldItem.getTitle(), newItem.getTitle()) &&
                Objects.equals(oldItem.getStarMeter(), newItem.getStarMeter()) &&
                Objects.equals(oldItem.getBackdrop(), newItem.getBackdrop()) &&
                TextUtils.equals(oldItem.getOriginalId(), newItem.getOriginalId());
    }
}
