package com.example.ava.services;

import android.view.View;
import android.view.WindowManager;

import q0.b0_2;

/**
 * Holds one deferred call in four untyped slots. The kind, fixed by whichever constructor is used,
 * tells invoke how to cast them back.
 */
public final class DeferredAction implements L5.a_2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object label;

    /**
     * The window manager goes in tertiary and the layout params in secondary. Invoke reads them
     * from those same slots, so moving either one breaks its cast.
     */
    public DeferredAction(View view, WindowManager windowManager, WindowManager.LayoutParams layoutParams, String text) {
        this.kind = 1;
        this.primary = view;
        this.tertiary = windowManager;
        this.secondary = layoutParams;
        this.label = text;
    }

    public DeferredAction(L5.c_2 handler, b0_2 firstState, b0_2 secondState, L5.c_2 handler2) {
        this.kind = 0;
        this.primary = handler;
        this.secondary = firstState;
        this.label = secondState;
        this.tertiary = handler2;
    }

    @Override // L5.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrowserWebConsolePanelKt.consolePanelContent((L5.c_2) this.primary, (b0_2) this.secondary, (b0_2) this.label, (L5.c_2) this.tertiary);
            default:
                return OverlayZOrderCoordinator.reattachView((View) this.primary, (WindowManager) this.tertiary, (WindowManager.LayoutParams) this.secondary, (String) this.label);
        }
    }
}
