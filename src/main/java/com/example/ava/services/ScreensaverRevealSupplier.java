package com.example.ava.services;

import app.actions.DeferredActionLambda;
import app.web.DispatchTask;

import com.example.ava.touchpad.TouchPadCursorView;
import com.example.ava.touchpad.TouchPadOverlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Two constructors fix kind. Kind 0 reveals a screensaver web view layer (in
 * ScreensaverRevealSupplier.waiting.java); kind 1 hides a touchpad cursor and defers an action,
 * reusing the same fields for unrelated types.
 */
public final class ScreensaverRevealSupplier implements Function0 {
    public final int kind;
    public final int index;
    public final Object first;
    public final Object second;
    public final Function0 callback;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                TouchPadCursorView touchPadCursorView = (TouchPadCursorView) this.first;
                TouchPadOverlay touchPadOverlay = (TouchPadOverlay) this.second;
                DeferredActionLambda deferredActionLambda = (DeferredActionLambda) this.callback;
                // hide the cursor now and run the deferred action after a short delay
                touchPadCursorView.setVisibility(4);
                touchPadCursorView.setAlpha(0.0f);
                // The action runs 32 ms later on the overlay's handler, with the index passed
                // through.
                touchPadOverlay.handler.postDelayed(new DispatchTask(this.index, touchPadOverlay, deferredActionLambda, 4), 32L);
                break;
        }
        // Kind 1 always returns Unit; kind 0 returns revealLayer's own result.
        return Unit.INSTANCE;
    }

    public ScreensaverRevealSupplier(TouchPadCursorView touchPadCursorView, TouchPadOverlay touchPadOverlay, int i, DeferredActionLambda deferredActionLambda) {
        this.kind = 1;
        this.first = touchPadCursorView;
        this.second = touchPadOverlay;
        this.index = i;
        this.callback = deferredActionLambda;
    }
}
