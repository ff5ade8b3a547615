/*
 * Reads facts about the app and the screen through the application or the given context, and tints
 * the status bar; the colour-resource form converts to a hex string and reuses the string form.
 */
package com.ju.alliance.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.WindowManager;

import com.ju.alliance.global.XApplication;

public class AppUtils {

    public static String getAppPackage() {
        return XApplication.getContext().getPackageName();
    }

    public static String getAppVersion() {
        try {
            Context context = XApplication.getContext();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The id of the drawable of that name in this app, 0 when there is none. */
    public static int getIdByName(String name) {
        Context context = XApplication.getContext();
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** Tints the status bar with the colour ("#AARRGGBB" or "#RRGGBB"). */
    public static void setTint(Activity activity, String color) {
        // Below Lollipop the call does nothing; the flag must be set for the status bar colour to
        // be drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.parseColor(color));
        }
    }

    /** Tints the status bar with the colour resource. */
    public static void setTint(Activity activity, int colorRes) {
        // %08X prints the ARGB int as eight hex digits with its sign bit, so the negative int
        // 0xFF2196F3 becomes "#FF2196F3" and parses back unchanged.
        setTint(activity, String.format("#%08X", activity.getResources().getColor(colorRes)));
    }
}
