/*
 * Function that hands its invoke argument, a stored o3_2 value and a VoiceSatelliteService to one
 * of four static VoiceSatelliteService handlers chosen by a kind code.
 */
package com.example.ava.services;

import Z2.o3_2;

public final class VoiceSatelliteStringHandler implements L5.c_2 {
    public final int kind;
    public final o3_2 action;
    public final VoiceSatelliteService service;

    /**
     * This shorter constructor fixes kind at 1, which selects handleTextCommand.
     */
    public VoiceSatelliteStringHandler(VoiceSatelliteService voiceSatelliteService, o3_2 action) {
        this.kind = 1;
        this.action = action;
        this.service = voiceSatelliteService;
    }

    public VoiceSatelliteStringHandler(VoiceSatelliteService voiceSatelliteService, o3_2 action, int i) {
        this.kind = i;
        this.action = action;
        this.service = voiceSatelliteService;
    }

    @Override // L5.c_2
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return VoiceSatelliteService.handleTextInput(this.action, this.service, (String) obj);
            case 1:
                return VoiceSatelliteService.handleTextCommand(this.action, this.service, (String) obj);
            case 2:
                return VoiceSatelliteService.handleTextResult(this.action, this.service, (String) obj);
            // Any code other than 0 to 2 unboxes a Boolean, so a null argument throws
            // NullPointerException, and passes the service ahead of the action, the reverse of the
            // string cases.
            default:
                return VoiceSatelliteService.handleToggle(this.service, this.action, ((Boolean) obj).booleanValue());
        }
    }
}
