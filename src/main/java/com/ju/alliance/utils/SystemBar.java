package com.ju.alliance.utils;

import android.app.Activity;

/**
 * Tints the status bar of a screen that has made it translucent.
 */
public class SystemBar {

    /**
     * Lays the colour resource behind the status bar and returns the manager doing it.
     */
    public static SystemBarTintManager setSystemBar(Activity activity, int colorRes) {
        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(colorRes);
        return tintManager;
    }
}
