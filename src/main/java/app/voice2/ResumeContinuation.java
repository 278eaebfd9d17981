/*
 * Continuation for a suspended SatelliteController.resumeSession call. On resumption it records
 * the result, sets label's top bit and passes the controller and itself back to the static
 * resumeSession.
 */
package app.voice2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SatelliteController controller;

    public ResumeContinuation(SatelliteController satelliteController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.controller = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE adds only the sign bit, so the lower bits of label stay as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return SatelliteController.resumeSession(this.controller, this);
    }
}
