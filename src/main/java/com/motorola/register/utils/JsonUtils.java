package com.motorola.register.utils;

import com.google.gson.Gson;

/**
 * Gson conversions between JSON text and objects.
 */
public class JsonUtils {
    private static final Gson gson = new Gson();

    /**
     * Returns null for empty input; malformed JSON throws JsonSyntaxException.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
