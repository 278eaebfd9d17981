/*
 * Continuation for a suspended SatelliteController.streamPosition call. It holds a g6.a_2 value, a
 * long position and an index for that call. When resumed it stores the result, sets label's top
 * bit and calls streamPosition with null and itself.
 */
package app.voice2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamPositionContinuation extends ContinuationImpl {
    public g6.a_2 mutex;
    public long position;
    public int index;
    public Object result;
    public int label;
    public final SatelliteController controller;

    public StreamPositionContinuation(SatelliteController satelliteController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.controller = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE changes only the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.controller.streamPosition(null, this);
    }
}
