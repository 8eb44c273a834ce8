package com.cv.mobile.m.meta.vod.api;

import com.cv.media.c.server.model.Artwork;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.c.server.response.ResponseStatus;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The meta server's paths that the meta service (IMetaService) offers other modules beyond the
 * meta SDK's queries.
 */
public interface MetaServiceServerApi {

    /**
     * The pictures of a video (posters, backdrops, stills); exMetaId and source name the video in
     * an outside catalogue when the app knows it there.
     */
    @GET("/sdk/media/artwork/v1")
    Observable<ResponseData<List<Artwork>>> getArtwork(@Query("metaId") long metaId,
                                                       @Query("source") String source,
                                                       @Query("exMetaId") String exMetaId);

    /**
     * Records the subtitle languages the user chose for a title (and, for a series, an episode).
     */
    @POST("/sdk/media/subtitle/setting/v1")
    Observable<ResponseStatus> reportSubtitlesSetting(@Query("ttid") String ttid,
                                                      @Query("season") Integer season,
                                                      @Query("episode") Integer episode,
                                                      @Query("languages") String languages);

    /**
     * The playable address behind a video site's page address.
     */
    @GET("/sdk/media/parseUrl/v1")
    Call<ResponseData<String>> parsePlayUrl(@Query("url") String url);
}
