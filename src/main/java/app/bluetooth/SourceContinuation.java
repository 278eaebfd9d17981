/*
 * Keeps acquireSource's request object and size across suspension and re-enters acquireSource with
 * itself when resumed.
 */
package app.bluetooth;

import D5.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {
    public g6.a_2 request;
    public int size;
    public Object result;
    public int mode;
    public final BleConnectionManager this$0;

    public SourceContinuation(BleConnectionManager bleConnectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bleConnectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resumption while keeping mode's lower bits.
        this.mode |= Integer.MIN_VALUE;
        return this.this$0.acquireSource(this);
    }
}
