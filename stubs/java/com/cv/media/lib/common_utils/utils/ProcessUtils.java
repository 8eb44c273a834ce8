// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.utils;

import java.lang.reflect.Field;

public class ProcessUtils {
    /**
     * The pid of a started process (its "pid" field), or -1 when it can't be read.
     */
    public static int getPid(Process process) {
        try {
            Field f = process.getClass().getDeclaredField("pid");
            f.setAccessible(true);
            return f.getInt(process);
        } catch (Exception e) {
            try {
                return (int) process.pid();
            } catch (Exception e2) {
                return -1;
            }
        }
    }
}
