/*
 * Turns a trailer's raw address into a playable one on an IO thread and publishes the outcome
 * through two LiveData fields that TrailerPlayActivity observes. For YouTube addresses, a stored
 * preference sets the order of a direct lookup and a service lookup, each falling back to the
 * other. One other recognized address kind uses PlayServer's parser, and anything else goes to the
 * service lookup. An empty result at the end becomes an error, so success always carries a
 * non-empty address.
 */
package com.cv.mobile.m.play.trailer;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cv.media.c.trailer.TrailerServerManager;
import com.cv.media.lib.common_utils.viewmodel.BaseViewModel;
import com.cv.media.lib.log.Logger;
import com.cv.media.lib.storage.mmkv.CommonPreference;
import com.cv.mobile.m.play.router.PlayServer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class TrailerPlayViewModel extends BaseViewModel {
    private static final String TAG = TrailerPlayViewModel.class.getSimpleName();

    /**
     * Receives only non-empty resolved addresses.
     */
    public MutableLiveData<String> updatePlaySourceLiveData = new MutableLiveData<>();
    /**
     * Receives the failure from any lookup path, including a null or empty input.
     */
    public MutableLiveData<Throwable> updateThrowableLiveData = new MutableLiveData<>();

    public TrailerPlayViewModel(@NonNull Application application) {
        super(application);
    }

    public void startPlay(String playUrl, String source) {
        // A null address becomes an empty string for the stream, but the mapper reads the captured
        // playUrl. So a null or empty input skips every lookup and ends in the error.
        Observable.just(playUrl == null ? "" : playUrl)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(@NonNull String s) throws Exception {
                        String realUrl = null;
                        if (!android.text.TextUtils.isEmpty(playUrl)) {
                            if (TrailerServerManager.getInstance().isYouTubeUrl(playUrl)) {
                                // 从网关解析
                                if (CommonPreference.getInstance().getBoolean("trailer_parse_gateway", false)) {
                                    // With the preference on, the service is asked first and the
                                    // direct lookup is the fallback; the default, false, reverses
                                    // that order.
                                    realUrl = TrailerServerManager.getInstance().getTrailerRealUrlByService(playUrl, "mfc-mobile", source);
                                    if (TextUtils.isEmpty(realUrl)) {
                                        // 网关获取失败时，获取YouTube直链
                                        realUrl = TrailerServerManager.getInstance().getTrailerRealUrlByYtb(playUrl);
                                    }
                                } else {
                                    Logger.i(TAG, "start youtube parse");
                                    realUrl = TrailerServerManager.getInstance().getTrailerRealUrlByYtb(playUrl);
                                    if (TextUtils.isEmpty(realUrl)) {
                                        Logger.i(TAG, "youtube parse failed, start autonomous gateway to get url");
                                        // YouTube解析失败时，从网关获取
                                        realUrl = TrailerServerManager.getInstance().getTrailerRealUrlByService(playUrl, "mfc-mobile", source);
                                    }

                                }

                                // This only logs; the exception below reports the failure.
                                if (TextUtils.isEmpty(realUrl)) {
                                    Logger.e(TAG, "get trailer url error, source: %s, playUrl: %s", source, playUrl);
                                }
                            } else if (PlayServer.getInstance().isPornHubUrl(playUrl)) {
                                try {
                                    // A parser exception is printed and leaves realUrl null, which
                                    // becomes the error below.
                                    realUrl = PlayServer.getInstance().parsePornHubPlayUrl(playUrl);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                String resourceKey = playUrl;
                                Logger.i(TAG, "get trailer url, resourceKey: %s", resourceKey);
                                realUrl = TrailerServerManager.getInstance().getTrailerRealUrlByService(playUrl, "mfc-mobile", source);
                                if (TextUtils.isEmpty(realUrl)) {
                                    Logger.e(TAG, "get trailer url error, resourceKey: %s, source: %s", resourceKey, source);
                                }
                            }
                        }

                        // Any path that left realUrl null or empty ends here, for example a
                        // YouTube address where both lookups return empty. The exception is
                        // delivered to updateThrowableLiveData.
                        if (TextUtils.isEmpty(realUrl)) {
                            throw new Exception("trailer url not exist error");
                        } else {
                            return realUrl;
                        }

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String realPlayUrl) throws Exception {
                        // postValue hands the value to the main thread; the activity's observer
                        // then starts the player.
                        updatePlaySourceLiveData.postValue(realPlayUrl);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        updateThrowableLiveData.postValue(throwable);
                    }
                });
    }
}
