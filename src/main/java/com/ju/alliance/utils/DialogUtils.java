/*
 * Builds and shows the app's alert dialogs at once, and keeps a single progress dialog in a static
 * field so that any screen can show or close it without passing it around. Only one progress
 * dialog is open at a time: showing a new one closes the previous, and closing clears the field.
 */
package com.ju.alliance.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 对话框工具: confirm dialogs and one shared progress dialog.
 */
public class DialogUtils {
    /**
     * Holds on to the context that created the dialog until closeProgressDialog clears the field.
     */
    private static ProgressDialog progressDialog;

    public interface DialogConfirmCallback {
        void onConfirm(DialogInterface dialog);
    }

    public interface DialogCancelCallback {
        void onCancel(DialogInterface dialog);
    }

    /**
     * 确定/取消对话框
     */
    public static void ShowConfirmCancelDialog(Context context, String title, String message, String confirmText,
                                               String cancelText, final DialogConfirmCallback confirmCallback,
                                               final DialogCancelCallback cancelCallback) {
        // Both callbacks must be non-null because each button calls its own; the dialog closes
        // itself after either press.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirmText, (dialog, which) -> confirmCallback.onConfirm(dialog))
                .setNegativeButton(cancelText, (dialog, which) -> cancelCallback.onCancel(dialog))
                .show();
    }

    /**
     * 只有确定按钮的对话框
     */
    public static void ShowConfirmDialog(Context context, String message, final DialogConfirmCallback callback) {
        // A null title leaves the dialog without a title.
        ShowTitleConfirmDialog(context, null, message, callback);
    }

    /**
     * 有标题、只有确定按钮的对话框
     */
    public static void ShowTitleConfirmDialog(Context context, String title, String message,
                                              final DialogConfirmCallback callback) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> callback.onConfirm(dialog))
                .show();
    }

    /**
     * Shows the shared progress dialog, closing one that is still open.
     */
    public static void showProgressDlg(Context context, String message) {
        closeProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        // Back presses and outside touches don't close it, so it stays until closeProgressDialog
        // is called.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void closeProgressDialog() {
        closeProgressDialogObject(progressDialog);
        progressDialog = null;
    }

    public static void closeProgressDialogObject(ProgressDialog dialog) {
        // A null or already hidden dialog is left alone, so closing twice is harmless.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
