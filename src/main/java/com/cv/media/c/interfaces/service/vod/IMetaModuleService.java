package com.cv.media.c.interfaces.service.vod;

import com.cv.media.lib.mvx.compArch.IModuleService;
import com.vod.android.arouter.facade.template.IProvider;

/**
 * Marker that lets the metadata module be looked up through the router as a module service.
 */
public interface IMetaModuleService extends IProvider, IModuleService {
}
