/*
 * Creates one holder lazily on the first getInstance call, synchronized so that racing callers
 * share it, and hands out its single Gson.
 */
package com.syleren.videostatus.utils;

import com.google.gson.Gson;

/**
 * One shared Gson for parsing the server's replies.
 */
public class GsonUtils {
    private static GsonUtils instance;
    private final Gson gson = new Gson();

    public static synchronized GsonUtils getInstance() {
        if (instance == null) {
            instance = new GsonUtils();
        }
        return instance;
    }

    public Gson getGson() {
        return gson;
    }
}
