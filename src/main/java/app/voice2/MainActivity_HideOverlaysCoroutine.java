/*
 * Two-argument suspend lambda that hides both the wake ripple and the floating window for the
 * owner's VoiceSatelliteService. invoke casts its arguments to a scope and a continuation and
 * builds a fresh copy through create, which keeps the owner but drops the scope. It then runs that
 * copy's body once. The body rethrows a failed resume value, otherwise hides the ripple first and
 * the floating window second, and returns Unit without suspending.
 */
package app.voice2;

import com.example.ava.services.FloatingWindowService;
import com.example.ava.services.VoiceSatelliteService;
import com.example.ava.services.WakeRippleService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MainActivity_HideOverlaysCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SatelliteController owner;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainActivity_HideOverlaysCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Runs a fresh copy bound to the same owner and returns Unit.INSTANCE, whatever invokeSuspend
        // returns.
        MainActivity_HideOverlaysCoroutine coroutine = (MainActivity_HideOverlaysCoroutine) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public MainActivity_HideOverlaysCoroutine(SatelliteController satelliteController, Continuation continuation) {
        // Arity 2 matches the Function2 signature that invoke serves.
        super(2, continuation);
        this.owner = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result is rethrown here, so in that case neither overlay is hidden.
        ResultKt.throwOnFailure($result);
        WakeRippleService.Companion companion = WakeRippleService.Companion;
        // The service is read from the owner on each run, so both hide calls act on whatever
        // service the owner holds at that moment.
        VoiceSatelliteService service = owner.service;
        companion.hide(service);
        FloatingWindowService.Companion.hide(service);
        return Unit.INSTANCE;
    }
}
