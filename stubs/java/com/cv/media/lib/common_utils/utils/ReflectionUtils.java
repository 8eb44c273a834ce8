// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.utils;

import java.lang.reflect.Field;

/**
 * Reads and writes a (possibly private, possibly inherited) field by name.
 */
public class ReflectionUtils {

    private static Field findField(Object target, String name) throws NoSuchFieldException {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    public static void setFieldValue(Object target, String field, Object value) {
        try {
            findField(target, field).set(target, value);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static Object getFieldValue(Object target, String field) {
        try {
            return findField(target, field).get(target);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
