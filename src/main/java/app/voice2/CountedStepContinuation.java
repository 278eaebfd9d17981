/*
 * Lets SatelliteController.runCountedStep pause and continue: the frame stores the step's saved
 * values and resume state, and invokeSuspend hands the frame back to that static method with the
 * owning controller.
 */
package app.voice2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for the static SatelliteController.runCountedStep. Three ints and a boolean survive
 * suspension.
 */
public final class CountedStepContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public boolean Z$0;
    public Object result;
    public int label;
    public final SatelliteController this$0;

    public CountedStepContinuation(SatelliteController haService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = haService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this frame as a resumed one.
        this.label |= Integer.MIN_VALUE;
        return SatelliteController.runCountedStep(this.this$0, this);
    }
}
