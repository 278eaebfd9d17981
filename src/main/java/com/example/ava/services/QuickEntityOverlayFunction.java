package com.example.ava.services;

import com.example.ava.settings.QuickEntitySlot;

import java.util.List;

public final class QuickEntityOverlayFunction implements L5.c_2 {
    public final int kind;
    public final QuickEntityOverlayService service;

    public QuickEntityOverlayFunction(QuickEntityOverlayService quickEntityOverlayService, int i) {
        this.kind = i;
        this.service = quickEntityOverlayService;
    }

    @Override // L5.c_2
    public final Object invoke(Object obj) {
        // The argument type follows kind: a QuickEntitySlot for 0, a List for 1 and an
        // OverlayLayerSplit.Frame for any other value. A wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return QuickEntityOverlayService.onSlotSelected(this.service, (QuickEntitySlot) obj);
            case 1:
                return QuickEntityOverlayService.onSlotsChanged(this.service, (List) obj);
            default:
                return QuickEntityOverlayService.onFrameChanged(this.service, (OverlayLayerSplit.Frame) obj);
        }
    }
}
