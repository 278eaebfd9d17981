/*
 * Runnable that lets a DreamClockView schedule one of four of its own static routines (b, f, e or
 * c), selected by the kind given at construction. Kind 3 and any higher kind all run c.
 */
package com.example.ava.services;

public final class DreamClockViewRunnable implements Runnable {
    public final int kind;
    public final DreamClockView view;

    public DreamClockViewRunnable(DreamClockView dreamClockView, int kind) {
        this.kind = kind;
        this.view = dreamClockView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DreamClockView.b(this.view);
                return;
            case 1:
                DreamClockView.f(this.view);
                return;
            case 2:
                DreamClockView.e(this.view);
                return;
            default:
                DreamClockView.c(this.view);
                return;
        }
    }
}
