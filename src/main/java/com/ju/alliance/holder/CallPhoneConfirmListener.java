/*
 * Runs when the user confirms the call dialog that TongXunViewHolder.callPhone builds. It requests
 * CALL_PHONE through RxPermissions and, once the permission is granted, starts an ACTION_CALL
 * intent from the holder's context. Each dialog gets its own listener, which keeps the holder and
 * the number it was constructed with.
 */
package com.ju.alliance.holder;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ju.alliance.global.XApplication;
import com.ju.alliance.utils.DialogUtils;
import com.ju.alliance.utils.ToastUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * Asks for the call permission and, if granted, dials the given number.
 */
class CallPhoneConfirmListener implements DialogUtils.DialogConfirmCallback {
    final TongXunViewHolder holder;
    final String phone;

    CallPhoneConfirmListener(TongXunViewHolder holder, String phone) {
        this.holder = holder;
        this.phone = phone;
    }

    @Override
    public void onConfirm(DialogInterface dialogInterface) {
        // The request is made through the application context, not through the holder's context.
        RxPermissions rxPermissions = RxPermissions.getInstance(XApplication.getContext());
        // Unless CALL_PHONE is granted, the user is told to enable it in
        // system settings.
        rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
            if (!granted) {
                ToastUtils.getInstanc().showToast("请在手机设置中，开启此应用拨打电话权限");
            } else {
                // Any exception from building or starting the intent shows a failure toast instead
                // of crashing.
                try {
                    // For the phone value "10086" the URI is "tel:10086". ACTION_CALL dials at
                    // once rather than opening the dialer, which is why CALL_PHONE is needed.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                    holder.context.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.getInstanc().showToast("拨打电话失败");
                }
            }
        });
    }
}
