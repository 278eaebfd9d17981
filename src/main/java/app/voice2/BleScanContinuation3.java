/*
 * Saved-state frame for the suspending AudioSettingsHolder.scanDevices: while it waits, the
 * scanner, wake lock and scan callback stay in L$0 to L$2, and resuming re-enters scanDevices with
 * the holder and this frame.
 */
package app.voice2;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.os.PowerManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BleScanContinuation3 extends ContinuationImpl {
    public BluetoothLeScanner L$0;
    public PowerManager.WakeLock L$1;
    public ScanCallback L$2;
    public Object result;
    public int label;
    public final AudioSettingsHolder this$0;

    public BleScanContinuation3(AudioSettingsHolder audioSettingsHolder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = audioSettingsHolder;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags the frame as resumed before scanDevices is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return AudioSettingsHolder.scanDevices(this.this$0, null, this);
    }
}
