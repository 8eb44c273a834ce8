/*
 * Live module marker that combines IProvider and IModuleService and declares no methods of its
 * own.
 */
package com.cv.media.c.interfaces.service.live;

import com.cv.media.lib.mvx.compArch.IModuleService;
import com.vod.android.arouter.facade.template.IProvider;

public interface ILiveModuleService extends IProvider, IModuleService {

}
