package com.example.ava.touchpad;

public final class DelegatingAction implements L5.a_2 {
    public final int kind;
    public final PlaybackCheckAction action;

    public DelegatingAction(PlaybackCheckAction action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Both kinds run the wrapped action, and its result is discarded.
        switch (kind) {
            case 0:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return w5.y_2.a;
    }
}
