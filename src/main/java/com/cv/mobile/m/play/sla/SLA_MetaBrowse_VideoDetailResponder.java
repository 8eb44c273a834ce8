/*
 * Wraps another VideoDetailResponder so that an SLA meta-browse "event_end" is recorded before
 * each callback is passed on unchanged. Both success callbacks record vodDetailSuccess. Errors are
 * sorted by matching the message against three localized strings, and any other message counts as
 * a network exception. The empty annotated methods exist only to carry their TrackingEvent_SLA
 * annotations, so calling them is what records the event.
 */
package com.cv.mobile.m.play.sla;

import android.content.Context;

import com.cv.media.aar.R;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.c.tracking.SLA_MetaBrowse;
import com.cv.media.c.tracking.events.TrackingEvent_SLA;
import com.cv.media.lib.common_utils.provider.ContextProvider;

public class SLA_MetaBrowse_VideoDetailResponder implements VideoDetailResponder {
    VideoDetailResponder original;

    public SLA_MetaBrowse_VideoDetailResponder(VideoDetailResponder original) {
        this.original = original;
    }

    @Override
    public void onResponseSingle(VideoMeta detailMeta) {
        onResponseSingle_SLA();

        original.onResponseSingle(detailMeta);
    }

    @Override
    public void onResponseMulti(VideoMeta detailMeta) {
        onResponseMulti_SLA();

        original.onResponseMulti(detailMeta);
    }

    @Override
    public void onResponseError(Throwable t, String msg) {
        Context ctx = ContextProvider.getContext();
        // msg must be non-null: equals is called on it, so a null message throws here before the
        // wrapped responder hears of the error.
        if(msg.equals(ctx.getString(R.string.m_play_str_vod_detail_no_info))) {
            onError_NoInfo();
        } else if(msg.equals(ctx.getString(R.string.m_play_str_vod_detail_invalid_type))) {
            onError_invalidType();
        } else if(msg.equals(ctx.getString(R.string.m_play_str_vod_detail_fetch_error))) {
            onError_fetchError();
        } else {
            onError_netException();
        }

        // The wrapped responder is called after the tracking method, so the SLA event is recorded
        // before any downstream handling runs.
        original.onResponseError(t, msg);
    }


    //<editor-fold desc="Aspect here">
    @TrackingEvent_SLA(sla = SLA_MetaBrowse.class, event = "event_end", reason = "noInfo")
    void onError_NoInfo() {
    }

    @TrackingEvent_SLA(sla = SLA_MetaBrowse.class, event = "event_end", reason = "invalidType")
    void onError_invalidType() {
    }

    @TrackingEvent_SLA(sla = SLA_MetaBrowse.class, event = "event_end", reason = "fetchError")
    void onError_fetchError() {
    }

    @TrackingEvent_SLA(sla = SLA_MetaBrowse.class, event = "event_end", reason = "netException")
    void onError_netException() {
    }

    @TrackingEvent_SLA(sla = SLA_MetaBrowse.class, event = "event_end", reason = "vodDetailSuccess")
    void onResponseMulti_SLA() {
    }

    @TrackingEvent_SLA(sla = SLA_MetaBrowse.class, event = "event_end", reason = "vodDetailSuccess")
    void onResponseSingle_SLA() {
    }
    //</editor-fold>
}
