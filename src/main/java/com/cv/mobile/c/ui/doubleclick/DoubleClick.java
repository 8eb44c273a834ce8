/*
 * Turns a series of trigger calls into one onClick per three-second window and a single
 * onDoubleClick when two triggers come within two seconds. trigger pushes an object to scBack, and
 * two subscriptions read scBack.stream() independently. Example: triggers at 0 ms and 1500 ms call
 * onClick and then onDoubleClick, and the throttle drops the second trigger. After that the
 * double-click subscription is disposed, so later triggers only reach onClick.
 */
package com.cv.mobile.c.ui.doubleclick;

import com.cv.media.lib.common_utils.rxjava.StreamController;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

public abstract class DoubleClick {
    StreamController<Object> scBack = new StreamController<>();
    Disposable fastClickBackDispose = scBack.stream()
            .filter(new Predicate<Object>() {
                // Starting at 0 makes the gap for the first trigger the whole epoch time, so it
                // never counts as a double click.
                private long lastClickTime = 0;

                @Override
                public boolean test(Object o) throws Exception {
                    long currentTime = System.currentTimeMillis();
                    boolean isDoubleClick = (currentTime - lastClickTime) < 2000;
                    lastClickTime = currentTime;
                    return isDoubleClick;
                }
            }).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // Referencing the field here works because accept runs only after the field
                    // has been assigned.
                    fastClickBackDispose.dispose();
                    onDoubleClick();
                }
            });

    Disposable durationBackDispose = scBack.stream()
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe((Consumer<Object>) o -> onClick());

    public final void trigger() {
        scBack.push(new Object());
    }

    public void destory() {
        fastClickBackDispose.dispose();
        durationBackDispose.dispose();
    }

    public abstract void onDoubleClick();

    public abstract void onClick();
}
