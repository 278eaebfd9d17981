package com.example.ava.crash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The target of the crash guard's heartbeat alarm, which RecoveryActions cancels before it ends the process. The
 * broadcast only wakes the process; nothing in the build sets the alarm.
 */
public final class CrashHeartbeatReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The process is up once the broadcast arrives; there is nothing more to do.
    }
}
