/*
 * Suspension frame for AudioSettingsHolder.performScan, holding two object references, three ints,
 * a long and a boolean across a pause; resuming re-enters the static performScan with the holder,
 * a null argument and this frame.
 */
package app.voice2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {
    public L5.c_2 L$0;
    public g6.a_2 L$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public long J$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final AudioSettingsHolder this$0;

    public ScanContinuation(AudioSettingsHolder audioSettingsHolder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = audioSettingsHolder;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags a resumed frame.
        this.label |= Integer.MIN_VALUE;
        return AudioSettingsHolder.performScan(this.this$0, null, this);
    }
}
