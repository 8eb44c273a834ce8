/*
 * Static helpers that turn video metadata and playback settings into display values for the player
 * module, and they keep no state of their own. They build the info line for a video from its id,
 * countries, regional certificate, runtime and release date. They also map video type names,
 * filter download entries by the 2D/3D preference and sort seasons in place. Others turn subtitle
 * size and colour indices into resources and format byte sizes, speeds and playback progress. Some
 * of them read ContextProvider, CommonPreference, GeoIP and the settings service from ARouter at
 * call time.
 */
package com.cv.mobile.m.play.utils;

import android.content.Context;
import android.text.TextUtils;

import com.cv.media.aar.R;
import com.cv.media.c.dao.model.DownloadInfo;
import com.cv.media.c.dao.model.ProfileAlbum;
import com.cv.media.c.interfaces.service.settings.ISettingsService;
import com.cv.media.c.meta.model.Country;
import com.cv.media.c.meta.model.SeasonMeta;
import com.cv.media.c.meta.model.TitleAKA;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.c.server.model.Certificate;
import com.cv.media.c.server.model.EVideoType;
import com.cv.media.c.server.model.Genre;
import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.media.lib.common_utils.utils.DensityUtils;
import com.cv.media.lib.geoip.manager.GeoIPManager;
import com.cv.media.lib.storage.mmkv.CommonPreference;
import com.cv.mobile.m.play.cloud.CloudFileParser;
import com.cv.mobile.m.play.router.PlayServer;
import com.vod.android.arouter.launcher.ARouter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class DetailUtils {
    private final static String TAG = DetailUtils.class.getSimpleName();
    /**
     * Units are powers of 1024. 1024*1024*1024 is 1073741824, which still fits in an int, so the
     * product does not overflow before it is widened to long.
     */
    public static final long SIZE_GB = 1024 * 1024 * 1024;
    public static final long SIZE_MB = 1024 * 1024;
    public static final long SIZE_KB = 1024;

    /**
     * Joins the non-empty parts with three spaces, and trim removes the separator left after an
     * empty trailing part. getPublishTime never returns empty, so the line always ends in a date
     * or "N/A". An example is "tt001   US,GB   PG-13 (US)   <runtime>   <date> (US)".
     */
    public static String getSplicingFilmInfo(VideoMeta videoMetaDO) {
        if (videoMetaDO == null){
            return "";
        }
        String ttid = videoMetaDO.getOriginalId();
        String countries = getCountries(videoMetaDO.getCountries());
        String certification = getCertification(videoMetaDO.getCertificates());
        String runtime = getRuntimeDescription(videoMetaDO);
        String publishTime = getPublishTime(videoMetaDO);
        String result = "";
        if (!TextUtils.isEmpty(ttid)) {
            result = result + ttid + "   ";
        }
        if (!TextUtils.isEmpty(countries)) {
            result = result + countries + "   ";
        }
        if (!TextUtils.isEmpty(certification)) {
            result = result + certification + "   ";
        }
        if (!TextUtils.isEmpty(runtime)) {
            result = result + runtime + "   ";
        }
        if (!TextUtils.isEmpty(publishTime)) {
            result = result + publishTime ;
        }
        return result.trim();
    }

    /**
     * 是否为剧集或者包含集；
     */
    public static boolean isSeries(VideoMeta videoMetaDO) {
        if (videoMetaDO == null) {
            return false;
        }
        return videoMetaDO.getMetaType() == EVideoType.SEASON ||
                videoMetaDO.getMetaType() == EVideoType.EPISODE ||
                videoMetaDO.getMetaType() == EVideoType.SERIES ||
                videoMetaDO.getMetaType() == EVideoType.VIDEO;
    }

    /**
     * Compares against the enum names exactly and case-sensitively. A null or unknown string
     * returns false.
     */
    public static boolean isSeries(String videoMetaType) {
        return EVideoType.SEASON.name().equals(videoMetaType) ||
                EVideoType.EPISODE.name().equals(videoMetaType) ||
                EVideoType.SERIES.name().equals(videoMetaType) ||
                EVideoType.VIDEO.name().equals(videoMetaType);
    }

    /**
     * A negative rating marks a missing one and yields the empty-rating string. Any other value is
     * printed as a Java double, for example 7.5 gives "7.5" and 0 gives "0.0".
     */
    public static String getRatingString(double rating) {
        if (rating < 0) {
            return ContextProvider.getContext().getString(R.string.m_play_str_vod_empty_rating);
        } else {
            return Double.toString(rating);
        }
    }

    /**
     * 国家配置
     */
    public static String getCountries(List<Country> countryDOs) {
        if (countryDOs == null || countryDOs.size() == 0) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < countryDOs.size(); index++) {
            if (index == 0) {
                builder.append(countryDOs.get(index).getName());
            } else {
                builder.append(",").append(countryDOs.get(index).getName());
            }
        }
        return builder.toString();
    }

    /**
     * 获取电影分级
     */
    public static String getCertification(List<Certificate> certificates) {
        if (certificates == null || certificates.size() == 0) {
            return "";
        }
        String regionCountryCode = getDetectedCountryCode();
        if (StringUtils.trimToNull(regionCountryCode) != null) {
            regionCountryCode = regionCountryCode.toLowerCase();
        } else {
            regionCountryCode = "us";
        }
        Certificate certificate = null;
        for (Certificate item : certificates) {
            if (regionCountryCode.equalsIgnoreCase(item.getCountryCode())) {
                certificate = item;
                break;
            }
        }

        if (certificate == null) {
            certificate = certificates.get(0);
        }

        String certificateInfo = certificate.getCertificate();
        String certificateCountryCode = certificate.getCountryCode();
        certificateInfo += TextUtils.isEmpty(certificateCountryCode) ?
                "" : " (" + certificateCountryCode.toUpperCase() + ")";
        return certificateInfo;
    }

    /**
     * A non-empty manual region from the settings service always wins over the GeoIP code. The
     * GeoIP lookup still runs first.
     */
    private static String getDetectedCountryCode() {
        String regionCountryCode = GeoIPManager.getInstance().getCountryCode();
        ISettingsService mSettingsService = (ISettingsService) ARouter.getInstance()
                .navigation(ISettingsService.class);
        String settingManualRegionCode = mSettingsService.getManualRegion();
        if (!TextUtils.isEmpty(settingManualRegionCode)) {
            return settingManualRegionCode;
        }
        return regionCountryCode;
    }

    /**
     * 返回电影时长详情
     */
    public static String getRuntimeDescription(VideoMeta videoMetaDO) {
        if (videoMetaDO != null && videoMetaDO.getRuntime() > 0) {
            return String.format(ContextProvider.getContext()
                    .getString(R.string.m_play_str_vod_min_runtime), videoMetaDO.getRuntime());
        }
        return ContextProvider.getContext().getString(R.string.m_play_str_vod_no_runtime);
    }

    /**
     * 获取电影上映时间
     */
    public static String getPublishTime(VideoMeta videoMetaDO) {
        if (videoMetaDO == null) {
            return "N/A";
        }

        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(videoMetaDO.getFirstReleaseDate())) {
            sb.append(videoMetaDO.getFirstReleaseDate());
            if (!TextUtils.isEmpty(videoMetaDO.getFirstReleaseCountryShort())) {
                sb.append(" (").append(videoMetaDO.getFirstReleaseCountryShort().toUpperCase()).append(")");
            }
        } else {
            sb.append("N/A");
        }
        return sb.toString();
    }

    /**
     * 电影流派
     */
    public static String[] getGenres(List<Genre> genreDOs) {
        if (genreDOs == null || genreDOs.size() == 0) {
            return new String[]{};
        }
        String[] genres = new String[genreDOs.size()];
        int index = 0;
        for (Genre dos : genreDOs) {
            genres[index++] = dos.getName();
        }
        return genres;
    }

    /**
     * Note the parameter order: episodeNo comes before seasonNo. The account and sub-account ids
     * are read from PlayServer at the moment of the call.
     */
    public static ProfileAlbum createAlbum(long videoId, String coverUrl, String title,
                                           String videoTypeStr, int episodeNo, int seasonNo, String backDrop, int isLinked) {
        ProfileAlbum profileAlbum = new ProfileAlbum();
        profileAlbum.setMetaId(videoId);
        profileAlbum.setVideoType(videoTypeStr);
        profileAlbum.setPoster(coverUrl);
        profileAlbum.setTitle(title);
        profileAlbum.setLinked(isLinked);
        profileAlbum.setSeasonNo(seasonNo);
        profileAlbum.setEpisodeNo(episodeNo);
        profileAlbum.setBackdrop(backDrop);
        profileAlbum.setAccountId(PlayServer.getInstance().getUserId());
        profileAlbum.setSubAccountId(PlayServer.getInstance().getSubAccountId());
        return profileAlbum;
    }

    /**
     * 跳转，获取电影类型
     */
    public static String getENavType(String type) {
        if (type.equals(EVideoType.MOVIE.name())) {
            return "MOVIE";
        } else if (type.equals(EVideoType.EPISODE.name())
                || type.equals(EVideoType.SERIES.name())
                || type.equals(EVideoType.SEASON.name())) {
            return "SERIES";
        } else if (type.equals(EVideoType.SHORT.name())) {
            return "SHORT_VIDEO";
        } else if (type.equals(EVideoType.DOCUMENTARY.name())) {
            return "DOCUMENTARY";
        } else if (type.equals(EVideoType.VIDEO.name())) {
            return "VIDEO";
        } else {
            return "MOVIE";
        }
    }


    /**
     * Returns true as soon as one entry passes isModeMatch. An empty list returns false, and the
     * preference is read again for each entry.
     */
    public static boolean matchMode(List<DownloadInfo> downloadInfos, String filterMode) {
        for (DownloadInfo downloadInfo : downloadInfos) {
            if (isModeMatch(downloadInfo.getFormat(), filterMode)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isModeMatch(String format, String filterMode) {
        boolean isLinkedWith3D = CommonPreference.getInstance().getBoolean("ui_is_link_with_3d", false);
        return isModeMatch(format, filterMode, isLinkedWith3D);
    }

    // 2D 3D 模式关联规则
    public static boolean isModeMatch(String format, String filterMode, boolean isLinkedWith3D) {
        if (!isLinkedWith3D) { //两种模式不关联的情况下，不需要按照展示模式过滤文件
            return true;
        }
        boolean is3DVideo = CloudFileParser.is3D(format);
        switch (filterMode) {
            case "show3d":
                return is3DVideo;
            case "hide3d":
                return !is3DVideo;
            default: //默认 2d、3d 均展示
                return true;
        }
    }

    /**
     * 转换为本地剧集管理数据；
     */
    public static List<SeasonMeta> toLocalSeasonDOs(List<SeasonMeta> remoteSeasonMetaDOs, boolean isDESC) {
        if (remoteSeasonMetaDOs == null || remoteSeasonMetaDOs.size() <= 0) {
            return null;
        }

        Collections.sort(remoteSeasonMetaDOs, new Comparator<SeasonMeta>() {
            @Override
            public int compare(SeasonMeta lhs, SeasonMeta rhs) {
                if (isDESC)  //倒叙
                {
                    return lhs.getSeason() > rhs.getSeason() ? -1 : (lhs.getSeason() < rhs.getSeason() ? 1 : 0);
                } else   //升序
                {
                    return lhs.getSeason() < rhs.getSeason() ? -1 : (lhs.getSeason() > rhs.getSeason() ? 1 : 0);
                }
            }
        });

        return remoteSeasonMetaDOs;
    }


    // 竖屏字幕大小
    public static float getTextSizeInPortrait(Context context, int textSizePos) {
        float textSize = context.getResources().getDimension(R.dimen.m_play_dimen_font_size_portrait_small);
        switch (textSizePos) {
            case 0:
                textSize = context.getResources().getDimension(R.dimen.m_play_dimen_font_size_portrait_small);
                break;
            case 1:
                textSize = context.getResources().getDimension(R.dimen.m_play_dimen_font_size_portrait_middle);
                break;
            case 2:
                textSize = context.getResources().getDimension(R.dimen.m_play_dimen_font_size_portrait_large);
                break;
            default:
                break;
        }
        return DensityUtils.px2sp(context, textSize);
    }

    // 横屏字幕大小
    public static float getTextSizeInLandscape(Context context, int textSizePos) {
        float textSize = context.getResources().getDimension(R.dimen.m_play_dimen_font_size_landscape_small);
        switch (textSizePos) {
            case 0:
                textSize = context.getResources().getDimension(R.dimen.m_play_dimen_font_size_landscape_small);
                break;
            case 1:
                textSize = context.getResources().getDimension(R.dimen.m_play_dimen_font_size_landscape_middle);
                break;
            case 2:
                textSize = context.getResources().getDimension(R.dimen.m_play_dimen_font_size_landscape_large);
                break;
            default:
                break;
        }
        return DensityUtils.px2sp(context, textSize);
    }

    // 字体颜色
    public static int getTextColor(Context context, int textColorPos) {
        int textColor = context.getResources().getColor(R.color.m_play_color_sub_title_color_yellow);
        switch (textColorPos) {
            case 0:
                textColor = context.getResources().getColor(R.color.m_play_color_sub_title_color_yellow);
                break;
            case 1:
                textColor = context.getResources().getColor(R.color.m_play_color_sub_title_color_yellow_deep);
                break;
            case 2:
                textColor = context.getResources().getColor(R.color.m_play_color_sub_title_color_yellow);
                break;
            default:
        }
        return textColor;
    }

    // 字体背景色
    public static int getBackColor(Context context, int backColorPos) {
        int backColor = context.getResources().getColor(R.color.white);
        switch (backColorPos) {
            case 0:
                backColor = context.getResources().getColor(R.color.m_play_color_00000000);
                break;
            case 1:
                backColor = context.getResources().getColor(R.color.white);
                break;
            case 2:
                backColor = context.getResources().getColor(R.color.black);
                break;
            default:
        }
        return backColor;
    }

    /**
     * Appends "/S" to the size text, for example 2048 becomes "2KB/S".
     */
    public static String getDisplaySpeed(long speedByte) {
        String result = getDisplayBytesSize(speedByte);
        if (StringUtils.isEmpty(result)) {
            return "";
        }
        result = result + "/S";
        return result;
    }

    /**
     * GB and MB show two decimals in the default locale, for example 1572864 gives "1.50MB". KB
     * uses integer division, so 1536 gives "1KB". Values under 1024, including negative ones, are
     * printed as bytes, for example 500 gives "500B".
     */
    public static String getDisplayBytesSize(long bytesSize) {
        String result = "";
        if (bytesSize >= SIZE_GB) {
            double res = bytesSize * 1.0 / SIZE_GB;
            result = String.format("%1$.2f", res);
            result = result + "GB";
        } else if (bytesSize >= SIZE_MB) {
            double res = bytesSize * 1.0 / SIZE_MB;
            result = String.format("%1$.2f", res);
            result = result + "MB";
        } else if (bytesSize >= SIZE_KB) {
            result = String.valueOf(bytesSize / SIZE_KB);
            result = result + "KB";
        } else {
            result = String.valueOf(bytesSize);
            result = result + "B";
        }
        return result;
    }

    /**
     * Joins each alias with ", " and adds a non-blank language directly after it, as in "Title
     * A(fr), Title B". With no aliases the main title is returned, and a null meta returns "N/A".
     */
    public static String getAsKnowAs(VideoMeta videoMetaDO) {
        if (videoMetaDO == null) {
            return "N/A";
        }
        if (videoMetaDO.getAkas() == null || videoMetaDO.getAkas().size() == 0) {
            return videoMetaDO.getTitle();
        }

        StringBuilder stringBuilder = new StringBuilder();
        List<TitleAKA> akas = videoMetaDO.getAkas();
        for (TitleAKA akaInfo : akas) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(akaInfo.getTitleAka());
            if (StringUtils.trimToNull(akaInfo.getLanguage()) != null) {
                stringBuilder.append("(").append(akaInfo.getLanguage()).append(")");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns position/duration as a float with three decimals and a forced '.' separator, for
     * example 30000 of 120000 gives "0.250". A duration of 0 or less returns "".
     */
    public static String getCurrentProgressPer(long position, long duration) {
        if (duration <= 0) {
            return "";
        }
        String currentPer = "";
        if (duration != -1L) {
            DecimalFormat df = new DecimalFormat("0.000");
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setDecimalSeparator('.');
            df.setDecimalFormatSymbols(symbols);
            currentPer = df.format((float) position / duration);
        }
        return currentPer;
    }
}
