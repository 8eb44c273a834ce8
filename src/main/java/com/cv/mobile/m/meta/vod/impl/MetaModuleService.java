/*
 * One provider routed at "/meta/s_module" serves as both the meta and the search module service,
 * so both lookups resolve to the same object and the same MetaApplication class.
 */
package com.cv.mobile.m.meta.vod.impl;

import android.app.Application;
import android.content.Context;

import com.cv.media.c.interfaces.service.search.ISearchService;
import com.cv.media.c.interfaces.service.vod.IMetaModuleService;
import com.cv.mobile.m.meta.MetaApplication;
import com.vod.android.arouter.facade.annotation.Route;

/**
 * The meta module's entry service. Search lives in this module, so the same provider answers for
 * the search module service too: the host finds one provider and starts MetaApplication once.
 */
@Route(path = "/meta/s_module")
public class MetaModuleService implements IMetaModuleService, ISearchService {

    /**
     * Does nothing; all start-up work for the module happens in MetaApplication.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public Class<? extends Application> application() {
        return MetaApplication.class;
    }
}
