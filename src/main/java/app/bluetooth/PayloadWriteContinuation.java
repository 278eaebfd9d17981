/*
 * Saves writePayload's window, int value, payload bytes, lock and flag across suspension; on
 * resumption it records the result and re-enters writePayload with itself.
 */
package app.bluetooth;

import D5.ContinuationImpl;

public final class PayloadWriteContinuation extends ContinuationImpl {
    public long window;
    public int value;
    public byte[] payload;
    public g6.c_2 lock;
    public boolean flag;
    public Object result;
    public int mode;
    public final BleConnectionManager this$0;

    public PayloadWriteContinuation(BleConnectionManager bleConnectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bleConnectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing the sign bit into mode flags the resumption while keeping its other bits.
        this.mode |= Integer.MIN_VALUE;
        return this.this$0.writePayload(0L, 0, null, false, this);
    }
}
