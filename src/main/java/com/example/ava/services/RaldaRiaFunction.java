/*
 * Function1 on Strings that passes each value and a stored RaldaRiaOverlayService to one of three
 * static handlers chosen by a kind code, always returning Unit.
 */
package com.example.ava.services;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RaldaRiaFunction implements Function1<String, Unit> {
    public final int kind;
    public final RaldaRiaOverlayService service;

    public RaldaRiaFunction(RaldaRiaOverlayService raldaRiaOverlayService, int i) {
        this.kind = i;
        this.service = raldaRiaOverlayService;
    }

    @Override
    public final Unit invoke(String obj) {
        // Kind 0 goes to onLabelChanged, 1 to onMessageChanged and any other value to
        // onSoundChanged; the string is forwarded unchanged.
        switch (this.kind) {
            case 0:
                RaldaRiaOverlayService.onLabelChanged(this.service, obj);
                return Unit.INSTANCE;
            case 1:
                RaldaRiaOverlayService.onMessageChanged(this.service, obj);
                return Unit.INSTANCE;
            default:
                RaldaRiaOverlayService.onSoundChanged(this.service, obj);
                return Unit.INSTANCE;
        }
    }
}
