/*
 * Holds the flag, the VoiceSession and the L$0 value that runWithCallback keeps across a
 * suspension, and resumes that method on owner with itself.
 */
package app.voice2;

import app.voice.VoiceSession;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunWithCallbackContinuation extends ContinuationImpl {
    public boolean Z$0;
    public L5.c_2 L$0;
    public VoiceSession L$1;
    public Object result;
    public int label;
    public final SatelliteController owner;

    public RunWithCallbackContinuation(SatelliteController satelliteController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Called on the owner instance rather than statically, unlike callService.
        return this.owner.runWithCallback(false, null, this);
    }
}
