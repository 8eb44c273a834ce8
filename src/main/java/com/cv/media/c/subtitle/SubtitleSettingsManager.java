/*
 * Process-wide holder of the configured subtitle languages. A writer replaces the whole list at
 * once, and readers get an unmodifiable snapshot.
 */
package com.cv.media.c.subtitle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the subtitle languages the app config offers (language codes, in config order).
 */
public class SubtitleSettingsManager {

    private static final SubtitleSettingsManager INSTANCE = new SubtitleSettingsManager();

    /**
     * volatile, so a list set on one thread is seen by readers on other threads. Empty until
     * configured.
     */
    private volatile List<String> configSubLangList = Collections.emptyList();

    private SubtitleSettingsManager() {
    }

    public static SubtitleSettingsManager getInstance() {
        return INSTANCE;
    }

    public void setConfigSubLangList(List<String> codes) {
        // null clears the list to empty. Otherwise the codes are copied and wrapped as
        // unmodifiable, so later changes to the caller's list do not show here.
        configSubLangList = codes == null ? Collections.<String>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(codes));
    }

    public List<String> getConfigSubLangList() {
        return configSubLangList;
    }
}
