// Stand-in for the in-house MVP/MVVM library com.cv.media.lib.mvx (not served by any registry): a module application's presenter registration hook.
package com.cv.media.lib.mvx.mvp;

/**
 * Implemented by module applications; presenter maps are registered with
 * {@link PresenterCenter#register(MVPInfoFiller)}, so implementations may leave it empty.
 */
public interface IMVPInitApplication {
    void registerMVPComponent();
}
