package app.ava.work;

import org.json.JSONException;

import D5.ContinuationImpl;

/** Resume state for HaApi.parse. */
public final class ParseContinuation extends D5.ContinuationImpl {
    public final HaApi owner;
    public Object result;
    public int label;
    public int count;

    public ParseContinuation(HaApi owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws JSONException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // parse may throw JSONException, which this override declares and passes on unchanged;
        // label already carries the sign bit.
        return owner.parse(null, this);
    }
}
