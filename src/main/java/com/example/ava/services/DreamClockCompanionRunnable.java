package com.example.ava.services;

/**
 * Carries a string into one of three DreamClockService companion methods. Kinds 0 and 1 match
 * exactly, and every other kind selects c.
 */
public final class DreamClockCompanionRunnable implements Runnable {
    public final int kind;
    public final String text;

    public DreamClockCompanionRunnable(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((DreamClockService.Companion) null).b(this.text);
                return;
            case 1:
                ((DreamClockService.Companion) null).a(this.text);
                return;
            default:
                ((DreamClockService.Companion) null).c(this.text);
                return;
        }
    }
}
