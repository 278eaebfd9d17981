/*
 * Actions that start, stop or reset the voice satellite service depending on $kind, which each
 * constructor fixes. Kinds 0 and 1 read serviceState for the bound VoiceSatelliteService. When it
 * is null a start callback runs; when the service is bound and stopService is true, the service is
 * stopped; otherwise a callback receives the String array. Kind 2 instead updates MutableState
 * flags and refreshes a JalnoViaManager if one is present.
 */
package app.home;

import com.example.ava.services.VoiceSatelliteService;

import app.jalnovia.JalnoViaManager;
import app.voice.ui.LayoutMetricsKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VoiceServiceAction implements Function0<Unit> {
    public final int $kind;
    /**
     * Its type depends on $kind: Function0 for kind 0, Function1 for kind 1 and MutableState for
     * kind 2; invoke casts it to match.
     */
    public final Object onMissing;
    public final boolean stopService;
    public final Object onConnected;
    public final Object secondaryState;
    /**
     * For kinds 0 and 1 its value is the bound service or null; kind 2 passes it to
     * setVisibilityState instead.
     */
    public final MutableState serviceState;


    /**
     * Kind 0: onMissing takes no argument and runs only when no service is bound.
     */
    public VoiceServiceAction(Function0 onMissing, boolean stopService, Function1 onConnected, String[] secondaryState, MutableState serviceState) {
        this.$kind = 0;
        this.onMissing = onMissing;
        this.stopService = stopService;
        this.onConnected = onConnected;
        this.secondaryState = secondaryState;
        this.serviceState = serviceState;
    }

    @Override
    public final Unit invoke() {
        final Unit unit;
        switch (this.$kind) {
            case 0:
                Function0 serviceToggleState = (Function0) onMissing;
                Function1 serviceToggleState2 = (Function1) onConnected;
                String[] serviceToggleState3 = (String[]) secondaryState;
                VoiceSatelliteService boundService = (VoiceSatelliteService) this.serviceState.getValue();
                if (boundService == null) {
                    serviceToggleState.invoke();
                } else if (stopService) {
                    boundService.stopVoiceSatellite();
                } else {
                    serviceToggleState2.invoke(serviceToggleState3);
                }
                unit =  Unit.INSTANCE;
                break;

            case 1:
                Function1 serviceToggleState4 = (Function1) onConnected;
                // Assigns the variable declared in case 0; Java scopes it to the whole switch
                // block, so it is set here before use.
                serviceToggleState3 = (String[]) secondaryState;
                Function1 serviceToggleState5 = (Function1) onMissing;
                VoiceSatelliteService boundService2 = (VoiceSatelliteService) this.serviceState.getValue();
                if (boundService2 == null) {
                    // In kind 1 the callbacks swap roles compared with kind 0: onConnected runs
                    // when nothing is bound, and onMissing runs when a bound service should not be
                    // stopped, both receiving the array.
                    serviceToggleState4.invoke(serviceToggleState3);
                } else if (stopService) {
                    boundService2.stopVoiceSatellite();
                } else {
                    serviceToggleState5.invoke(serviceToggleState3);
                }
                unit =  Unit.INSTANCE;
                break;
            default:
                MutableState serviceToggleState6 = (MutableState) onMissing;
                MutableState serviceToggleState7 = (MutableState) onConnected;
                State serviceToggleState8 = (MutableState) secondaryState;
                LayoutMetricsKt.setVisibilityState(serviceState, false);
                serviceToggleState6.setValue(Boolean.valueOf(true));
                // When stopService is true, onConnected's state keeps its current value and only
                // onMissing's state is set to true.
                if (!stopService) {
                    serviceToggleState7.setValue(Boolean.valueOf(true));
                }
                JalnoViaManager satelliteController = (JalnoViaManager) serviceToggleState8.getValue();
                // The state may hold null, in which case no refresh happens.
                if (satelliteController != null) {
                    satelliteController.refresh();
                }
                unit =  Unit.INSTANCE;
                break;
        }
        return unit;
    }


    public VoiceServiceAction(Function1 onConnected, String[] secondaryState, boolean stopService, Function1 onMissing, MutableState serviceState) {
        this.$kind = 1;
        this.onConnected = onConnected;
        this.secondaryState = secondaryState;
        this.stopService = stopService;
        this.onMissing = onMissing;
        this.serviceState = serviceState;
    }

    public VoiceServiceAction(boolean stopService, MutableState serviceState, MutableState onMissing, MutableState onConnected, MutableState secondaryState) {
        this.$kind = 2;
        this.stopService = stopService;
        this.serviceState = serviceState;
        this.onMissing = onMissing;
        this.onConnected = onConnected;
        this.secondaryState = secondaryState;
    }
}
