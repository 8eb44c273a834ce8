// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.rxjava;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * A hot stream: values pushed go to whoever observes at that moment.
 */
public class StreamController<T> {
    private final Subject<T> subject = PublishSubject.<T>create().toSerialized();

    public void push(T value) {
        subject.onNext(value);
    }

    public Observable<T> stream() {
        return subject;
    }

    public boolean hasBeenObserve() {
        return subject.hasObservers();
    }
}
