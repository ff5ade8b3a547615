/*
 * Parses JSON into the given class with one Gson shared by every call.
 */
package com.ju.alliance.utils;

import com.google.gson.Gson;

/**
 * Gson转换工具
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    /**
     * JSON转成对象
     */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
