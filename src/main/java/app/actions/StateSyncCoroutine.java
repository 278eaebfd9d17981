package app.actions;

import android.content.Context;
import android.util.Log;

import com.example.ava.settings.DarkModeManager;

import app.bluetooth.BlePresenceAdvertiser;
import app.compat.DisplaySettings;
import app.sync.SyncLambda;
import app.voice2.ProximityScreenController;
import app.voice2.VoiceSatelliteAudioInput;
import app.voice2.VoiceSatelliteBluetooth;

import q0.U0_2;

/**
 * One coroutine class serves several state syncs. kind picks both the target type and the change
 * applied.
 */
public final class StateSyncCoroutine extends D5.j_2 implements L5.e_2 {
    // Selects which state change this coroutine applies.
    public final int kind;

    public final Object target;

    public boolean enabled;

    public StateSyncCoroutine(int i, B5.f_2 continuation, Object obj) {
        super(2, continuation);
        this.kind = i;
        this.target = obj;
    }

    /**
     * Used only for kind 0, where enabled comes from the caller rather than from the value passed
     * to create.
     */
    public StateSyncCoroutine(boolean z, q0.g0_2 counter, B5.f_2 continuation) {
        super(2, continuation);
        this.kind = 0;
        this.enabled = z;
        this.target = counter;
    }

    @Override
    public final B5.f_2 create(Object obj, B5.f_2 continuation) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // Kind 0 keeps its own enabled flag and ignores obj.
                return new StateSyncCoroutine(this.enabled, (q0.g0_2) obj2, continuation);
            case 1:
                StateSyncCoroutine stateSyncCoroutine = new StateSyncCoroutine(1, continuation, (VoiceSatelliteBluetooth) obj2);
                // The other kinds take enabled from obj, which must be a non-null Boolean.
                stateSyncCoroutine.enabled = (Boolean) obj;
                return stateSyncCoroutine;
            case 2:
                StateSyncCoroutine stateSyncCoroutine2 = new StateSyncCoroutine(2, continuation, (VoiceSatelliteAudioInput) obj2);
                stateSyncCoroutine2.enabled = (Boolean) obj;
                return stateSyncCoroutine2;
            case 3:
                StateSyncCoroutine stateSyncCoroutine3 = new StateSyncCoroutine(3, continuation, (Context) obj2);
                stateSyncCoroutine3.enabled = (Boolean) obj;
                return stateSyncCoroutine3;
            case 4:
                StateSyncCoroutine stateSyncCoroutine4 = new StateSyncCoroutine(4, continuation, (DarkModeManager) obj2);
                stateSyncCoroutine4.enabled = (Boolean) obj;
                return stateSyncCoroutine4;
            default:
                StateSyncCoroutine stateSyncCoroutine5 = new StateSyncCoroutine(5, continuation, (ProximityScreenController) obj2);
                stateSyncCoroutine5.enabled = (Boolean) obj;
                return stateSyncCoroutine5;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Each call builds a fresh instance and runs its body at once, so calls share no
                // state. The body's own result is dropped.
                StateSyncCoroutine stateSyncCoroutine = (StateSyncCoroutine) create((X5.z_2) obj, (B5.f_2) obj2);
                w5.y_2 unit = w5.y_2.a;
                stateSyncCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                StateSyncCoroutine stateSyncCoroutine2 = (StateSyncCoroutine) create((Boolean) obj, (B5.f_2) obj2);
                w5.y_2 unit2 = w5.y_2.a;
                stateSyncCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                StateSyncCoroutine stateSyncCoroutine3 = (StateSyncCoroutine) create((Boolean) obj, (B5.f_2) obj2);
                w5.y_2 unit3 = w5.y_2.a;
                stateSyncCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 3:
                StateSyncCoroutine stateSyncCoroutine4 = (StateSyncCoroutine) create((Boolean) obj, (B5.f_2) obj2);
                w5.y_2 unit4 = w5.y_2.a;
                stateSyncCoroutine4.invokeSuspend(unit4);
                return unit4;
            case 4:
                StateSyncCoroutine stateSyncCoroutine5 = (StateSyncCoroutine) create((Boolean) obj, (B5.f_2) obj2);
                w5.y_2 unit5 = w5.y_2.a;
                stateSyncCoroutine5.invokeSuspend(unit5);
                return unit5;
            default:
                StateSyncCoroutine stateSyncCoroutine6 = (StateSyncCoroutine) create((Boolean) obj, (B5.f_2) obj2);
                w5.y_2 unit6 = w5.y_2.a;
                stateSyncCoroutine6.invokeSuspend(unit6);
                return unit6;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                q0.g0_2 counter = (q0.g0_2) this.target;
                C5.a_2 coroutineSingletons = C5.a_2.COROUTINE_SUSPENDED;
                n0.c_2.q(obj);
                // Bumps the counter by one, and only while enabled.
                if (this.enabled) {
                    U0_2 provider = SettingsComposables.localProvider;
                    counter.h(counter.g() + 1);
                }
                return w5.y_2.a;
            case 1:
                w5.y_2 unit = w5.y_2.a;
                boolean z = this.enabled;
                C5.a_2 coroutineSingletons2 = C5.a_2.COROUTINE_SUSPENDED;
                n0.c_2.q(obj);
                // Acts only on a change, so repeating the same screen state does nothing.
                if (z != ((VoiceSatelliteBluetooth) this.target).screenOn) {
                    ((VoiceSatelliteBluetooth) this.target).screenOn = z;
                    X5.m0 job = ((VoiceSatelliteBluetooth) this.target).scanJob;
                    // True while a proxy scan is running or suspended.
                    boolean z2 = true;
                    // If the job is missing or no longer active, the suspended flag decides
                    // instead.
                    if (job == null || !job.isActive()) {
                        z2 = ((VoiceSatelliteBluetooth) this.target).scanSuspended;
                    }
                    // screenOn is already updated above, so everything called below sees the new
                    // state.
                    if (!z) {
                        ((VoiceSatelliteBluetooth) this.target).cancelScreenOnTasks();
                        X5.m0 job2 = ((VoiceSatelliteBluetooth) this.target).screenOnJob;
                        if (job2 != null) {
                            // Cancels the screen-on job and clears the reference, so a later
                            // screen-off finds nothing to cancel.
                            job2.e(null);
                        }
                        ((VoiceSatelliteBluetooth) this.target).screenOnJob = null;
                        // A running or suspended scan switches to filtered mode only when proxy
                        // scan is enabled.
                        if (z2 && ((VoiceSatelliteBluetooth) this.target).advertiser.isProxyScanEnabled()) {
                            Log.i("VoiceSatelliteBluetooth", "Screen off; switching proxy scan to filtered");
                            ((VoiceSatelliteBluetooth) this.target).restartProxyScan(true);
                        }
                    } else {
                        BlePresenceAdvertiser blePresenceAdvertiser = ((VoiceSatelliteBluetooth) this.target).advertiser;
                        // awakeUntil only moves forward. If it is already now plus 20000 ms, now
                        // plus 12000 ms leaves it unchanged.
                        long currentTimeMillis = System.currentTimeMillis() + 12000;
                        if (currentTimeMillis > blePresenceAdvertiser.awakeUntil) {
                            blePresenceAdvertiser.awakeUntil = currentTimeMillis;
                        }
                        ((VoiceSatelliteBluetooth) this.target).screenOnAt = System.currentTimeMillis();
                        if (z2 && ((VoiceSatelliteBluetooth) this.target).advertiser.isProxyScanEnabled()) {
                            // A running scan is kept as it is. A suspended scan is resumed only if
                            // its saved scan exists, and otherwise nothing restarts.
                            if (!((VoiceSatelliteBluetooth) this.target).scanSuspended) {
                                Log.i("VoiceSatelliteBluetooth", "Screen on; keeping proxy scan, not rebuilding");
                                ((VoiceSatelliteBluetooth) this.target).keepProxyScan();
                            } else {
                                SyncLambda syncLambda = ((VoiceSatelliteBluetooth) this.target).suspendedScan;
                                if (syncLambda != null) {
                                    Log.i("VoiceSatelliteBluetooth", "Screen on; resuming suspended proxy scan");
                                    ((VoiceSatelliteBluetooth) this.target).resumeProxyScan(syncLambda);
                                }
                            }
                        }
                    }
                }
                return unit;
            case 2:
                boolean z3 = this.enabled;
                C5.a_2 coroutineSingletons3 = C5.a_2.COROUTINE_SUSPENDED;
                n0.c_2.q(obj);
                ((VoiceSatelliteAudioInput) this.target).setWakeEnabled(z3);
                return w5.y_2.a;
            case 3:
                boolean z4 = this.enabled;
                C5.a_2 coroutineSingletons4 = C5.a_2.COROUTINE_SUSPENDED;
                n0.c_2.q(obj);
                int i2 = DisplaySettings.defaultMode;
                DisplaySettings.setEnabled((Context) this.target, z4);
                return w5.y_2.a;
            case 4:
                boolean z5 = this.enabled;
                C5.a_2 coroutineSingletons5 = C5.a_2.COROUTINE_SUSPENDED;
                n0.c_2.q(obj);
                ((DarkModeManager) this.target).setDarkMode(z5);
                return w5.y_2.a;
            default:
                w5.y_2 unit2 = w5.y_2.a;
                boolean z6 = this.enabled;
                C5.a_2 coroutineSingletons6 = C5.a_2.COROUTINE_SUSPENDED;
                n0.c_2.q(obj);
                ProximityScreenController proximityScreenController = (ProximityScreenController) this.target;
                a6.b0_2 brightnessState = proximityScreenController.brightnessState;
                // Brightness is touched only while an override exists.
                if (proximityScreenController.screenBrightnessOverride != null) {
                    if (!z6) {
                        // Disabling passes 0 to the brightness state.
                        brightnessState.j(null, new Float(0.0f));
                    } else if (((Number) brightnessState.getValue()).floatValue() == 0.0f) {
                        ProximityScreenController.applyBrightness(proximityScreenController);
                    }
                }
                return unit2;
        }
    }
}
