/*
 * Saves readPayload's window, limit, payload bytes and lock across suspension; on resumption it
 * records the value and calls readPayload again with itself.
 */
package app.bluetooth;

import D5.ContinuationImpl;

public final class PayloadReadContinuation extends ContinuationImpl {
    public long window;
    public int limit;
    public byte[] payload;
    public g6.c_2 lock;
    public Object result;
    public int mode;
    public final BleConnectionManager this$0;

    public PayloadReadContinuation(BleConnectionManager bleConnectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bleConnectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumed call, not a fresh read.
        this.mode |= Integer.MIN_VALUE;
        return this.this$0.readPayload(0L, 0, null, this);
    }
}
