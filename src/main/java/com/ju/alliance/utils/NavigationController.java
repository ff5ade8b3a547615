package com.ju.alliance.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ju.alliance.global.XApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 页面跳转: opens screens from the screen on top. It learns the open screens as the application's
 * activity lifecycle callbacks, so XApplication registers it when it starts.
 */
public class NavigationController implements Application.ActivityLifecycleCallbacks {
    private static NavigationController instance;
    /**
     * Open activities, oldest first: the last one is on top.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized NavigationController getInstance() {
        if (instance == null)
            instance = new NavigationController();

        return instance;
    }

    private NavigationController() {

    }

    /**
     * Starts cls from the top activity, each map value as a String extra under its key; params may be
     * null. With no activity open it starts from the application in a new task.
     */
    public void jumpTo(Class<?> cls, Map<String, ?> params) {
        Context from = activities.isEmpty() ? XApplication.getContext() : activities.get(activities.size() - 1);
        Intent intent = new Intent(from, cls);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue() == null ? null : entry.getValue().toString());
            }
        }
        from.startActivity(intent);
    }

    /**
     * Finishes every open activity, which ends the app.
     */
    public void clear() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
