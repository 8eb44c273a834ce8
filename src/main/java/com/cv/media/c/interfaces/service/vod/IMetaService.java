/*
 * Metadata service behind the router. It returns play sources, artwork, play counts,
 * subtitle-setting reports, video lists and search for TVE as RxJava Observables. It also opens
 * the detail page and offers two synchronous helpers that test and parse one kind of play URL.
 */
package com.cv.media.c.interfaces.service.vod;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.server.model.Artwork;
import com.cv.media.c.server.model.CloudPlaySource;
import com.cv.media.c.server.model.EMetaSource;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.c.server.response.ResponseStatus;
import com.vod.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;

import java.util.List;

public interface IMetaService extends IProvider {

    /**
     * season, episode and episodeId are passed together with cacheId to pick the sources.
     */
    Observable<ResponseData<List<CloudPlaySource>>> getPlaySource(long cacheId, int season, int episode, String episodeId);

    Observable<ResponseData<List<Artwork>>> getArtwork(long mediaId, @NotNull EMetaSource source, String region);

    Observable<ResponseData<Object>> getPlayCount(long cacheId, String cp, String playTime);

    /**
     * season and episodeIndex are boxed Integers, so they can be null, unlike the int parameters
     * of getPlaySource. ttid must not be null.
     */
    Observable<ResponseStatus> reportSubtitlesSetting(@NonNull String ttid, Integer season, Integer episodeIndex, String subtitleLangList);

    Observable<List<SimpleMeta>> getVideoListForTVE(long videoId, int count, int playSource);

    Observable<List<SimpleMeta>> searchMetaForTVE(String keyword);

    /**
     * Needs a Context to open the page; it returns nothing.
     */
    void openDetailPage(long cacheId, String ttid, Context context);

    boolean isPornHubUrl(String url);

    String parsePornHubPlayUrl(String playUrl);
}
