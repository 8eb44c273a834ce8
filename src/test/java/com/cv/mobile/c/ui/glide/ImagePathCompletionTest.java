/*
 * Checks URL building and path matching in ImagePathCompletion through an anonymous subclass made
 * with a null argument. Relative paths, with or without a leading '/', are joined to the static
 * HOST_URL. Sizing parameters are added after an existing query with '&' for a 200 by 100 request
 * but not when the width is Integer.MIN_VALUE. Empty strings and paths that carry a scheme are not
 * handled.
 */
package com.cv.mobile.c.ui.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ImagePathCompletionTest {
    private final ImagePathCompletion loader = new ImagePathCompletion(null) { };

    @Test
    public void relativePathIsJoinedToTheHostWithSizingOnlyForASizedRequest() {
        ImagePathCompletion.HOST_URL = "http://127.0.0.1:18080";
        assertEquals("http://127.0.0.1:18080/img/a.png?x=1&mode=mfit&width=200&height=100&limit=true&type=dummy.png",
                loader.getUrl("img/a.png?x=1", 200, 100, null));
        assertEquals("http://127.0.0.1:18080/img/a.png", loader.getUrl("/img/a.png", Integer.MIN_VALUE, 10, null));
    }

    @Test
    public void onlyRelativePathsAreHandled() {
        assertTrue(loader.handles("img/a.png"));
        assertFalse(loader.handles(""));
        assertFalse(loader.handles("HTTPS://h/a.png"));
        assertFalse(loader.handles("android.resource://pkg/1"));
    }
}
