/*
 * Resolves a trailer link into a playable stream address and hands the outcome to observers
 * through two LiveData fields: one for the address and one for the failure. startPlay drops empty
 * or repeated links, compared ignoring case. It posts links of UNKNOWN type unchanged; any other
 * link is turned into a YouTube web address and resolved on an RxJava io thread. Resolution tries
 * a YouTube parser and a remote service in an order set by a stored preference, reports timings to
 * the metric collector, and delivers the result on the main thread. mPlayUrl and disposable hold
 * the current request, and clean and onDestroy drop both so the same link can be requested again.
 */
package com.cv.mobile.m.play.trailer;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cv.media.c.trailer.TrailerServerManager;
import com.cv.media.c.trailer.youtube.YouTubeData;
import com.cv.media.lib.common_utils.viewmodel.BaseViewModel;
import com.cv.media.lib.log.Logger;
import com.cv.media.lib.storage.mmkv.CommonPreference;
import com.cv.mobile.m.play.metric.TrailerMetricCollector;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class TrailerFragmentViewModel extends BaseViewModel {

    private static final String TAG = TrailerFragmentViewModel.class.getSimpleName();
    public static final String TYPE_SOURCE_YOUTUBE = "youtube";

    /**
     * Receives either the raw link for UNKNOWN type or the resolved stream address; observers
     * start playback from this value.
     */
    public MutableLiveData<String> updatePlaySourceLiveData = new MutableLiveData<>();
    /**
     * Receives the exception from resolution, including the one thrown when neither method found
     * an address.
     */
    public MutableLiveData<Throwable> updateThrowableLiveData = new MutableLiveData<>();
    /**
     * The single in-flight resolution chain; it is disposed before each new one so only the latest
     * link can post a result.
     */
    private Disposable disposable;
    /**
     * Last link passed to startPlay, taken before the web-address conversion; it is used only to
     * skip repeat calls.
     */
    private String mPlayUrl;

    public TrailerFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void startPlay(String playUrl, String source, TrailerSourceType type) {
        // A link equal to the previous one, e.g. "ABC" after "abc", returns without posting
        // anything, so observers keep the earlier result.
        if (TextUtils.isEmpty(playUrl)
                || playUrl.equalsIgnoreCase(mPlayUrl)) {
            return;
        }
        mPlayUrl = playUrl;
        // Only UNKNOWN bypasses resolution; every other type goes through the YouTube web-address
        // conversion first.
        if (type == TrailerSourceType.UNKNOWN) {
            updatePlaySourceLiveData.postValue(playUrl);
        } else {
            startPlayTrailer(TrailerServerManager.getInstance().getYoutubeWebUrl(playUrl), source);
        }
    }

    private void startPlayTrailer(final String playUrl, final String source) {
        // Cancels the previous chain so a slow earlier lookup cannot post after this one.
        clearCompositeDisposable();
        disposable = Observable.just(playUrl)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(@NonNull String s) throws Exception {
                        String realUrl = null;
                        long totalTimeParseYoutube = 0L;
                        long totalTimeAutoGateway = 0L;
                        // Ends as 0 when the YouTube parser produced the address and 1 when the
                        // service did, and stays -1 when both failed; this value and the two
                        // timings go into the metric report.
                        int obtainUrlMethod = -1;
                        if (!TextUtils.isEmpty(playUrl)) {
                            if (TrailerServerManager.getInstance().isYouTubeUrl(playUrl)) {
                                // The preference picks the order: true asks the service first and
                                // uses the YouTube parser only as fallback, while false, the
                                // default, does the reverse.
                                boolean remoteGatewayFirst = CommonPreference.getInstance()
                                        .getBoolean("trailer_parse_gateway", false);
                                if (remoteGatewayFirst) {
                                    long startTimeAutoGateway = System.currentTimeMillis();
                                    realUrl = TrailerServerManager.getInstance().getTrailerRealUrlByService(playUrl, "mfc-mobile", source);
                                    long endTimeAutoGateway = System.currentTimeMillis();
                                    totalTimeAutoGateway = endTimeAutoGateway - startTimeAutoGateway;
                                    if (TextUtils.isEmpty(realUrl)) {
                                        realUrl = TrailerServerManager.getInstance().getTrailerRealUrlByYtb(playUrl);
                                        // The fallback time is measured from the end of the first
                                        // attempt, so the two totals cover separate intervals.
                                        totalTimeParseYoutube = System.currentTimeMillis() - endTimeAutoGateway;
                                        if (!TextUtils.isEmpty(realUrl)) {
                                            obtainUrlMethod = 0;
                                        }
                                    } else {
                                        obtainUrlMethod = 1;
                                    }
                                } else {
                                    Logger.i(TAG, "start youtube parse");
                                    long startTimeParseYoutube = System.currentTimeMillis();
                                    realUrl = TrailerServerManager.getInstance().getTrailerRealUrlByYtb(playUrl);
                                    long endTimeParseYoutube = System.currentTimeMillis();
                                    totalTimeParseYoutube = endTimeParseYoutube - startTimeParseYoutube;
                                    if (TextUtils.isEmpty(realUrl)) {
                                        Logger.i(TAG, "youtube parse failed, start autonomous gateway to get url");
                                        realUrl = TrailerServerManager.getInstance().getTrailerRealUrlByService(playUrl, "mfc-mobile", source);
                                        totalTimeAutoGateway = System.currentTimeMillis() - endTimeParseYoutube;
                                        if (!TextUtils.isEmpty(realUrl)) {
                                            obtainUrlMethod = 1;
                                        }
                                    } else {
                                        obtainUrlMethod = 0;
                                    }
                                }
                                if (TextUtils.isEmpty(realUrl)) {
                                    Logger.e(TAG, "get trailer url error, source: %s, playUrl: %s", source, playUrl);
                                }
                            } else {
                                // Links that are not YouTube links are treated as resource keys
                                // and go only to the service, so totalTimeParseYoutube stays 0.
                                String resourceKey = playUrl;
                                Logger.i(TAG, "get trailer url, resourceKey: %s", resourceKey);
                                long startTimeAutoGateway = System.currentTimeMillis();
                                realUrl = TrailerServerManager.getInstance().getTrailerRealUrlByService(playUrl, "mfc-mobile", source);
                                totalTimeAutoGateway = System.currentTimeMillis() - startTimeAutoGateway;
                                if (TextUtils.isEmpty(realUrl)) {
                                    Logger.e(TAG, "get trailer url error, resourceKey: %s, source: %s", resourceKey, source);
                                } else {
                                    obtainUrlMethod = 1;
                                }
                            }
                        }
                        // report the parse result and timings
                        TrailerMetricCollector.getInstance().parseComplete(
                                YouTubeData.getYoutubeWebKey(playUrl),
                                source,
                                obtainUrlMethod,
                                totalTimeParseYoutube,
                                totalTimeAutoGateway,
                                realUrl
                        );
                        // The metrics are sent before this check, so failed lookups are reported
                        // too; throwing here sends the failure to the error consumer instead of
                        // posting an empty address.
                        if (TextUtils.isEmpty(realUrl)) {
                            throw new Exception("trailer url not exist error");
                        }
                        return realUrl;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String realPlayUrl) throws Exception {
                        // Runs on the main thread because of observeOn; postValue still delivers
                        // to observers on a later main-loop pass.
                        updatePlaySourceLiveData.postValue(realPlayUrl);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        updateThrowableLiveData.postValue(throwable);
                    }
                });
    }

    /**
     * Resets both the pending lookup and the repeat guard, so the next startPlay with the same
     * link resolves again.
     */
    public void clean() {
        clearCompositeDisposable();
        mPlayUrl = null;
    }

    /**
     * Does nothing when there is no chain or the chain reports itself disposed.
     */
    public void clearCompositeDisposable() {
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any lookup still running so nothing is posted into the LiveData fields after the
        // model ends.
        clean();
    }

}
