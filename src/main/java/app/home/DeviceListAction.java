/*
 * A deferred action whose behavior $kind picks; invoke casts the three Object fields to the types
 * that kind expects. Only kind 0 acts: it runs a no-argument callback or a one-argument callback
 * on a String array, depending on stopService. Every other kind returns Unit without touching its
 * fields.
 */
package app.home;

import app.voice.VoiceCallSession;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeviceListAction implements Function0 {
    public final int $kind;
    public final boolean stopService;
    /**
     * Holds a Function0 for kind 0 and the callback for kind 2; if it holds any other type for
     * kind 0, the cast in invoke throws.
     */
    public final Object onMissing;
    public final Object onConnected;
    public final Object secondaryState;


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
                Function0 serviceToggleState = (Function0) this.onMissing;
                Function1 serviceToggleState2 = (Function1) this.onConnected;
                String[] serviceToggleState3 = (String[]) this.secondaryState;
                // When stopService is true, the array is never passed on; otherwise onMissing is
                // skipped.
                if (this.stopService) {
                    serviceToggleState.invoke();
                } else {
                    serviceToggleState2.invoke(serviceToggleState3);
                }
                unit = Unit.INSTANCE;
                break;
            // Kind 1 and the last kind wait in DeviceListAction.waiting.java.
            default:
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }


    /**
     * Fixes $kind at 2, which invoke handles in its default branch, so these stored values are not
     * read there.
     */
    public DeviceListAction(boolean stopService, VoiceCallSession onConnected, Function0 callback, MutableState secondaryState) {
        this.stopService = stopService;
        this.$kind = 2;
        this.onConnected = onConnected;
        this.onMissing = callback;
        this.secondaryState = secondaryState;
    }
}
