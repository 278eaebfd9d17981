/*
 * Runnable that carries two strings to one of three ScreensaverService companion senders, so a
 * command, event or state message can be handed off as a task.
 */
package com.example.ava.services;

public final class ScreensaverCommandRunnable implements Runnable {
    public final int kind;
    /**
     * For every kind, first and second are passed to the sender in this order.
     */
    public final String first;
    public final String second;

    public ScreensaverCommandRunnable(String str, String str2, int i) {
        this.kind = i;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final void run() {
        // static companion methods reached through a typed null reference
        switch (this.kind) {
            // Kind 0 sends a command, 1 an event, and any other value a state.
            case 0:
                ((ScreensaverService.Companion) null).sendCommand(this.first, this.second);
                return;
            case 1:
                ((ScreensaverService.Companion) null).sendEvent(this.first, this.second);
                return;
            default:
                ((ScreensaverService.Companion) null).sendState(this.first, this.second);
                return;
        }
    }
}
