/*
 * Runs two meta SDK requests against the server from AppDriver.server(). Each one builds a query
 * event, hands it with a callback to a request object, calls request(), then waits on
 * AtomicReference holders until one callback has written. The person-detail test expects the
 * server's error code and message in onFailure and no call to onSuccess. The playlist helper
 * expects the reverse and returns the whole response, so the paging test can check titles, hasNext
 * and the total count.
 */
package com.cv.media.c.meta.request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.c.meta.model.PersonDetailMeta;
import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.meta.request.querycallback.QueryPersonDetailCallback;
import com.cv.media.c.meta.request.querycallback.QueryPlaylistVideosCallback;
import com.cv.media.c.meta.request.queryevent.QueryPersonDetailEvent;
import com.cv.media.c.meta.request.queryevent.QueryPlaylistVideosEvent;
import com.cv.media.c.meta.request.queryquest.QueryPersonDetailRequest;
import com.cv.media.c.meta.request.queryquest.QueryPlaylistVideosRequest;
import com.cv.media.c.server.response.Page;
import com.cv.media.c.server.response.ResponseData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.concurrent.atomic.AtomicReference;

/** The meta SDK's requests against the stand-in: an error code reaches onFailure, pages and filters. */
@RunWith(AppTestRunner.class)
public class MetaRequestTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @Test
    public void anUnknownPersonReachesOnFailureWithTheServerCode() {
        // AtomicReference holders are used because the anonymous callbacks and the waitFor lambda
        // can only capture effectively final locals; a null value means that callback has not
        // fired.
        AtomicReference<String[]> failure = new AtomicReference<>();
        AtomicReference<PersonDetailMeta> found = new AtomicReference<>();
        QueryPersonDetailEvent event = new QueryPersonDetailEvent();
        // The server has no person with id 9999 and answers with an error, which the last
        // assertion pins down.
        event.setPersonId(9999);
        new QueryPersonDetailRequest(event, new QueryPersonDetailCallback() {
            @Override
            public void onSuccess(QueryPersonDetailEvent e, ResponseData<PersonDetailMeta> response) {
                found.set(response.getData());
            }

            @Override
            public void onFailure(QueryPersonDetailEvent e, String code, String msg) {
                failure.set(new String[] {code, msg});
            }
        }).request();
        // Waiting for either callback means a wrong onSuccess also ends the wait, and assertNull
        // then reports it instead of a 10 s timeout.
        assertTrue(AppDriver.waitFor(() -> failure.get() != null || found.get() != null, 10000));
        assertNull(found.get());
        assertArrayEquals(new String[] {"404", "no such person"}, failure.get());
    }

    /**
     * Runs one playlist query and blocks the test until it answers. filter is null for no filter,
     * and the Page holds pageNo and pageSize. onFailure makes the assertNull fail with "code msg"
     * as the value shown, and on success the full response, page info included, is returned.
     */
    private static ResponseData<SimpleMeta> playlist(long id, String filter, int pageNo, int pageSize) {
        AtomicReference<ResponseData<SimpleMeta>> out = new AtomicReference<>();
        AtomicReference<String> failure = new AtomicReference<>();
        QueryPlaylistVideosEvent event = new QueryPlaylistVideosEvent();
        event.setPlaylistId(id);
        event.setFilter(filter);
        event.setPage(new Page(pageNo, pageSize));
        new QueryPlaylistVideosRequest(event, new QueryPlaylistVideosCallback() {
            @Override
            public void onSuccess(QueryPlaylistVideosEvent e, ResponseData<SimpleMeta> response) {
                out.set(response);
            }

            @Override
            public void onFailure(QueryPlaylistVideosEvent e, String code, String msg) {
                failure.set(code + " " + msg);
            }
        }).request();
        assertTrue(AppDriver.waitFor(() -> out.get() != null || failure.get() != null, 10000));
        assertNull(failure.get());
        return out.get();
    }

    /**
     * Appends each child's title followed by ';', so three titles give "A;B;C;" and an empty page
     * gives "".
     */
    private static String titles(ResponseData<SimpleMeta> r) {
        StringBuilder sb = new StringBuilder();
        for (SimpleMeta m : r.getData().getChildren()) sb.append(m.getTitle()).append(';');
        return sb.toString();
    }

    @Test
    public void playlistPagesAndFilters() {
        // "Top Rated" holds four titles
        ResponseData<SimpleMeta> first = playlist(3001, null, 1, 3);
        // Four titles at pageSize 3: page 1 holds the first three with hasNext true and totalCount
        // 4, and page 2 holds the remaining 4 - 3 = 1 with hasNext false.
        assertEquals("Night Shift;The Long Road;Harbour Lights;", titles(first));
        assertTrue(first.getPage().isHasNext());
        assertEquals(4, first.getPage().getTotalCount());
        ResponseData<SimpleMeta> last = playlist(3001, null, 2, 3);
        assertEquals("Paper Boats;", titles(last));
        assertFalse(last.getPage().isHasNext());

        // The filter is a ';'-separated list of key=value pairs. With genre=Crime plus an empty
        // year= entry, one title matches, so page 1 of size 3 has no next page.
        ResponseData<SimpleMeta> crime = playlist(3001, "genre=Crime;year=;", 1, 3);
        assertEquals("Harbour Lights;", titles(crime));
        assertFalse(crime.getPage().isHasNext());
        // Drama matches three titles, and pageSize 20 puts them all on page 1.
        assertEquals(3, playlist(3001, "genre=Drama;", 1, 20).getData().getChildren().size());
    }
}
