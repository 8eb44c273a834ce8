/*
 * Calls the meta service's artwork, subtitle-report and video-site methods through PlayServer, the
 * entry the play module uses, and checks each against the server's data. first() subscribes on the
 * io scheduler and blocks the test until the first value or error arrives. The subtitle check then
 * reads back the request the server kept and compares its query parameters with the arguments
 * passed.
 */
package com.cv.mobile.m.meta.vod.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.c.server.model.Artwork;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.c.server.response.ResponseStatus;
import com.cv.mobile.m.play.router.PlayServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.stream.Collectors;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import standin.StandInServer;

/** The meta service's methods as the play module reaches them through PlayServer. */
@RunWith(AppTestRunner.class)
public class MetaServiceImplTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    /** The first item, subscribed off the main thread as the play module does. */
    static <T> T first(Observable<T> source) {
        Object[] out = new Object[1];
        // The value and the error share one slot, so whichever arrives first ends the wait; an
        // error is told apart by its type on the next line.
        source.subscribeOn(Schedulers.io()).subscribe(v -> out[0] = v, e -> out[0] = e);
        assertTrue(AppDriver.waitFor(() -> out[0] != null, 10000));
        // An error from the stream becomes a test failure carrying the original cause, rather than
        // being returned as if it were the item.
        if (out[0] instanceof Throwable) throw new AssertionError((Throwable) out[0]);
        @SuppressWarnings("unchecked") T t = (T) out[0];
        return t;
    }

    @Test
    public void artworkSubtitleChoiceAndVideoSitePagesGoThroughTheMetaServer() {
        PlayServer play = PlayServer.getInstance();
        // Asks with video id 1001 and title id tt0111161; the answer must list a poster and then a
        // backdrop, in that order.
        ResponseData<List<Artwork>> art = first(play.getArtwork(1001, null, "tt0111161"));
        assertEquals(List.of("poster", "backdrop"), art.getData().stream().map(Artwork::getType).collect(Collectors.toList()));
        assertTrue(art.getData().get(0).getUrl().endsWith("/img/p1001.png"));

        ResponseStatus status = first(play.reportSubtitlesSetting("tt0903747", 1, 2, "fr"));
        assertTrue(status.isSuccess());
        // The server keeps every "subtitleSetting" request, so the last one kept is the call just
        // made.
        List<StandInServer.Request> kept = AppDriver.server().kept("subtitleSetting");
        StandInServer.Request sent = kept.get(kept.size() - 1);
        // Joining the four query values with spaces gives "tt0903747 1 2 fr", one per argument in
        // the order they were passed.
        assertEquals("tt0903747 1 2 fr", sent.q("ttid") + " " + sent.q("season") + " " + sent.q("episode") + " " + sent.q("languages"));

        String page = "https://www.pornhub.com/view_video.php?viewkey=ph5f1";
        // A watch-page URL of that site is recognised, and a URL on another host is not.
        assertTrue(play.isPornHubUrl(page));
        assertFalse(play.isPornHubUrl("https://www.example.com/watch?v=trl1001"));
        // The parsed play URL is also the failure message, so a mismatch shows what came back; a
        // page the parser cannot handle gives null.
        assertTrue(play.parsePornHubPlayUrl(page), play.parsePornHubPlayUrl(page).endsWith("/files/trailers/ph5f1.mp4"));
        assertNull(play.parsePornHubPlayUrl("https://www.example.com/video/1"));
    }
}
