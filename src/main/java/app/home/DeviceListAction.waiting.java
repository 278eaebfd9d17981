package app.home;

// Kind 1 and the last kind of app.home.DeviceListAction, moved here unchanged. Out of the build: they
// wait on members that exist nowhere and that nothing explains (app.voice.ui.ScreenState.DeviceList,
// VoiceComposablesKt.setFlagState, VoiceCallSession.publishTargets, VoiceTeardownTask's kind 10), and
// nothing makes a DeviceListAction.

import app.update.VoiceTeardownTask;
import app.voice.VoiceCallSession;
import app.voice.ui.ScreenState;
import app.voice.ui.VoiceComposablesKt;

import X5.C_2;
import X5.z_2;

import android.content.Context;

import q0.b0_2;

import w5.y_2;

/** The waiting kinds of DeviceListAction, under the same kind numbers. */
public final class DeviceListActionWaiting implements L5.a_2 {
    public final int $kind; public final boolean stopService;
    public final Object onMissing, onConnected, secondaryState;

    /** Takes the kind and the captured values of the action whose kind waits here. */
    public DeviceListActionWaiting(DeviceListAction action) {
        $kind = action.$kind; stopService = action.stopService;
        onMissing = action.onMissing; onConnected = action.onConnected; secondaryState = action.secondaryState;
    }

    @Override
    public final Object invoke() {
        Object unit;
        switch (this.$kind) {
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
}
