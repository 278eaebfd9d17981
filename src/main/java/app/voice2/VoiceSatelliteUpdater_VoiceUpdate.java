package app.voice2;

import android.util.Log;

/**
 * One class serves two jobs chosen by mode. 0 runs checkForUpdates(true), and any other value
 * starts the install.
 */
public final class VoiceSatelliteUpdater_VoiceUpdate extends D5.j_2 implements L5.c_2 {
    public final int mode;
    public final VoiceSatelliteUpdater updater;

    public VoiceSatelliteUpdater_VoiceUpdate(VoiceSatelliteUpdater voiceSatelliteUpdater, B5.f_2 continuation, int mode) {
        this.mode = mode;
        this.updater = voiceSatelliteUpdater;
        super(1, continuation);
    }

    @Override
    public final B5.f_2 create(B5.f_2 continuation) {
        // Any non-zero mode is copied as 1, so copies only ever hold 0 or 1.
        switch (this.mode) {
            case 0:
                return new VoiceSatelliteUpdater_VoiceUpdate(this.updater, continuation, 0);
            default:
                return new VoiceSatelliteUpdater_VoiceUpdate(this.updater, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        B5.f_2 continuation = (B5.f_2) obj;
        // Both branches run a fresh copy and return w5.y_2.a.
        switch (this.mode) {
            case 0: {
                VoiceSatelliteUpdater_VoiceUpdate coroutine = (VoiceSatelliteUpdater_VoiceUpdate) create(continuation);
                w5.y_2 unit = w5.y_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                VoiceSatelliteUpdater_VoiceUpdate coroutine = (VoiceSatelliteUpdater_VoiceUpdate) create(continuation);
                w5.y_2 unit = w5.y_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.mode) {
            case 0:
                C5.a_2 coroutineSingletons = C5.a_2.COROUTINE_SUSPENDED;
                n0.c_2.q($result);
                this.updater.checkForUpdates(true);
                return w5.y_2.a;
            default:
                C5.a_2 coroutineSingletons2 = C5.a_2.COROUTINE_SUSPENDED;
                n0.c_2.q($result);
                // Only one install runs at a time. A new one starts when there is no job or the
                // previous one is no longer active; otherwise this only logs a warning.
                X5.m0 job = this.updater.installJob;
                if (job != null && job.isActive()) {
                    Log.w("VoiceSatelliteUpdate", "Install already in progress");
                } else {
                    X5.z_2 scope = this.updater.scope;
                    e6.e_2 dispatcher = X5.M_2.a;
                    // Storing the new job lets the next call see it as active.
                    this.updater.installJob = X5.C_2.v(scope, e6.d_2.c, new VoiceSatelliteInstaller_InstallAndPoll(this.updater, null), 2);
                }
                return w5.y_2.a;
        }
    }
}
