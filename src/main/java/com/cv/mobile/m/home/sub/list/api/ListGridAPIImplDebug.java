/*
 * Serves generated pages without calling the metadata service. Each fetch sleeps two seconds and
 * then returns a PlaylistModel of made-up video items. The page at zero-based index 3 throws
 * DataNoMoreException, so load-more stops after three pages.
 */
package com.cv.mobile.m.home.sub.list.api;

import com.cv.media.c.interfaces.service.vod.PlayListLayout;
import com.cv.media.c.interfaces.service.vod.PlaylistItemModel;
import com.cv.media.c.interfaces.service.vod.PlaylistModel;
import com.cv.mobile.m.home.sub.DataNoMoreException;

import io.reactivex.Observable;

import java.util.Random;

public class ListGridAPIImplDebug extends ListGridAPIImpl implements ListGridAPI {


    public ListGridAPIImplDebug() {
        this(null);
    }

    public ListGridAPIImplDebug(PlaylistModel firstPageData) {
        super(firstPageData);
    }

    @Override
    public int mainDataPageSize() {
        return 10;
    }

    @Override
    protected PlaylistModel fetchMainData(long listId, int pageIndex, int pageSize) {
        try {
            // The two-second delay runs on the caller's thread, and an interrupt is rethrown
            // unchecked.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        if (pageIndex == 3) {
            throw new DataNoMoreException();
        }
        return generatePlaylistModel(pageIndex, pageSize);
    }

    /**
     * Builds page 0 with ten items, for callers that need a ready first page.
     */
    public static PlaylistModel generatePlaylistModel() {
        return generatePlaylistModel(0, 10);
    }

    private static PlaylistModel generatePlaylistModel(int pageIndex, int pageSize) {
        Random random = new Random();
        PlaylistModel playlistModel = new PlaylistModel();
        playlistModel.layout = PlayListLayout.List_Video;
        playlistModel.id = random.nextInt();

        // Item positions run from pageIndex*pageSize up to just below the next page's start; for
        // example, page 2 of size 10 covers 20 to 29.
        for (int i = pageIndex * pageSize; i < (pageIndex + 1) * pageSize; i++) {
            PlaylistItemModel itemModel = new PlaylistItemModel();
            // Ids are random in 0..10*i, so the item with i = 0 always gets id 0, and ids may
            // repeat.
            itemModel.id = random.nextInt(10 * i + 1);

            itemModel.videoName = "Novelas Drama";
            itemModel.rating = "7.8";
            // Every item gets the same five genre entries, each an item whose id is the hash code
            // of its name.
            itemModel.genres = Observable.just("genre1",
                            "genre22",
                            "genre333",
                            "genre4444",
                            "genre55555")
                    .map(genreName -> {
                        PlaylistItemModel item = new PlaylistItemModel();
                        item.id = genreName.hashCode();
                        item.videoName = genreName;
                        return item;
                    }).toList().blockingGet();
            itemModel.summary = "Summary：Set more than a decade after the events of the first film, learn the story of the sully family (Jake, Neytiri, and their kids), the trouble that follows them, the…";
            itemModel.poster = "https://img2.doubanio.com/view/photo/l/public/p2887641712.webp";
            playlistModel.items.add(itemModel);
        }

        return playlistModel;
    }
}
