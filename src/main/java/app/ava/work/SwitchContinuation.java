package app.ava.work;

import D5.ContinuationImpl;

/** Resume state for HaApi.switchDevice. */
public final class SwitchContinuation extends D5.ContinuationImpl {
    public final HaApi owner;
    public Object result;
    public int label;
    public String name;
    public String id;
    public X5.r_2 request;
    public int count;

    public SwitchContinuation(HaApi owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // switchDevice receives four nulls; name, id, request and count stay as stored, and label
        // gains only the sign bit.
        return owner.switchDevice(null, null, null, null, this);
    }
}
