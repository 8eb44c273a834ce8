/*
 * Round-trips one request description through SLAUtils: the array element is Uri-encoded before
 * encode, and decode must return the array with that element in plain text. The description
 * includes a query string and a non-ASCII letter, so those characters go through the encoding and
 * back.
 */
package com.cv.media.c.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.net.Uri;

import com.cv.media.aar.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The packing of an SLA's request descriptions (deflate + Base64) and its reverse. */
@RunWith(AppTestRunner.class)
public class SLAUtilsTest {

    @Test
    public void decodeReversesEncodeOfUriEncodedDescriptions() {
        String description = "GET http://127.0.0.1:18080/sdk/playlist/root/v1?pageSize=10&lang=fr-ü 200 35ms";
        String packed = SLAUtils.encode("[\"" + Uri.encode(description) + "\"]");
        assertNotEquals("", packed);
        assertEquals("[\"" + description + "\"]", SLAUtils.decode(packed));
    }
}
