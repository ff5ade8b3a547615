package com.ju.alliance.global;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The app: holds the values that screens share for the session (login, config, customer number).
 */
public class XApplication extends Application {

    private static XApplication instance;
    private static boolean hasGotToken = false;
    private final Map<String, Object> values = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static XApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static boolean getHasGotToken() {
        return hasGotToken;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
