/*
 * Suspend lambda of three arguments that merges two Boolean inputs with a logical OR. invoke
 * unboxes the first two arguments into a new instance bound to the third argument's continuation,
 * then runs invokeSuspend at once. invokeSuspend never suspends; it checks the incoming result for
 * failure and returns the boxed OR.
 */
package app.voice2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class BooleanOrContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean first;
    public boolean second;

    public BooleanOrContinuation(int i2, Continuation continuation) {
        super(i2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object objInvokeSuspend;
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        boolean zBooleanValue2 = ((Boolean) obj2).booleanValue();
        // A fresh instance per call keeps each pair of inputs apart, and the arity 3 passed to
        // SuspendLambda matches the Function3 shape.
        BooleanOrContinuation booleanOrContinuation = new BooleanOrContinuation(3, (Continuation) obj3);
        booleanOrContinuation.first = zBooleanValue;
        booleanOrContinuation.second = zBooleanValue2;
        objInvokeSuspend = booleanOrContinuation.invokeSuspend(Unit.INSTANCE);
        return objInvokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z2 = this.first;
        boolean z3 = this.second;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // For example, false and true give true; only two false inputs give false.
        return Boolean.valueOf(z2 || z3);
    }
}
