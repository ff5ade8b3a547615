package com.ju.alliance.utils;

import android.widget.Toast;

import com.ju.alliance.global.XApplication;

/**
 * Short toasts on the application context, so they outlive the screen that shows them.
 */
public class ToastUtils {
    private static ToastUtils mToastUtils;

    public static synchronized ToastUtils getInstanc() {
        if (mToastUtils == null)
            mToastUtils = new ToastUtils();

        return mToastUtils;
    }

    private ToastUtils() {

    }

    public void showToast(String msg) {
        Toast.makeText(XApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
