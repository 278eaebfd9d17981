/*
 * Keeps iterateTimed's limit, lock and Iterator across suspension, and re-enters iterateTimed with
 * itself when resumed.
 */
package app.bluetooth;

import D5.ContinuationImpl;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public long limit;
    public g6.c_2 lock;
    public Iterator iterator;
    public Object result;
    public int mode;
    public final BleConnectionManager this$0;

    public IteratorContinuation(BleConnectionManager bleConnectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bleConnectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting mode's sign bit marks the re-entry as a resumption; the lower bits are kept.
        this.mode |= Integer.MIN_VALUE;
        return this.this$0.iterateTimed(0L, this);
    }
}
