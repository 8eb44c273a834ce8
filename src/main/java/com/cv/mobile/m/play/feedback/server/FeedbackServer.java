/*
 * Provides the feedback upload service. One shared instance builds a network API through
 * NetworkService with a chain of feedback interceptors, and uploadFeedbackFile wraps that API's
 * call in an Observable. Subscribing sends the file as a multipart part, then emits true and
 * completes on a successful response, or signals an error otherwise. The local file is deleted
 * once the server responds or the call fails, whatever the outcome.
 */
package com.cv.mobile.m.play.feedback.server;

import com.cv.media.c.config.http.ResponseStatus;
import com.cv.media.c.server.ServerCookiesInterceptor;
import com.cv.media.c.server.ServerExceptionInterceptor;
import com.cv.media.lib.api.NetworkService;
import com.cv.media.lib.log.Logger;
import com.cv.mobile.m.play.feedback.interceptor.FeedBackCookieInterceptor;
import com.cv.mobile.m.play.feedback.interceptor.FeedBackCryptoInterceptor;
import com.cv.mobile.m.play.feedback.interceptor.FeedBackHostSwitchInterceptor;
import com.cv.mobile.m.play.feedback.interceptor.FeedBackParamsInterceptor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackServer {

    private static FeedbackServer instance;
    private FeedbackServerApi feedbackServerApi;

    /**
     * Creates the shared instance on the first call and returns that same instance on later calls.
     */
    public static FeedbackServer getInstance() {
        if (instance == null) {
            synchronized (FeedbackServer.class) {
                instance = new FeedbackServer();
            }
        }
        return instance;
    }

    public FeedbackServer() {
        if (feedbackServerApi == null) {
            HashMap<String, Object> configs = new HashMap<>();
            // The interceptors are passed to NetworkService under the KEY_OKHTTP_INTERCEPTORS key
            // in this order: exception handling, feedback cookies, feedback params, plain server
            // cookies, crypto, then host switching.
            configs.put("KEY_OKHTTP_INTERCEPTORS", Arrays.<Interceptor>asList(
                    new ServerExceptionInterceptor(),
                    new FeedBackCookieInterceptor(),
                    new FeedBackParamsInterceptor(),
                    new ServerCookiesInterceptor(),
                    new FeedBackCryptoInterceptor(),
                    new FeedBackHostSwitchInterceptor()
            ));
            feedbackServerApi = NetworkService.createAPI(FeedbackServerApi.class, configs);
        }
    }

    /**
     * Nothing runs until the returned Observable is subscribed; type and params become query
     * values, and the file becomes a form-data part named logFile.
     */
    public Observable<Boolean> uploadFeedbackFile(int type, File file, HashMap<String, String> params) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part filePart = MultipartBody.Part.createFormData("logFile", file.getName(), requestFile);
                    feedbackServerApi.uploadFeedbackFile(type, filePart, params).subscribe(new Consumer<ResponseStatus>() {
                        @Override
                        public void accept(ResponseStatus responseStatus) {
                            // The file is deleted before the status is checked, so it is removed
                            // after both successful and failed responses, and a retry needs a
                            // fresh file.
                            if (file != null && file.exists()) {
                                file.delete();
                            }
                            // A null response counts as a failure, the same as isSuccess returning
                            // false.
                            if (responseStatus != null && responseStatus.isSuccess()) {
                                Logger.i("upload log file success:%s", file.getName());
                                emitter.onNext(true);
                                emitter.onComplete();
                            } else {
                                Logger.i("upload log file failed: ", file.getName());
                                emitter.onError(new Throwable("upload log file error:" + file.getName()));
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            Logger.e("retrofitError", "upload log file error: " + file.getName());
                            // Transport errors also delete the file before the error is passed on
                            // to the subscriber.
                            if (file != null && file.exists()) {
                                file.delete();
                            }
                            emitter.onError(new Throwable("upload log file error:" + file.getName()));
                        }
                    });
                } catch (Exception e) {
                    Logger.e("retrofitError Exception", "upload log file error");
                    emitter.onError(new Throwable("upload log file error:" + file.getName()));
                    e.printStackTrace();
                }
            }
        });
    }

}
