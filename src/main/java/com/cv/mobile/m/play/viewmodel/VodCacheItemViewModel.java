/*
 * Adds and removes cached downloads for the video of the parent VodPlayViewModel. addCache runs on
 * a ThreadUtils worker: it compares the cached count with a stored limit, then passes the metadata
 * to PlayServer and relays the outcome to an optional ICacheCallback. removeCache calls PlayServer
 * directly on the caller's thread.
 */
package com.cv.mobile.m.play.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cv.media.c.cache.DownloadManager;
import com.cv.media.c.interfaces.service.play.ICacheCallback;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.c.server.model.CloudPlaySource;
import com.cv.media.lib.common_utils.async.ThreadUtils;
import com.cv.media.lib.log.Logger;
import com.cv.media.lib.storage.mmkv.CommonPreference;
import com.cv.media.m.external.play.cache.callback.OnCacheAddStatusListener;
import com.cv.mobile.m.play.router.PlayServer;

public class VodCacheItemViewModel extends ItemViewModel<VodPlayViewModel>  {
    private static final String TAG = VodCacheItemViewModel.class.getSimpleName();

    public VodCacheItemViewModel(@NonNull VodPlayViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Returns at once. The callback is not posted to the main thread here, so callers must switch
     * threads themselves before touching views.
     */
    public void addCache(VideoMeta detailMeta, VideoMeta videoMeta, CloudPlaySource cloudDo,
                         ICacheCallback cacheCallback) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The limit defaults to 10 when no preference is stored. With 10 items already
                    // cached, onFail(3) is reported and nothing is added.
                    int cacheSize =
                            CommonPreference.getInstance().getInt("ui_local_cache_size", 10);
                    int currentCusize = DownloadManager.getInstance().countInCache();
                    if (currentCusize >= cacheSize) {
                        if (cacheCallback != null) {
                            cacheCallback.onFail(3);
                        }
                    } else {
                        String imgUrl = null;
                        String title = detailMeta.getTitle();
                        // The poster is preferred. The backdrop is used when the poster is null or
                        // empty, even if the backdrop is empty too.
                        if (!TextUtils.isEmpty(detailMeta.getPoster())) {
                            imgUrl = detailMeta.getPoster();
                        } else {
                            imgUrl = detailMeta.getBackdrop();
                        }

                        // The video id comes from the parent view model, and everything else comes
                        // from the two metas and the play source.
                        PlayServer.getInstance().addCache(cloudDo, detailMeta.getOriginalId(),
                                mViewModel.mVideoId, detailMeta.getMetaType().name(), detailMeta.getDisplayType(),
                                videoMeta.getSeason(), videoMeta.getEpisode(), title,
                                imgUrl, 0L, cloudDo.getResolution(), videoMeta.getLanguage(),
                                detailMeta.getRating(), "", new OnCacheAddStatusListener() {
                                    // Both listener results are forwarded unchanged, and are
                                    // dropped when no callback was given.
                                    @Override
                                    public void onSuccess() {
                                        if (cacheCallback != null) {
                                            cacheCallback.onSuccess();
                                        }
                                    }

                                    @Override
                                    public void onFail(int code) {
                                        if (cacheCallback != null) {
                                            cacheCallback.onFail(code);
                                        }
                                    }
                                });
                    }
                } catch (Exception e) {
                    // Any exception thrown in this block, such as from a null meta or source, is
                    // reported as onFail(0).
                    e.printStackTrace();
                    Logger.e(TAG, "add cache failed!!!");
                    if (cacheCallback != null) {
                        cacheCallback.onFail(0);
                    }
                }
            }
        });
    }

    public boolean removeCache(VideoMeta videoMeta) {
        // A null meta returns false without contacting PlayServer.
        if (videoMeta == null) {
            return false;
        }
        // The entry is identified by meta id, season, episode and display type, and PlayServer's
        // result is returned as is.
        return PlayServer.getInstance().removeCache(videoMeta.getMetaId(),
                videoMeta.getSeason(), videoMeta.getEpisode(),
                videoMeta.getDisplayType());
    }

    /**
     * Has no body, so calling it has no effect.
     */
    public void clean() {
    }
}
