/*
 * Turns a float, a flag and a second float into a Float computed from those inputs, without
 * suspending. invoke copies the three values into a fresh instance and runs invokeSuspend at once.
 */
package app.voice2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class RoundingLambda extends SuspendLambda implements Function4 {
    public float value;
    public boolean Z$0;
    /**
     * Read only when Z$0 is true.
     */
    public float rangeEnd;

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        float floatValue = ((Number) first).floatValue();
        boolean booleanValue = (Boolean) second;
        float endValue = ((Number) third).floatValue();
        Continuation continuation = (Continuation) fourth;
        // Arity 4 counts the three values plus the continuation.
        RoundingLambda roundingLambda = new RoundingLambda(4, continuation);
        roundingLambda.value = floatValue;
        roundingLambda.Z$0 = booleanValue;
        roundingLambda.rangeEnd = endValue;
        return roundingLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        float fraction;
        float current = this.value;
        boolean useRange = this.Z$0;
        float end = this.rangeEnd;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        n0.c_2.q(result);
        if (useRange) {
            fraction = y6.l_2.K(current, end);
        } else {
            // Without the flag, value is scaled by 100, passed through N5.a_2.H0 and then N5.a_2.J
            // with bounds 0 and 100, and divided by 100 again.
            fraction = N5.a_2.J(N5.a_2.H0(100.0f * current), 0, 100) / 100.0f;
        }
        // Both branches end the same way: fraction is scaled by 100, passed through N5.a_2.H0 and
        // boxed.
        return new Float(N5.a_2.H0(fraction * 100.0f));
    }

    public RoundingLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
