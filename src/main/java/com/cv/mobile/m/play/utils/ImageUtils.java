/*
 * Builds image URLs for the server's resize endpoint. PicOptions holds ready-made size suffixes,
 * either "@<h>h_<w>w_1e_1c" strings or ImageResizeRequest query strings, with every dimension
 * scaled by getDim. getFullUrl adds a leading slash to relative paths, prefixes the server_host
 * resize path, appends an option when the path has none yet, and ends with DUMMY_SUFFIX. Absolute
 * http or https URLs pass through unchanged.
 */
package com.cv.mobile.m.play.utils;

import com.cv.media.aar.R;
import com.cv.media.lib.common_utils.provider.ContextProvider;
import android.text.TextUtils;

import org.apache.commons.lang3.StringUtils;

public class ImageUtils {
    /**
     * Scale factor for every dimension; at 1, getDim(300) returns 300.
     */
    private static double PIXELS = 1;

    /**
     * The constants are computed once, when PicOptions is first loaded, so they bake in the PIXELS
     * value of that moment.
     */
    public final static class PicOptions {
        public final static String W02_H03 = "@" + getDim(200) + "h_" + getDim(300) + "w_1e_1c";
        public final static String W03_H02 = "@" + getDim(300) + "h_" + getDim(200) + "w_1e_1c";
        /**
         * The constructor takes height first, so this yields
         * "&mode=LFIT&width=200&height=300&limit=true".
         */
        public final static String W2_H3 = new ImageResizeRequest(getDim(300), getDim(200)).toString();
        public final static String W16_H9 = new ImageResizeRequest(getDim(360), getDim(640)).toString();
        public final static String W3_H4 = "@" + getDim(380) + "h_" + getDim(200) + "w_1e_1c";

        public final static String W2_H3_96_144 = "@" + getDim(144) + "h_" + getDim(96) + "w_1e_1c";
        public final static String W16_H9_22 = "@" + getDim(198) + "h_" + getDim(352) + "w_1e_1c";
        public final static String W16_H9_18 = "@" + getDim(162) + "h_" + getDim(288) + "w_1e_1c";
        public final static String W2_H1 = "@" + getDim(165) + "h_" + getDim(315) + "w_1e_1c";
        public final static String W2_H1_238_165 = "@" + getDim(165) + "h_" + getDim(238) + "w_1e_1c";

        public final static String W3_H2 = "@" + getDim(200) + "h_" + getDim(300) + "w_1e_1c";
        public final static String W36_H24 = "@" + getDim(240) + "h_" + getDim(360) + "w_1e_1c";
        public final static String W3_H2_300_214 = "@" + getDim(214) + "h_" + getDim(300) + "w_1e_1c";

        public final static String W3_H5 = "@" + getDim(468) + "h_" + getDim(312) + "w_1e_1c";
        public final static String W3_H5_504_315 = "@" + getDim(504) + "h_" + getDim(315) + "w_1e_1c";
        public final static String W5_H3 = new ImageResizeRequest(getDim(356), getDim(633)).toString();
        public final static String W5_H3_256_144 = "@" + getDim(144) + "h_" + getDim(256) + "w_1e_1c";

        public final static String W5_H8 = "@" + getDim(405) + "h_" + getDim(267) + "w_1e_1c";
        public final static String ROUND = W03_H02 + "_" + getDim(100) + "-1ci.png";
        public final static String Screen = "@" + getDim(720) + "h_" + getDim(1280) + "w_1e_1c";
    }

    /**
     * The cast truncates toward zero, so a fractional PIXELS such as 1.5 turns 101 into 151, not
     * 152.
     */
    public static int getDim(int dim) {
        return (int) (PIXELS * dim);
    }

    public static String getBannerFullUrl(String url) {
        return getFullUrl(url, PicOptions.W5_H3);
    }

    public static String getFullUrl(String resourcPath, String photoOption) {
        // Empty or null input yields "" rather than a URL.
        if (TextUtils.isEmpty(resourcPath)) {
            return "";
        }
        final String remoteProtocal = "http://";
        final String secureRemoteProtocal = "https://";
        if (StringUtils.startsWithIgnoreCase(resourcPath, remoteProtocal) ||
                StringUtils.startsWithIgnoreCase(resourcPath, secureRemoteProtocal)) {
            return resourcPath;
        }
        if (!StringUtils.startsWithIgnoreCase(resourcPath, "/")) {
            resourcPath = "/" + resourcPath;
        }
        if (!TextUtils.isEmpty(photoOption)) {
            int dotPos = resourcPath.lastIndexOf(".");
            int optionsPos = resourcPath.lastIndexOf("@");
            // An option is added only when the last "." comes after the last "@". For "/img/a.jpg"
            // (dot at 6, no @) the option is appended, while "/a.jpg@x" already carries one and is
            // left as is; a path with neither also gets no option, since -1 < -1 is false.
            if (optionsPos < dotPos) {
                resourcPath = ContextProvider.getContext().getString(R.string.server_host) + "/api/resize/v1?imagePath=" + resourcPath + photoOption;
            } else {
                resourcPath = ContextProvider.getContext().getString(R.string.server_host) + "/api/resize/v1?imagePath=" + resourcPath;
            }
        } else {
            resourcPath = ContextProvider.getContext().getString(R.string.server_host) + "/api/resize/v1?imagePath=" + resourcPath;
        }

        // Every server-built URL gets this suffix; absolute URLs returned earlier do not.
        return resourcPath + DUMMY_SUFFIX;
    }

    public static final String DUMMY_SUFFIX = "&type=dummy.png";

    /**
     * image resize
     */
    public static class ImageResizeRequest {

        private String mode = "LFIT";

        private int width = -1;

        private int height = -1;

        /**
         * Always rendered as "true" by toString, since nothing here changes it.
         */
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
}
