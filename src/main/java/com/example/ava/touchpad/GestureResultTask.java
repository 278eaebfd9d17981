/*
 * Delivers a gesture outcome to an optional Boolean callback. Kind 0 first resets GestureState and
 * then reports true, kind 1 reports false, and any other kind reports true.
 */
package com.example.ava.touchpad;

public final class GestureResultTask implements Runnable {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public GestureResultTask(kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // GestureState is reset even when there is no callback to notify.
                GestureState.reset();
                if (this.callback != null) {
                    this.callback.invoke(Boolean.TRUE);
                }
                return;
            case 1:
                if (this.callback != null) {
                    this.callback.invoke(Boolean.FALSE);
                }
                return;
            default:
                if (this.callback != null) {
                    this.callback.invoke(Boolean.TRUE);
                }
                return;
        }
    }
}
