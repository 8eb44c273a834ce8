/*
 * Router-provided entry points for playback. They open the play screen for a media id, replay an
 * item by its cache id, embed a trailer as a Fragment, and set host, port and source.
 */
package com.cv.media.c.interfaces.service.play;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.c.server.model.TrailerInfo;
import com.vod.android.arouter.facade.template.IProvider;

public interface IPlayService extends IProvider {
    void startVodPlayActivity(Context context, long mediaId, VideoMeta videoMeta, boolean autoPlay);
    void startVodPlayActivity(Context context, long mediaId, String sceneType);
    void startPlayFromCache(Context context, String cacheInfoId);

    /**
     * The returned Fragment embeds the trailer, and the callback delivers the player, the ready
     * signal, completion and errors.
     */
    Fragment startTrailerFragment(Context context, String source, TrailerInfo trailerInfo, IVodPlayCallback callback);


    void setHost(String host, String port, String source);
}
