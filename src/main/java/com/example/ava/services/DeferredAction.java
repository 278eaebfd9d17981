/*
 * Function0 that passes a stored View, WindowManager, LayoutParams and String to
 * OverlayZOrderCoordinator.reattachView and returns its result.
 */
package com.example.ava.services;

import android.view.View;
import android.view.WindowManager;

import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object label;

    public DeferredAction(View view, WindowManager windowManager, WindowManager.LayoutParams layoutParams, String text) {
        // The only constructor fixes kind at 1, which the switch sends to its default branch.
        this.kind = 1;
        this.primary = view;
        // The WindowManager goes into tertiary and the LayoutParams into secondary; invoke casts
        // them back in that pairing, so swapping the fields throws ClassCastException.
        this.tertiary = windowManager;
        this.secondary = layoutParams;
        this.label = text;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            default:
                return OverlayZOrderCoordinator.reattachView((View) this.primary, (WindowManager) this.tertiary, (WindowManager.LayoutParams) this.secondary, (String) this.label);
        }
    }
}
