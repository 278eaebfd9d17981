/*
 * Relays an accessibility gesture's outcome to a callback on the overlay's handler. Cancellation
 * posts a result task that reports false; completion posts one that reports true.
 */
package com.example.ava.touchpad;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;

public final class GestureResultHandler extends AccessibilityService.GestureResultCallback {
    public final TouchPadOverlay owner;
    public final kotlin.jvm.functions.Function1 callback;

    public GestureResultHandler(TouchPadOverlay owner, kotlin.jvm.functions.Function1 callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onCancelled(GestureDescription gestureDescription) {
        owner.handler.post(new GestureResultTask(callback, 1));
    }

    @Override
    public final void onCompleted(GestureDescription gestureDescription) {
        // Kind 2 reports true without resetting GestureState, unlike kind 0.
        owner.handler.post(new GestureResultTask(callback, 2));
    }
}
