/*
 * Turns a JSON array into a list with Gson; the Type passed must be the full list type, not the
 * element type.
 */
package com.cv.media.c.config.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class JsonUtils {

    public static <T> List<T> parseJsonToList(String json, Type type) {
        Gson gson = new Gson();
        List<T> list = gson.fromJson(json, type);
        return list;
    }
}
