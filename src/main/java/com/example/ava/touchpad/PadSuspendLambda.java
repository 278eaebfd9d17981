/*
 * invoke casts its first three arguments, so a value that is not a Boolean or Number throws
 * ClassCastException and a null throws NullPointerException before anything runs. It then builds a
 * fresh instance around the continuation passed fourth and runs that instance's body with Unit.
 */
package com.example.ava.touchpad;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/**
 * Suspend lambda over (Boolean, Int, Boolean) that completes at once with Unit.
 */
public final class PadSuspendLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    public PadSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ((Boolean) p1).booleanValue();
        ((Number) p2).intValue();
        ((Boolean) p3).booleanValue();
        PadSuspendLambda lambda = new PadSuspendLambda(4, (Continuation) p4);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if obj holds a failed result; otherwise returns Unit, never the suspended marker,
        // so the call never suspends.
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
