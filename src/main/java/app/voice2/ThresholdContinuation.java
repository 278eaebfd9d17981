/*
 * Continuation for a suspended ScreenStateCollector.handle call. It holds a boxed Float threshold
 * for that call. On resumption it saves the result, sets label's sign bit and calls handle again
 * with null and itself.
 */
package app.voice2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.bluetooth2.ScreenStateCollector;

public final class ThresholdContinuation extends ContinuationImpl {
    public Float threshold;
    public Object result;
    public int label;
    public final ScreenStateCollector collector;

    public ThresholdContinuation(ScreenStateCollector screenStateCollector, Continuation continuation) {
        super(continuation);
        this.collector = screenStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is added, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.collector.handle(null, this);
    }
}
