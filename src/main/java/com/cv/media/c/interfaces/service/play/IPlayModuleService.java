/*
 * Marker interface that joins the router provider contract and the module-service contract, with
 * no methods of its own.
 */
package com.cv.media.c.interfaces.service.play;

import com.cv.media.lib.mvx.compArch.IModuleService;
import com.vod.android.arouter.facade.template.IProvider;

public interface IPlayModuleService extends IProvider, IModuleService {
}
