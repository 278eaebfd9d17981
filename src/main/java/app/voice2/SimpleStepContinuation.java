/*
 * Lets the static SatelliteController.runSimpleStep pause and continue; invokeSuspend stores the
 * value it resumes with and calls runSimpleStep with the owning controller and this frame.
 */
package app.voice2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for the static SatelliteController.runSimpleStep. No locals are saved across suspension.
 */
public final class SimpleStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SatelliteController this$0;

    public SimpleStepContinuation(SatelliteController haService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = haService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as being resumed.
        this.label |= Integer.MIN_VALUE;
        return SatelliteController.runSimpleStep(this.this$0, this);
    }
}
