/*
 * Wraps a receiver task as a Runnable. Kind 0 finishes boot work with a receiver, a context and a
 * pending result. Any other kind dispatches a control command to an action handler with two
 * strings.
 */
package com.example.ava.receivers;

import app.functions.ActionHandler;

import android.content.BroadcastReceiver;
import android.content.Context;

public final class ReceiverTaskRunnable implements Runnable {
    public final int kind;
    /**
     * These are untyped so both tasks share them; run casts them per kind, and a mismatch throws
     * ClassCastException.
     */
    public final Object target, context, result;

    public ReceiverTaskRunnable(Object target, Object context, Object result, int kind) {
        this.kind = kind;
        this.target = target;
        this.context = context;
        this.result = result;
    }

    @Override public void run() {
        switch (kind) {
            case 0 -> BootReceiver.finishBootWork((BootReceiver) target, (Context) context, (BroadcastReceiver.PendingResult) result);
            default -> AvaControlReceiver.dispatchCommand((ActionHandler) target, (String) context, (String) result);
        }
    }
}
