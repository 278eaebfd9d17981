/*
 * Suspend lambda of arity one that captures no state. create builds a new copy with arity 1 for
 * each call, and invoke runs that copy's body once and returns Unit. The body rethrows a failed
 * resume value before making the stop call and never suspends.
 */
package app.voice2;

import com.example.ava.services.VoiceSatelliteService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument coroutine that calls VoiceSatelliteService.Companion.stopVoiceSession. It
 * makes no instance check of its own.
 */
public final class MainActivity_StopVoiceSessionCoroutine extends SuspendLambda implements Function1<Object, Object> {
    /**
     * The arity goes to SuspendLambda unchanged; create always passes 1, matching Function1.
     */
    public MainActivity_StopVoiceSessionCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new MainActivity_StopVoiceSessionCoroutine(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke runs a fresh copy from create and returns Unit.INSTANCE.
        MainActivity_StopVoiceSessionCoroutine coroutine = (MainActivity_StopVoiceSessionCoroutine) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value is a failure, its exception is thrown here and the session is not
        // stopped.
        ResultKt.throwOnFailure($result);
        VoiceSatelliteService.Companion.stopVoiceSession();
        return Unit.INSTANCE;
    }
}
