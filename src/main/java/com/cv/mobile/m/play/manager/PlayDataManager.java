/*
 * Gathers playback-related server calls behind one lazily created instance. Two methods build a
 * DelegateInfo from a CloudPlaySource plus the user id, CDN and user type from PlayServer and the
 * device id from ConfigToolUtils. One of them gets a stream URL straight from the delegate server,
 * and the other waits on a latch for the V5 magnet result, so both block the calling thread. The
 * other methods wrap PlayServer or FeedbackServer observables in Observable.create and pass each
 * event to the outer emitter. The feedback upload first builds a map of string parameters from the
 * play and subtitle details.
 */
package com.cv.mobile.m.play.manager;

import android.text.TextUtils;

import com.cv.media.c.common.model.CommonResult;
import com.cv.media.c.common.model.GetFileUrlResultItem;
import com.cv.media.c.proxy.proxy.mptproxy.CloudPlayMagnetDo;
import com.cv.media.c.server.ConfigToolUtils;
import com.cv.media.c.server.model.Artwork;
import com.cv.media.c.server.model.CloudPlaySource;
import com.cv.media.c.server.model.EMetaSource;
import com.cv.mobile.m.settings.route.MediaPlayType;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.c.server.response.ResponseStatus;
import com.cv.media.c.subtitle.model.PlaySubtitlesInfo;
import com.cv.media.lib.common_utils.utils.GsonUtil;
import com.cv.media.lib.log.Logger;
import com.cv.mobile.m.play.feedback.server.FeedbackServer;
import com.cv.mobile.m.play.model.CloudStreamUrlDo;
import com.cv.mobile.m.play.model.DelegateInfo;
import com.cv.mobile.m.play.model.PlayIssueInfo;
import com.cv.mobile.m.play.router.PlayServer;
import com.cv.mobile.m.play.server.CloudDelegateServer;
import com.cv.mobile.m.play.server.CloudPlayMagnetServer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class PlayDataManager {
    private final static String TAG = PlayDataManager.class.getSimpleName();

    /**
     * 静态内部类单例模式
     */

    public static PlayDataManager getInstance() {
        // INSTANCE is created when SingletonInnerClass is first loaded, which happens on the first
        // call here. The JVM runs class initialization once, so every caller gets the same object.
        return SingletonInnerClass.INSTANCE;
    }

    static class SingletonInnerClass {
        static final PlayDataManager INSTANCE = new PlayDataManager();
    }

    /**
     * Private, so the holder class is the only place an instance is made.
     */
    private PlayDataManager() {

    }

    /**
     * Builds the delegate request, calls getPlayUrlCommonResult synchronously, and wraps the
     * returned URL with the gateway host, the server id and the resource key as the decode key.
     * Any exception thrown on the way is logged and turned into a null return.
     */
    public CloudStreamUrlDo getCloudDelegatePlayStreamUrlDo(
            CloudPlaySource cloudDo,
            MediaPlayType mediaPlayType,
            long size, String ttid, int season, int episode
    ) {
        try {
            DelegateInfo delegateInfo = new DelegateInfo();
            delegateInfo.setUid(PlayServer.getInstance().getUserId());
            delegateInfo.setSite(cloudDo.getSite());
            delegateInfo.setUsername(cloudDo.getAcct());
            delegateInfo.setPassword(cloudDo.getAcctKey());
            delegateInfo.setHandle(cloudDo.getResId());
            delegateInfo.setLoginType(cloudDo.getLoginType());
            delegateInfo.setMediaType(mediaPlayType);
            delegateInfo.setSize(size);
            delegateInfo.setMac(ConfigToolUtils.getDid());
            delegateInfo.setCdn(PlayServer.getInstance().getCdn());
            // Example: ttid "tt01", season 2, episode 5 gives "tt01#S2#E5"; a null ttid becomes
            // the text "null" in the result.
            delegateInfo.setExtra(String.format("%s#S%d#E%d", ttid, season, episode));
            delegateInfo.setUserType(PlayServer.getInstance().getUserTypeName());
            CommonResult<GetFileUrlResultItem> commonResult = CloudDelegateServer.getInstance().getPlayUrlCommonResult(delegateInfo);
            CloudStreamUrlDo urlDo = new CloudStreamUrlDo();
            urlDo.setCloudGateWay(CloudDelegateServer.getInstance().getHost());
            urlDo.setEncrypt(true);
            // A null getResult() throws here, and the catch below turns that into a null return.
            urlDo.setUrl(commonResult.getResult().getUrl());
            urlDo.setServerId(commonResult.getServerId());
            urlDo.setDecodeKey(cloudDo.getResKey());
            return urlDo;
        }
        catch (Exception e) {
            Logger.e(TAG, "Error in get remote file http link for res id[%s]", cloudDo.getResId());
        }
        return null;
    }


    /**
     * The request starts only on subscription, and each subscription subscribes to
     * PlayServer.getArtwork again. An exception thrown while starting that call reaches
     * subscribers as onError.
     */
    public Observable<ResponseData<List<Artwork>>> getArtwork(long videoId, EMetaSource exMetaSource, String exMetaID) {
        return Observable.create(new ObservableOnSubscribe<ResponseData<List<Artwork>>>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<ResponseData<List<Artwork>>> emitter) throws Exception {
                try {
                    PlayServer.getInstance().getArtwork(videoId, exMetaSource, exMetaID)
                            .subscribe(new Observer<ResponseData<List<Artwork>>>() {
                                // The inner Disposable is not kept, so disposing the returned
                                // Observable does not stop the inner request; the emitter drops
                                // events that arrive after disposal.
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {

                                }

                                @Override
                                public void onNext(@NonNull ResponseData<List<Artwork>> artworkDOResponseDataList) {
                                    emitter.onNext(artworkDOResponseDataList);
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    emitter.onError(e);
                                }

                                @Override
                                public void onComplete() {
                                    emitter.onComplete();
                                }
                            });
                }
                catch (Exception e) {
                    emitter.onError(e);
                }

            }
        });
    }


    //------------------------v5 cloudplay------------------

    /**
     * v5
     */
    public Observable<CloudPlayMagnetDo> fetchCloudPlayMagnetDo(DelegateInfo delegateInfo) {
        // The caller supplies a fully built DelegateInfo, and the server observable is returned as
        // is, so scheduling and subscribing are left to the caller.
        Logger.i(TAG, "fetchCloudPlayMagnetDo mediaPlayType: %s", delegateInfo.getMediaType());
        return CloudPlayMagnetServer.getInstance().getPlayMagnetMpqV5(delegateInfo);
    }

    /**
     * v5
     */
    public CloudPlayMagnetDo fetchCloudPlayMagnetDo(
            CloudPlaySource cloudDo,
            MediaPlayType mediaPlayType,
            long size, String ttid, int season, int episode) {
        // Blocking variant: it builds the request itself and returns only after the server
        // observable has delivered a value or an error.
        Logger.i(TAG, "fetchCloudPlayMagnetDo mediaPlayType: %s", mediaPlayType);
        // One count, released by whichever callback runs. The one-element array lets the anonymous
        // callback hand its result back, because it can only capture final locals.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        final CloudPlayMagnetDo[] cloudPlayMagnetDos = new CloudPlayMagnetDo[1];
        DelegateInfo delegateInfo = new DelegateInfo();
        delegateInfo.setUid(PlayServer.getInstance().getUserId());
        delegateInfo.setSite(cloudDo.getSite());
        delegateInfo.setUsername(cloudDo.getAcct());
        delegateInfo.setPassword(cloudDo.getAcctKey());
        delegateInfo.setHandle(cloudDo.getResId());
        delegateInfo.setLoginType(cloudDo.getLoginType());
        delegateInfo.setMediaType(mediaPlayType);
        delegateInfo.setSize(size);
        delegateInfo.setMac(ConfigToolUtils.getDid());
        delegateInfo.setCdn(PlayServer.getInstance().getCdn());
        delegateInfo.setExtra(String.format("%s#S%d#E%d", ttid, season, episode));
        delegateInfo.setUserType(PlayServer.getInstance().getUserTypeName());
        // Unlike getCloudDelegatePlayStreamUrlDo, the resource key goes into the request here
        // instead of being put on the result.
        delegateInfo.setResKey(cloudDo.getResKey());
        // No scheduler is chosen here. If the server observable emits synchronously, the callbacks
        // run before await; otherwise they run on its thread. The latch covers both cases.
        CloudPlayMagnetServer.getInstance().getPlayMagnetMpqV5(delegateInfo)
                .subscribe(new Consumer<CloudPlayMagnetDo>() {
                    @Override
                    public void accept(CloudPlayMagnetDo cloudPlayMagnetDo) throws Exception {
                        // A null result is only logged. It is still stored and the latch is still
                        // released, so the caller receives null.
                        if(cloudPlayMagnetDo == null) {
                            Logger.e(TAG, "get playmagnet is empty");
                        }
                        cloudPlayMagnetDos[0] = cloudPlayMagnetDo;
                        // A failure while turning the result into JSON for the log is swallowed,
                        // so it does not change the stored result.
                        try {
                            Logger.d(TAG, "get playmagnet success! %s", GsonUtil.getGson().toJson(cloudPlayMagnetDo));
                        }catch (Exception e){

                        }
                        // Counting down after the store means the waiting thread sees the stored
                        // value once await returns.
                        countDownLatch.countDown();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        Logger.e(TAG, "failed to get playmagnet");
                        // The error path stores nothing, so the method returns null.
                        countDownLatch.countDown();
                    }
                });

        try {
            // Waits with no timeout for one of the two callbacks. If the thread is interrupted,
            // the exception is printed and whatever the slot holds, possibly null, is returned.
            countDownLatch.await();
        }
        catch (Exception e) {
            e.printStackTrace();
        }


        // Null when the server failed, the wait was interrupted or the emitted value was null.
        return cloudPlayMagnetDos[0];

    }

    /**
     * The parameter map is built at subscription time, so requestTime is the subscription moment.
     * An exception thrown while building it reaches subscribers as onError through
     * Observable.create.
     */
    public Observable<Boolean> uploadFeedbackFile(int type, String issue, File logFile, boolean deleteFlag, PlayIssueInfo playIssueInfo, PlaySubtitlesInfo playSubtitlesInfo) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<Boolean> emitter) throws Exception {
                HashMap<String, String> params = new HashMap<>();
                // handleNullStringParam turns null into "", so these keys never map to null.
                params.put("issueId", handleNullStringParam(issue));//故障ID
                params.put("appVerCode", PlayServer.getInstance().getAppVersionCode()+"");//app版本号
                params.put("lang", handleNullStringParam(PlayServer.getInstance().getSystemAudioLang()));//app语言
                params.put("releaseId","common");//渠道号  必传
                params.put("mac", ConfigToolUtils.getDid());//mac
                params.put("accountId", PlayServer.getInstance().getUserId()+"");//accountId
                params.put("uid", PlayServer.getInstance().getUserId()+"");//uid
                // yyyyMMddHHmmss gives a 14-digit timestamp from year down to seconds, in the
                // device's default time zone.
                params.put("requestTime",new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));//请求时间
                // Without playIssueInfo, none of the ttid, season, episode, resource, account or
                // duration keys are sent at all.
                if (playIssueInfo != null) {
                    params.put("ttid", handleNullStringParam(playIssueInfo.getTtid()));//媒资层ID
                    // Numeric and boolean values are sent as their string form, for example season
                    // 2 becomes "2" and isTvMovie becomes "true" or "false".
                    params.put("season", playIssueInfo.getSeason()+"");
                    params.put("episode", playIssueInfo.getEpisode()+"");
                    params.put("resId", handleNullStringParam(playIssueInfo.getResId()));//资源ID
                    params.put("resName", handleNullStringParam(playIssueInfo.getResName()));//资源名称
                    params.put("cid", playIssueInfo.getCid()+"");
                    params.put("acct", handleNullStringParam(playIssueInfo.getAcct()));
                    params.put("acctAlias", handleNullStringParam(playIssueInfo.getAcctAlias()));
                    params.put("playedDuration", playIssueInfo.getCurrentPosition() + "");
                    params.put("isTvMovie", playIssueInfo.isTvMovie() + "");
                    params.put("duration", playIssueInfo.getDuration() + "");
                }
                // The subtitle keys are added only when subtitle details are given.
                if (playSubtitlesInfo != null) {
                    params.put("subFileName", handleNullStringParam(playSubtitlesInfo.getFilename()));
                    params.put("subLanguage", handleNullStringParam(playSubtitlesInfo.getLanguage()));
                }
                // The type and logFile are passed unchanged to FeedbackServer, along with the map
                // built above.
                FeedbackServer.getInstance().uploadFeedbackFile(type, logFile, params)

                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {

                            }

                            @Override
                            public void onNext(@NonNull Boolean aBoolean) {
                                emitter.onNext(aBoolean);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                emitter.onError(e);
                            }

                            @Override
                            public void onComplete() {
                                emitter.onComplete();
                            }
                        });

            }
        });

    }

    /**
     * TextUtils.isEmpty is true for null and for "", so both give "", and any other string is
     * returned unchanged.
     */
    private String handleNullStringParam(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str;
    }

    /**
     * Same forwarding wrapper as getArtwork. A null seasonId or episodeId is passed on to
     * PlayServer as is.
     */
    public Observable<ResponseStatus> reportSubtitlesSetting(String metaId, Integer seasonId, Integer episodeId, String language) {
        return Observable.create(new ObservableOnSubscribe<ResponseStatus>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<ResponseStatus> emitter) throws Exception {
                PlayServer.getInstance().reportSubtitlesSetting(metaId, seasonId, episodeId, language)
                        .subscribe(new Observer<ResponseStatus>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {

                            }

                            @Override
                            public void onNext(@NonNull ResponseStatus responseStatus) {
                                emitter.onNext(responseStatus);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                emitter.onError(e);
                            }

                            @Override
                            public void onComplete() {
                                emitter.onComplete();
                            }
                        });
            }
        });

    }
}
