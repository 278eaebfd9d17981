/*
 * Makes the static SatelliteController.lookup resumable: invokeSuspend records the resume result
 * and passes the owning controller and this frame back to lookup.
 */
package app.voice2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for the static SatelliteController.lookup. L$0 keeps a String across suspension.
 */
public final class LookupContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final SatelliteController this$0;

    public LookupContinuation(SatelliteController haService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = haService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as resumed before lookup is re-entered.
        this.label |= Integer.MIN_VALUE;
        return SatelliteController.lookup(this.this$0, this);
    }
}
