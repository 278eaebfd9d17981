package app.home;

import app.update.VoiceTeardownTask;
import app.voice.VoiceCallSession;
import app.voice.ui.ScreenState;
import app.voice.ui.VoiceComposablesKt;

import X5.C_2;
import X5.z_2;

import android.content.Context;

import q0.b0_2;

import w5.y_2;

public final class DeviceListAction implements L5.a_2 {
    public final int $kind;
    public final boolean stopService;
    public final Object onMissing;
    public final Object onConnected;
    public final Object secondaryState;


    /**
     * The caller picks $kind here, so the object types must match the casts in that branch of
     * invoke.
     */
    public DeviceListAction(int $kind, Object onMissing, Object onConnected, Object secondaryState, boolean stopService) {
        this.$kind = $kind;
        this.stopService = stopService;
        this.onMissing = onMissing;
        this.onConnected = onConnected;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke() {
        Object unit;
        switch (this.$kind) {
            case 0:
                L5.a_2 serviceToggleState = (L5.a_2) this.onMissing;
                L5.c_2 serviceToggleState2 = (L5.c_2) this.onConnected;
                String[] serviceToggleState3 = (String[]) this.secondaryState;
                if (this.stopService) {
                    serviceToggleState.invoke();
                } else {
                    serviceToggleState2.invoke(serviceToggleState3);
                }
                unit = y_2.a;
                break;
            case 1:
                z_2 serviceToggleState4 = (z_2) this.onMissing;
                Context serviceToggleState5 = (Context) this.onConnected;
                b0_2 serviceToggleState6 = (b0_2) this.secondaryState;
                if (this.stopService) {
                    // When stopping, a VoiceTeardownTask is launched on the scope. Otherwise only
                    // the screen state is switched to DeviceList.
                    C_2.v(serviceToggleState4, null, new VoiceTeardownTask(10, null, serviceToggleState5), 3);
                } else {
                    serviceToggleState6.setValue(ScreenState.DeviceList);
                }
                unit = y_2.a;
                break;
            default:
                VoiceCallSession serviceToggleState7 = (VoiceCallSession) this.onConnected;
                L5.a_2 callback = (L5.a_2) this.onMissing;
                // The flag is set before publishing. The callback runs in both cases, after
                // publishTargets when that is called.
                VoiceComposablesKt.setFlagState((b0_2) this.secondaryState, true);
                if (!this.stopService) {
                    serviceToggleState7.publishTargets();
                }
                callback.invoke();
                unit = y_2.a;
                break;
        }
        return unit;
    }


    /**
     * Always selects branch 2, with the callback stored in onMissing.
     */
    public DeviceListAction(boolean stopService, VoiceCallSession onConnected, L5.a_2 callback, b0_2 secondaryState) {
        this.stopService = stopService;
        this.$kind = 2;
        this.onConnected = onConnected;
        this.onMissing = callback;
        this.secondaryState = secondaryState;
    }
}
