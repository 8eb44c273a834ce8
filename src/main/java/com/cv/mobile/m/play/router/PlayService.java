/*
 * Opens the VOD player screen and builds trailer fragments on behalf of other modules.
 * startPlayFromCache loads a download record on an IO thread, copies part of it into a VideoMeta
 * and, on the main thread, passes it to the five-argument startVodPlayActivity. Every other
 * overload also ends in that method, which packs the video id, cache flag, optional meta, a click
 * timestamp and the page origin into intent extras. setHost writes three host strings into static
 * HostUtils fields that any reader in the process shares.
 */
package com.cv.mobile.m.play.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;

import com.cv.media.c.cache.DownloadManager;
import com.cv.media.c.dao.model.DownloadInfo;
import com.cv.media.c.interfaces.service.play.IPlayService;
import com.cv.media.c.interfaces.service.play.IVodPlayCallback;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.c.server.model.TrailerInfo;
import com.cv.media.c.tracking.PageBrowseInfoCollector;
import com.cv.mobile.m.play.trailer.TrailerFragment;
import com.cv.mobile.m.play.ui.VodPlayActivity;
import com.cv.mobile.m.play.utils.HostUtils;
import com.vod.android.arouter.facade.annotation.Route;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/play/s_base")
public class PlayService implements IPlayService {

    private final static String TAG = PlayService.class.getSimpleName();

    @Override
    public void init(Context context) {

    }

    @Override
    public void startPlayFromCache(Context activity, String downloadInfoId) {
        // The lookup runs on Schedulers.io and the activity start on the main thread. When no
        // record matches the id, the emitter returns without onNext or onComplete, so no screen
        // opens. Errors from the lookup reach the empty error consumer and are dropped.
        Observable.create((ObservableOnSubscribe<VideoMeta>) emitter -> {
                    DownloadInfo downloadInfo = DownloadManager.getInstance().getDownloadInfo(downloadInfoId);
                    if (downloadInfo == null) {
                        return;
                    }

                    // Only five fields are copied; the album id becomes the meta id, and the
                    // subscriber also passes it as the videoId argument.
                    VideoMeta cacheVideoMeta = new VideoMeta();
                    cacheVideoMeta.setMetaId(downloadInfo.getAlbumId());
                    cacheVideoMeta.setOriginalId(downloadInfo.getTtid());
                    cacheVideoMeta.setTitle(downloadInfo.getTitle());
                    cacheVideoMeta.setSeason(downloadInfo.getSeason());
                    cacheVideoMeta.setEpisode(downloadInfo.getEpisode());

                    emitter.onNext(cacheVideoMeta);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videoMeta -> startVodPlayActivity(activity, videoMeta.getMetaId(), videoMeta, true),
                        throwable -> {
                        });
    }


    @Override
    public void startVodPlayActivity(Context context, long videoId, String from) {
        // No meta is passed and isFromCache is false; the caller's origin string is kept.
        startVodPlayActivity(context, videoId, null, false, from);
    }

    @Override
    public void startVodPlayActivity(Context context, long videoId, VideoMeta videoMeta, boolean isFromCache) {
        // This overload has no origin argument, so the page-origin extra is set to an empty
        // string.
        startVodPlayActivity(context, videoId, videoMeta, isFromCache, "");
    }

    public void startVodPlayActivity(Context context, long videoId, VideoMeta videoMeta, boolean isFromCache, String from) {
        Bundle bundle = new Bundle();
        bundle.putLong("video_id", videoId);
        bundle.putBoolean("is_from_cache", isFromCache);
        if (videoMeta != null) {
            bundle.putSerializable("external_video_meta_info", videoMeta);
        }
        // elapsedRealtime counts milliseconds since boot, so wall-clock changes do not affect the
        // stored click time.
        bundle.putLong("FIRST_CLICK_PLAY_TIME", SystemClock.elapsedRealtime());
        bundle.putString(PageBrowseInfoCollector.KEY_PAGE_INFO_FROM, from);
        Intent intent = new Intent(context, VodPlayActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public Fragment startTrailerFragment(Context context,
                                               String url,
                                               TrailerInfo trailerInfo,
                                               IVodPlayCallback callback) {
        // The fragment is only built and returned, with the callback attached after creation; the
        // caller decides where to place it.
        TrailerFragment trailerFragment = TrailerFragment.newInstance(url, trailerInfo);
        trailerFragment.setIVodPlayCallback(callback);
        return trailerFragment;
    }

    @Override
    public void setHost(String cloudDelegateHost, String cloudPlayMagnetDelegateHost, String feedbackHost) {
        // These are process-wide static fields, so the most recent call replaces the hosts for
        // every later reader.
        HostUtils.CLOUD_DELEGATE_HOST = cloudDelegateHost;
        HostUtils.CLOUD_PLAY_MAGNET_DELEGATE_HOST = cloudPlayMagnetDelegateHost;
        HostUtils.FEEDBACK_HOST = feedbackHost;
    }
}
