/*
 * Sets up a pointer-input gesture by packing four callbacks, built from shared state holders, into
 * an X.B_2 and handing it with the pointer scope and continuation to X.C0_2.c.
 */
package app.voice.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.actions.SatelliteAction;
import app.home.DeferredActionRunner;

public final class MetaReliefPointerHandler implements PointerInputEventHandler {
    public final q0.a0_2 anchorState;
    public final q0.b0_2 dragState;
    public final q0.b0_2 offsetState;
    public final q0.b0_2 sizeState;
    public final float threshold;

    public MetaReliefPointerHandler(q0.b0_2 offsetState, q0.b0_2 dragState, q0.a0_2 anchorState, q0.b0_2 sizeState, float threshold) {
        this.offsetState = offsetState;
        this.dragState = dragState;
        this.anchorState = anchorState;
        this.sizeState = sizeState;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(V0.z_2 p1, B5.f_2 p2) {
        DeferredActionRunner trigger = new DeferredActionRunner((Object) offsetState, (Object) dragState, (Object) anchorState, 8);
        SatelliteAction drag = new SatelliteAction(
                sizeState, anchorState, dragState, 17);
        // Mode 0 of ResetStateAction sets dragState to false when this callback runs.
        ResetStateAction stop = new ResetStateAction(dragState, 0);
        // threshold and anchorState feed the gate, which is the second callback given to X.B_2.
        RepeatModeContent gate = new RepeatModeContent((float) threshold, anchorState);
        float detectorThreshold = X.E_2.a;
        Object result = X.C0_2.c(p1,
                new X.B_2(trigger, gate, drag, stop, null), p2);
        C5.a_2 _s =
                C5.a_2.COROUTINE_SUSPENDED;
        w5.y_2 _u = w5.y_2.a;
        // The result passes through unchanged when it is C5.a_2.COROUTINE_SUSPENDED; any other
        // result is replaced by w5.y_2.a.
        return result == _s ? result : _u;
    }
}
