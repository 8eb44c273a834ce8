package com.cv.mobile.m.play.subtitle;

import com.cv.media.c.server.response.ResponseData;
import com.cv.media.c.subtitle.model.PlaySubtitlesInfo;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * The subtitle server: the subtitle files offered for a video, and one file's content.
 */
public interface SubtitleServerApi {

    /**
     * Subtitles of a movie (season 0, episode 0) or of one episode; lang narrows to one language
     * code when given.
     */
    @GET("/api/subtitle/list/v1")
    Observable<ResponseData<List<PlaySubtitlesInfo>>> getSubtitles(@Query("ttid") String ttid,
                                                                  @Query("season") int season,
                                                                  @Query("episode") int episode,
                                                                  @Query("lang") String lang);

    /**
     * The raw file (SRT or ASS text) of the subtitle with this id.
     */
    @Streaming
    @GET("/api/subtitle/file/v1")
    Observable<ResponseBody> getSubtitleFile(@Query("id") String id);
}
