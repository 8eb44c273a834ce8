/*
 * Loads remote configuration after startMobile and stores each result for the getters. Feedback
 * and follow-us options are kept as JSON strings in configStringMap; the subtitle language config,
 * the player picker list and the play type each have their own field. The constructor first reads
 * subtitle languages from the bundled assets, so a value exists before any request returns. Each
 * fetch is a Runnable posted to the inherited mHandler. The player picker and play mode runnables
 * repost themselves daily, while the other three run once per startMobile call.
 */
package com.cv.media.c.config.appconfig;

import android.content.Context;
import android.text.TextUtils;

import com.cv.media.c.config.constant.Platform;
import com.cv.media.c.config.http.ResponseDataSingle;
import com.cv.media.c.config.model.PlayerPicker;
import com.cv.media.c.config.model.SubLangConfig;
import com.cv.media.c.config.model.SubLangDo;
import com.cv.media.c.config.utils.CommonUtil;
import com.cv.media.c.config.utils.JsonUtils;
import com.cv.media.c.config.utils.PlayModeConfigUtil;
import com.cv.media.c.config.utils.RxObserver;
import com.cv.mobile.m.settings.route.MediaPlayType;
import com.cv.media.c.subtitle.SubtitleSettingsManager;
import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.media.lib.common_utils.utils.GsonUtil;
import com.cv.media.lib.log.Logger;
import com.cv.media.lib.storage.mmkv.CommonPreference;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Singleton that fetches remote config (feedback and follow-us options, subtitle languages, player
 * picker, play mode) and keeps the latest values in memory.
 */
public class AppConfigManager extends BaseManager
                              implements IAppConfigService {

    private static final String TAG = AppConfigManager.class.getSimpleName();

    private static final String LOCAL_CONFIG = "config" + File.separator;

    /**
     * Created lazily by init or getInstance, and whichever runs first decides the context the
     * constructor receives.
     */
    private static AppConfigManager ourInstance = null;

    /**
     * Null until startMobile sets it to MFC_MOBILE.
     */
    private Platform platform;

    public static final String KEY_PLAY_FEEDBACK_OPTION = "key_play_feedback_option";
    public static final String KEY_FOLLOW_US_OPTION = "key_follow_us_option";
    public static final String KEY_SHARE_CODE_HELP_OPTION = "key_share_code_help_option";

    /**
     * JSON strings keyed by the KEY_ constants. The fetch runnables fill it asynchronously, so a
     * lookup returns null until its fetch has stored a value.
     */
    private HashMap<String, String> configStringMap;

    private AppConfigManager(Context context) {
        super(context);
        if (null == configStringMap) {
            configStringMap = new HashMap<>();
        }
        // The asset copy is loaded during construction; the server copy fetched later in
        // rxConfigSubLang replaces it only when it is valid.
        initSubLangConfigFromAssets();
    }

    /**
     * Does nothing once an instance exists, including one that getInstance created with the
     * application context.
     */
    public static synchronized void init(Context context) {
        if (null == ourInstance) {
            ourInstance = new AppConfigManager(context);
        }
    }

    /**
     * Falls back to the application context from ContextProvider when init was never called.
     */
    public static AppConfigManager getInstance() {
        if (null == ourInstance) {
            synchronized (AppConfigManager.class) {
                if (ourInstance == null) {
                    ourInstance = new AppConfigManager(ContextProvider.getApplication());
                }
            }
        }
        return ourInstance;
    }

    public void startMobile() {
        platform = Platform.MFC_MOBILE;
        // Clears pending posts, including the daily reposts of the player picker and play mode
        // actions. Calling startMobile again therefore restarts every fetch once instead of
        // stacking a second daily loop.
        mHandler.removeCallbacksAndMessages(null);
        // The posting order only sets the order in which requests start; their responses can
        // complete in any order.
        mHandler.post(rxFeedbackOption);
        mHandler.post(rxFollowUsOption);
        mHandler.post(rxConfigSubLang);
        mHandler.post(mPlayerPickerAction);
        mHandler.post(mPlayModeConfigAction);
    }

    public Platform getPlatform() {
        return platform;
    }

    private Runnable rxFeedbackOption =new Runnable() {
        @Override
        public void run() {
            // Subscription and observation both use the io scheduler, so configStringMap is
            // written from an io thread.
            AppConfigService.getInstance().getFeedbackOptions()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Response<Object>, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(Response<Object> response) throws Exception {
                            String json = "";
                            try {
                                // Serialises the response body back to a JSON string so it can be
                                // stored as text. Any failure here is rethrown, so
                                // onErrorResumeNext below takes over.
                                json = GsonUtil.getGson().toJson(response.body());
                                return Observable.just(json);
                            } catch (Exception e) {
                                Logger.e(TAG, "feedback config parse error");
                                throw new RuntimeException(e.getMessage());
                            }
                        }
                    })
                    .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends String>>() {
                        @Override
                        public ObservableSource<? extends String> apply(Throwable throwable) throws Exception {
                            try {
                                // Any upstream error, from the network or from serialisation,
                                // falls back to the bundled issues/issues.json. If reading that
                                // also fails, the error reaches _onError and the map is left
                                // unchanged.
                                String json = CommonUtil.getJsonFromAssets("issues/issues.json",
                                        ContextProvider.getApplication());
                                return Observable.just(json);
                            } catch (Exception e) {
                                throw new RuntimeException(e.getMessage());
                            }
                        }
                    })
                    .subscribe(new RxObserver<String>() {
                    @Override
                    protected void _onNext(String s) {
                        // An empty result is not stored, so an earlier value under this key
                        // remains.
                        if (!TextUtils.isEmpty(s)) {
                            configStringMap.put(KEY_PLAY_FEEDBACK_OPTION, s);
                        }
                    }
                    @Override
                    protected void _onError(Throwable e) {
                        Logger.e(TAG, "_onError = " + e.getMessage());
                    }
                });
        }
    };

    /**
     * Fetches the follow-us config (a JSON list of the follow-us page's entries per language) from
     * the same config host; on failure the key stays unset.
     */
    private Runnable rxFollowUsOption = new Runnable() {
        @Override
        public void run() {
            AppConfigService.getInstance().getFollowUsOptions()
                    .subscribeOn(Schedulers.io())
                    .subscribe(new RxObserver<Response<Object>>() {
                        @Override
                        protected void _onNext(Response<Object> response) {
                            // A null body is skipped, leaving any earlier value in place.
                            if (response.body() != null) {
                                configStringMap.put(KEY_FOLLOW_US_OPTION, GsonUtil.getGson().toJson(response.body()));
                            }
                        }

                        @Override
                        protected void _onError(Throwable e) {
                            Logger.e(TAG, "follow us config: " + e.getMessage());
                        }
                    });
        }
    };

    /**
     * Starts from the asset copy and is replaced only by a server result with a non-empty language
     * list.
     */
    private SubLangConfig subLangConfig;

    /**
     * 优先读取Assets路径下的字幕配置
     */
    private void initSubLangConfigFromAssets() {
        String subLangsJson = CommonUtil.getJsonFromAssets("sublangs/sub_langs.json",
                ContextProvider.getApplication());
        // When the asset text is empty, subLangConfig stays null until a valid server copy
        // arrives.
        if (!TextUtils.isEmpty(subLangsJson)) {
            subLangConfig = GsonUtil.getGson().fromJson(subLangsJson, SubLangConfig.class);

            if (subLangConfig != null &&
                    subLangConfig.getLanguages() != null &&
                    subLangConfig.getLanguages().size() > 0) {
                List<SubLangDo> subLangDos = subLangConfig.getLanguages();

                List<String> configSubLangList = new ArrayList<>();
                // Collects language codes and skips empty ones. Codes en, empty and fr give [en,
                // fr], which SubtitleSettingsManager receives as the configured list.
                for (SubLangDo subLangDo : subLangDos) {
                    if (!TextUtils.isEmpty(subLangDo.getCode())) {
                        configSubLangList.add(subLangDo.getCode());
                    }
                }
                SubtitleSettingsManager.getInstance().setConfigSubLangList(configSubLangList);
            }
        }
    }

    private Runnable rxConfigSubLang = new Runnable() {
        @Override
        public void run() {
            AppConfigService.getInstance().getSubLangConfig()
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<ResponseDataSingle<SubLangConfig>>() {
                        @Override
                        public void accept(ResponseDataSingle<SubLangConfig> responseDataSingle) throws Exception {
                            // A null or unsuccessful response leaves the current config and the
                            // subtitle list untouched.
                            if (responseDataSingle != null && responseDataSingle.isSuccess()) {

                                SubLangConfig config = responseDataSingle.getResult();
                                // An empty language list is treated like a missing config, so the
                                // values loaded from assets are not overwritten with nothing.
                                if (config != null &&
                                    config.getLanguages() != null &&
                                    config.getLanguages().size() > 0) {
                                    subLangConfig = config;

                                    List<SubLangDo> subLangDos = config.getLanguages();

                                    List<String> configSubLangList = new ArrayList<>();
                                    for (SubLangDo subLangDo : subLangDos) {
                                        if (!TextUtils.isEmpty(subLangDo.getCode())) {
                                            configSubLangList.add(subLangDo.getCode());
                                        }
                                    }
                                    SubtitleSettingsManager.getInstance().setConfigSubLangList(configSubLangList);
                                } else {
                                    Logger.w(TAG, "get sub lang config not exit.");
                                }
                                Logger.i(TAG, "get sub lang config success.");
                            } else {
                                Logger.e(TAG, "get sub lang config failed.");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger.e(TAG, "get sub lang config exception.");
                            // Errors are logged and swallowed, and this fetch is not scheduled
                            // again.
                            throwable.printStackTrace();
                        }
                    });
        }
    };

    private List<PlayerPicker> playerPickerList;

    /**
     * One day in milliseconds (86,400,000) between player picker refreshes.
     */
    private long mPlayerPickerInterval = TimeUnit.DAYS.toMillis(1);
    private Runnable mPlayerPickerAction = new Runnable() {
        @Override
        public void run() {
            AppConfigService.getInstance().getPlayerPicker()
                    .map(new Function<ResponseBody, String>() {
                        @Override
                        public String apply(@io.reactivex.annotations.NonNull ResponseBody responseBody) throws Exception {
                            try {
                                return responseBody.string();
                            } catch (Exception e) {
                            }
                            return null;
                        }
                    })
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String playerTypeJsonStr) throws Exception {
                            if (!TextUtils.isEmpty(playerTypeJsonStr)) {
                                // Only a non-empty parsed list replaces playerPickerList, so a bad
                                // payload keeps the previous list, which is null before the first
                                // success.
                                List<PlayerPicker> list = JsonUtils.parseJsonToList(playerTypeJsonStr,
                                        new TypeToken<List<PlayerPicker>>() {}.getType());
                                if (null != list && list.size() > 0) {
                                    playerPickerList = list;
                                    Logger.i(TAG, "player type config set success.");
                                } else {
                                    Logger.e(TAG, "parse player type config string error.");
                                }
                            } else {
                                Logger.e(TAG, "player type config json not exist.");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger.e(TAG, "Failed to request player type configuration.");
                            throwable.printStackTrace();
                        }
                    });
            // Reposted right after subscribing rather than after the response, so the next run
            // comes one day after this one started, whatever the outcome. Only
            // removeCallbacksAndMessages in startMobile stops this loop.
            mHandler.postDelayed(mPlayerPickerAction, mPlayerPickerInterval);
        }
    };

    /**
     * MPQ until a play mode config parses. setPlayType can override it, but the next successful
     * daily fetch writes the server value back.
     */
    private MediaPlayType playType = MediaPlayType.MPQ;
    private long mPlayModeConfigInterval = TimeUnit.DAYS.toMillis(1);
    private Runnable mPlayModeConfigAction = new Runnable() {
        @Override
        public void run() {
            AppConfigService.getInstance().getPlayModeConfig()
                    .map(new Function<ResponseBody, String>() {
                        @Override
                        public String apply(@io.reactivex.annotations.NonNull ResponseBody responseBody) throws Exception {
                            try {
                                return responseBody.string();
                            } catch (Exception e) {
                            }
                            return null;
                        }
                    })
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String pmConfigPlayModeStr) throws Exception {
                            if (!TextUtils.isEmpty(pmConfigPlayModeStr)) {
                                // A null from parsePlayModeConfig keeps the current playType.
                                MediaPlayType mediaPlayType = PlayModeConfigUtil.parsePlayModeConfig(pmConfigPlayModeStr);
                                if (mediaPlayType != null) {
                                    playType = mediaPlayType;
                                    Logger.i(TAG, "play mode config set success.");
                                } else {
                                    Logger.e(TAG, "parse play mode config error.");
                                }
                            } else {
                                Logger.e(TAG, "play mode config json not exist.");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger.e(TAG, "Failed to request play mode configuration.");
                            Logger.e(TAG, throwable.getMessage());
                        }
                    });
            // The same daily repost as the player picker action, timed by its own interval field.
            mHandler.postDelayed(mPlayModeConfigAction, mPlayModeConfigInterval);
        }
    };

    /**
     * Returns null for an empty key or while nothing has been stored. Otherwise it returns the map
     * lookup, which is also null for a key that has not been fetched yet.
     */
    public String getConfigStringByKey(String key) {
        if (configStringMap != null &&
                configStringMap.size() != 0 &&
                !TextUtils.isEmpty(key)) {
            return configStringMap.get(key);
        }
        return null;
    }

    @Override
    public String getFeedbackMsg() {
        return getConfigStringByKey(KEY_PLAY_FEEDBACK_OPTION);
    }

    @Override
    public String getFollowUsMsg() {
        // Null until rxFollowUsOption has stored the config.
        return getConfigStringByKey(KEY_FOLLOW_US_OPTION);
    }

    @Override
    public String getShareCodeHelpMsg() {
        // Uses the same lookup, so it returns null unless a value has been stored under the
        // share-code help key.
        return getConfigStringByKey(KEY_SHARE_CODE_HELP_OPTION);
    }

    @Override
    public SubLangConfig getSubLangConfig() {
        // May still hold the asset copy, or be null if neither the assets nor the server supplied
        // languages.
        return subLangConfig;
    }

    @Override
    public List<PlayerPicker> getPlayerPickerList() {
        // Null until the first successful player picker fetch.
        return playerPickerList;
    }

    @Override
    public MediaPlayType getPlayType() {
        return playType;
    }

    @Override
    public void setPlayType(MediaPlayType playType) {
        this.playType = playType;
    }

    private String mobileBrandingPage = "2";
    @Override
    public String getMobileBrandingPage() {
        // Reads the stored mobile_branding_page preference and falls back to "2" when it is not
        // set.
        return CommonPreference.getInstance().getString("mobile_branding_page", mobileBrandingPage);
    }

    public boolean needMobileBrandingPage() {
        // True only for "1"; the default "2" and any other value give false.
        return getMobileBrandingPage().equals("1");
    }
}
