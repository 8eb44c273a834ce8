// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.utils;

import java.lang.reflect.Type;
import java.util.List;

public class JsonUtil {
    /**
     * Parses a JSON array into a list of the given list type.
     */
    public static <T> List<T> parseJsonToList(String json, Type type) {
        return GsonUtil.getGson().fromJson(json, type);
    }
}
