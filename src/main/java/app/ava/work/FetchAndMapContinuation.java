package app.ava.work;

import D5.SuspendLambda;
import D5.ContinuationImpl;

/** Resume state for FlowRunner.run. */
public final class FetchAndMapContinuation extends D5.ContinuationImpl {
    public final FlowRunner owner;
    public g6.a_2 flow;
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
        // run is called with a null first argument; flow, count and source keep what was stored,
        // while label gains its sign bit.
        return owner.run(null, this);
    }
}
