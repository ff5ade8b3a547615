/*
 * Each action the push service sends is matched against the two cases below; every other action
 * falls through both checks and is dropped.
 */
package com.ju.alliance.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.ju.alliance.activity.JpushTestActivity;
import com.ju.alliance.activity.MainActivity;

/**
 * The push service's broadcasts: an opened notification opens JpushTestActivity with its title and
 * alert; a custom message goes on to MainActivity's message receiver.
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Intent open = new Intent(context, JpushTestActivity.class);
            // Copying every extra lets the opened activity read the push's own keys, such as its
            // title and alert.
            open.putExtras(intent.getExtras());
            // A receiver has no activity task, so NEW_TASK is required to start the activity;
            // CLEAR_TOP reuses an open instance by closing those above it.
            open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(open);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            // An implicit broadcast by action, for any receiver registered for it; the message and
            // extras pass as strings.
            Intent message = new Intent(MainActivity.MESSAGE_RECEIVED_ACTION);
            message.putExtra(MainActivity.KEY_MESSAGE, intent.getStringExtra(JPushInterface.EXTRA_MESSAGE));
            message.putExtra(MainActivity.KEY_EXTRAS, intent.getStringExtra(JPushInterface.EXTRA_EXTRA));
            context.sendBroadcast(message);
        }
    }
}
