/*
 * Runs a stored Function0 as a suspend block that takes a CoroutineScope receiver and a
 * continuation; kinds 0 and 1 behave the same. invoke rebuilds the runner through create with the
 * caller's continuation, runs invokeSuspend with Unit and returns Unit. The block therefore runs
 * once, synchronously, on the caller's thread.
 */
package app.bluetooth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class SuspendBlockRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Function0 block;

    public SuspendBlockRunner(Function0 clickAction, Continuation continuation, int i) {
        // Arity 2 matches invoke's scope and continuation parameters.
        super(2, continuation);
        this.kind = i;
        this.block = clickAction;
    }

    /**
     * The scope argument is not kept; any kind other than 0 is copied as 1.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new SuspendBlockRunner(this.block, continuation, 0);
            default:
                return new SuspendBlockRunner(this.block, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // A first argument that is not a CoroutineScope throws ClassCastException before the block
        // runs.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                SuspendBlockRunner suspendBlockRunner = (SuspendBlockRunner) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                suspendBlockRunner.invokeSuspend(unit);
                return unit;
            default:
                SuspendBlockRunner suspendBlockRunner2 = (SuspendBlockRunner) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                suspendBlockRunner2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 clickAction = this.block;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows if obj is a failed Result; the Unit passed by invoke
                // lets the block run.
                kotlin.ResultKt.throwOnFailure(obj);
                clickAction.invoke();
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Exceptions from the block propagate out of invoke unchanged.
                clickAction.invoke();
                return unit;
        }
    }
}
