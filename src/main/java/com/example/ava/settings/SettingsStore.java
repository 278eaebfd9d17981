package com.example.ava.settings;

import app.ava.flow.Flow;
import app.ava.functions.SuspendFunction2;
import app.ui.lambdas.Continuation;

public interface SettingsStore<T> {
    Object get(Continuation<? super T> continuation);

    Flow<T> getFlow();

    /**
     * The function takes the current value and returns the value to store.
     */
    Object update(SuspendFunction2<? super T, ? super Continuation<? super T>, ? extends Object> suspendFunction2, Continuation<?> continuation);
}
