// Stand-in for the in-house MVP/MVVM library com.cv.media.lib.mvx (not served by any registry): a module's entry service.
package com.cv.media.lib.mvx.compArch;

import android.app.Application;

/**
 * Implemented by each module's provider; names the module's application class, which the host
 * application creates and forwards its start to.
 */
public interface IModuleService {
    Class<? extends Application> application();
}
