/*
 * Four-argument suspend lambda that combines a wake-word list, a stop wake word id and an integer
 * gain in decibels into a DetectorConfig. invoke casts the first three arguments, binds them to a
 * new instance with the fourth argument as its continuation and runs invokeSuspend at once. That
 * call never suspends and returns the config, with the gain converted to a linear factor.
 */
package app.voice2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class TextGainContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public List wakeWords;
    public String stopWakeWordId;
    public int gainDb;

    public TextGainContinuation(int i2, Continuation continuation) {
        super(i2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object objInvokeSuspend;
        List list = (List) obj;
        String str = (String) obj2;
        // The gain may arrive as any Number; intValue drops any fraction, so 6.9 becomes 6.
        int iIntValue = ((Number) obj3).intValue();
        TextGainContinuation textGainContinuation = new TextGainContinuation(4, (Continuation) obj4);
        textGainContinuation.wakeWords = list;
        textGainContinuation.stopWakeWordId = str;
        textGainContinuation.gainDb = iIntValue;
        objInvokeSuspend = textGainContinuation.invokeSuspend(Unit.INSTANCE);
        return objInvokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = this.wakeWords;
        String str = this.stopWakeWordId;
        // The int gain is divided by 20.0f, so the fraction is kept: 6 dB gives 10^0.3, about
        // 1.995; 0 dB gives 1.0; -20 dB gives 0.1.
        int i2 = this.gainDb;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is thrown here, before any config is built.
        ResultKt.throwOnFailure(obj);
        // Converts the gain in decibels to a linear factor.
        return new DetectorConfig(list, str, (float) Math.pow(10.0f, i2 / 20.0f));
    }
}
