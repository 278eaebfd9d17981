/*
 * Lets handleDataChunk on a SatelliteController suspend and later continue with its p_2 value
 * intact; invokeSuspend re-enters that method with a null argument and this frame.
 */
package app.voice2;

import com.google.protobuf.p_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for SatelliteController.handleDataChunk. L$0 keeps the p_2 value across suspension.
 */
public final class DataChunkContinuation extends ContinuationImpl {
    public p_2 L$0;
    public Object result;
    public int label;
    public final SatelliteController this$0;

    public DataChunkContinuation(SatelliteController haService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = haService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the frame as resumed before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleDataChunk(null, this);
    }
}
