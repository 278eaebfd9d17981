/*
 * Saves the locals of SatelliteController.callService across a suspension and, on resume, calls
 * that static method again with owner and itself.
 */
package app.voice2;

import app.ava.work.HaManager;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallServiceContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public Map L$2;
    public HaManager L$3;
    public Object result;
    public int label;
    /**
     * The controller whose callService is resumed; it is fixed at construction.
     */
    public final SatelliteController owner;

    public CallServiceContinuation(SatelliteController satelliteController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption rather than a first call, while the low
        // bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        return SatelliteController.callService(this.owner, null, null, null, this);
    }
}
