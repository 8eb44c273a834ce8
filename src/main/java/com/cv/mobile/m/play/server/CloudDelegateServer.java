/*
 * Fetches a playable file URL from the cloud delegate service and blocks the calling thread until
 * it arrives. getInstance returns the instance that the Singleton's create method supplies, and
 * that instance builds its API through NetworkService with five OkHttp interceptors.
 * getPlayUrlCommonResult reads the request fields from a DelegateInfo. It picks the v5, v3 or v2
 * endpoint from a stored preference and a variant with or without cdn, then hands the Observable
 * to getCommonResult. getCommonResult subscribes, waits on a latch, tries at most twice, and turns
 * failures or a non-zero status into CloudException.
 */
package com.cv.mobile.m.play.server;

import android.annotation.SuppressLint;

import com.cv.media.c.cloud.exception.CloudException;
import com.cv.media.c.common.model.CommonResult;
import com.cv.media.c.common.model.GetFileUrlResultItem;
import com.cv.media.c.server.ServerCommonParamsInterceptor;
import com.cv.media.c.server.ServerExceptionInterceptor;
import com.cv.mobile.m.settings.route.MediaPlayType;
import com.cv.media.lib.api.NetworkService;
import com.cv.media.lib.common_utils.utils.Singleton;
import com.cv.media.lib.storage.mmkv.CommonPreference;
import com.cv.mobile.m.play.model.DelegateInfo;
import com.cv.mobile.m.play.model.DelegateResultStatus;
import com.cv.mobile.m.play.router.PlayServer;
import com.cv.mobile.m.play.server.interceptor.PlayUrlCookiesInterceptor;
import com.cv.mobile.m.play.server.interceptor.PlayUrlCryptionInterceptor;
import com.cv.mobile.m.play.server.interceptor.PlayUrlHostSwitchInterceptor;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;

import org.apache.commons.lang3.StringUtils;

public class CloudDelegateServer {

    private static final Singleton<CloudDelegateServer> mSingleton = new Singleton<CloudDelegateServer>() {
        @Override
        protected CloudDelegateServer create() {
            return new CloudDelegateServer();
        }
    };

    public static CloudDelegateServer getInstance() {
        return mSingleton.get();
    }

    private CloudDelegateServerApi mCloudDelegateServerApi;

    public CloudDelegateServer() {
        Map<String, Object> configs = new HashMap<>();
        // The interceptors are handed to NetworkService under the KEY_OKHTTP_INTERCEPTORS key in
        // the order listed here.
        configs.put("KEY_OKHTTP_INTERCEPTORS", Arrays.<Interceptor>asList(
                new PlayUrlCookiesInterceptor(),
                new PlayUrlCryptionInterceptor(),
                new ServerExceptionInterceptor(),
                new PlayUrlHostSwitchInterceptor(),
                new ServerCommonParamsInterceptor()
        ));

        mCloudDelegateServerApi = (CloudDelegateServerApi) NetworkService.createAPI(CloudDelegateServerApi.class, configs);
    }

    public CommonResult<GetFileUrlResultItem> getPlayUrlCommonResult(DelegateInfo delegateInfo) throws UnsupportedEncodingException {
        long uid = delegateInfo.getUid();
        String cdn = delegateInfo.getCdn();
        String site = delegateInfo.getSite();
        String username = delegateInfo.getUsername();
        String handle = delegateInfo.getHandle();
        MediaPlayType type = delegateInfo.getMediaType();
        // The file size is sent as the decimal flag query; for example, a size of 1048576 becomes
        // "1048576".
        String flag = Long.toString(delegateInfo.getSize());
        String password = delegateInfo.getPassword();
        String loginType = delegateInfo.getLoginType();
        String userType = delegateInfo.getUserType();

        final String PREF_KEY_CLOUD_STREAM_API_VER = "cloud_stream_api_ver";
        // Without a stored value the version is "v5". The match is a case-insensitive suffix test,
        // so "V5" takes the v5 branch, and any value ending in neither v5 nor v3, such as "v4",
        // falls through to v2.
        String version = CommonPreference.getInstance().getString(PREF_KEY_CLOUD_STREAM_API_VER, "v5");
        if(StringUtils.endsWithIgnoreCase(version, "v5")) {
            // A cdn counts only when it is non-null and not blank after trimming. A value of "  "
            // takes the variant that leaves the cdn query out entirely.
            if ((cdn != null) && (!"".equals(cdn.trim()))) {
                // The token argument is always an empty string, and the handle goes out as the id
                // query. type.name() throws NullPointerException if getMediaType returned null.
                return getCommonResult(mCloudDelegateServerApi.rxGetPlayUrlV5(
                        site,
                        uid + "",
                        "mfc-mobile",
                        PlayServer.getInstance().getAppVersionCode(),
                        loginType,
                        password,
                        username,
                        "",
                        handle,
                        type.name(),
                        flag,
                        delegateInfo.getMac(),
                        cdn,
                        delegateInfo.getExtra(),
                        userType));
            } else {
                // This overload has no cdn parameter, so the request carries no cdn query at all.
                return getCommonResult(mCloudDelegateServerApi.rxGetPlayUrlV5(
                        site,
                        uid + "",
                        "mfc-mobile",
                        PlayServer.getInstance().getAppVersionCode(),
                        loginType,
                        password,
                        username,
                        "",
                        handle,
                        type.name(),
                        flag,
                        delegateInfo.getMac(),
                        delegateInfo.getExtra(),
                        userType));

            }
        } else if(StringUtils.endsWithIgnoreCase(version, "v3")) {
            // The same cdn test and argument order apply as in the v5 branch, sent to the v3 path.
            if ((cdn != null) && (!"".equals(cdn.trim()))) {
                return getCommonResult(mCloudDelegateServerApi.rxGetPlayUrlV3(
                        site,
                        uid + "",
                        "mfc-mobile",
                        PlayServer.getInstance().getAppVersionCode(),
                        loginType,
                        password,
                        username,
                        "",
                        handle,
                        type.name(),
                        flag,
                        delegateInfo.getMac(),
                        cdn,
                        delegateInfo.getExtra(),
                        userType));
            } else {
                return getCommonResult(mCloudDelegateServerApi.rxGetPlayUrlV3(
                        site,
                        uid + "",
                        "mfc-mobile",
                        PlayServer.getInstance().getAppVersionCode(),
                        loginType,
                        password,
                        username,
                        "",
                        handle,
                        type.name(),
                        flag,
                        delegateInfo.getMac(),
                        delegateInfo.getExtra(),
                        userType));
            }
        } else {
            // This is the fallback for every version string not matched above, and it calls the v2
            // path.
            if ((cdn != null) && (!"".equals(cdn.trim()))) {
                return getCommonResult(mCloudDelegateServerApi.rxGetPlayUrlV2(
                        site,
                        uid + "",
                        "mfc-mobile",
                        PlayServer.getInstance().getAppVersionCode(),
                        loginType,
                        password,
                        username,
                        "",
                        handle,
                        type.name(),
                        flag,
                        delegateInfo.getMac(),
                        cdn,
                        delegateInfo.getExtra(),
                        userType));
            } else {
                return getCommonResult(mCloudDelegateServerApi.rxGetPlayUrlV2(
                        site,
                        uid + "",
                        "mfc-mobile",
                        PlayServer.getInstance().getAppVersionCode(),
                        loginType,
                        password,
                        username,
                        "",
                        handle,
                        type.name(),
                        flag,
                        delegateInfo.getMac(),
                        delegateInfo.getExtra(),
                        userType));
            }
        }
    }

    /**
     * The lint suppression covers the String.format calls below, which run without an explicit
     * Locale.
     */
    @SuppressLint("DefaultLocale")
    public static CommonResult<GetFileUrlResultItem> getCommonResult(Observable<CommonResult<GetFileUrlResultItem>> observable) {

        // A null observable fails at once, before any wait or retry.
        if (observable == null) {
            throw new CloudException("Observable is null");
        }

        // There are at most two subscriptions. The wait starts at 15 s and grows by 15 only after
        // a timeout, so two timeouts take 15 + 30 = 45 s in total.
        final int MAX_TRY_CNT = 2;
        int tries = 0;
        int timeout = 15;

        do {
            // Each attempt gets a fresh latch and fresh lists. A callback from an earlier
            // subscription can only touch that attempt's own objects.
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            final List<CommonResult<GetFileUrlResultItem>> results = new ArrayList<>(1);
            final List<Throwable> err = new ArrayList<>(1);
            // Each attempt subscribes again, which for a Retrofit observable sends the request
            // again. onNext only stores the value; the latch opens on onError or onComplete, so a
            // value is read only after the stream ends.
            observable.subscribe(
                    new Consumer<CommonResult<GetFileUrlResultItem>>() {
                        @Override
                        public void accept(CommonResult<GetFileUrlResultItem> result) throws Exception {
                            results.add(result);
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            err.add(throwable);
                            countDownLatch.countDown();
                        }
                    },
                    new Action() {
                        @Override
                        public void run() throws Exception {
                            countDownLatch.countDown();
                        }
                    });

            tries++;
            boolean isTimeout = false;
            try {
                // await returns false when the time runs out. A first timeout raises the wait to
                // 30 s and retries. A second timeout throws, for example "Get file url time out
                // after 30s, tries[2]".
                isTimeout = !countDownLatch.await(timeout, TimeUnit.SECONDS);
                if (isTimeout) {
                    if (tries < MAX_TRY_CNT) {
                        timeout += 15;
                        continue;
                    } else {
                        throw new CloudException(String.format("Get file url time out after %ds, tries[%d]", timeout, tries));
                    }
                }
            } catch (InterruptedException e) {
            }

            // An error on the first try retries with the same timeout. On the second try, the
            // first stored error is wrapped and thrown.
            if (!err.isEmpty()) {
                if (tries >= MAX_TRY_CNT) {
                    throw new CloudException(err.get(0));
                } else {
                    continue;
                }
            }

            // A stream that completes without a value throws at once, with no retry.
            if (results.isEmpty()) {
                throw new CloudException("Empty result");
            }

            CommonResult<GetFileUrlResultItem> result = results.get(0);

            // Only status 0 is returned. Any other status throws with its description; for
            // example, status 3 gives "Err(3):" followed by the text DelegateResultStatus returns
            // for 3.
            if (result.getStatus() != 0) {
                throw new CloudException(String.format("Err(%d):%s",
                        result.getStatus(), DelegateResultStatus.description(result.getStatus())));
            }

            return result;

        } while (true);

    }

    /**
     * The host comes from the network layer behind the API, not from a value stored in this class.
     */
    public String getHost() {
        return mCloudDelegateServerApi.getNetWorkInfo().getCurrentValidHost();
    }

}
