// Stand-in for the maker's network library com.cv.media.lib.api (not served by any registry): written from its callers, over Retrofit 2 + OkHttp 3.
package com.cv.media.lib.api;

/**
 * One HTTP request made through NetworkService.
 */
public interface INetWorkEvent {
    /**
     * The URL path, e.g. "/api/ping/v1".
     */
    String getPath();

    /**
     * A number unique to this request within the process.
     */
    Integer getTag();

    /**
     * Method, URL, result code (or error) and cost in ms.
     */
    String getDescription();

    /**
     * Milliseconds from start to answer (0 while running).
     */
    long getTotalCost();
}
