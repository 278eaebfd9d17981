/*
 * Touch listener that hands each touch event to a Win window, a DreamClockView or the
 * ScreensaverService. The handler's boolean result tells Android whether the event was consumed.
 */
package com.example.ava.services;

import android.view.MotionEvent;
import android.view.View;

public final class OverlayTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public OverlayTouchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only 0 and 2 have their own cases, so kind 1 and any other value reach the
        // ScreensaverService handler, and target must then be a ScreensaverService.
        switch (this.kind) {
            case 0:
                return AppWindowService.Win.onWindowTouch((AppWindowService.Win) this.target, view, motionEvent);
            case 2:
                return DreamClockService.onClockTouch((DreamClockView) this.target, view, motionEvent);
            default:
                return ScreensaverService.onScreenTouch((ScreensaverService) this.target, view, motionEvent);
        }
    }
}
