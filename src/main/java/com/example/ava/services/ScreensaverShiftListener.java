/*
 * Receiver for screensaver pixel-shift offsets. applyShift passes dx and dy either to
 * ScreensaverPixelShift with a plain View (kind 0) or to ScreensaverService with a ScreensaverView
 * (any other kind).
 */
package com.example.ava.services;

import android.view.View;

import shift.ShiftReceiver;

public final class ScreensaverShiftListener implements ScreensaverPixelShift.Sink, ShiftReceiver {
    public final int kind;
    public final Object view;

    public ScreensaverShiftListener(Object target, int kind) {
        this.kind = kind;
        this.view = target;
    }

    @Override
    public void applyShift(float dx, float dy) {
        switch (this.kind) {
            case 0:
                ScreensaverPixelShift.a((View) this.view, dx, dy);
                return;
            default:
                ScreensaverService.o((ScreensaverView) this.view, dx, dy);
                return;
        }
    }
}
