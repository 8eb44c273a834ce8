/*
 * Serves the waterfall page from locally generated playlists instead of the metadata query, so the
 * page can run without the service. fetchMainData waits two seconds, ends paging at page 3 and
 * returns the fixed set of playlists built by generatePlaylistModels. It adds a leading four-item
 * recommend list only when page 0 is requested after a later page. pageIdRecord is the only state
 * carried between calls. Notice fetches succeed at once with an empty list, while banner and
 * single-playlist fetches are inherited unchanged.
 */
package com.cv.mobile.m.home.sub.waterfall.api;

import androidx.annotation.NonNull;

import com.cv.media.c.dao.notify.NoticeInfo;
import com.cv.media.c.interfaces.service.vod.HomeTag;
import com.cv.media.c.interfaces.service.vod.PlayListLayout;
import com.cv.media.c.interfaces.service.vod.PlaylistItemModel;
import com.cv.media.c.interfaces.service.vod.PlaylistModel;
import com.cv.media.c.server.model.EVideoType;
import com.cv.media.lib.mvx.mvp.APIDataListener;
import com.cv.mobile.m.home.sub.DataNoMoreException;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WaterFallAPIImplDebug extends WaterFallAPIImpl implements WaterFallAPI {

    public WaterFallAPIImplDebug() {
        this(null);
    }

    public WaterFallAPIImplDebug(List<PlaylistModel> playlistModels) {
        super(playlistModels);
    }

    @Override
    public int mainDataPageSize() {
        return 10;
    }

    /**
     * Page id of the previous fetchMainData call, starting at 0; comparing against it tells a
     * return to page 0 apart from the first load.
     */
    int pageIdRecord = 0;
    /**
     * The pageSize argument is not read; each page holds 8 lists, or 9 when the recommend block is
     * added. Example: calls for pages 0, 1 and 2 give no block, and a later call for page 0 sees
     * pageIdRecord 2, so containBanner is true. A request for page 3 still records 3 before
     * throwing, so the next page 0 call also gets the block.
     */
    @Override
    protected List<PlaylistModel> fetchMainData(long id, int pageId, int pageSize) {
        //need reload data
        boolean containBanner = pageId == 0 && pageId < pageIdRecord;
        pageIdRecord = pageId;
        try {
            // Delays every page by two seconds before any data or end signal; an interrupt becomes
            // a RuntimeException.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // Only page 3 signals the end; pages 0, 1 and 2, and any page past 3, return generated
        // lists.
        if (pageId == 3) {
            throw new DataNoMoreException();
        }
        return generatePlaylistModels(containBanner);
    }

    @NonNull
    public static List<PlaylistModel> generatePlaylistModels(boolean containBanner) {
        Random random = new Random();
        List<PlaylistModel> playlists = new ArrayList<>();
        // Optional first list with the Recommend layout and four items typed PLAYLIST, MOVIE,
        // MOVIE and PLAYLIST.
        if (containBanner) {
            PlaylistModel banners = new PlaylistModel();
            playlists.add(banners);
            banners.id = random.nextInt(10240);
            banners.layout = PlayListLayout.Recommend;
            {
                PlaylistItemModel item1 = new PlaylistItemModel();
                item1.id = random.nextInt(10240);
                item1.poster = "https://img2.doubanio.com/view/photo/l/public/p2887641712.webp";
                item1.videoType = EVideoType.PLAYLIST;
                // Only the first and third items get a trailer clip, each with trailerSource set
                // to null; the other two leave both fields at their defaults.
                item1.trailerSource = null;
                item1.trailer = "http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4";
                banners.items.add(item1);

                PlaylistItemModel item2 = new PlaylistItemModel();
                item2.id = random.nextInt(10240);
                item2.poster = "https://img9.doubanio.com/view/photo/l/public/p2887582524.webp";
                item2.videoType = EVideoType.MOVIE;
                banners.items.add(item2);

                PlaylistItemModel item3 = new PlaylistItemModel();
                item3.id = random.nextInt(10240);
                item3.poster = "https://img9.doubanio.com/view/photo/l/public/p2887559576.webp";
                item3.videoType = EVideoType.MOVIE;
                item3.trailerSource = null;
                item3.trailer = "http://vjs.zencdn.net/v/oceans.mp4";
                banners.items.add(item3);

                PlaylistItemModel item4 = new PlaylistItemModel();
                item4.id = random.nextInt(10240);
                item4.videoType = EVideoType.PLAYLIST;
                item4.poster = "https://img2.doubanio.com/view/photo/l/public/p2887312201.webp";
                banners.items.add(item4);
            }

        }
        {
            // Genres list of 15 playlist items named Genres 0 to Genres 14 that share one poster,
            // while totalCount reports 30.
            PlaylistModel listModel = new PlaylistModel();
            playlists.add(listModel);
            listModel.id = random.nextInt(10240);
            listModel.layout = PlayListLayout.Genres;
            listModel.name = "By Genres";
            listModel.totalCount = 30;
            for (int i = 0; i < 15; i++) {
                PlaylistItemModel item = new PlaylistItemModel();
                item.id = random.nextInt(10240);
                item.videoName = "Genres " + i;
                item.videoType = EVideoType.PLAYLIST;
                item.poster = "https://img2.doubanio.com/view/photo/l/public/p2887641712.webp";
                listModel.items.add(item);
            }
        }
        {
            // Continue-watching list of 15 video items whose progress steps by 23 modulo 100, e.g.
            // i = 0 gives 23, i = 3 gives 92 and i = 4 gives 115 % 100 = 15.
            PlaylistModel listModel = new PlaylistModel();
            playlists.add(listModel);
            listModel.id = random.nextInt(10240);
            listModel.layout = PlayListLayout.Progress;
            listModel.name = "Continue watching";
            listModel.totalCount = 30;
            for (int i = 0; i < 15; i++) {
                PlaylistItemModel item = new PlaylistItemModel();
                item.id = random.nextInt(10240);
                item.poster = "https://img1.doubanio.com/view/photo/l/public/p2885829508.webp";
                item.progress = ((i + 1) * 23) % 100;
                item.videoType = EVideoType.VIDEO;
                listModel.items.add(item);
            }
        }
        {
            // AD list with two items covering both content kinds, one with only summary text and
            // one with only a backdrop image; it has no name or totalCount.
            PlaylistModel listModel = new PlaylistModel();
            playlists.add(listModel);
            listModel.id = random.nextInt(10240);
            listModel.layout = PlayListLayout.AD;
            {
                PlaylistItemModel imgModel = new PlaylistItemModel();
                imgModel.id = random.nextInt(10240);
                imgModel.summary = "this is a Ad text type testcase";
                listModel.items.add(imgModel);
            }
            {
                PlaylistItemModel imgModel = new PlaylistItemModel();
                imgModel.id = random.nextInt(10240);
                imgModel.backdrop = "https://th.bing.com/th/id/R.a495d1d6337f1aaefbb5edf5259653a7?rik=znTouY5nr0K6rg&riu=http%3a%2f%2fwww.edrawsoft.cn%2fimages%2fdemo%2fxiaoshouhengfu.png&ehk=Boq9j7RHPjETCN8X938MIjj4ch%2fqDt%2f13%2be26LjsE3U%3d&risl=&pid=ImgRaw&r=0";
                listModel.items.add(imgModel);
            }
        }
        {
            // Five rounds of three items give 15 playlist items, each round repeating the same
            // three posters.
            PlaylistModel listModel = new PlaylistModel();
            playlists.add(listModel);
            listModel.id = random.nextInt(10240);
            listModel.layout = PlayListLayout.PlayList;
            listModel.name = "Playlist name";
            listModel.totalCount = 30;
            for (int i = 0; i < 5; i++) {
                PlaylistItemModel item1 = new PlaylistItemModel();
                item1.id = random.nextInt(10240);
                item1.poster = "https://img1.doubanio.com/view/photo/l/public/p2886492508.webp";
                item1.videoName = "Novelas Drama";
                item1.videoType = EVideoType.PLAYLIST;
                listModel.items.add(item1);
                PlaylistItemModel item2 = new PlaylistItemModel();
                item2.id = random.nextInt(10240);
                item2.videoName = "Novelas Drama";
                item2.poster = "https://img2.doubanio.com/view/photo/l/public/p2886268952.webp";
                item2.videoType = EVideoType.PLAYLIST;
                listModel.items.add(item2);
                PlaylistItemModel item3 = new PlaylistItemModel();
                item3.id = random.nextInt(10240);
                item3.videoName = "Novelas Drama";
                item3.poster = "https://img1.doubanio.com/view/photo/l/public/p2886268950.webp";
                item3.videoType = EVideoType.PLAYLIST;
                listModel.items.add(item3);
            }
        }
        {
            // AD_BIG list holding a single backdrop-only item.
            PlaylistModel listModel = new PlaylistModel();
            playlists.add(listModel);
            listModel.id = random.nextInt(10240);
            listModel.layout = PlayListLayout.AD_BIG;
            {
                PlaylistItemModel imgModel = new PlaylistItemModel();
                imgModel.id = random.nextInt(10240);
                imgModel.backdrop = "https://img1.baidu.com/it/u=1386942403,3084379972&fm=253&fmt=auto&app=138&f=JPEG?w=658&h=219";
                listModel.items.add(imgModel);
            }
        }
        {
            // Vertical video list where five rounds of three give 15 items; even rounds (i = 0, 2,
            // 4) mark items connected and MOVIE, and odd rounds mark them unconnected and SERIES.
            PlaylistModel listModel = new PlaylistModel();
            playlists.add(listModel);
            listModel.id = random.nextInt(10240);
            listModel.layout = PlayListLayout.Vertical_Video;
            listModel.name = "Recommendations";
            listModel.totalCount = 30;
            for (int i = 0; i < 5; i++) {
                PlaylistItemModel item1 = new PlaylistItemModel();
                item1.id = random.nextInt(10240);
                item1.rating = "7.8";
                item1.ifConnect = i % 2 == 0;
                item1.videoType = (i % 2 == 0) ? EVideoType.MOVIE : EVideoType.SERIES;
                item1.poster = "https://img1.doubanio.com/view/photo/l/public/p2633788978.webp";
                item1.videoName = "Novelas Drama";
                // A new HomeTag is made for each item, so no two items share one tag object; every
                // tag shows S1E9 at the top left.
                HomeTag tag = new HomeTag();
                tag.setPosition(HomeTag.Position.TOP_LEFT);
                tag.setContent("S1E9");
                item1.tags.add(tag);
                listModel.items.add(item1);

                PlaylistItemModel item2 = new PlaylistItemModel();
                item2.id = random.nextInt(10240);
                item2.rating = "7.8";
                item2.ifConnect = i % 2 == 0;
                item2.videoType = (i % 2 == 0) ? EVideoType.MOVIE : EVideoType.SERIES;
                item2.poster = "https://img1.doubanio.com/view/photo/l/public/p2887447330.webp";
                item2.videoName = "Novelas Drama";
                tag = new HomeTag();
                tag.setPosition(HomeTag.Position.TOP_LEFT);
                tag.setContent("S1E9");
                item2.tags.add(tag);
                listModel.items.add(item2);

                PlaylistItemModel item3 = new PlaylistItemModel();
                item3.id = random.nextInt(10240);
                item3.rating = "7.8";
                item3.ifConnect = i % 2 == 0;
                item3.videoType = (i % 2 == 0) ? EVideoType.MOVIE : EVideoType.SERIES;
                item3.poster = "https://img1.doubanio.com/view/photo/l/public/p2889032258.webp";
                item3.videoName = "Novelas Drama";
                tag = new HomeTag();
                tag.setPosition(HomeTag.Position.TOP_LEFT);
                tag.setContent("S1E9");
                item3.tags.add(tag);
                listModel.items.add(item3);
            }
        }
        {
            // Celebs list of five PERSON items whose rating is the loop index as text, "0" to "4".
            PlaylistModel listModel = new PlaylistModel();
            playlists.add(listModel);
            listModel.id = random.nextInt(10240);
            listModel.layout = PlayListLayout.Celebs;
            listModel.name = "Top Stars";
            listModel.totalCount = 30;
            for (int i = 0; i < 5; i++) {
                PlaylistItemModel item1 = new PlaylistItemModel();
                item1.id = random.nextInt(10240);
                item1.rating = (i + "");
                item1.poster = "https://img1.baidu.com/it/u=4077721453,3931541961&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=813";
                item1.videoName = "Tom Hardy";
                item1.videoType = EVideoType.PERSON;
                listModel.items.add(item1);
            }
        }
        {
            // Characters list where three rounds of five PERSON items give 15; in each round the
            // first two have no poster and the other three use three different images.
            PlaylistModel listModel = new PlaylistModel();
            playlists.add(listModel);
            listModel.id = random.nextInt(10240);
            listModel.layout = PlayListLayout.Character;
            listModel.name = "Characters";
            listModel.totalCount = 30;
            for (int i = 0; i < 3; i++) {
                PlaylistItemModel item1 = new PlaylistItemModel();
                item1.id = random.nextInt(10240);
                item1.videoName = "Tom Hardy";
                item1.videoType = EVideoType.PERSON;
                listModel.items.add(item1);
                PlaylistItemModel item2 = new PlaylistItemModel();
                item2.id = random.nextInt(10240);
                item2.videoName = "Tom Hardy";
                item2.videoType = EVideoType.PERSON;
                listModel.items.add(item2);
                PlaylistItemModel item3 = new PlaylistItemModel();
                item3.id = random.nextInt(10240);
                item3.poster = "https://images.example/api/resize/v1?imagePath=/opt/commonpl/toystory.png&mode=mfit&width=191&height=191&limit=true&type=dummy.png";
                item3.videoName = "Tom Hardy";
                item3.videoType = EVideoType.PERSON;
                listModel.items.add(item3);
                PlaylistItemModel item4 = new PlaylistItemModel();
                item4.id = random.nextInt(10240);
                item4.poster = "https://images.example/api/resize/v1?imagePath=/opt/commonpl/corycarson.png&mode=mfit&width=191&height=191&limit=true&type=dummy.png";
                item4.videoName = "Tom Hardy";
                item4.videoType = EVideoType.PERSON;
                listModel.items.add(item4);
                PlaylistItemModel item5 = new PlaylistItemModel();
                item5.id = random.nextInt(10240);
                item5.poster = "https://images.example/api/resize/v1?imagePath=/opt/commonpl/iceage.png&mode=mfit&width=191&height=191&limit=true&type=dummy.png";
                item5.videoName = "Tom Hardy";
                item5.videoType = EVideoType.PERSON;
                listModel.items.add(item5);
            }
        }
        // The returned list has 8 entries, or 9 with the recommend block at index 0.
        return playlists;
    }

    /**
     * Answers at once through the inherited successOnListener with an empty list, so no notice
     * request is made and no tag dispatch happens.
     */
    @Override
    public void fetchAds(final APIDataListener<List<NoticeInfo>> apiDataListener) {
        successOnListener(apiDataListener, new ArrayList<>());
    }


}
