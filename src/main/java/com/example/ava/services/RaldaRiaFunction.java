package com.example.ava.services;

public final class RaldaRiaFunction implements L5.c_2 {
    public final int kind;
    public final RaldaRiaOverlayService service;

    public RaldaRiaFunction(RaldaRiaOverlayService raldaRiaOverlayService, int i) {
        this.kind = i;
        this.service = raldaRiaOverlayService;
    }

    @Override // L5.c_2
    public final Object invoke(Object obj) {
        // Every kind takes a String. Kind 0 updates the label, kind 1 the message, and any other
        // value the sound.
        switch (this.kind) {
            case 0:
                return RaldaRiaOverlayService.onLabelChanged(this.service, (String) obj);
            case 1:
                return RaldaRiaOverlayService.onMessageChanged(this.service, (String) obj);
            default:
                return RaldaRiaOverlayService.onSoundChanged(this.service, (String) obj);
        }
    }
}
