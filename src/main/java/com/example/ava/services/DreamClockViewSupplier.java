/*
 * Supplier that passes a stored DreamClockService and View to one of two static methods picked by
 * a kind code, and returns that method's result.
 */
package com.example.ava.services;

import android.view.View;

public final class DreamClockViewSupplier implements L5.a_2 {
    public final int kind;
    public final DreamClockService service;
    public final View view;

    /**
     * The kind comes first in this constructor; 0 selects attachClock and any other value selects
     * removeClock.
     */
    public DreamClockViewSupplier(int i, DreamClockService dreamClockService, View view) {
        this.kind = i;
        this.service = dreamClockService;
        this.view = view;
    }

    @Override // L5.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DreamClockService dreamClockService = this.service;
                return DreamClockService.attachClock(dreamClockService, this.view);
            default:
                DreamClockService dreamClockService2 = this.service;
                return DreamClockService$showClock$open$1.removeClock(dreamClockService2, this.view);
        }
    }
}
