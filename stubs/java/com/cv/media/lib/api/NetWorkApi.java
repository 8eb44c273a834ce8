// Stand-in for the maker's network library com.cv.media.lib.api (not served by any registry): written from its callers, over Retrofit 2 + OkHttp 3.
package com.cv.media.lib.api;

/**
 * The network layer's state for one API, answered by an API method declared to return NetWorkApi
 * (no request is made for it).
 */
public interface NetWorkApi {
    /**
     * The host (scheme://host[:port]) the last successful request of this API went to.
     */
    String getCurrentValidHost();
}
