/*
 * Declares the play screen's data operations: resolving a cloud source into a stream URL or a
 * magnet, fetching artwork and play sources, and querying per-video details, cast, episodes,
 * trailers, similar titles, reviews, profile info, awards, synopsis and parental guidance, plus
 * submitting a rating. Most methods return nothing and deliver their result through an
 * APIDataListener. fetchCloudDelegatePlayStreamUrlD and getSize instead hand their value straight
 * back to the caller.
 */
package com.cv.mobile.m.play.api;

import com.cv.media.c.meta.model.Cast;
import com.cv.media.c.meta.model.MediaAward;
import com.cv.media.c.meta.model.ParentsGuide;
import com.cv.media.c.meta.model.SynopsisMeta;
import com.cv.media.c.meta.model.Trailer;
import com.cv.media.c.meta.model.UserReviewMeta;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.c.proxy.proxy.mptproxy.CloudPlayMagnetDo;
import com.cv.media.c.server.model.Artwork;
import com.cv.media.c.server.model.CloudPlaySource;
import com.cv.media.c.server.model.EMetaSource;
import com.cv.media.c.server.model.MediaPlaySource;
import com.cv.mobile.m.settings.route.MediaPlayType;
import com.cv.media.c.server.model.ProfileInfo;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.c.server.response.ResponseStatus;
import com.cv.media.lib.mvx.mvp.APIDataListener;
import com.cv.mobile.m.play.model.CloudStreamUrlDo;

import java.util.List;

public interface PlayApi {

    /**
     * Returns its result directly rather than through a listener, so the caller waits for it.
     */
    CloudStreamUrlDo fetchCloudDelegatePlayStreamUrlD(CloudPlaySource cloudDo, MediaPlayType mediaPlayType, long size, String ttid, int season, int episode);

    void fetchCloudPlayMagnetDo(CloudPlaySource cloudDo, MediaPlayType mediaPlayType, long size, String ttid, int season, int episode, APIDataListener<CloudPlayMagnetDo> listener);

    void fetchArtwork(long videoId, EMetaSource exMetaSource, String exMetaID, APIDataListener<ResponseData<List<Artwork>>> listener);

    void fetchPlaySource(long videoId, int season, int episode, APIDataListener<ResponseData<List<MediaPlaySource>>> listener);

    /**
     * Also answered directly, with no listener.
     */
    long getSize(CloudPlaySource cloudDo, String ttid, int season, int episode);

    void queryVideoDetailData(long videoId, APIDataListener<VideoMeta> listener);

    void queryCast(long videoId, APIDataListener<Cast> listener);

    /**
     * pageNo and pageSize are passed on for paging through the episodes of the given series and
     * season; episodeOrder is passed as a string.
     */
    void fetchEpisodesInfo(long seriesId, long seasonId, String episodeOrder, int pageNo, int pageSize, APIDataListener<List<VideoMeta>> listener);

    void queryTrailer(long videoId, APIDataListener<List<Trailer>> listener);

    void querySimilarVideos(long videoId, APIDataListener<List<VideoMeta>> listener);

    void queryUserReviewMeta(long videoId, APIDataListener<List<UserReviewMeta>> listener);

    void queryVideoProfileInfo(long videoId, APIDataListener<ProfileInfo> listener);

    /**
     * myRating is the user's own rating for the video; the outcome arrives as a ResponseStatus.
     */
    void addRating(long videoId, double myRating, APIDataListener<ResponseStatus> listener);

    void queryVideoAwards(long videoId, APIDataListener<List<MediaAward>> listener);

    void queryVideoSynopsis(long videoId, APIDataListener<SynopsisMeta> listener);

    void queryParentGuide(long videoId, APIDataListener<List<ParentsGuide>> listener);

}
