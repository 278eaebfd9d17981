/*
 * Holds the suspended state of owner.load between resumptions.
 */
package app.wakeword;

import app.coroutines.ContinuationImpl;
import app.coroutines.CoroutineMutex;

public final class ParseContinuation extends ContinuationImpl {
    public CoroutineMutex mutex;
    public int savedState;
    public Object result;
    public int label;
    public final LiquidGlassUtils owner;

    public ParseContinuation(LiquidGlassUtils owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Stores the resumed value and sets the top bit of label. It then re-enters load with this
        // continuation and returns whatever load returns.
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object lock = this.owner.load(this);
        return lock;
    }
}
