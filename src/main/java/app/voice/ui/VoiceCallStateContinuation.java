/*
 * Continuation object whose fields keep drainPendingQueue's manager, queue, visited set, eight
 * state holders, resume result and label between resumptions.
 */
package app.voice.ui;

import app.jalnovia.JalnoViaManager;
import B5.Continuation;
import D5.ContinuationImpl;
import q0.b0_2;
import q0.g0_2;
import java.util.ArrayDeque;
import java.util.LinkedHashSet;

// Holds the locals of RailContent.drainPendingQueue across suspension points.
public final class VoiceCallStateContinuation extends ContinuationImpl {
    public JalnoViaManager manager;
    public ArrayDeque queue;
    public LinkedHashSet visited;
    public b0_2 stateA;
    public b0_2 stateB;
    public b0_2 stateC;
    public b0_2 stateD;
    public g0_2 holder;
    public b0_2 stateE;
    public b0_2 stateF;
    public Object result;
    public int label;

    public VoiceCallStateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label gets its sign bit set before the call. Every other argument to drainPendingQueue
        // is null, so the method can get its values back only from this object.
        this.label |= Integer.MIN_VALUE;
        return RailContent.drainPendingQueue(null, null, null, null, null, null, null, null, null, null, this);
    }
}
