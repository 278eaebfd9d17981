/*
 * Runnable that runs one of four static VoiceSatelliteService pending-operation methods on a
 * stored service, picked by a kind code.
 */
package com.example.ava.services;

public final class VoiceSatelliteTask implements Runnable {
    public final int kind;
    public final VoiceSatelliteService service;

    public VoiceSatelliteTask(VoiceSatelliteService voiceSatelliteService, int i) {
        this.kind = i;
        this.service = voiceSatelliteService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 0 to 2 run runPendingStart, runPendingStop and runPendingRelease; 3 and every
        // other value run runPendingRestart.
        switch (this.kind) {
            case 0:
                VoiceSatelliteService.runPendingStart(this.service);
                return;
            case 1:
                VoiceSatelliteService.runPendingStop(this.service);
                return;
            case 2:
                VoiceSatelliteService.runPendingRelease(this.service);
                return;
            default:
                VoiceSatelliteService.runPendingRestart(this.service);
                return;
        }
    }
}
