/*
 * Keeps runFlaggedStep of a SatelliteController resumable: the frame records the resume result and
 * label, and invokeSuspend calls runFlaggedStep again with this frame as its only argument.
 */
package app.voice2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for SatelliteController.runFlaggedStep. Z$0 keeps a boolean across suspension.
 */
public final class FlaggedStepContinuation extends ContinuationImpl {
    public boolean Z$0;
    public Object result;
    public int label;
    public final SatelliteController this$0;

    public FlaggedStepContinuation(SatelliteController haService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = haService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the frame as resumed via the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runFlaggedStep(this);
    }
}
