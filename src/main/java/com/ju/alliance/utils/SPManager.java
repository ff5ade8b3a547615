/*
 * Wraps the app's private SharedPreferences file, named after the package, with helpers that clear
 * it entirely or remove one key, both committing synchronously.
 */
package com.ju.alliance.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ju.alliance.global.XApplication;

/**
 *  SharedPreferences工具类
 */
public class SPManager {
    public static SharedPreferences getSharedPreferences() {
        return XApplication.getInstance().getSharedPreferences(
                XApplication.getInstance().getPackageName(), Context.MODE_PRIVATE);
    }

    public static void deleteSharedPreferences() {
        getSharedPreferences().edit().clear().commit();
    }

    public static void removeImageSharedPreferences(String name) {
        getSharedPreferences().edit().remove(name).commit();
    }
}
