/*
 * Keeps the two string locals of SatelliteController.handleText across a suspension, and resumes
 * that static method with owner and itself once the awaited call completes.
 */
package app.voice2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleTextContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public Object result;
    public int label;
    public final SatelliteController owner;

    public HandleTextContinuation(SatelliteController satelliteController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; the low bits of label still hold the step.
        this.label |= Integer.MIN_VALUE;
        return SatelliteController.handleText(this.owner, null, this);
    }
}
