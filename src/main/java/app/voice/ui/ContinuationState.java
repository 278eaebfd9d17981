/*
 * Keeps the saved locals and resumption data for RailContent.retryWithBackoff: one Function1 slot,
 * four int slots, the last resumed value and a label. Each resume re-enters retryWithBackoff with
 * this object.
 */
package app.voice.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ContinuationState extends ContinuationImpl {
    public Function1 L$0;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    public int label;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the resumed value and flag the continuation before re-entering the suspend function.
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a label of 2 becomes 2 |
        // 0x80000000, and clearing that bit recovers 2.
        this.label |= Integer.MIN_VALUE;
        // The null first argument and this continuation are all retryWithBackoff receives here,
        // and whatever it returns is handed straight back to the caller.
        return RailContent.retryWithBackoff(null, this);
    }
}
