/*
 * A five-argument suspend lambda that merges a state, two flags and a count: invoke copies its
 * arguments into a fresh instance and runs it at once, and invokeSuspend returns the count boxed
 * as an Integer when the state is Connected and both flags are true, otherwise null, without ever
 * suspending.
 */
package app.ava.work;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/** Yields the count only while the state is {@link Connected} and both flags are set. */
public final class ConditionalResultCollector extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    public AssistResult state;
    public boolean online;
    public boolean active;
    public int count;

    public ConditionalResultCollector(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object stateArg, Object onlineArg, Object activeArg, Object countArg,
            Object completionArg) {
        AssistResult assistResult = (AssistResult) stateArg;
        // Unboxing throws NullPointerException for a null flag, and a non-Boolean argument throws
        // ClassCastException.
        boolean online = (Boolean) onlineArg;
        boolean active = (Boolean) activeArg;
        int count = ((Number) countArg).intValue();
        Continuation completion = (Continuation) completionArg;
        // Arity 5 matches the four values plus the completion; the receiver's own fields stay
        // untouched.
        ConditionalResultCollector cont = new ConditionalResultCollector(5, completion);
        cont.state = assistResult;
        cont.online = online;
        cont.active = active;
        cont.count = count;
        return cont.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        AssistResult assistResult = this.state;
        boolean online = this.online;
        boolean active = this.active;
        int count = this.count;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in data is rethrown here, before the fields are tested.
        kotlin.ResultKt.throwOnFailure(data);
        // Example: Connected, true, false, 3 yields null; Connected, true, true, 3 yields 3.
        return (assistResult instanceof Connected && online && active)
                ? new java.lang.Integer(count) : null;
    }
}
