package com.example.ava.crash;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Sticky guard service. When the system restarts it without an intent it
 * stops itself instead of staying alive.
 */
public final class CrashGuardService extends Service {

    public static final int NO_FLAGS = 0;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so clients can only start this service.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent means the system restarted the service on its own.
        if (intent == null) {
            stopSelf();
            // Not-sticky keeps the system from recreating the service after this self-stop.
            return START_NOT_STICKY;
        }

        // Sticky lets the system recreate the service after a kill, and that restart arrives here
        // with a null intent.
        return START_STICKY;
    }
}
