/*
 * Packs two strings and a boolean into a kotlin Triple, in argument order. invoke copies its
 * inputs onto a fresh instance and runs invokeSuspend right away, which returns the Triple without
 * suspending.
 */
package app.voice2;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/**
 * Bundles two strings and a flag into a Triple. invokeSuspend never reads variant, so both
 * variants produce the same result.
 */
public final class StringBooleanLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public String L$0;
    public String L$1;
    public boolean Z$0;
    /**
     * Fixed at construction. invoke passes 0 on when it is 0, and 1 for every other value.
     */
    public final int variant;

    public StringBooleanLambda(int arity, int variant, Continuation continuation) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        String str = (String) first;
        String str2 = (String) second;
        // The third argument must be a non-null Boolean; null throws NullPointerException and
        // another type throws ClassCastException.
        boolean flag = (Boolean) third;
        Continuation continuation = (Continuation) fourth;
        switch (this.variant) {
            case 0:
                StringBooleanLambda stringBooleanLambda = new StringBooleanLambda(4, 0, continuation);
                stringBooleanLambda.L$0 = str;
                stringBooleanLambda.L$1 = str2;
                stringBooleanLambda.Z$0 = flag;
                return stringBooleanLambda.invokeSuspend(Unit.INSTANCE);
            default:
                // For example, an instance built with variant 5 produces a copy with variant 1.
                StringBooleanLambda stringBooleanLambda2 = new StringBooleanLambda(4, 1, continuation);
                stringBooleanLambda2.L$0 = str;
                stringBooleanLambda2.L$1 = str2;
                stringBooleanLambda2.Z$0 = flag;
                return stringBooleanLambda2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String str = this.L$0;
        String str2 = this.L$1;
        boolean flag = this.Z$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if result is a failure; invoke always passes Unit.
        ResultKt.throwOnFailure(result);
        // For example, ("a", "b", true) yields Triple("a", "b", true); null strings are kept as
        // null.
        return new Triple(str, str2, Boolean.valueOf(flag));
    }
}
