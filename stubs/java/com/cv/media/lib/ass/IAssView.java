// Stand-in for the maker's native subtitle library com.cv.media.lib.ass (libass-based; not served by any registry): written from its callers; shows the current event's plain text.
package com.cv.media.lib.ass;

/**
 * Where Ass draws the subtitles.
 */
public interface IAssView {
    /**
     * Shows text (lines separated by '\n'); an empty text clears the subtitles. Called on any thread.
     */
    void showAssText(String text);
}
