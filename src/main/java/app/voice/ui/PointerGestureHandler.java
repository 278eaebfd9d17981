/*
 * Each invoke builds a PlaybackCallback from the pointer scope, pointerId and onGesture, then
 * hands it with the continuation to S0_2.d, passing null twice and 7.
 */
package app.voice.ui;

import V0.z_2;
import X.S0_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import B5.f_2;
import C5.a_2;
import velravo.PlaybackCallback;
import L5.c_2;
import w5.y_2;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final long pointerId;
    public final c_2 onGesture;

    public PointerGestureHandler(long pointerId, c_2 actionHandler) {
        this.pointerId = pointerId;
        this.onGesture = actionHandler;
    }

    @Override
    public final Object invoke(z_2 pointerScope, f_2 continuation) {
        Object d = S0_2.d(pointerScope, null, null, new PlaybackCallback(pointerScope, this.pointerId, this.onGesture), continuation, 7);
        // A COROUTINE_SUSPENDED result is returned unchanged; any other result collapses to y_2.a.
        return d == a_2.COROUTINE_SUSPENDED ? d : y_2.a;
    }
}
