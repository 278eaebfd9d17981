/*
 * Pointer input handler that calls X.S0_2.d only when enabled is false. It passes two
 * StateForwarder instances, variants 0 and 1, built over the same pressState and releaseState.
 */
package app.voice.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerToggleHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final q0.b0_2 pressState;
    public final q0.h0_2 releaseState;

    public PointerToggleHandler(boolean enabled, q0.b0_2 pressState, q0.h0_2 releaseState) {
        this.enabled = enabled;
        this.pressState = pressState;
        this.releaseState = releaseState;
    }

    @Override
    public final Object invoke(V0.z_2 scope, B5.f_2 continuation) {
        // When enabled is true, detection is skipped and w5.y_2.a is returned at once.
        if (!this.enabled) {
            Object scoped = X.S0_2.d(scope, new StateForwarder(this.pressState, this.releaseState, 0), null, new StateForwarder(this.pressState, this.releaseState, 1), continuation, 5);
            // Only the suspension marker is returned as is; any other result from X.S0_2.d is
            // replaced by w5.y_2.a.
            if (scoped == C5.a_2.COROUTINE_SUSPENDED) {
                return scoped;
            }
        }
        return w5.y_2.a;
    }
}
