/*
 * OkHttp interceptor that gives the switching base class a single host, read from the server_host
 * string resource, and leaves each request untouched before processing.
 */
package com.cv.media.c.meta.request;

import com.cv.media.aar.R;
import com.cv.media.lib.api.BaseHostSwitchInterceptor;
import com.cv.media.lib.common_utils.provider.ContextProvider;

import java.util.Collections;
import java.util.List;

import okhttp3.Request;

/**
 * Sends the meta queries to the server named by the app's server setting.
 */
public class MetaHostSwitchInterceptor extends BaseHostSwitchInterceptor {
    @Override
    protected List<String> onAddHosts() {
        // A context must already be available from ContextProvider when this runs; the returned
        // list is immutable and holds one entry.
        return Collections.singletonList(ContextProvider.getContext().getString(R.string.server_host));
    }

    @Override
    protected void onPreProcess(Request request) {
        // nothing to prepare
    }
}
