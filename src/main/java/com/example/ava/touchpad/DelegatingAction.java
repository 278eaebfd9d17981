/*
 * Adapts a PlaybackCheckAction to a Function0 that returns Unit: both kind values call the wrapped
 * action's invoke and discard its result.
 */
package com.example.ava.touchpad;

public final class DelegatingAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PlaybackCheckAction action;

    public DelegatingAction(PlaybackCheckAction action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
