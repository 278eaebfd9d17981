/*
 * Makes syncState on a SatelliteController resumable; invokeSuspend keeps the resume value and
 * calls syncState again with a null argument and this frame.
 */
package app.voice2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for SatelliteController.syncState. No locals are saved across suspension.
 */
public final class StateSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SatelliteController this$0;

    public StateSyncContinuation(SatelliteController haService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = haService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags the frame as resumed before syncState runs again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncState(null, this);
    }
}
