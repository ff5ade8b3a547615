/*
 * The Application object. It keeps itself in a static instance so any class can reach the context
 * and a session map of shared values, such as the login model read by other screens. At start-up
 * it registers NavigationController for activity lifecycle callbacks. It also asks the OCR service
 * for an access token and records only whether that succeeded.
 */
package com.ju.alliance.global;

import android.app.Application;
import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.ju.alliance.utils.NavigationController;
import com.vise.log.ViseLog;

import java.util.HashMap;
import java.util.Map;

/**
 * The app: holds the values that screens share for the session (login, config, customer number).
 */
public class XApplication extends Application {

    /**
     * Set in onCreate, so getInstance and getContext return usable values only after the
     * application has been created.
     */
    private static XApplication instance;
    /**
     * Stays false until the token request succeeds. An error is only logged, so after a failure it
     * stays false for the whole process.
     */
    private static boolean hasGotToken = false;
    private final Map<String, Object> values = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // NavigationController gets every activity's lifecycle events, which its jumpTo rests on.
        registerActivityLifecycleCallbacks(NavigationController.getInstance());
        // The OCR service's token: the card scan screens ask for it before they open the camera.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                ViseLog.e(error.getMessage());
            }
        }, this);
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

    /**
     * Returns null for a key that was never put; callers cast the result to the type they stored.
     */
    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
