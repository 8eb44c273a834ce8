/*
 * A settings panel that inflates a layout holding three switches and three spinners, each tied to
 * a value in SettingsPreferenceManager. The constructor first looks up the views, then initData
 * fills the adapters, attaches the listeners and finally applies the stored values. Spinner picks
 * are tracked and saved at once. Switch changes all go through onCheckedChanged, which asks for
 * confirmation in a non-cancelable NoticeDialog before turning subtitles off or allowing mobile
 * playback or caching; answering No flips the switch back, which re-enters onCheckedChanged.
 */
package com.cv.mobile.m.settings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;

import com.cv.media.aar.R;
import com.cv.media.c.config.appconfig.AppConfigManager;
import com.cv.media.c.config.model.SubLangConfig;
import com.cv.media.c.config.model.SubLangDo;
import com.cv.media.c.tracking.MfcTracking;
import com.cv.media.lib.common_utils.async.ThreadUtils;
import com.cv.media.lib.tracker.TrackingService;
import com.cv.media.m.external.play.cache.CacheManager;
import com.cv.mobile.c.ui.dialog.NoticeDialog;
import com.cv.mobile.m.settings.adapter.spinner.CommonSpinnerAdapter;
import com.cv.mobile.m.settings.adapter.spinner.LanguageSpinnerAdapter;
import com.cv.mobile.m.settings.manager.SettingsPreferenceManager;
import com.cv.mobile.m.settings.utils.NetworkUtils;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingsView extends RelativeLayout implements SwitchButton.OnCheckedChangeListener {
    private static final String TAG = "SettingsView";

    /**
     * Kept for building the adapters and the confirmation dialogs.
     */
    private Context mContext;

    // Switch Button
    private SwitchButton switchButtonSubtitles;
    private SwitchButton switchButtonNetwork;
    private SwitchButton switchButtonNetworkCache;
    // Spinner
    private AppCompatSpinner subtitleLanguageSpinner;
    private AppCompatSpinner audioLanguageSpinner;
    private AppCompatSpinner resolutionSpinner;

    // Spinner Adapter
    private LanguageSpinnerAdapter subtitleLanguageSpinnerAdapter;
    private LanguageSpinnerAdapter audioLanguageSpinnerAdapter;
    private CommonSpinnerAdapter resolutionSpinnerAdapter;

    public SettingsView(Context context) {
        this(context, null);
    }

    public SettingsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        // inflate attaches the layout to this view, so the lookups below search this view's own
        // children and need these ids to exist in the layout.
        View rootView = inflate(context, R.layout.layout_settings_view, this);

        switchButtonSubtitles = rootView.findViewById(R.id.switch_button_subtitles);
        subtitleLanguageSpinner = rootView.findViewById(R.id.language_spinner);
        audioLanguageSpinner = rootView.findViewById(R.id.audio_language_spinner);
        resolutionSpinner = rootView.findViewById(R.id.resolution_spinner);
        switchButtonNetwork = rootView.findViewById(R.id.switch_button_network);
        switchButtonNetworkCache = rootView.findViewById(R.id.switch_button_network_cache);

        // Runs only after every view field is assigned, since each init step dereferences them.
        initData();
    }

    /**
     * The adapters must exist before initDefaultData, which looks up stored values through
     * adapter.getPosition, and the listeners are attached first so the defaults pass through them.
     */
    protected void initData() {
        initSpinnerAdapter();
        initSwitchButtonCheckedListener();
        initSpinnerListener();
        initDefaultData();
    }

    private void initSpinnerAdapter() {
        subtitleLanguageSpinnerAdapter = new LanguageSpinnerAdapter(mContext);
        List<String> list = new ArrayList<>();
        SubLangConfig subLangConfig = AppConfigManager.getInstance().getSubLangConfig();
        // Uses the configured subtitle languages when the config exists and its list is non-empty;
        // otherwise the resource array is used.
        if (subLangConfig != null && subLangConfig.getLanguages() != null && !subLangConfig.getLanguages().isEmpty()) {
            for (SubLangDo lan : subLangConfig.getLanguages()) {
                // Codes are upper-cased to match the spinner items, so a configured "en" appears
                // and is stored as "EN".
                list.add(lan.getCode().toUpperCase());
            }
        } else {
            list = Arrays.asList(getResources().getStringArray(R.array.settings_subtitles_langs));
        }
        subtitleLanguageSpinnerAdapter.updateDataList(list);
        subtitleLanguageSpinner.setAdapter(subtitleLanguageSpinnerAdapter);

        audioLanguageSpinnerAdapter = new LanguageSpinnerAdapter(mContext);
        // Audio languages always come from the resource array and are never taken from the remote
        // config.
        audioLanguageSpinnerAdapter.updateDataList(Arrays.asList(getResources().getStringArray(R.array.settings_audio_langs)));
        audioLanguageSpinner.setAdapter(audioLanguageSpinnerAdapter);


        resolutionSpinnerAdapter = new CommonSpinnerAdapter(mContext);
        resolutionSpinnerAdapter.updateDataList(Arrays.asList(getResources().getStringArray(R.array.settings_video_resolutions)));
        resolutionSpinner.setAdapter(resolutionSpinnerAdapter);
    }

    /**
     * All three switches share one listener, and onCheckedChanged tells them apart by reference.
     */
    private void initSwitchButtonCheckedListener() {
        switchButtonSubtitles.setOnCheckedChangeListener(this);
        switchButtonNetwork.setOnCheckedChangeListener(this);
        switchButtonNetworkCache.setOnCheckedChangeListener(this);
    }

    private void initSpinnerListener() {
        subtitleLanguageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selections made by initDefaultData can also reach this listener, so the stored
                // language may be written back and tracked when the view first appears.
                subtitleLanguageSpinnerAdapter.setSelectPosition(position);
                // Tracking gets the lower-cased code, while the preference below stores the item
                // exactly as the adapter holds it.
                TrackingService.get(MfcTracking.class).track_1101(MfcTracking.SettingType.SubLanguage, subtitleLanguageSpinnerAdapter.getItem(position).toLowerCase());
                subtitleLanguageSpinner.setSelection(position);
                SettingsPreferenceManager.getInstance().setSubtitleLang(subtitleLanguageSpinnerAdapter.getItem(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        audioLanguageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same flow as the subtitle spinner: mark the item in the adapter, track it in
                // lower case, then store it unchanged.
                audioLanguageSpinnerAdapter.setSelectPosition(position);

                TrackingService.get(MfcTracking.class).track_1101(MfcTracking.SettingType.AudioLanguage, audioLanguageSpinnerAdapter.getItem(position).toLowerCase());
                audioLanguageSpinner.setSelection(position);
                SettingsPreferenceManager.getInstance().setAudioLang(audioLanguageSpinnerAdapter.getItem(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        resolutionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                resolutionSpinnerAdapter.setSelectPosition(position);
                resolutionSpinner.setSelection(position);
                // The chosen resolution is stored through setAudioResolution, which is the value
                // SettingsService.getVideoResolution returns.
                SettingsPreferenceManager.getInstance().setAudioResolution(resolutionSpinnerAdapter.getItem(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initDefaultData() {
        // Setting the initial states here, after the listeners are attached, sends them through
        // onCheckedChanged. The mobile and cache switches are set with their listener detached so
        // a stored true does not bring up a confirmation dialog when the view opens.
        switchButtonSubtitles.setChecked(SettingsPreferenceManager.getInstance().isSubtitlesSwitch());
        switchButtonNetwork.setOnCheckedChangeListener(null);
        switchButtonNetwork.setChecked(SettingsPreferenceManager.getInstance().isMobileSwitch());
        switchButtonNetwork.setOnCheckedChangeListener(this);
        switchButtonNetworkCache.setOnCheckedChangeListener(null);
        switchButtonNetworkCache.setChecked(SettingsPreferenceManager.getInstance().isMobileCacheSwitch());
        switchButtonNetworkCache.setOnCheckedChangeListener(this);
        // The spinner position is found by matching the stored language string against the
        // adapter's items.
        subtitleLanguageSpinner.setSelection(subtitleLanguageSpinnerAdapter.getPosition(SettingsPreferenceManager.getInstance().getSubtitleLang(true)));
        // The true argument is the same defaultSystemLang flag that SettingsService passes to
        // getAudioLangString.
        audioLanguageSpinner.setSelection(audioLanguageSpinnerAdapter.getPosition(SettingsPreferenceManager.getInstance().getAudioLangString(true)));
        resolutionSpinner.setSelection(resolutionSpinnerAdapter.getPosition(SettingsPreferenceManager.getInstance().getAudioResolution()));
    }


    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Turning subtitles off needs confirmation, while turning them on is tracked and saved
        // immediately.
        if (view == switchButtonSubtitles) {
            if (!isChecked) {
                NoticeDialog.builder(mContext)
                        .setMsg(R.string.settings_allow_subtitles)
                        .setPositiveButton(R.string.settings_yes,
                                new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Here isChecked is always false, so choosing Yes tracks
                                        // "off" and stores false; until then the preference keeps
                                        // its previous value.
                                        TrackingService.get(MfcTracking.class).track_1101(MfcTracking.SettingType.SubSwitch, isChecked ? "on" : "off");
                                        SettingsPreferenceManager.getInstance().setSubtitlesSwitch(isChecked);
                                    }
                                })
                        .setNegativeButton(R.string.settings_no,
                                new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Re-checking the switch re-enters onCheckedChanged with
                                        // true, which tracks "on" and stores true again.
                                        switchButtonSubtitles.setChecked(true);
                                    }
                                })
                        .setCancelable(false).show();

            } else {
                TrackingService.get(MfcTracking.class).track_1101(MfcTracking.SettingType.SubSwitch, isChecked ? "on" : "off");
                SettingsPreferenceManager.getInstance().setSubtitlesSwitch(isChecked);
            }
        } else if (view == switchButtonNetwork) {
            // Allowing playback on mobile networks needs confirmation; turning it off is saved at
            // once.
            if (isChecked) {
                NoticeDialog.builder(mContext)
                        .setMsg(R.string.settings_allow_playback_in_comm_network)
                        .setPositiveButton(R.string.settings_yes,
                                new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        SettingsPreferenceManager.getInstance().setMobileSwitch(isChecked);
                                    }
                                })
                        .setNegativeButton(R.string.settings_no,
                                new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Unchecking re-enters onCheckedChanged with false, and
                                        // the else branch below stores false.
                                        switchButtonNetwork.setChecked(false);
                                    }
                                })
                        .setCancelable(false).show();
            } else {
                SettingsPreferenceManager.getInstance().setMobileSwitch(isChecked);
            }
        } else if (view == switchButtonNetworkCache) {
            // Allowing caching on mobile networks needs the same confirmation; turning it off is
            // saved at once.
            if (isChecked) {
                NoticeDialog.builder(mContext)
                        .setMsg(R.string.settings_allow_cache_in_comm_network)
                        .setPositiveButton(R.string.settings_yes,
                                new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        SettingsPreferenceManager.getInstance().setMobileCacheSwitch(isChecked);
                                    }
                                })
                        .setNegativeButton(R.string.settings_no,
                                new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Unchecking re-enters with false, so the else branch
                                        // stores false and may pause downloads if the device is on
                                        // a mobile network.
                                        switchButtonNetworkCache.setChecked(false);
                                    }
                                })
                        .setCancelable(false).show();
            } else {
                // Once mobile caching is off, any downloads running over a mobile connection are
                // paused.
                SettingsPreferenceManager.getInstance().setMobileCacheSwitch(isChecked);
                if (NetworkUtils.isMobileNetwork(mContext)) {
                    // The pause runs on a ThreadUtils worker, off the UI thread that delivers this
                    // callback.
                    ThreadUtils.execute(new Runnable() {
                        @Override
                        public void run() {
                            CacheManager.getInstance().pauseAllDownloadItems();
                        }
                    });
                }
            }
        } else {
            // Reached only for a SwitchButton other than the three registered here.
            Log.i(TAG, "no checked changed");
        }
    }
}
