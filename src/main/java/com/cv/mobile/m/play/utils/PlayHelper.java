/*
 * Collects helpers for the player: URL type checks by extension, choosing a cloud play source from
 * nested audio, resolution and cloud lists, picking a player type from a user setting or the CPU
 * hardware, building a stream decorator that unwraps a JSON envelope with optional decryption and
 * gzip, sorting seasons, and mapping cloud site names to icon resources. The icon lookup shares a
 * lazily filled static map built from two resource arrays. Those arrays are paired by index with
 * ECloudSite's declaration order. getCloudDoByRules reports its choice through ICloudDoCallback
 * rather than a return value.
 */
package com.cv.mobile.m.play.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;

import com.cv.media.aar.R;
import com.cv.media.c.config.model.ECloudSite;
import com.cv.media.c.dao.model.DownloadInfo;
import com.cv.media.c.meta.model.SeasonMeta;
import com.cv.media.c.proxy.proxy.proxycommon.DecorateServerInputStreamFactory;
import com.cv.media.c.server.model.CloudPlaySource;
import com.cv.media.c.server.model.MediaPlaySource;
import com.cv.media.c.server.model.MediaRez;
import com.cv.media.lib.common_utils.crypto.SecurityUtil;
import com.cv.media.lib.common_utils.utils.GZipUtils;
import com.cv.media.lib.hardware.device.DeviceInfo;
import com.cv.media.lib.hardware.device.HardwareManager;
import com.cv.media.lib.log.Logger;
import com.cv.mobile.m.play.router.PlayServer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;

public class PlayHelper {
    private static final String TAG = PlayHelper.class.getSimpleName();

    public static final String VIRTUAL_URL_CACHE_FINISHED = "pm://";

    private static volatile PlayHelper instance = null;

    /**
     * Lazily creates the shared instance under the class lock; PlayHelper keeps no instance state,
     * so the instance methods only wrap substring checks.
     */
    public static PlayHelper getInstance() {
        if (instance == null) {
            synchronized (PlayHelper.class) {
                instance = new PlayHelper();
            }
        }
        return instance;
    }

    /**
     * Each isX check matches the extension anywhere in the string, ignoring case, so a query
     * string after the extension still matches; a null url gives false.
     */
    public boolean isHls(String url) {
        return StringUtils.containsIgnoreCase(url, ".m3u8");
    }

    public boolean isMps(String url) {
        return StringUtils.containsIgnoreCase(url, ".mps");
    }

    public boolean isMpq(String url) {
        return StringUtils.containsIgnoreCase(url, ".mpq");
    }

    public boolean isMpt(String url) {
        return StringUtils.containsIgnoreCase(url, ".mpt");
    }


    // 根据音轨和清晰度获取含有卡的网盘源信息
    public static void getCloudDoByRules(
            String audioLang, String resolution, List<MediaPlaySource> playSourceDos,
            ICloudDoCallback callback
    ) {
        // The callback always gets a result, even on failure. The audio and resolution it reports
        // start as the requested ones and are replaced only when a cloud is found; on failure the
        // cloud is null.
        CloudPlaySource selectCloudDo = null;
        String selectAudioLang = audioLang;
        String selectResolution = resolution;

        // With a null or empty list nothing is selected, and the callback gets the inputs back
        // unchanged.
        if ((playSourceDos != null) && (playSourceDos.size() > 0)) {
            // 音轨或清晰度未指定
            if (StringUtils.isEmpty(audioLang) || StringUtils.isEmpty(resolution)) {
                // 默认选中列表第一个
                final String tmpAudioName = playSourceDos.get(0).getAudioName();
                // When either key is missing, only the first source's first resolution is tried.
                // If that resolution has no clouds, nothing is selected and no other entry is
                // searched.
                if (!TextUtils.isEmpty(tmpAudioName)) {
                    final List<MediaRez> tmpRezDos = playSourceDos.get(0).getRezList();
                    if (tmpRezDos != null && tmpRezDos.size() > 0) {
                        // 选中清晰度
                        final MediaRez resItem = tmpRezDos.get(0);
                        final String name = resItem.getName();
                        // 判断分辨率下是否有网盘源
                        final List<CloudPlaySource> cloudList = resItem.getClouds();
                        if (cloudList != null && cloudList.size() > 0) {
                            selectAudioLang = tmpAudioName;
                            selectResolution = name;
                            selectCloudDo = cloudList.get(0);
                        }
                    }
                }
            }
            // 音轨与清晰度都已指定
            else {
                // 轮询外层
                for (MediaPlaySource playSourceItem : playSourceDos) {
                    // Sources are scanned in list order, and several sources with the same audio
                    // name are all tried until one has a matching resolution with a cloud.
                    // Example: audioLang "en" and resolution "1080p" match a source named "EN"
                    // holding a rez "1080P" with two clouds, and the first of those clouds is
                    // chosen.
                    final String audioName = playSourceItem.getAudioName();
                    if (TextUtils.isEmpty(audioName)) {
                        continue;
                    }
                    if (!audioName.equalsIgnoreCase(audioLang)) {
                        continue;
                    }

                    // 轮询清晰度
                    final List<MediaRez> rezDos = playSourceItem.getRezList();
                    if (rezDos == null || rezDos.size() <= 0) {
                        continue;
                    }

                    for (MediaRez rezItem : rezDos) {
                        final String name = rezItem.getName();
                        if (TextUtils.isEmpty(name)) {
                            continue;
                        }

                        if (!name.equalsIgnoreCase(resolution)) {
                            continue;
                        }

                        // 遍历网盘
                        final List<CloudPlaySource> cloudList = rezItem.getClouds();
                        if (cloudList != null && cloudList.size() > 0) {
                            selectAudioLang = audioName;
                            selectResolution = name;
                            selectCloudDo = cloudList.get(0);
                            // Stops at the first matching resolution that has clouds; a match
                            // whose cloud list is null or empty keeps the scan going.
                            break;
                        }
                    }

                    // Carries the inner break outward so later sources are not scanned.
                    if (selectCloudDo != null) {
                        break;
                    }
                }

                // 找不到想要的清晰度，选定为第一个音轨下的第一个清晰度
                if (selectCloudDo == null) {
                    // The fallback uses the same first-source, first-resolution rule as the case
                    // where a key is missing.
                    final String tmpAudioName = playSourceDos.get(0).getAudioName();
                    if (!TextUtils.isEmpty(tmpAudioName)) {
                        final List<MediaRez> tmpRezDos = playSourceDos.get(0).getRezList();
                        if (tmpRezDos != null && tmpRezDos.size() > 0) {
                            // 选中清晰度
                            final MediaRez resItem = tmpRezDos.get(0);
                            final String name = resItem.getName();
                            // 判断分辨率下是否有网盘源
                            final List<CloudPlaySource> cloudList = resItem.getClouds();
                            if (cloudList != null && cloudList.size() > 0) {
                                selectAudioLang = tmpAudioName;
                                selectResolution = name;
                                selectCloudDo = cloudList.get(0);
                            }
                        }
                    }
                }
            }
        }

        if (selectCloudDo == null) {
            // A size of -1 in the log marks a null list.
            Logger.e(TAG, "get cloud do by rules fail, size[%s], audioLang[%s], resolution[%s]",
                    (playSourceDos != null ? playSourceDos.size() : -1), audioLang, resolution);
        }

        if (callback != null) {
            callback.onCloudDo(selectAudioLang, selectResolution, selectCloudDo);
        }
    }

    /**
     * A user-set type other than -1 wins. Otherwise the device rule decides, with 1 as the
     * default.
     */
    public static int getPlayerType() {
        final int defaultPlayerType = 1;
        // 用户指定的播放器类型
        if (PlayServer.getInstance().getUserPlayerType() != -1) {
            return PlayServer.getInstance().getUserPlayerType();
        }

        return getPlayerTypeByDeviceInfo(defaultPlayerType);
    }

    /**
     * Returns defaultPlayerType except on Amlogic or Rockchip hardware below API 23, where it
     * returns 1. Called from getPlayerType with default 1, every path therefore yields 1. A null
     * device info or CPU string falls through to the default.
     */
    public static int getPlayerTypeByDeviceInfo(final int defaultPlayerType) {
        // 设备信息
        final DeviceInfo deviceInfo = HardwareManager.getInstance().getDeviceInfo();
        if (deviceInfo == null) {
            Logger.e(TAG, "can't get device info!");
            return defaultPlayerType;
        }

        final String cpuHardware = deviceInfo.getCpuHardware();
        Logger.i(TAG, "cpu hardware[%s]", cpuHardware);
        // 根据平台选择播放器
        if (StringUtils.containsIgnoreCase(cpuHardware, "amlogic")) {
            if (Build.VERSION.SDK_INT >= 23) {
                Logger.i(TAG, "amlogic with SDK[%d],player type[%d]",
                        Build.VERSION.SDK_INT, 2);
                return defaultPlayerType;
            } else {
                Logger.i(TAG, "amlogic with SDK[%d],use default player", Build.VERSION.SDK_INT);
                return 1;
            }
        } else if (StringUtils.containsIgnoreCase(cpuHardware, "rockchip")) {
            if (Build.VERSION.SDK_INT >= 23) {
                Logger.i(TAG, "rockchip with SDK[%d],player type[%d]",
                        Build.VERSION.SDK_INT, 2);
                return defaultPlayerType;
            } else {
                Logger.i(TAG, "rockchip with SDK[%d],use default player", Build.VERSION.SDK_INT);
                return 1;
            }
        }

        return defaultPlayerType;
    }

    /**
     * Builds a new decorator on each call; it replaces the server response body with the decoded
     * payload.
     */
    public static DecorateServerInputStreamFactory getAliJAQDecorateInputStreamFactory() {
        return new DecorateServerInputStreamFactory() {
            Gson gson = new GsonBuilder().serializeNulls().setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .create();
            private Type type = new TypeToken<Map<String, String>>() {
            }.getType();

            // The supplied key is ignored; decryption below goes through SecurityUtil and does not
            // read this value.
            @Override
            public void setDecodeKey(String decodeKey) {

            }

            @Override
            public InputStream decorateInputStream(long startPos, InputStream in) throws IOException {
                Logger.i(TAG, "RepeatCtrl read mps input stream");
                // Reads the whole response into memory as one string before any parsing.
                final String resStr = IOUtils.toString(in);
                Logger.i(TAG, "RepeatCtrl read mps input stream done.");
                String resM = resStr;
                try {
                    Logger.i(TAG, "RepeatCtrl parse mps json");
                    // The body is read as a flat JSON object. Field m holds the payload and field
                    // v says whether it is encrypted: any v other than "0", including a missing v,
                    // leads to decryption.
                    Map<String, String> resData = gson.fromJson(resStr, type);
                    Logger.i(TAG, "RepeatCtrl parse mps json done");
                    if (!TextUtils.equals(resData.get("v"), "0")) {
                        Logger.i(TAG, "RepeatCtrl decrypt mps");
                        resM = SecurityUtil.getInstance().decryptString(resData.get("m"));
                        Logger.i(TAG, "RepeatCtrl decrypt mps done");
                    } else {
                        resM = resData.get("m");
                    }
                } catch (Throwable e) {
                    // On a parse or decrypt failure resM keeps the raw response text, so the body
                    // passes through as received.
                    Logger.e(TAG, "parse json or decrypt in aliJAQ error:" + e.getMessage());
                }
                // A failed uncompress is ignored and resM stays as it is, so payloads that are not
                // gzipped pass through unchanged.
                try {
                    // 在解密后执行gzip解压（如果有的话）
                    resM = GZipUtils.uncompress(resM);
                } catch (Throwable uncompressT) {
                }
                // The bytes use the platform default charset.
                return new ByteArrayInputStream(resM.getBytes());
            }

            @Override
            public int getStreamBlockSize() {
                return 0;
            }
        };
    }

    /**
     * Sorts the given list in place by season number and returns that same list; null or empty
     * input returns null. Example: seasons 2, 3, 1 become 3, 2, 1 with isDESC true and 1, 2, 3
     * with false. Equal seasons compare as 0 and keep their relative order, since Collections.sort
     * is stable.
     */
    public static List<SeasonMeta> toLocalSeasonDOs(
            List<SeasonMeta> remoteSeasonDOs,
            final boolean isDESC
    ) {
        if (remoteSeasonDOs != null && remoteSeasonDOs.size() > 0) {
            // 季排序
            Collections.sort(remoteSeasonDOs, new Comparator<SeasonMeta>() {
                @Override
                public int compare(SeasonMeta lhs, SeasonMeta rhs) {
                    if (isDESC) {
                        // 降序
                        return lhs.getSeason() > rhs.getSeason() ? -1 : (lhs.getSeason() < rhs.getSeason() ? 1 : 0);
                    } else {
                        // 升序
                        return lhs.getSeason() < rhs.getSeason() ? -1 : (lhs.getSeason() > rhs.getSeason() ? 1 : 0);
                    }
                }
            });

            return remoteSeasonDOs;
        }
        return null;
    }

    /**
     * Copies the set into a new list in the set's iteration order; a null set throws
     * NullPointerException.
     */
    public static List<String> getLanguageList(Set<String> cloudSourceKeySet) {
        Iterator<String> iterator = cloudSourceKeySet.iterator();
        List<String> list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }


    /**
     * Resolves the resource id through getCloudIconId and loads the drawable with no theme.
     */
    public static Drawable getCloudIconDrawable(Context context, String site) {
        return ResourcesCompat.getDrawable(context.getResources(), getCloudIconId(context, site), null);
    }

    /**
     * Filled on the first lookup. Each key is a site, and each value is a drawable resource id, or
     * -1 when the matching icon array entry is not a resource.
     */
    private static final HashMap<ECloudSite, Integer> cloudSiteIcons = new HashMap<>();

    @DrawableRes
    public static int getCloudIconId(Context context, String site) {
        final ECloudSite cloudSite = parseCloudSite(site);

        // An empty map serves as the not-yet-built flag, so the map is normally built only once.
        if (cloudSiteIcons.isEmpty()) {
            initCloudSiteIcons(context);
        }

        // A site with no entry in the map yields null, and unboxing null to int throws
        // NullPointerException.
        return cloudSiteIcons.get(cloudSite);
    }

    /**
     * valueOf needs the exact, case-sensitive enum constant name and throws
     * IllegalArgumentException for any other string.
     */
    private static ECloudSite parseCloudSite(String site) {
        return ECloudSite.valueOf(site);
    }

    private static void initCloudSiteIcons(Context context) {
        final TypedArray ta = context.getResources().obtainTypedArray(R.array.m_play_array_cloud_site_icon);
        final String[] cloudSiteNames = context.getResources().getStringArray(R.array.m_play_array_cloud_site_list);
        // Pairs entries by index: the i-th icon goes with the i-th ECloudSite constant, so both
        // resource arrays must follow the enum's declaration order. The loop length comes from the
        // name list, and values()[i] throws if that list is longer than the enum.
        for (int i = 0; i < cloudSiteNames.length; i++) {
            final ECloudSite cloudSite = ECloudSite.values()[i];
            int iconId = ta.getResourceId(i, -1);
            cloudSiteIcons.put(cloudSite, iconId);
        }
        // Releases the TypedArray; ta must not be read after this.
        ta.recycle();
    }

    /**
     * Receives the selected audio, resolution and cloud from getCloudDoByRules; cloudDo is null
     * when nothing matched.
     */
    public interface ICloudDoCallback {
        void onCloudDo(String audioLang, String resolution, CloudPlaySource cloudDo);
    }

    /**
     * Rebuilds a play source from a stored download record, field by field. The decode key becomes
     * resKey, the file timestamp becomes updateTS and the file size becomes resLength. A null
     * downloadInfo throws NullPointerException.
     */
    public static CloudPlaySource getPlaySourceByDownloadInfo(DownloadInfo downloadInfo) {
        final CloudPlaySource playSource = new CloudPlaySource();
        playSource.setResKey(downloadInfo.getDecodeKey());
        playSource.setResId(downloadInfo.getResourceId());
        playSource.setSite(downloadInfo.getSite());
        playSource.setAcct(downloadInfo.getAcct());
        playSource.setFormat(downloadInfo.getFormat());
        playSource.setQuality(downloadInfo.getQuality());
        playSource.setResName(downloadInfo.getResName());
        playSource.setExtra(downloadInfo.getExtra());
        playSource.setUpdateTS(downloadInfo.getFileTimestamp());
        playSource.setResLength(downloadInfo.getFileSize());
        return playSource;
    }
}
