/*
 * Retrofit interface where every method returns an unexecuted Call. PlayServer enqueues these
 * calls after api() builds the client with its session, error and common-parameter interceptors.
 * Every path is absolute and versioned, and ids travel as numeric videoId or seriesId query
 * parameters. Most answers are ResponseData wrappers whose data PlayServer unwraps; addRating
 * returns only a status.
 */
package com.cv.mobile.m.play.server;

import com.cv.media.c.meta.model.Cast;
import com.cv.media.c.meta.model.MediaAward;
import com.cv.media.c.meta.model.ParentsGuide;
import com.cv.media.c.meta.model.SeasonMeta;
import com.cv.media.c.meta.model.SynopsisMeta;
import com.cv.media.c.meta.model.Trailer;
import com.cv.media.c.meta.model.UserReviewMeta;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.c.server.model.Genre;
import com.cv.media.c.server.model.MediaPlaySource;
import com.cv.media.c.server.model.ProfileInfo;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.c.server.response.ResponseStatus;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The meta server's queries of the video detail page and the player, keyed by the video's metaId.
 */
public interface PlayMetaServerApi {

    @GET("/sdk/media/detail/v1")
    Call<ResponseData<VideoMeta>> queryVideoDetail(@Query("videoId") long videoId);

    /**
     * Genres always arrive as a list, even for a single one.
     */
    @GET("/sdk/media/genres/v1")
    Call<ResponseData<List<Genre>>> queryGenres(@Query("videoId") long videoId);

    /**
     * The answer is a single Cast object, not a list.
     */
    @GET("/sdk/media/cast/v1")
    Call<ResponseData<Cast>> queryCast(@Query("videoId") long videoId);

    /**
     * The seasons of a series.
     */
    @GET("/sdk/media/seasons/v1")
    Call<ResponseData<List<SeasonMeta>>> querySeasons(@Query("seriesId") long seriesId);

    /**
     * One page (1-based) of a season's episodes; order is "ASC" or "DESC" by episode number.
     */
    @GET("/sdk/media/episodes/v1")
    Call<ResponseData<List<VideoMeta>>> queryEpisodes(@Query("seriesId") long seriesId,
                                                      @Query("seasonId") long seasonId,
                                                      @Query("order") String order,
                                                      @Query("page") int page,
                                                      @Query("pageSize") int pageSize);

    /**
     * Trailers come back as a list that PlayServer.queryTrailer passes to its listener unchanged.
     */
    @GET("/sdk/media/trailers/v1")
    Call<ResponseData<List<Trailer>>> queryTrailers(@Query("videoId") long videoId);

    /**
     * Similar videos share the VideoMeta type used by the detail and episode queries.
     */
    @GET("/sdk/media/similar/v1")
    Call<ResponseData<List<VideoMeta>>> querySimilar(@Query("videoId") long videoId);

    /**
     * Not paged: one call returns every review the server sends.
     */
    @GET("/sdk/media/reviews/v1")
    Call<ResponseData<List<UserReviewMeta>>> queryReviews(@Query("videoId") long videoId);

    /**
     * Awards arrive as a list of MediaAward entries.
     */
    @GET("/sdk/media/awards/v1")
    Call<ResponseData<List<MediaAward>>> queryAwards(@Query("videoId") long videoId);

    /**
     * The synopsis is a single object, like the detail and cast answers.
     */
    @GET("/sdk/media/synopsis/v1")
    Call<ResponseData<SynopsisMeta>> querySynopsis(@Query("videoId") long videoId);

    /**
     * The path segment is camel case and must match the server exactly.
     */
    @GET("/sdk/media/parentsGuide/v1")
    Call<ResponseData<List<ParentsGuide>>> queryParentsGuide(@Query("videoId") long videoId);

    /**
     * The play sources of a movie (season and episode 0) or of one episode of a series.
     */
    @GET("/sdk/media/playSource/v1")
    Call<ResponseData<List<MediaPlaySource>>> queryPlaySource(@Query("videoId") long videoId,
                                                              @Query("season") int season,
                                                              @Query("episode") int episode);

    /**
     * What the signed-in user (session cookies) has stored about the video: their own rating.
     */
    @GET("/sdk/media/profileInfo/v1")
    Call<ResponseData<ProfileInfo>> queryProfileInfo(@Query("videoId") long videoId);

    /**
     * Stores the signed-in user's rating (1..10) of the video.
     */
    @POST("/sdk/media/rating/v1")
    Call<ResponseStatus> addRating(@Query("videoId") long videoId, @Query("rating") double rating);
}
