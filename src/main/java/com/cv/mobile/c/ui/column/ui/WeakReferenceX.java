/*
 * A weak reference whose hashCode and equals follow the referent while it is alive, so references
 * to equal objects match.
 */
package com.cv.mobile.c.ui.column.ui;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Objects;

class WeakReferenceX<T> extends WeakReference<T> {
    public WeakReferenceX(T referent) {
        super(referent);
    }

    @Override
    public int hashCode() {
        Object obj = get();
        if (obj != null) {
            return obj.hashCode();
        }
        // Once the referent is cleared, this falls back to the reference's identity hash, so the
        // value changes.
        return super.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof WeakReferenceX) {
            return Objects.equals(get(), ((WeakReferenceX<?>) obj).get());
        }
        return super.equals(obj);
    }
}
