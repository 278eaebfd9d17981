/*
 * Suspend lambda of arity one that stops the timer sound on the current VoiceSatelliteService, if
 * there is one. The body rethrows a failed resume value, reads the instance through the companion,
 * and calls stopTimerSound only when that instance is non-null. With no service it does nothing
 * and still returns Unit without suspending.
 */
package app.voice2;

import com.example.ava.services.VoiceSatelliteService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class StopTimerSoundCoroutine extends SuspendLambda implements Function1<Object, Object> {
    /**
     * The arity is passed through to SuspendLambda; create always supplies 1, matching Function1.
     */
    public StopTimerSoundCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new StopTimerSoundCoroutine(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke runs a fresh copy from create and always returns Unit.INSTANCE, whatever
        // invokeSuspend returns.
        StopTimerSoundCoroutine coroutine = (StopTimerSoundCoroutine) create((Continuation) obj);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The instance is looked up on each run rather than captured, so the call reaches
        // whichever service the companion holds at that moment.
        VoiceSatelliteService currentInstance = VoiceSatelliteService.Companion.getInstance();
        if (currentInstance != null) {
            currentInstance.stopTimerSound();
        }
        return Unit.INSTANCE;
    }
}
