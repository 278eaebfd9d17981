/*
 * Keeps the saved string and map locals of sendData across a suspension and, once resumed, calls
 * owner.sendData with itself so the method continues from label.
 */
package app.voice2;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendDataContinuation extends ContinuationImpl {
    public String L$0;
    public Map L$1;
    public String L$2;
    public Object result;
    public int label;
    public final SatelliteController owner;

    public SendDataContinuation(SatelliteController satelliteController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags the call as a resumption; result carries the awaited value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendData(null, null, this);
    }
}
