/*
 * Backs a follow-us settings screen: at construction it queries the server for an already
 * subscribed email and loads the social-app list for the device locale from app config. The email
 * flow runs through the email and addedEmail LiveData: a found or newly submitted address sets
 * addedEmail to true, edit sets it back to false, and submit sends the current email to
 * MySettingManager. The three goTo methods read the loaded config list and open either an in-app
 * web view through ARouter or the Instagram app, and each returns without action when the list is
 * null.
 */
package com.cv.mobile.m.settings.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cv.media.c.account.beans.SubscribeEmail;
import com.cv.media.c.account.request.querycallback.QuerySubscribeEmailCallback;
import com.cv.media.c.account.request.querycallback.SubscribeEmailCallback;
import com.cv.media.c.account.request.queryevent.QuerySubscribeEmailEvent;
import com.cv.media.c.account.request.queryevent.SubscribeEmailEvent;
import com.cv.media.c.config.appconfig.AppConfigManager;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.c.server.response.ResponseStatus;
import com.cv.media.lib.common_utils.utils.DeviceUtils;
import com.cv.media.lib.common_utils.utils.JsonUtil;
import com.cv.media.lib.common_utils.viewmodel.BaseViewModel;
import com.cv.mobile.m.settings.manager.MySettingManager;
import com.cv.mobile.m.settings.manager.SettingsPreferenceManager;
import com.cv.mobile.m.settings.model.FollowUsConfig;
import com.google.gson.reflect.TypeToken;
import com.vod.android.arouter.launcher.ARouter;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class FollowUsActivityViewModel extends BaseViewModel {

    /**
     * True once the query finds a subscribed email or a subscribe call succeeds; edit resets it to
     * false.
     */
    private MutableLiveData<Boolean> addedEmail = new MutableLiveData<>();
    private MutableLiveData<Boolean> showClearEmail = new MutableLiveData<>();
    private MutableLiveData<String> email = new MutableLiveData<>();
    /**
     * Starts false; nothing in this class changes it.
     */
    private MutableLiveData<Boolean> canSubmit = new MutableLiveData<Boolean>(false);

    public MutableLiveData<Boolean> getAddedEmail() {
        return addedEmail;
    }

    public void setAddedEmail(boolean addedEmail) {
        this.addedEmail.postValue(addedEmail);
    }

    public MutableLiveData<Boolean> getShowClearEmail() {
        return showClearEmail;
    }

    /**
     * Holds the entries of the locale-matched config, or null when there is no config string or no
     * language match.
     */
    private MutableLiveData<List<FollowUsConfig.AppConfig>> mConfigList = new MutableLiveData<>();

    public MutableLiveData<List<FollowUsConfig.AppConfig>> getmConfigList() {
        return mConfigList;
    }

    public void setShowClearEmail(boolean showClearEmail) {
        this.showClearEmail.postValue(showClearEmail);
    }

    public MutableLiveData<String> getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email.postValue(email);
    }

    public MutableLiveData<Boolean> getCanSubmit() {
        return canSubmit;
    }

    /**
     * Both the email query and the config load start here, and LiveData hands observers attached
     * later whatever values have arrived by then.
     */
    public FollowUsActivityViewModel(@NonNull Application application) {
        super(application);
        initData();
    }

    private void initData() {
        initFollowUsData();
        getFollowUsJson();
    }

    public void initFollowUsData() {
        querySubscribeEmail();
    }

    public void getFollowUsJson() {
        String configStr = AppConfigManager.getInstance().getFollowUsMsg();
        FollowUsConfig validConfig = null;
        // An empty config string skips parsing and leaves validConfig null.
        if (!TextUtils.isEmpty(configStr)) {
            List<FollowUsConfig> configs = JsonUtil.parseJsonToList(configStr, new TypeToken<List<FollowUsConfig>>() {
            }.getType());
            // The first config whose language equals the device locale string, ignoring case,
            // wins, and any later match is ignored.
            for (FollowUsConfig config : configs) {
                if (StringUtils.equalsIgnoreCase(DeviceUtils.getSupportedLocaleString(), config.getLanguage())) {
                    validConfig = config;
                    break;
                }
            }
        }

        // With no match the list is set to null, which every goTo method treats as nothing to
        // open.
        if (validConfig != null) {
            getmConfigList().setValue(validConfig.getAppConfigList());
        } else {
            getmConfigList().setValue(null);
        }
    }



    public void submit() {
        // A null or empty email makes submit a no-op, so no loading state is shown.
        if (!TextUtils.isEmpty(email.getValue())) {
            subscribeEmailBinding(email.getValue());
        }
    }

    public void subscribeEmailBinding(String submitEmail) {
        // Loading is cleared on both outcomes.
        setLoading(true);
        MySettingManager.getInstance().subscribeEmail(submitEmail, new SubscribeEmailCallback() {
            @Override
            public void onSuccess(SubscribeEmailEvent event, ResponseStatus responseStatus) {
                setLoading(false);
                // Success switches to the added state and stores the submitted address in settings
                // preferences; failure leaves addedEmail and preferences as they were.
                addedEmail.setValue(true);
                SettingsPreferenceManager.getInstance().setFollowUsEmail(submitEmail);
            }

            @Override
            public void onFailure(SubscribeEmailEvent event, String code, String errorMsg) {
                setLoading(false);
            }
        });
    }

    public void querySubscribeEmail() {
        MySettingManager.getInstance().querySubscribeEmail(new QuerySubscribeEmailCallback() {
            @Override
            public void onSuccess(QuerySubscribeEmailEvent event, ResponseData<SubscribeEmail> responseData) {
                // A null response or a response with null data is skipped.
                if (responseData != null && responseData.getData() != null) {
                    email.setValue(responseData.getData().getEmail());
                    // setAddedEmail uses postValue, so the added flag is delivered on a later
                    // main-thread pass than the address set just above.
                    setAddedEmail(true);
                }
            }

            @Override
            public void onFailure(QuerySubscribeEmailEvent event, String code, String errorMsg) {
            }
        });
    }

    public void edit() {
        addedEmail.setValue(false);
    }

    public void goToMfcWeb() {
        // The list must hold at least three entries; the web url of the third entry (index 2) is
        // opened, whatever its name.
        if (getmConfigList().getValue() == null || getmConfigList().getValue().size() <= 2) {
            return;
        }
        String url = getmConfigList().getValue().get(2).getWebUrl();
        Bundle bundle = new Bundle();
        // Page type 5 and the url travel in a bundle to the web view route.
        bundle.putInt("webview_page_type", 5);
        bundle.putString("data_url", url);
        ARouter.getInstance().build("/settings/p_webview").withBundle(bundle).navigation();
    }

    public void goToMfcIns() {
        if (getmConfigList().getValue() == null || getmConfigList().getValue().isEmpty()) {
            return;
        }
        // Only entries named exactly "Instagram", case-sensitive, with a non-empty id are tried,
        // in list order.
        for (int i = 0; i < getmConfigList().getValue().size(); i++) {
            FollowUsConfig.AppConfig appConfig = getmConfigList().getValue().get(i);
            if (TextUtils.equals(appConfig.getName(), "Instagram")) {
                if (TextUtils.isEmpty(appConfig.getInsId())) {
                    continue;
                }
                String instagramId = appConfig.getInsId();
                // setPackage restricts the view intent to the Instagram app, so when it cannot be
                // started the exception is caught and the loop moves on to the next matching
                // entry.
                Uri uri = Uri.parse("http://instagram.com/_u/" + instagramId);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                // Application context rather than from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("com.instagram.android");
                try {
                    this.getApplication().startActivity(intent);
                    // The first successful launch ends the method.
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void goToMfcYoutube() {
        // Like the other two, nothing happens when the list is null. Every entry matching "youtube",
        // ignoring case, opens a page, so duplicates open more than one.
        if (getmConfigList().getValue() == null) {
            return;
        }
        for (FollowUsConfig.AppConfig appConfig : Objects.requireNonNull(getmConfigList().getValue())) {
            if (appConfig.getName().equalsIgnoreCase("youtube")) {
                // Same bundle and route as goToMfcWeb, but the url comes from the matching entry.
                String url = appConfig.getWebUrl();
                Bundle bundle = new Bundle();
                bundle.putInt("webview_page_type", 5);
                bundle.putString("data_url", url);
                ARouter.getInstance().build("/settings/p_webview").withBundle(bundle).navigation();
            }
        }
    }
}
