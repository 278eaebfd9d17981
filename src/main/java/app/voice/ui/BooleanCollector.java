/*
 * A suspend lambda of arity 2 that receives a Boolean and yields it as its result. invoke calls
 * create, which copies the unboxed first argument into a fresh instance's value, and then runs
 * invokeSuspend on that instance with Unit.
 */
package app.voice.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BooleanCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean value;

    public BooleanCollector(int arity, Continuation c) {
        super(arity, c);
    }

    @Override
    public final Continuation create(Object arg0, Continuation continuation) {
        BooleanCollector collector = new BooleanCollector(2, continuation);
        collector.value = ((Boolean)arg0).booleanValue();
        return collector;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Boolean flag = (Boolean) arg0;
        flag.booleanValue();
        return ((BooleanCollector)this.create(flag, (Continuation) arg1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object v) {
        boolean current = this.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the passed result is a failure; invoke always passes Unit, so the stored
        // Boolean is returned boxed.
        kotlin.ResultKt.throwOnFailure(v);
        return current;

    }
}
