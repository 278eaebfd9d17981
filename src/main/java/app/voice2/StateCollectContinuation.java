/*
 * Resume object for EnumValueMapper.emit, built on Kotlin's ContinuationImpl. invokeSuspend stores
 * the resumed value, sets the top bit of labelState and calls emit again with a null value and
 * itself.
 */
package app.voice2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateCollectContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final EnumValueMapper collector;

    public StateCollectContinuation(EnumValueMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object a) {
        this.result = a;
        this.labelState |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
