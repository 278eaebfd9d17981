package com.example.ava.services;

/**
 * Carries a Home Assistant timer value into the dream clock: kind 0 the state, 1 the remaining
 * time, and every other kind the end time.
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
                DreamClockService.applyTimerState(this.text);
                return;
            case 1:
                DreamClockService.applyTimerRemaining(this.text);
                return;
            default:
                DreamClockService.applyTimerFinishesAt(this.text);
                return;
        }
    }
}
