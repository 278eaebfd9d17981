/*
 * Continuation for a suspended SatelliteController.releaseAll call. When resumed it stores the
 * outcome, marks label and calls releaseAll again with itself.
 */
package app.voice2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReleaseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SatelliteController controller;

    public ReleaseContinuation(SatelliteController satelliteController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.controller = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit with OR keeps label's lower bits and marks the call as a resumption
        // under the Kotlin convention.
        this.label |= Integer.MIN_VALUE;
        return this.controller.releaseAll(this);
    }
}
