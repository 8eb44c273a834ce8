/*
 * Reads a title id, video name, season, episode, quality and 3D format from cloud file names laid
 * out as id_name_rest, where the id is tt followed by six or seven digits, or mm or aa followed by
 * eight digits. parseMetaInfo and parseVideoName try the three id patterns in that order and keep
 * the first match. parseMetaInfo then scans the remainder for markers and fills a map, with season
 * and episode defaulting to 1 and quality to default. is3D compares an extension with 3d, ignoring
 * case.
 */
package com.cv.mobile.m.play.cloud;

import android.text.TextUtils;

import com.cv.media.lib.common_utils.utils.PatternUtils;
import com.cv.media.lib.log.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class CloudFileParser {
    private static final String TAG = CloudFileParser.class.getSimpleName();

    /**
     * Matching ignores case, and find() lets the id sit anywhere in the name; because tt allows at
     * most seven digits, tt12345678 yields tt1234567.
     */
    private static final Pattern IMDB_PATTERN = PatternUtils.patt("(?i)(tt\\d{6,7})");
    private static final Pattern MM_PATTERN = PatternUtils.patt("(?i)(mm\\d{8})");
    private static final Pattern AA_PATTERN = PatternUtils.patt("(?i)(aa\\d{8})");

    /**
     * Returns the first id found in lower case, trying tt, then mm, then aa; a name containing
     * both tt0123456 and mm12345678 yields tt0123456.
     */
    private static String parseMetaId(String fileName){
        if(fileName == null) return null;
        Matcher matcher = IMDB_PATTERN.matcher(fileName);
        if (matcher.find()) {
            return matcher.group(1).toLowerCase();
        }
        matcher = MM_PATTERN.matcher(fileName);
        if (matcher.find()) {
            return matcher.group(1).toLowerCase();
        }
        matcher = AA_PATTERN.matcher(fileName);
        if (matcher.find()) {
            return matcher.group(1).toLowerCase();
        }

        return null;
    }

    public static boolean is3D(String ext){
        return "3d".equalsIgnoreCase(ext);
    }

    /**
     * The name group is lazy, so it ends at the first underscore after the id and the last group
     * keeps the rest: tt0111161_Title_S01E02_QHD gives Title and S01E02_QHD.
     */
    private static Pattern VIDEO_NAME_TT = Pattern.compile("(?i)(tt\\d{6,7})_(.*?)_(.*)");
    private static Pattern VIDEO_NAME_MM = Pattern.compile("(?i)(mm\\d{8})_(.*?)_(.*)");
    private static Pattern VIDEO_NAME_AA = Pattern.compile("(?i)(aa\\d{8})_(.*?)_(.*)");

    /**
     * Returns null when no pattern matches or matching throws (a null path makes matcher throw
     * NullPointerException); otherwise returns a map with six keys.
     */
    public static Map<String, Object> parseMetaInfo(String filePath) {
        String ttid = "";
        String videoName = "";
        String restOfFileName = "";
        try {
            Matcher matcher = VIDEO_NAME_TT.matcher(filePath);
            if (matcher.find()) {
                ttid = matcher.group(1);
                videoName = matcher.group(2);
                restOfFileName = matcher.group(3);
            } else {
                matcher = VIDEO_NAME_MM.matcher(filePath);
                if (matcher.find()) {
                    ttid = matcher.group(1);
                    videoName = matcher.group(2);
                    restOfFileName = matcher.group(3);
                } else {
                    matcher = VIDEO_NAME_AA.matcher(filePath);
                    if (matcher.find()) {
                        ttid = matcher.group(1);
                        videoName = matcher.group(2);
                        restOfFileName = matcher.group(3);
                    } else {
                        Logger.e(TAG, "cloud file parse error, not standard file name: %s", filePath);
                        return null;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.e(TAG, "parse error: %s", filePath);
            return null;
        }
        if (TextUtils.isEmpty(ttid)) {
            return null;
        }


        String season = null;
        String episode = null;
        String quality = null;
        String format = null;
        String extra = null;

        // verifies the rest part of the video file name
        Matcher matcher = Pattern.compile("(?i)_3d").matcher(restOfFileName);
        // The 3D marker is searched in the whole remainder, before the season and episode step
        // shortens it.
        if (matcher.find()) {
            format = "3d";
        }
        // Up to three characters may sit between S and E, so S01E02, S01.E02 and S1xE3 all match;
        // in S01E02_QHD the season is 01, the episode is 02 and the remainder becomes _QHD.
        matcher = Pattern.compile("(?i)S(\\d{1,2}).{0,3}E(\\d{1,3})").matcher(restOfFileName);
        if (matcher.find()) {
            season = StringUtils.trimToEmpty(matcher.group(1));
            episode = StringUtils.trimToEmpty(matcher.group(2));
            restOfFileName = restOfFileName.substring(matcher.end());
        } else {
            // With no S part, the first E followed by digits is taken as the episode.
            matcher = Pattern.compile("(?i)E(\\d{1,3})").matcher(restOfFileName);
            if (matcher.find()) {
                episode = StringUtils.trimToEmpty(matcher.group(1));
                restOfFileName = restOfFileName.substring(matcher.end());
            }
        }

        // Quality is the letter-and-digit run after _Q, lower-cased, so _QHD gives hd.
        matcher = Pattern.compile("(?i)_Q([a-zA-Z0-9]+)").matcher(restOfFileName);
        if (matcher.find()) {
            quality = matcher.group(1).toLowerCase();
        }

        // Only digit strings of at most three characters reach parseInt, so it cannot overflow,
        // and 01 becomes 1; values that were not found stay at 1.
        int iSeason = 1, iEpisode = 1;
        String tmpVal = null;
        if(season != null && StringUtils.isNumeric(season)){
            iSeason = Integer.parseInt(season);
        }
        if(episode != null && StringUtils.isNumeric(episode)){
            iEpisode = Integer.parseInt(episode);
        }

        tmpVal = quality;
        // 对于quality为空的，进行容错
        if (tmpVal == null) {
            tmpVal = "default";
        }

        // extra is never assigned and stays null; format is null unless a _3d marker was found.
        Map<String, Object> infoMap = new HashMap<String, Object>();
        infoMap.put("ttid", ttid);
        infoMap.put("season", iSeason);
        infoMap.put("episode", iEpisode);
        infoMap.put("quality", tmpVal);
        infoMap.put("format", format);
        infoMap.put("extra", extra);
        return infoMap;
    }

    /**
     * Returns only the name group from the first matching pattern; when nothing matches or
     * matching throws, it returns an empty string instead of null.
     */
    public static String parseVideoName(String filePath) {
        try {
            Matcher matcher = VIDEO_NAME_TT.matcher(filePath);
            if (matcher.find()) {
                return matcher.group(2);
            } else {
                matcher = VIDEO_NAME_MM.matcher(filePath);
                if (matcher.find()) {
                    return matcher.group(2);
                } else {
                    matcher = VIDEO_NAME_AA.matcher(filePath);
                    if (matcher.find()) {
                        return matcher.group(2);
                    } else {
                        return "";
                    }
                }
            }
        } catch (Exception ex) {
            return "";
        }
    }
}
