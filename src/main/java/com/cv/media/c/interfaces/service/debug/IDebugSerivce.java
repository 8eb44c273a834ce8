/*
 * Debug module marker that combines IProvider and IModuleService and declares no methods.
 */
package com.cv.media.c.interfaces.service.debug;

import com.cv.media.lib.mvx.compArch.IModuleService;
import com.vod.android.arouter.facade.template.IProvider;

public interface IDebugSerivce extends IProvider, IModuleService {

}
