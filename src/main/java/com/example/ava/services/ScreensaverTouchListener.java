/*
 * Stateless touch listener whose kind picks between consumeTouch and passTouch on
 * ScreensaverWebViewService. Neither needs an instance, so only kind is stored.
 */
package com.example.ava.services;

import android.view.MotionEvent;
import android.view.View;

public final class ScreensaverTouchListener implements View.OnTouchListener {
    public final int kind;

    public ScreensaverTouchListener(int i) {
        this.kind = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Kind 0 consumes and other kinds pass. The returned boolean reports consumption to
        // Android.
        switch (this.kind) {
            case 0:
                return ScreensaverWebViewService.consumeTouch(view, motionEvent);
            default:
                return ScreensaverWebViewService.passTouch(view, motionEvent);
        }
    }
}
