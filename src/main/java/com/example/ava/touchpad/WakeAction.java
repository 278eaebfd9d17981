/*
 * Deferred action with two kinds chosen by constructor. Kind 0 posts a StepRunnable on the
 * overlay's handler so that it runs no earlier than 380 ms after the given time. Kind 1 sends the
 * wake signal through WakeWordArbiter up to twice, on the calling thread.
 */
package com.example.ava.touchpad;

import android.os.SystemClock;

import java.util.List;

import steps.StepRunnable;
import app.wakeword2.WakeWordArbiter;

public final class WakeAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final long time;
    public final Object first;
    public final int index;
    public final Object second;

    public WakeAction(long time, TouchPadOverlay first, int index, kotlin.jvm.functions.Function0 second) {
        this.kind = 0;
        this.time = time;
        this.first = first;
        this.index = index;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                TouchPadOverlay owner = (TouchPadOverlay) this.first;
                kotlin.jvm.functions.Function0 next = (kotlin.jvm.functions.Function0) this.second;
                // Wait out whatever is left of 380 ms since the start time.
                long remaining = 380L - (SystemClock.uptimeMillis() - this.time);
                // Elapsed time beyond 380 ms gives zero delay: a start 100 ms ago waits 280 ms,
                // and one 500 ms ago posts at once. The returned value is postDelayed's Boolean.
                long delay = remaining < 0L ? 0L : remaining;
                return owner.handler.postDelayed(new StepRunnable(this.index, owner, next, 5), delay);
            }
            default: {
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                for (int i = 0; i < 2; i++) {
                    try {
                        // Each send waits 45 ms first, so the caller blocks about 90 ms; an
                        // interrupt during either sleep skips the remaining sends.
                        Thread.sleep(45L);
                    } catch (InterruptedException e) {
                        break;
                    }
                    List entries = WakeWordArbiter.entries;
                    WakeWordArbiter.sendWake(this.index, this.time, "AVA_WAKE", firstText, secondText);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public WakeAction(String first, long time, String second, int index) {
        this.kind = 1;
        this.first = first;
        this.time = time;
        this.second = second;
        this.index = index;
    }
}
