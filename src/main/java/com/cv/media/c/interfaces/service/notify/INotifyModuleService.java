/*
 * Notify module marker that combines IProvider and IModuleService and declares no methods of its
 * own.
 */
package com.cv.media.c.interfaces.service.notify;

import com.cv.media.lib.mvx.compArch.IModuleService;
import com.vod.android.arouter.facade.template.IProvider;

public interface INotifyModuleService extends IProvider, IModuleService {

}
