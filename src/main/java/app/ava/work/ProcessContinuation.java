/*
 * Holds resume state for a BluetoothDetector coroutine; each resume stores the incoming value in
 * result, sets label's sign bit and calls the static BluetoothDetector.process with owner and this
 * object.
 */
package app.ava.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for BluetoothDetector.process. */
public final class ProcessContinuation extends ContinuationImpl {
    public final BluetoothDetector owner;
    public Object result;
    public int label;

    public ProcessContinuation(BluetoothDetector owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return BluetoothDetector.process(owner, this);
    }
}
