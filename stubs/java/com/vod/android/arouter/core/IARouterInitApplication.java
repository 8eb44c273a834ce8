// Stand-in for the router library com.vod.android.arouter (not served by any registry): a module application's route registration hook.
package com.vod.android.arouter.core;

/**
 * Implemented by module applications. Routes are found by scanning at {@code ARouter.init}, so
 * implementations may leave it empty.
 */
public interface IARouterInitApplication {
    void registerARouterComponent();
}
