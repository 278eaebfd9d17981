package com.example.ava.services;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

/**
 * The three slots hold different types per kind and are cast only when run, so a mismatch surfaces
 * as ClassCastException on the thread that runs the task.
 */
public final class ThreeArgTask implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public ThreeArgTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Kind 0 expects a CountDownLatch, a Function0 and an AtomicReference, while kind 1
            // expects a String, an ArrayList and the service.
            case 0:
                AccessibilityBridge.runAndSignal((CountDownLatch) this.primary, (Function0) this.secondary, (AtomicReference) this.tertiary);
                return;
        }
    }
}
