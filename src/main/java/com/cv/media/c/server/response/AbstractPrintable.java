/*
 * Reflection-based toString shared by the response models. It walks from the runtime class up to,
 * but not including, this base, and prints every instance field as name=value.
 */
package com.cv.media.c.server.response;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Base of plain data objects: toString() prints the class name and every instance field, so a
 * model can be logged as it is.
 */
public abstract class AbstractPrintable {

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append('{');
        boolean first = true;
        // Subclass fields print first, so the fields of ResponseData come before code and msg from
        // ResponseStatus. A ResponseStatus("0", "ok") prints ResponseStatus{code=0, msg=ok}.
        for (Class<?> c = getClass(); c != null && c != AbstractPrintable.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static fields such as CODE_SUCCESS and serialVersionUID are skipped.
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                // Needed to read private fields.
                field.setAccessible(true);
                if (!first) {
                    sb.append(", ");
                }
                // Cleared after the first field, so ", " goes only between fields.
                first = false;
                try {
                    sb.append(field.getName()).append('=').append(field.get(this));
                } catch (IllegalAccessException e) {
                    sb.append(field.getName()).append("=?");
                }
            }
        }
        return sb.append('}').toString();
    }
}
