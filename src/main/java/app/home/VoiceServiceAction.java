package app.home;

import com.example.ava.services.VoiceSatelliteService;

import app.jalnovia.JalnoViaManager;
import app.voice.ui.LayoutMetricsKt;

import q0.T0_2;
import q0.b0_2;

import w5.y_2;

/**
 * The field roles depend on $kind, which is chosen by the constructor used. The casts in invoke
 * must match that constructor's types, or a ClassCastException is thrown.
 */
public final class VoiceServiceAction implements L5.a_2 {
    public final int $kind;
    public final Object onMissing;
    public final boolean stopService;
    public final Object onConnected;
    public final Object secondaryState;
    public final b0_2 serviceState;


    public VoiceServiceAction(L5.a_2 onMissing, boolean stopService, L5.c_2 onConnected, String[] secondaryState, b0_2 serviceState) {
        this.$kind = 0;
        this.onMissing = onMissing;
        this.stopService = stopService;
        this.onConnected = onConnected;
        this.secondaryState = secondaryState;
        this.serviceState = serviceState;
    }

    @Override
    public final Object invoke() {
        final Object unit;
        switch (this.$kind) {
            case 0:
                L5.a_2 serviceToggleState = (L5.a_2) onMissing;
                L5.c_2 serviceToggleState2 = (L5.c_2) onConnected;
                String[] serviceToggleState3 = (String[]) secondaryState;
                VoiceSatelliteService boundService = (VoiceSatelliteService) this.serviceState.getValue();
                // With no bound service, onMissing runs. With a bound service, it is either
                // stopped or onConnected receives secondaryState.
                if (boundService == null) {
                    serviceToggleState.invoke();
                } else if (stopService) {
                    boundService.stopVoiceSatellite();
                } else {
                    serviceToggleState2.invoke(serviceToggleState3);
                }
                unit =  y_2.a;
                break;

            case 1:
                L5.c_2 serviceToggleState4 = (L5.c_2) onConnected;
                serviceToggleState3 = (String[]) secondaryState;
                L5.c_2 serviceToggleState5 = (L5.c_2) onMissing;
                VoiceSatelliteService boundService2 = (VoiceSatelliteService) this.serviceState.getValue();
                // This branch swaps the roles: onConnected handles a missing service and onMissing
                // handles a connected one, and both receive secondaryState.
                if (boundService2 == null) {
                    serviceToggleState4.invoke(serviceToggleState3);
                } else if (stopService) {
                    boundService2.stopVoiceSatellite();
                } else {
                    serviceToggleState5.invoke(serviceToggleState3);
                }
                unit =  y_2.a;
                break;
            default:
                b0_2 serviceToggleState6 = (b0_2) onMissing;
                b0_2 serviceToggleState7 = (b0_2) onConnected;
                T0_2 serviceToggleState8 = (b0_2) secondaryState;
                // Visibility is cleared before both flags are set. onConnected is set only when
                // stopService is false.
                LayoutMetricsKt.setVisibilityState(serviceState, false);
                serviceToggleState6.setValue(Boolean.valueOf(true));
                if (!stopService) {
                    serviceToggleState7.setValue(Boolean.valueOf(true));
                }
                JalnoViaManager satelliteController = (JalnoViaManager) serviceToggleState8.getValue();
                // Refresh is skipped while no controller is stored.
                if (satelliteController != null) {
                    satelliteController.refresh();
                }
                unit =  y_2.a;
                break;
        }
        return unit;
    }


    public VoiceServiceAction(L5.c_2 onConnected, String[] secondaryState, boolean stopService, L5.c_2 onMissing, b0_2 serviceState) {
        this.$kind = 1;
        this.onConnected = onConnected;
        this.secondaryState = secondaryState;
        this.stopService = stopService;
        this.onMissing = onMissing;
        this.serviceState = serviceState;
    }

    public VoiceServiceAction(boolean stopService, b0_2 serviceState, b0_2 onMissing, b0_2 onConnected, b0_2 secondaryState) {
        this.$kind = 2;
        this.stopService = stopService;
        this.serviceState = serviceState;
        this.onMissing = onMissing;
        this.onConnected = onConnected;
        this.secondaryState = secondaryState;
    }
}
