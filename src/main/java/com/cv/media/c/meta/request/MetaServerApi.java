/*
 * Retrofit service interface: MetaServer turns it into the shared API, and each request class maps
 * its event onto one method here. Every method only builds a Call; nothing is sent until that Call
 * is run. Paths begin with a slash, so Retrofit resolves them from the host root. Query values are
 * URL-encoded, so a filter such as genre=Action; travels encoded. Null values, such as the
 * childPageSize of a one-storey query, are left out of the URL.
 */
package com.cv.media.c.meta.request;

import com.cv.media.c.meta.model.Filter;
import com.cv.media.c.meta.model.PersonDetailMeta;
import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.c.server.response.ResponseData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The meta server's queries. Paging is 1-based; linked = 1 keeps only videos with a connected
 * play source, 0 keeps all.
 */
public interface MetaServerApi {

    /**
     * The home pages, each with its first pageSize playlists, each with its first childPageSize
     * items.
     */
    @GET("/sdk/playlist/root/v1")
    Call<ResponseData<List<SimpleMeta>>> queryFirstScreen(@Query("pageSize") int pageSize,
                                                          @Query("childPageSize") int childPageSize);

    /**
     * One page of a node's children: storey 1 = the node's items; storey 2 = the node's child
     * playlists, each with its first childPageSize items.
     */
    @GET("/sdk/playlist/tree/v1")
    Call<ResponseData<List<SimpleMeta>>> queryPlaylistInfo(@Query("nodeId") long nodeId,
                                                           @Query("storey") int storey,
                                                           @Query("page") int page,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("childPageSize") Integer childPageSize);

    /**
     * A playlist with one page of its items that match the filter ("key=value;" pairs).
     */
    @GET("/sdk/playlist/detail/v1")
    Call<ResponseData<SimpleMeta>> queryPlaylistVideos(@Query("playlistId") long playlistId,
                                                       @Query("filter") String filter,
                                                       @Query("linked") int linked,
                                                       @Query("page") int page,
                                                       @Query("pageSize") int pageSize);

    /**
     * Takes no parameters and returns every filter; the format of each Filter gives the key=value
     * pattern whose pairs make up the filter string of queryPlaylistVideos.
     */
    @GET("/sdk/playlist/filter/v1")
    Call<ResponseData<List<Filter>>> queryVideoFilter();

    /**
     * The popular videos, as a playlist node holding one page of them.
     */
    @GET("/sdk/media/popular/v1")
    Call<ResponseData<SimpleMeta>> queryPopularMeta(@Query("linked") int linked,
                                                    @Query("page") int page,
                                                    @Query("pageSize") int pageSize);

    /**
     * Videos and people whose title or name holds the keyword; kids = 1 keeps kids' titles only.
     */
    @GET("/sdk/media/search/v1")
    Call<ResponseData<List<SimpleMeta>>> search(@Query("keyword") String keyword,
                                                @Query("kids") int kids);

    /**
     * Returns one PersonDetailMeta; the id is a primitive long, so it is always sent, as 0 when a
     * QueryPersonDetailEvent never had it set.
     */
    @GET("/sdk/person/detail/v1")
    Call<ResponseData<PersonDetailMeta>> queryPersonDetail(@Query("personId") long personId);

    /**
     * One page of a person's videos of one type; released: 0 = not yet released, 1 = released,
     * 2 = both.
     */
    @GET("/sdk/person/filmography/v1")
    Call<ResponseData<List<VideoMeta>>> queryPersonFilmography(@Query("personId") long personId,
                                                               @Query("videoType") String videoType,
                                                               @Query("released") int released,
                                                               @Query("linked") int linked,
                                                               @Query("page") int page,
                                                               @Query("pageSize") int pageSize);
}
