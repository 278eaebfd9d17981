/*
 * Holds resume state for a FlowRunner coroutine, keeping a Mutex, a count and a source lambda
 * across suspensions; each resume stores the value, sets label's sign bit and re-enters
 * owner.run(null, this).
 */
package app.ava.work;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for FlowRunner.run. */
public final class FetchAndMapContinuation extends ContinuationImpl {
    public final FlowRunner owner;
    public kotlinx.coroutines.sync.Mutex flow;
    public int count;
    public SuspendLambda source;
    public Object result;
    public int label;

    public FetchAndMapContinuation(FlowRunner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }
}
