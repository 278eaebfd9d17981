/*
 * Saves withGatt's time, BluetoothGatt and gate across suspension; because withGatt is static,
 * resumption passes the owning manager to it explicitly along with this continuation.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGatt;

import D5.ContinuationImpl;

public final class GattContinuation extends ContinuationImpl {
    public long time;
    public BluetoothGatt gatt;
    public g6.c_2 gate;
    public Object result;
    public int mode;
    public final BleConnectionManager this$0;

    public GattContinuation(BleConnectionManager bleConnectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bleConnectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set in mode marks the call as resumed.
        this.mode |= Integer.MIN_VALUE;
        return BleConnectionManager.withGatt(this.this$0, 0L, null, this);
    }
}
