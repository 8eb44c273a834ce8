/*
 * Every setValue raises the pending flag. Each observer added through observe is wrapped so that
 * it delivers a value only when it can clear that flag. postValue also ends in this setValue on
 * the main thread.
 */
package com.cv.mobile.m.meta.vod.widget;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData that hands each value it is given to its observer once: an observer that subscribes
 * later (a page rebuilt after rotation) does not get the last value again. getValue() still reads
 * the last value.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, t -> {
            // With several observers, only the first wrapper to run clears the flag and receives
            // the value.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        pending.set(true);
        super.setValue(value);
    }
}
