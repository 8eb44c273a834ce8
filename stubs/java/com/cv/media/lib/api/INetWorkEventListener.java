// Stand-in for the maker's network library com.cv.media.lib.api (not served by any registry): written from its callers, over Retrofit 2 + OkHttp 3.
package com.cv.media.lib.api;

public interface INetWorkEventListener {
    void onEventCreated(INetWorkEvent event);

    void onEventDone(INetWorkEvent event);
}
