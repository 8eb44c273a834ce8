/*
 * Resolves trailer links to playable URLs against the server from AppDriver.server(). It calls
 * TrailerServerManager directly and also goes through TrailerPlayViewModel.startPlay, whose
 * outcome lands in one of two LiveData fields. The first test reads the stream off a watch page.
 * The second uses the gateway, once through the direct service call and once with the
 * trailer_parse_gateway preference set, and then checks that an unknown key gives null and an
 * error on the view model.
 */
package com.cv.media.c.trailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.lib.storage.mmkv.CommonPreference;
import com.cv.mobile.m.play.trailer.TrailerPlayViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** A trailer link to a playable URL, as the trailer page's view model asks for it. */
@RunWith(AppTestRunner.class)
public class TrailerServerManagerTest {
    private static final String HOST = "http://127.0.0.1:" + StandInServer.PORT;

    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    /**
     * Starts playback of a youtube link and waits up to 20 s until either the play-source or the
     * throwable LiveData holds a value, so callers check whichever one was set.
     */
    private static TrailerPlayViewModel play(String url) {
        TrailerPlayViewModel vm = new TrailerPlayViewModel(RuntimeEnvironment.getApplication());
        vm.startPlay(url, "youtube");
        assertTrue(AppDriver.waitFor(() -> vm.updatePlaySourceLiveData.getValue() != null
                || vm.updateThrowableLiveData.getValue() != null, 20000));
        return vm;
    }

    @Test
    public void aKnownTrailerIsReadOffItsWatchPage() {
        String watch = TrailerServerManager.getInstance().getYoutubeWebUrl("trl1001");
        assertEquals(HOST + "/watch?v=trl1001", watch);
        // the page itself gives the stream, without the gateway
        assertEquals(HOST + "/files/trailers/trl1001-720.mp4", TrailerServerManager.getInstance().getTrailerRealUrlByYtb(watch));
        assertEquals(HOST + "/files/trailers/trl1001-720.mp4", play(watch).updatePlaySourceLiveData.getValue());
    }

    @Test
    public void theGatewayAnswersWhenPreferredAndAnUnknownKeyEndsInAnError() {
        assertEquals(HOST + "/files/trailers/trl2001-720.mp4",
                TrailerServerManager.getInstance().getTrailerRealUrlByService(HOST + "/watch?v=trl2001", "mfc-mobile", "youtube"));
        // The preference is shared app state, so the finally block removes it even when the
        // assertion fails, which leaves it unset for later tests.
        CommonPreference.getInstance().putBoolean("trailer_parse_gateway", true);
        try {
            assertEquals(HOST + "/files/trailers/trl1002-720.mp4",
                    play("https://www.youtube.com/watch?v=trl1002").updatePlaySourceLiveData.getValue());
        } finally {
            CommonPreference.getInstance().remove("trailer_parse_gateway");
        }
        // neither the page nor the gateway knows it
        assertNull(TrailerServerManager.getInstance().getTrailerRealUrlByService(HOST + "/watch?v=nosuch", "mfc-mobile", "youtube"));
        TrailerPlayViewModel unknown = play(HOST + "/watch?v=nosuch");
        assertNull(unknown.updatePlaySourceLiveData.getValue());
        assertEquals("trailer url not exist error", unknown.updateThrowableLiveData.getValue().getMessage());
    }
}
