/*
 * Runs the settings screen: it fills four spinners and several switches, restores their saved
 * positions from SettingsPreferenceManager into the view model, and sends each user change back
 * through view-model calls. Turning on playback or caching on a non-wifi network, and turning
 * subtitles off, first ask for confirmation in a NoticeDialog; a "no" posts the old value back to
 * the switch's live data. Ten quick taps on the version label turn on admin mode through the
 * account service. Update-check events from the view model drive toasts, navigation to the OTA
 * page and one tracking report per user-started check, using flags shared between the two
 * observers.
 */
package com.cv.mobile.m.settings.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Observer;

import com.cv.media.aar.R;
import com.cv.media.c.config.appconfig.AppConfigManager;
import com.cv.media.c.config.model.SubLangConfig;
import com.cv.media.c.config.model.SubLangDo;
import com.cv.media.c.interfaces.service.account.IAccountSerivce;
import com.cv.media.c.interfaces.service.ota.OtaEvent;
import com.cv.media.c.tracking.MfcTracking;
import com.cv.media.lib.common_utils.async.ThreadUtils;
import com.cv.media.lib.log.Logger;
import com.cv.media.lib.mvx.mvvm.MVVMBaseActivity;
import com.cv.media.lib.tracker.TrackingService;
import com.cv.media.lib.ui.toast.ToastUtils;
import com.cv.media.m.external.play.cache.CacheManager;
import com.cv.mobile.c.ui.dialog.NoticeDialog;
import com.cv.mobile.m.settings.BR;
import com.cv.mobile.m.settings.adapter.spinner.CommonSpinnerAdapter;
import com.cv.mobile.m.settings.adapter.spinner.LanguageSpinnerAdapter;
import com.cv.mobile.m.settings.databinding.SettingsActivityBinding;
import com.cv.mobile.m.settings.manager.SettingsPreferenceManager;
import com.cv.mobile.m.settings.utils.NetworkUtils;
import com.cv.mobile.m.settings.viewmodel.SettingsActivityViewModel;
import com.suke.widget.SwitchButton;
import com.vod.android.arouter.facade.annotation.Route;
import com.vod.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * ARouter opens this screen by this path, so the string must match every caller's route.
 */
@Route(path = "/settings/p_setting")
public class SettingsActivity
    extends MVVMBaseActivity<SettingsActivityViewModel, SettingsActivityBinding>
    implements SwitchButton.OnCheckedChangeListener {

  /**
   * All four adapters are created in initSpinnerAdapter and must exist before initData reads
   * positions from them.
   */
  LanguageSpinnerAdapter languageSpinnerAdapter;
  LanguageSpinnerAdapter audioLanguageSpinnerAdapter;
  CommonSpinnerAdapter resolutionSpinnerAdapter;
  CommonSpinnerAdapter playerSpinnerAdapter;
  /**
   * True unless the user has started a check; a manual check sets it false so the result shows a
   * toast, and every check result sets it back to true.
   */
  private boolean isAutoCheck = true;
  /**
   * Filled in by the OTA observer and sent by the single tracking call that follows a user-started
   * check.
   */
  private boolean isSuccess = false;
  private String failReason = "";
  private boolean hasNewVersion = false;
  /**
   * Set when the user starts a check and cleared after its one report, so automatic checks send no
   * report from that block.
   */
  private boolean allowMetric = false;

  /**
   * COUNTS is the number of taps needed and the size of mHits, and DURATION is the window in
   * milliseconds that all those taps must fit in.
   */
  static final int COUNTS = 10;
  static final long DURATION = 3000;

  @Override
  protected int getBindingVariable() {
    return BR.viewmodel;
  }

  public int getLayoutID() {
    return R.layout.settings_activity;
  }

  @Override
  protected void initData() {
    // Adapters come first because the position lookups below call getPosition on them, and
    // listeners and observers are attached before the live-data values are seeded.
    initSpinnerAdapter();
    initSwitchButtonCheckedListener();
    initSpinnerListener();
    initUpdateObeserver();
    initListener();
    mViewModel.subtitleLanguage().setValue(languageSpinnerAdapter.getPosition(SettingsPreferenceManager.getInstance().getSubtitleLang(true)));
    mViewModel.audioLanguage().setValue(audioLanguageSpinnerAdapter.getPosition(SettingsPreferenceManager.getInstance().getAudioLangString(true)));
    mViewModel.defaultResolution().setValue(resolutionSpinnerAdapter.getPosition(SettingsPreferenceManager.getInstance().getAudioResolution()));
    // The stored player value is shifted by one to get the index, so a stored 0 selects index 1.
    mViewModel.getIndexPlayer().setValue(SettingsPreferenceManager.getInstance().getPlayer() + 1);
    mViewModel.getIndexPlayType().setValue(SettingsPreferenceManager.getInstance().getPlayType());
    mViewModel.getIndexRegion().setValue(SettingsPreferenceManager.getInstance().getRegion());

    mBinding.tvVersionName.setOnClickListener(view -> {
      toAdminMode();
    });

    if(((IAccountSerivce) ARouter.getInstance().navigation(IAccountSerivce.class)).isAdminEnable()){
      mBinding.settingsAdministrator.setVisibility(View.VISIBLE);
    }

    // After 500 ms the view model is marked initialised; until then the isAdmin observer stays
    // silent, so the false value set below does not show the "exit admin mode" toast when the page
    // opens.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        if(mViewModel != null)
           mViewModel.setInitFinished(true);
      }
    },500);

    // Setting this runs the isAdmin observer; a false value hides the admin section and writes
    // false back to the account service.
    mViewModel.setIsAdmin(((IAccountSerivce) ARouter.getInstance().navigation(IAccountSerivce.class)).isAdminEnable());
  }


  /**
   * Uptime stamps of the last COUNTS taps, oldest first; slots start at zero until that many taps
   * have happened.
   */
  long[] mHits = new long[COUNTS];

  /**
   * 点击进入管理员模式的方式
   * 1.在设置页面，连续点击“版本号”10次即可激活
   */
  private void toAdminMode() {
    System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
    //实现左移，然后最后一个位置更新距离开机的时间，如果最后一个时间和最开始时间小于DURATION，即连续10次点击
    mHits[mHits.length - 1] = SystemClock.uptimeMillis();
    // Example: taps every 200 ms starting at t put t in mHits[0] on the tenth tap at t+1800, and t
    // >= t+1800-3000 holds, so admin mode turns on; each later tap in a fast run passes the test
    // again.
    if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
      String tips = "you are in admin mode now!";
      ToastUtils.showToast(this, tips);
      ((IAccountSerivce) ARouter.getInstance().navigation(IAccountSerivce.class)).setAdminEnable(true);
      mBinding.settingsAdministrator.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The listener is removed while the switch is synced with the system setting, so setChecked
    // does not call onCheckedChanged and open the app settings page; this runs on every resume to
    // pick up changes made there.
    mBinding.switchButtonNotification.setEnableEffect(false);
    mBinding.switchButtonNotification.setOnCheckedChangeListener(null);
    mBinding.switchButtonNotification.setChecked(NotificationManagerCompat.from(this).areNotificationsEnabled());
    mBinding.switchButtonNotification.setOnCheckedChangeListener(this);
  }

  private void initSpinnerAdapter() {
    languageSpinnerAdapter = new LanguageSpinnerAdapter(this);
    List<String> list = new ArrayList<>();
    SubLangConfig config= AppConfigManager.getInstance().getSubLangConfig();
    // The subtitle list comes from the app config when it has at least one language, stored as
    // upper-case codes; otherwise the resource array is used.
    if(config!=null&&config.getLanguages()!=null&&!config.getLanguages().isEmpty()){
      for (SubLangDo lan:config.getLanguages()){
          list.add(lan.getCode().toUpperCase());
      }
    }else{
      // Arrays.asList returns a fixed-size list, so the adapter must not add to or remove from
      // this list.
      list = Arrays.asList(getResources().getStringArray(R.array.settings_subtitles_langs));
    }
    languageSpinnerAdapter.updateDataList(list);
    mBinding.languageSpinner.setAdapter(languageSpinnerAdapter);

    audioLanguageSpinnerAdapter = new LanguageSpinnerAdapter(this);
    audioLanguageSpinnerAdapter.updateDataList(
            Arrays.asList(getResources().getStringArray(R.array.settings_audio_langs)));
    mBinding.audioLanguageSpinner.setAdapter(audioLanguageSpinnerAdapter);

    resolutionSpinnerAdapter = new CommonSpinnerAdapter(this);
    resolutionSpinnerAdapter.updateDataList(
        Arrays.asList(getResources().getStringArray(R.array.settings_video_resolutions)));
    mBinding.resolutionSpinner.setAdapter(resolutionSpinnerAdapter);

    playerSpinnerAdapter = new CommonSpinnerAdapter(this);
    playerSpinnerAdapter.updateDataList(
        Arrays.asList(getResources().getStringArray(R.array.settings_video_player)));
    mBinding.playerSpinner.setAdapter(playerSpinnerAdapter);
  }

  private void initSwitchButtonCheckedListener() {
    mBinding.switchButtonTrailersound.setOnCheckedChangeListener(this);
    mBinding.switchButtonSubtitles.setOnCheckedChangeListener(this);
    mBinding.switchButtonNetwork.setOnCheckedChangeListener(this);
    mBinding.switchButtonNetworkCache.setOnCheckedChangeListener(this);
    // The notification switch is attached again in onResume after each sync.
    mBinding.switchButtonNotification.setOnCheckedChangeListener(this);
  }

  private void initListener(){
    // Only false is handled; a true value does nothing here, because toAdminMode shows the admin
    // section itself.
    mViewModel.getIsAdmin().observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        if(!aBoolean){
          if(mViewModel.getInitFinished()){
             ToastUtils.showToast(getApplication(),"You have exit admin mode!");
          }
          ((IAccountSerivce) ARouter.getInstance().navigation(IAccountSerivce.class)).setAdminEnable(false);
          mBinding.settingsAdministrator.setVisibility(View.GONE);
        }
      }
    });
  }

  @Override
  public void onCheckedChanged(SwitchButton view, boolean isChecked) {

    // Both branches make the same call, so the trailer-sound switch simply forwards its new state.
    if (view == mBinding.switchButtonTrailersound) {
      if (!isChecked) {
        mViewModel.switchTrailerSound(isChecked);
      } else {
        mViewModel.switchTrailerSound(isChecked);
      }
    }
    /*打开字幕*/
    else if (view == mBinding.switchButtonSubtitles) {
      // Turning subtitles off needs confirmation; "no" posts true to put the switch back on, and
      // the dialog cannot be dismissed without choosing.
      if (!isChecked) {
        NoticeDialog
            .builder(this)
            .setMsg(R.string.settings_allow_subtitles)
            .setPositiveButton(R.string.settings_yes, new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                // isChecked is false here, so "yes" turns subtitles off.
                mViewModel.switchSubtitle(isChecked);
              }
            })
            .setNegativeButton(R.string.settings_no, new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                mViewModel.isSwitchSubtitle().postValue(true);
              }
            })
            .setCancelable(false)
            .show();
      } else {
        mViewModel.switchSubtitle(isChecked);
      }

    }
    /*普通网络下播放*/
    else if (view == mBinding.switchButtonNetwork) {
      // Turning on playback over a non-wifi network needs confirmation; "no" posts false to turn
      // the switch back off, while turning it off needs no dialog.
      if (isChecked) {
        NoticeDialog
            .builder(this)
            .setMsg(R.string.settings_allow_playback_in_comm_network)
            .setPositiveButton(R.string.settings_yes, new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                mViewModel.switchNetworkConfig(isChecked);
              }
            })
            .setNegativeButton(R.string.settings_no, new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                mViewModel.isSwitchNetwork().postValue(false);
              }
            })
            .setCancelable(false)
            .show();
      } else {
        mViewModel.switchNetworkConfig(isChecked);
      }
    }
    /*普通网络下缓存*/
    else if (view == mBinding.switchButtonNetworkCache) {
      // Caching over a non-wifi network follows the same confirm-on-enable pattern, and "no" posts
      // false.
      if (isChecked) {
        NoticeDialog
            .builder(this)
            .setMsg(R.string.settings_allow_cache_in_comm_network)
            .setPositiveButton(R.string.settings_yes, new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                mViewModel.switchNetworkCachedConfig(isChecked);
              }
            })
            .setNegativeButton(R.string.settings_no, new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                mViewModel.isSwitchNetWorkCache().postValue(false);
              }
            })
            .setCancelable(false)
            .show();
      } else {
        // When caching is turned off while the device is on a mobile network, all download items
        // are paused on a worker thread; on wifi, downloads are left running.
        mViewModel.switchNetworkCachedConfig(isChecked);
        /*关闭网络缓存，需要判断当前网络是否是wifi，是的话不管*/
        if (NetworkUtils.isMobileNetwork(this)) {
          ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
              CacheManager.getInstance().pauseAllDownloadItems();
            }
          });
        }
      }
    }
    /*消息通知*/
    else if (view == mBinding.switchButtonNotification) {
        // Any toggle opens this app's system details page, where the user changes notification
        // permission; the switch's real state is read again in onResume when they return, and a
        // failure to start that page is only printed.
        try {
          Intent intent = new Intent();
          intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
          Uri uri = Uri.fromParts("package", getPackageName(), null);
          intent.setData(uri);
          startActivity(intent);
        } catch (Exception e) {
          e.printStackTrace();
        }
    }
  }

  private void initSpinnerListener() {
    mBinding.languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The adapter records its selected position before the position and item text go to the
        // view model; the other three spinners follow the same order.
        languageSpinnerAdapter.setSelectPosition(position);
        mViewModel
            .selectSubtitleLanguage(position, languageSpinnerAdapter.getItem(position));
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    mBinding.audioLanguageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        audioLanguageSpinnerAdapter.setSelectPosition(position);
        mViewModel
                .selectAudioLanguage(position, audioLanguageSpinnerAdapter.getItem(position));
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    mBinding.resolutionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        resolutionSpinnerAdapter.setSelectPosition(position);
        mViewModel
            .selectDefaultResolution(position, resolutionSpinnerAdapter.getItem(position));
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    mBinding.playerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        playerSpinnerAdapter.setSelectPosition(position);
        mViewModel
                .selectPlayer(position, playerSpinnerAdapter.getItem(position));
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });
  }

  private void initUpdateObeserver() {
    // A true value means the user started a check: later results will show toasts, a task is
    // queued and one tracking report is allowed.
    mViewModel.isCheckingUpdate().observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        if (aBoolean) {
          isAutoCheck = false;
          mViewModel.addTask();
          allowMetric = true;
        }
      }
    });
    mViewModel.getOtaEvent().observe(this, new Observer<OtaEvent>() {
      @Override
      public void onChanged(OtaEvent otaEvent) {
        // Every event is logged before being handled, including ones the switch ignores.
        Logger.i("dataReporting", "------>otaEvent = " + otaEvent.getEvent().toString());
        try {
          switch (otaEvent.getEvent()) {
            /*检测任务停止*/
            case OTA_EVENT_TASK_STOP:
              mViewModel.isCheckingUpdate().setValue(false);
              break;
            /*检测到新版本*/
            case OTA_EVENT_CHECK_NEW_VERSION_HAVE:
            {
              // A found update is tracked at once and then also by the report below when
              // allowMetric is set; the page then opens through showUpdate.
              MfcTracking tracking = (MfcTracking) TrackingService.get(MfcTracking.class);
              tracking.track_1201(true, null, true);
              isAutoCheck = true;
              isSuccess = true;
              mViewModel.isCheckingUpdate().setValue(false);
              hasNewVersion = true;
              showUpdate(otaEvent);
              break;
            }
            /*未检测到新版本*/
            case OTA_EVENT_CHECK_NEW_VERSION_NULL:
            {
              MfcTracking tracking = (MfcTracking) TrackingService.get(MfcTracking.class);
              tracking.track_1201(true, null, false);
              // "Up to date" is shown only for a user-started check.
              if (!isAutoCheck) {
                ToastUtils.showToast(SettingsActivity.this,
                    R.string.settings_system_update_up_to_date);
              }
              isAutoCheck = true;
              isSuccess = true;
              mViewModel.isCheckingUpdate().setValue(false);
              hasNewVersion = false;
              break;
            }

            /*检测新版本失败*/
            case OTA_EVENT_CHECK_NEW_VERSION_FAILED:
              // On failure, only a user-started check clears the checking state and shows an error
              // toast; an automatic check just records the failure.
              if (!isAutoCheck) {
                mViewModel.isCheckingUpdate().setValue(false);
                ToastUtils.showToast(SettingsActivity.this,
                    getString(R.string.settings_system_update_check_error));
              }
              isAutoCheck = true;
              isSuccess = false;
              failReason = "Check update failed";
              hasNewVersion = false;
              break;
            /*下载任务启动*/
            case OTA_EVENT_DOWNLOAD_NEW_VERSION_START:
              mViewModel.isCheckingUpdate().setValue(false);
              break;

            default:
              break;
          }
        } catch (Exception e) {
          Logger.e("OTA_UPDATE_CHECK", e.getMessage());
          MfcTracking tracking = (MfcTracking) TrackingService.get(MfcTracking.class);
          tracking.track_1201(false, e.getMessage(), false);
        }
        // Only the three check-result events can send this report, and only once for each
        // user-started check, using the flags set in the switch above.
        if (allowMetric
                && (OtaEvent.Event.OTA_EVENT_CHECK_NEW_VERSION_NULL == otaEvent.getEvent()
                || OtaEvent.Event.OTA_EVENT_CHECK_NEW_VERSION_HAVE == otaEvent.getEvent()
                || OtaEvent.Event.OTA_EVENT_CHECK_NEW_VERSION_FAILED == otaEvent.getEvent())) {
          Logger.i("dataReporting",
                  "------>track_1201 update_check, isSuccess-%b, failReason-%s, hasNewVersion-%b", isSuccess, failReason, hasNewVersion);
          MfcTracking tracking = (MfcTracking) TrackingService.get(MfcTracking.class);
          tracking.track_1201(isSuccess, failReason, hasNewVersion);
          allowMetric = false;
        }
      }
    });
  }

  /**
   * Passes the event on to the OTA page under the key KEY_OTA_TASK_EVENT, so the event must be
   * serialisable.
   */
  public void showUpdate(OtaEvent otaEvent) {
    ARouter.getInstance().build("/ota/root")
        .withSerializable("KEY_OTA_TASK_EVENT", otaEvent)
        .navigation(SettingsActivity.this);
  }

  @Override
  public Long pageIdentifierIndex() {
    // A fixed page index of 18 is returned to the base activity for this screen.
    return 18L;
  }

}
