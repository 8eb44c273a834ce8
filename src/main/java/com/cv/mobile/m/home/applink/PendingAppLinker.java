/*
 * Process-wide holder for app-link events that must wait for a subscriber: handle either pushes
 * straight into the stream or queues the event, and subscribing drains the queue in arrival order.
 */
package com.cv.mobile.m.home.applink;

import com.cv.media.lib.common_utils.rxjava.StreamController;
import com.cv.media.lib.common_utils.utils.Singleton;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.Queue;

public class PendingAppLinker {

    private StreamController<AppLinkEvent> eventStreamController = new StreamController<>();
    private final Queue<AppLinkEvent> pending = new LinkedList<>();
    private static Singleton<PendingAppLinker> mInstance = new Singleton<PendingAppLinker>() {
        @Override
        protected PendingAppLinker create() {
            return new PendingAppLinker();
        }
    };

    public static PendingAppLinker getInstance() {
        return mInstance.get();
    }

    public Observable<AppLinkEvent> onAppLinkEvent() {
        return Observable.unsafeCreate(emitter -> {
            // The emitter is attached before the queue is drained, so events pushed by the drain
            // reach this subscriber instead of being lost.
            eventStreamController.stream().subscribe(emitter);
            AppLinkEvent appLinkEvent;
            while ((appLinkEvent = pending.poll()) != null) {
                eventStreamController.push(appLinkEvent);
            }
        });
    }

    public void handle(AppLinkEvent appLinkEvent) {
        if (eventStreamController.hasBeenObserve()) {
            eventStreamController.push(appLinkEvent);
        } else {
            pending.offer(appLinkEvent);
        }
    }

}
