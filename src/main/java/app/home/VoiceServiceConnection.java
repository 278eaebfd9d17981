/*
 * Adapts an Android ServiceConnection to two Kotlin callbacks: on connect it hands the
 * VoiceSatelliteService behind the binder to one, and on disconnect it runs the other.
 */
package app.home;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.example.ava.services.VoiceSatelliteService;

public final class VoiceServiceConnection implements ServiceConnection {

    public final kotlin.jvm.functions.Function1 onServiceConnected;
    public final kotlin.jvm.functions.Function0 onServiceDisconnected;


    /**
     * Takes the disconnect callback first and the connect callback second, the reverse of the
     * field order.
     */
    public VoiceServiceConnection(kotlin.jvm.functions.Function0 onServiceDisconnected, kotlin.jvm.functions.Function1 onServiceConnected) {
        this.onServiceConnected = onServiceConnected;
        this.onServiceDisconnected = onServiceDisconnected;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        VoiceSatelliteService.VoiceSatelliteBinder binder = null;
        // A null binder, or a binder of another class, fails instanceof, and then the connect
        // callback is skipped entirely.
        if (service instanceof VoiceSatelliteService.VoiceSatelliteBinder) {
            binder = (VoiceSatelliteService.VoiceSatelliteBinder)service;
        }

        if (binder != null) {
            onServiceConnected.invoke(binder.getService());
        }

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.onServiceDisconnected.invoke();
    }
}
