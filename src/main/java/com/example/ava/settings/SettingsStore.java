/*
 * Declares an asynchronous settings store. get suspends for the current value, getFlow streams
 * values, and update applies a suspending transform from the old value to the new one.
 */
package com.example.ava.settings;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public interface SettingsStore<T> {
    Object get(Continuation<? super T> continuation);

    Flow<T> getFlow();

    Object update(Function2<? super T, ? super Continuation<? super T>, ? extends Object> function2, Continuation<?> continuation);
}
