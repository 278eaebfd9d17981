/*
 * Carries the boolean, long and int locals of SatelliteController.updateListening across a
 * suspension, and resumes that method on owner with itself when the awaited call completes.
 */
package app.voice2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateListeningContinuation extends ContinuationImpl {
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public long J$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    /**
     * Fixed at construction; the resume call always targets this controller.
     */
    public final SatelliteController owner;

    public UpdateListeningContinuation(SatelliteController satelliteController, Continuation continuation) {
        super(continuation);
        this.owner = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, while the low bits of label keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateListening(false, false, this);
    }
}
