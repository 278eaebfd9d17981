/*
 * Saves two strings and a map for SatelliteController.sendMessage across a suspension, then
 * resumes that method on owner with itself once the awaited call finishes.
 */
package app.voice2;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendMessageContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public Map L$2;
    public Object result;
    public int label;
    public final SatelliteController owner;

    public SendMessageContinuation(SatelliteController satelliteController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps label negative, which marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendMessage(null, null, null, this);
    }
}
