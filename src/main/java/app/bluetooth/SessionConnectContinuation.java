/*
 * Saves connectSession's locals across suspension: the GattConnection, a reason string, the
 * BluetoothGatt, a kotlinx Mutex, the auto and await flags and a deadline. Resumption re-enters
 * connectSession with itself.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGatt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionConnectContinuation extends ContinuationImpl {
    public GattConnection sink;
    public String reason;
    public BluetoothGatt request;
    public kotlinx.coroutines.sync.Mutex lock;
    public boolean auto;
    public boolean await;
    public long deadline;
    public Object result;
    public int mode;
    public final BleConnectionManager this$0;

    public SessionConnectContinuation(BleConnectionManager bleConnectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bleConnectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in mode tells connectSession this is a resumed call.
        this.mode |= Integer.MIN_VALUE;
        return this.this$0.connectSession(null, null, false, this);
    }
}
