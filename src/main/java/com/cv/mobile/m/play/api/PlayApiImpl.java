/*
 * Implements PlayApi on top of BaseAPIImpl. The two cloud methods gather user, account, device and
 * CDN details into a DelegateInfo and send it to a delegate server, while the metadata methods
 * forward to the PlayServer singleton. Each listener-based method wraps its work in an
 * APIRequestTask given to the inherited request together with the listener. The task's Callable
 * returns null, and the real result reaches the listener either from PlayServer itself or from a
 * subscription made inside the task. fetchCloudDelegatePlayStreamUrlD runs in the caller's thread
 * and returns a CloudStreamUrlDo, and getSize only reads the length stored on the source.
 */
package com.cv.mobile.m.play.api;

import com.cv.media.c.common.model.CommonResult;
import com.cv.media.c.common.model.GetFileUrlResultItem;
import com.cv.media.c.meta.model.Cast;
import com.cv.media.c.meta.model.MediaAward;
import com.cv.media.c.meta.model.ParentsGuide;
import com.cv.media.c.meta.model.SynopsisMeta;
import com.cv.media.c.meta.model.Trailer;
import com.cv.media.c.meta.model.UserReviewMeta;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.c.proxy.proxy.mptproxy.CloudPlayMagnetDo;
import com.cv.media.c.server.ConfigToolUtils;
import com.cv.media.c.server.model.Artwork;
import com.cv.media.c.server.model.CloudPlaySource;
import com.cv.media.c.server.model.EMetaSource;
import com.cv.media.c.server.model.MediaPlaySource;
import com.cv.mobile.m.settings.route.MediaPlayType;
import com.cv.media.c.server.model.ProfileInfo;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.c.server.response.ResponseStatus;
import com.cv.media.lib.log.Logger;
import com.cv.media.lib.mvx.mvp.APIDataListener;
import com.cv.media.lib.mvx.mvp.APIResultBean;
import com.cv.media.lib.mvx.mvp.BaseAPIImpl;
import com.cv.mobile.m.play.model.CloudStreamUrlDo;
import com.cv.mobile.m.play.model.DelegateInfo;
import com.cv.mobile.m.play.router.PlayServer;
import com.cv.mobile.m.play.server.CloudDelegateServer;
import com.cv.mobile.m.play.server.CloudPlayMagnetServer;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.Callable;

public class PlayApiImpl extends BaseAPIImpl implements PlayApi {

    private static final String TAG = PlayApiImpl.class.getSimpleName();

    /**
     * Every failure, including a null source, a null result or a null URL, is caught here and ends
     * as a logged null. A null cloudDo is logged below with a null res id.
     */
    @Override
    public CloudStreamUrlDo fetchCloudDelegatePlayStreamUrlD(CloudPlaySource cloudDo, MediaPlayType mediaPlayType, long size, String ttid, int season, int episode) {

        // The request combines the current user, CDN and user type from PlayServer, the site,
        // account, key, resource handle and login type from cloudDo, and the device id from
        // ConfigToolUtils.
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
            // Extra is formatted as "<ttid>#S<season>#E<episode>", so ttid "tt100", season 2 and
            // episode 5 give "tt100#S2#E5".
            delegateInfo.setExtra(String.format("%s#S%d#E%d", ttid, season, episode));
            delegateInfo.setUserType(PlayServer.getInstance().getUserTypeName());
            // A blocking call; a null result or a null inner result throws on the next lines and
            // ends in the catch below.
            CommonResult<GetFileUrlResultItem> commonResult = CloudDelegateServer.getInstance()
                    .getPlayUrlCommonResult(delegateInfo);

            CloudStreamUrlDo urlDo = new CloudStreamUrlDo();
            // The returned object points at the delegate server's host and is flagged as
            // encrypted, carrying the source's resource key as its decode key and the server id
            // from the same result as the URL.
            urlDo.setCloudGateWay(CloudDelegateServer.getInstance().getHost());
            urlDo.setEncrypt(true);
            urlDo.setUrl(commonResult.getResult().getUrl());
            urlDo.setServerId(commonResult.getServerId());
            urlDo.setDecodeKey(cloudDo.getResKey());
            return urlDo;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after an exception, since the success path returns inside the try.
        Logger.e(TAG, "Error in get remote file http link for res id[%s]", cloudDo == null ? null : cloudDo.getResId());
        return null;
    }

    @Override
    public void fetchCloudPlayMagnetDo(CloudPlaySource cloudDo, MediaPlayType mediaPlayType, long size, String ttid, int season, int episode, APIDataListener<CloudPlayMagnetDo> listener) {
        // The Callable only builds the request and subscribes; the magnet reaches the listener
        // through the consumers below, which is why the task result is null.
        request(new APIRequestTask(PlayApiImpl.this, "fetchCloudPlayMagnetDo", true, new Callable<APIResultBean>() {
            @Override
            public APIResultBean call() throws Exception {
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
                // Unlike the stream URL path, the resource key travels inside the request here
                // instead of being set on the returned object.
                delegateInfo.setResKey(cloudDo.getResKey());

                // Logs the identifying fields only, not the account details set above.
                Logger.i(TAG, "fetchCloudPlayMagnetDo ttid[%s], mediaPlayType[%s], season[%s], episode[%s]",ttid,mediaPlayType,season,episode);
                // Each emitted CloudPlayMagnetDo goes to onSuccess and any error to onError; with
                // a null listener both consumers do nothing, so the request still runs but its
                // result is dropped.
                CloudPlayMagnetServer.getInstance().getPlayMagnetMpqV5(delegateInfo).subscribe(new Consumer<CloudPlayMagnetDo>() {
                    @Override
                    public void accept(CloudPlayMagnetDo cloudPlayMagnetDo) throws Exception {
                        if (null != listener) {
                            listener.onSuccess(cloudPlayMagnetDo);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (null != listener) {
                            listener.onError(throwable);
                        }
                    }
                });
                return null;
            }
        }, listener));
    }

    @Override
    public void fetchArtwork(long videoId, EMetaSource exMetaSource, String exMetaID, APIDataListener<ResponseData<List<Artwork>>> listener) {
        // Here, unlike the other metadata calls, the task subscribes to PlayServer's observable
        // and turns its events into listener calls.
        request(new APIRequestTask(PlayApiImpl.this, "fetchArtwork", true, new Callable<APIResultBean>() {
            @Override
            public APIResultBean call() throws Exception {
                // Catches exceptions thrown while building or subscribing to the observable, which
                // would not pass through the Observer's onError; both routes end in
                // listener.onError.
                try {
                    PlayServer.getInstance().getArtwork(videoId, exMetaSource, exMetaID).subscribe(new Observer<ResponseData<List<Artwork>>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        // Called once per emission, so an observable that emits several responses
                        // calls onSuccess several times.
                        @Override
                        public void onNext(@NonNull ResponseData<List<Artwork>> artworkDOResponseDataList) {
                            if (null != listener) {
                                listener.onSuccess(artworkDOResponseDataList);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            if (null != listener) {
                                listener.onError(e);
                            }
                        }

                        // Completion is not reported, so a stream that completes without emitting
                        // leaves the listener with no callback.
                        @Override
                        public void onComplete() {

                        }
                    });
                } catch (Exception e) {
                    if (null != listener) {
                        listener.onError(e);
                    }
                }
                return null;
            }
        }, listener));
    }

    @Override
    public void fetchPlaySource(long videoId, int season, int episode, APIDataListener<ResponseData<List<MediaPlaySource>>> listener) {
        // The listener goes straight to PlayServer, which reports the play sources to it; this
        // task only starts the call.
        request(new APIRequestTask(PlayApiImpl.this, "fetchPlaySource", true, new Callable<APIResultBean>() {
           @Override
            public APIResultBean call() throws Exception {

               PlayServer.getInstance().getMediaPlaySource(videoId,season,episode,listener);
               return null;
            }
        }, listener));
    }

    @Override
    public long getSize(CloudPlaySource cloudDo, String ttid, int season, int episode) {

        // ttid, season and episode are not consulted; the size is the source's resource length,
        // and -1 stands for a missing source.
        if (cloudDo != null) {
            return cloudDo.getResLength();
        }
        return -1;
    }

    @Override
    public void queryVideoDetailData(long videoId, APIDataListener<VideoMeta> listener) {
        // PlayServer receives the listener and reports to it; the null return only ends the task.
        request(new APIRequestTask(this, "fetchVideoDetailData", true, new Callable<APIResultBean>() {
            @Override
            public APIResultBean call() throws Exception {

                PlayServer.getInstance().queryVideoDetailData(videoId, listener);
                return null;
            }
        }, listener));
    }

    @Override
    public void queryCast(long videoId, APIDataListener<Cast> listener) {
        // Same pattern as the detail query: the cast is delivered by PlayServer through the
        // listener.
        request(new APIRequestTask(this, "fetchVideoDetailData", true, new Callable<APIResultBean>() {
            @Override
            public APIResultBean call() throws Exception {

                PlayServer.getInstance().queryCast(videoId, listener);
                return null;
            }
        }, listener));
    }

    @Override
    public void fetchEpisodesInfo(long seriesId, long seasonId, String episodeOrder, int pageId, int pageSize, APIDataListener<List<VideoMeta>> listener) {
        request(new APIRequestTask(this, "fetchEpisodesInfo", true, new Callable<APIResultBean>() {
            @Override
            public APIResultBean call() throws Exception {

                // pageId is this implementation's name for the interface's pageNo and is forwarded
                // unchanged with the other paging values.
                PlayServer.getInstance().fetchEpisodesInfo(seriesId, seasonId, episodeOrder, pageId, pageSize, listener);
                return null;
            }
        }, listener));
    }

    @Override
    public void queryTrailer(long videoId, APIDataListener<List<Trailer>> listener) {
        request(new APIRequestTask(this, "queryTrailerInfo", true, new Callable<APIResultBean>() {
            @Override
            public APIResultBean call() throws Exception {

                PlayServer.getInstance().queryTrailer(videoId,listener);
                return null;
            }
        }, listener));
    }

    @Override
    public void querySimilarVideos(long videoId, APIDataListener<List<VideoMeta>> listener) {
        request(new APIRequestTask(this, "querySimilarVideosInfo", true, new Callable<APIResultBean>() {
            @Override
            public APIResultBean call() throws Exception {

                PlayServer.getInstance().querySimilarVideos(videoId,listener);
                return null;
            }
        }, listener));
    }

    @Override
    public void queryUserReviewMeta(long videoId, APIDataListener<List<UserReviewMeta>> listener) {
        request(new APIRequestTask(this, "queryUserReviewMeta", true, new Callable<APIResultBean>() {
            @Override
            public APIResultBean call() throws Exception {

                PlayServer.getInstance().queryUserReviewMeta(videoId, listener);
                return null;
            }
        }, listener));
    }

    @Override
    public void queryVideoProfileInfo(long videoId, APIDataListener<ProfileInfo> listener) {
        request(new APIRequestTask(this, "queryVideoProfileInfo", true, new Callable<APIResultBean>() {
            @Override
            public APIResultBean call() throws Exception {

                PlayServer.getInstance().queryVideoProfileInfo(videoId,listener);
                return null;
            }
        }, listener));
    }

    @Override
    public void addRating(long videoId, double myRating, APIDataListener<ResponseStatus> listener) {
        request(new APIRequestTask(this, "addRating", true, new Callable<APIResultBean>() {
            @Override
            public APIResultBean call() throws Exception {

                // The rating is forwarded unchanged; no range check happens here.
                PlayServer.getInstance().addRating(videoId,myRating,listener);
                return null;
            }
        }, listener));
    }

    @Override
    public void queryVideoAwards(long videoId, APIDataListener<List<MediaAward>> listener) {
        request(new APIRequestTask(this, "queryVideoAwards", true, new Callable<APIResultBean>() {
            @Override
            public APIResultBean call() throws Exception {

                PlayServer.getInstance().queryVideoAwards(videoId,listener);
                return null;
            }
        }, listener));
    }

    @Override
    public void queryVideoSynopsis(long videoId, APIDataListener<SynopsisMeta> listener) {
        request(new APIRequestTask(this, "queryVideoSynopsis", true, new Callable<APIResultBean>() {
            @Override
            public APIResultBean call() throws Exception {

                // The synopsis arrives as one SynopsisMeta through the listener.
                PlayServer.getInstance().queryVideoSynopsis(videoId,listener);
                return null;
            }
        }, listener));
    }

    @Override
    public void queryParentGuide(long videoId, APIDataListener<List<ParentsGuide>> listener) {
        request(new APIRequestTask(this, "queryParentGuide", true, new Callable<APIResultBean>() {
            @Override
            public APIResultBean call() throws Exception {

                // Like the other queries, delivery of the parental guidance list is left to
                // PlayServer.
                PlayServer.getInstance().queryParentGuide(videoId,listener);
                return null;
            }
        }, listener));
    }
}
