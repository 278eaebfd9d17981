/*
 * Runs WakeSampleVerifier.INSTANCE.verify on captured audio and wake word settings and returns its
 * result directly, without suspending. create copies the six captured values into a new instance
 * and invoke runs that instance's invokeSuspend. invokeSuspend unpacks the wake word into its id,
 * name and sliding window size before the call.
 */
package app.voice2;

import com.example.ava.microwakeword.WakeSampleVerifier;
import com.example.ava.microwakeword.WakeWordWithId;

import java.nio.ByteBuffer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WakeSampleVerifyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured once at construction and never changed. create passes the same array and buffer
     * references on, so every copy reads the same samples.
     */
    public final short[] $shorts;
    public final ByteBuffer $buffer;
    public final WakeWordWithId $wakeWord;
    public final float $threshold;
    public final float $sensitivity;
    public final boolean $strict;

    public WakeSampleVerifyLambda(short[] shorts, ByteBuffer byteBuffer, WakeWordWithId wakeWordWithId, float threshold, float sensitivity, boolean strict, Continuation continuation) {
        super(2, continuation);
        this.$shorts = shorts;
        this.$buffer = byteBuffer;
        this.$wakeWord = wakeWordWithId;
        this.$threshold = threshold;
        this.$sensitivity = sensitivity;
        this.$strict = strict;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is not stored; only the captured values and the new continuation
        // carry over.
        return new WakeSampleVerifyLambda(this.$shorts, this.$buffer, this.$wakeWord, this.$threshold, this.$sensitivity, this.$strict, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // scope must be a CoroutineScope, or the cast throws ClassCastException.
        return ((WakeSampleVerifyLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        WakeSampleVerifier wakeSampleVerifier = WakeSampleVerifier.INSTANCE;
        short[] shorts = this.$shorts;
        ByteBuffer byteBuffer = this.$buffer;
        String id = this.$wakeWord.getId();
        String wake_word = this.$wakeWord.getWakeWord().getWake_word();
        // Throws NullPointerException if getWakeWord() or getMicro() returns null.
        int sliding_window_size = this.$wakeWord.getWakeWord().getMicro().getSliding_window_size();
        float threshold = this.$threshold;
        float sensitivity = this.$sensitivity;
        boolean strict = this.$strict;
        // The argument order differs from the field order: threshold comes before the window size
        // and sensitivity after it. Keep this order in line with verify's parameters.
        return wakeSampleVerifier.verify(shorts, byteBuffer, id, wake_word, threshold, sliding_window_size, sensitivity, strict);
    }
}
