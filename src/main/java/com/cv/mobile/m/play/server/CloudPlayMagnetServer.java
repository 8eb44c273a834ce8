/*
 * Fetches a magnet-style play descriptor from a cloud gateway and turns it into a
 * CloudPlayMagnetDo. One shared instance holds a Retrofit API client built with four OkHttp
 * interceptors: exception handling, magnet encryption, host switching and common parameters.
 * getPlayMagnetMpqV5 sends the delegate's account and media fields along with app identity. Its
 * map step then keeps an optional Set-Cookie header and pulls out the JSON object that follows
 * "magnet:?" in the body's result. Each string entry of that object is copied onto the descriptor,
 * together with the server id.
 */
package com.cv.mobile.m.play.server;

import android.text.TextUtils;

import com.cv.media.c.proxy.proxy.mptproxy.CloudPlayMagnetDo;
import com.cv.mobile.m.play.utils.MediaPlayTypeUtils;
import com.cv.media.c.server.ServerCommonParamsInterceptor;
import com.cv.media.c.server.ServerExceptionInterceptor;
import com.cv.media.lib.api.NetworkService;
import com.cv.media.lib.common_utils.utils.GsonUtil;
import com.cv.media.lib.common_utils.utils.Singleton;
import com.cv.mobile.m.play.model.DelegateInfo;
import com.cv.mobile.m.play.router.PlayServer;
import com.cv.mobile.m.play.server.interceptor.MagnetEncryptionInterceptor;
import com.cv.mobile.m.play.server.interceptor.MagnetUrlHostSwitchInterceptor;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Cookie;
import okhttp3.Headers;

import retrofit2.Response;

public class CloudPlayMagnetServer {

    /**
     * getInstance returns whatever Singleton.get yields through create; the constructor is still
     * public, so separate instances with their own clients can also exist.
     */
    private final static Singleton<CloudPlayMagnetServer> mSingleton = new Singleton<CloudPlayMagnetServer>() {
        @Override
        protected CloudPlayMagnetServer create() {
            return new CloudPlayMagnetServer();
        }
    };

    public static CloudPlayMagnetServer getInstance() {
        return mSingleton.get();
    }

    /**
     * Set in the constructor; getApi rebuilds it only if it is still null, for example when
     * createAPI returned null.
     */
    private CloudPlayMagnetApi mCloudPlayMagnetApi;

    public CloudPlayMagnetServer() {
        HashMap<String, Object> configs = new HashMap<>();
        // The same interceptor list is built again in getApi, so the two lists must be changed
        // together to keep both clients alike.
        configs.put("KEY_OKHTTP_INTERCEPTORS", Arrays.asList(
                new ServerExceptionInterceptor(),
                new MagnetEncryptionInterceptor(),
                new MagnetUrlHostSwitchInterceptor(),
                new ServerCommonParamsInterceptor()
        ));
        mCloudPlayMagnetApi = NetworkService.createAPI(CloudPlayMagnetApi.class, configs);
    }

    private CloudPlayMagnetApi getApi() {
        if (null == mCloudPlayMagnetApi) {
            HashMap<String, Object> configs = new HashMap<>();
            configs.put("KEY_OKHTTP_INTERCEPTORS", Arrays.asList(
                    new ServerExceptionInterceptor(),
                    new MagnetEncryptionInterceptor(),
                    new MagnetUrlHostSwitchInterceptor(),
                    new ServerCommonParamsInterceptor()
            ));
            mCloudPlayMagnetApi = NetworkService.createAPI(CloudPlayMagnetApi.class, configs);
        }
        return mCloudPlayMagnetApi;
    }

    public Observable<CloudPlayMagnetDo> getPlayMagnetMpqV5(DelegateInfo delegateInfo) {
        // Arguments are positional and must match the parameter order of rxGetPlayMagnetMpqV5. The
        // uid becomes text through +"", the client name is fixed, the app version code is sent
        // twice, and a size of 1048576 is sent as "1048576".
        return getApi()
                .rxGetPlayMagnetMpqV5(delegateInfo.getUid()+"",
                        "mfc-mobile",
                        PlayServer.getInstance().getAppVersionCode(),
                        delegateInfo.getLoginType(),
                        delegateInfo.getPassword(),
                        delegateInfo.getSite(),
                        delegateInfo.getUsername(),
                        PlayServer.getInstance().getToken(),
                        delegateInfo.getHandle(),
                        MediaPlayTypeUtils.getMediaPlayTypeName(delegateInfo.getMediaType()),
                        Long.toString(delegateInfo.getSize()),
                        delegateInfo.getMac(),
                        delegateInfo.getExtra(),
                        delegateInfo.getUserType(),
                        delegateInfo.getResKey(),
                        PlayServer.getInstance().getAppVersionCode())
                .map(new Function<Response<CloudPlayGatewayResponse>, CloudPlayMagnetDo>() {
                    @Override
                    public CloudPlayMagnetDo apply(@NonNull Response<CloudPlayGatewayResponse> response) throws Exception {
                        try {
                            Cookie cookie = null;
                            Headers headers = response.headers();
                            if (headers != null) {
                                // OkHttp's Headers.get returns one value, the last one for the
                                // name, so at most one cookie is parsed, scoped to the request
                                // URL; an unparseable value leaves the cookie null.
                                String cookies = headers.get("Set-Cookie");
                                if (!TextUtils.isEmpty(cookies)) {
                                    cookie = Cookie.parse(response.raw().request().url(), cookies);
                                }
                            }
                            CloudPlayGatewayResponse body = response.body();
                            // A null body or an unusable result maps to null, which RxJava 2 hands
                            // on as an error; the callers take either as no result.
                            if (body == null) {
                                return null;
                            }
                            String magnetStr = body.getResult();
                            if (TextUtils.isEmpty(magnetStr)
                                    || !magnetStr.startsWith("magnet:?")) {
                                return null;
                            }
                            Pattern pattern = Pattern.compile("magnet:\\?(\\{.*\\})");
                            Matcher matcher = pattern.matcher(magnetStr);
                            if (!matcher.find()) {
                                return null;
                            }
                            String paramsJsonStr = matcher.group(1);
                            // Malformed JSON or non-string values make Gson throw, which the catch
                            // below wraps and passes on as an error.
                            Map<String, String> params = GsonUtil.getGson().fromJson(paramsJsonStr, new TypeToken<Map<String, String>>() {
                            }.getType());
                            // An empty object "{}" gives an error rather than a null result, so it
                            // is reported differently from a missing or non-magnet result.
                            if (null == params || params.size() == 0) {
                                throw new Exception("magnet param is null");
                            }

                            CloudPlayMagnetDo playMagnetDo = new CloudPlayMagnetDo();
                            // Keys absent from the JSON give null fields; "url" is stored as the
                            // play URL and "mpq-key" as the file key.
                            String sha1 = params.get("sha1");
                            String url = params.get("url");
                            String ver = params.get("ver");
                            String pm = params.get("pm");
                            String md5 = params.get("md5");
                            String tr = params.get("tr");
                            String cp = params.get("cp");
                            String rbKey = params.get("rb-key");
                            String mpqKey = params.get("mpq-key");
                            String format = params.get("format");
                            String v = params.get("v");
                            String m = params.get("m");
                            String s = params.get("s");
                            String alias = params.get("alias");

                            playMagnetDo.setCookie(cookie);
                            playMagnetDo.setSha1(sha1);
                            playMagnetDo.setPlayUrl(url);
                            playMagnetDo.setVer(ver);
                            playMagnetDo.setPm(pm);
                            playMagnetDo.setMd5(md5);
                            playMagnetDo.setTr(tr);
                            playMagnetDo.setCp(cp);
                            playMagnetDo.setRbKey(rbKey);
                            playMagnetDo.setFileKey(mpqKey);
                            playMagnetDo.setFormat(format);
                            playMagnetDo.setV(v);
                            playMagnetDo.setM(m);
                            playMagnetDo.setS(s);
                            playMagnetDo.setAlias(alias);
                            playMagnetDo.setServerId(body.getServerId());
                            return playMagnetDo;
                        } catch (Exception e) {
                            // Every failure inside the mapping, checked or not, reaches the
                            // subscriber as a RuntimeException whose cause holds the original
                            // exception.
                            throw new RuntimeException(e);
                        }
                    }
                });
    }
}
