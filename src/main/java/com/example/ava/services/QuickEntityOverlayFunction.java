/*
 * Function1 that forwards one argument and a stored QuickEntityOverlayService to one of three
 * static service handlers, chosen by a kind code.
 */
package com.example.ava.services;

import com.example.ava.settings.QuickEntitySlot;

import java.util.List;

public final class QuickEntityOverlayFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final QuickEntityOverlayService service;

    public QuickEntityOverlayFunction(QuickEntityOverlayService quickEntityOverlayService, int i) {
        this.kind = i;
        this.service = quickEntityOverlayService;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 takes a QuickEntitySlot and kind 1 a List, both returning Unit; any other kind
        // takes a Frame and returns the handler's own result.
        switch (this.kind) {
            case 0:
                QuickEntityOverlayService.onSlotSelected(this.service, (QuickEntitySlot) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                QuickEntityOverlayService.onSlotsChanged(this.service, (List) obj);
                return kotlin.Unit.INSTANCE;
            default:
                return QuickEntityOverlayService.onFrameChanged(this.service, (OverlayLayerSplit.Frame) obj);
        }
    }
}
