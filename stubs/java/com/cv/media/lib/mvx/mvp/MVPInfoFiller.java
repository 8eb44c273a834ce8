// Stand-in for the in-house MVP/MVVM library com.cv.media.lib.mvx (not served by any registry): one module's view-to-presenter table.
package com.cv.media.lib.mvx.mvp;

import java.util.HashMap;

/**
 * Puts a module's view interfaces and the presenter class for each into the map
 * ({@code MVPInfoFillerImpl_<module>}).
 */
public interface MVPInfoFiller {
    void fill(HashMap<Class<? extends BaseViewInterface>, Class<? extends BasePresenter>> map);
}
