/*
 * Times metadata browsing under the metric name sla_meta_browser; both detail request paths feed
 * one event, so their descriptions share a single list.
 */
package com.cv.media.c.tracking;

import java.util.Arrays;
import java.util.List;

public class SLA_MetaBrowse extends SLA{
    private static final String EVENT_META_API = "event_meta_api";

    @Override
    String slaName() {
        return "sla_meta_browser";
    }

    @Override
    List<SLANetWorkEventGroup> relatedApiGroup() {
        return Arrays.asList(
                new SLANetWorkEventGroup(Arrays.asList(
                        "/sdk/playlist/detail/v1"
                        , "/sdk/media/detail/v1"
                ), EVENT_META_API)
        );
    }
}
