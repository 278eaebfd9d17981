// Out of the build (build-excludes.txt): kind 8 of app.actions.StateUpdateAction, moved unchanged: it
// waits on LayoutMetricsKt.setFlag, which exists nowhere.
package app.actions;

import app.voice.ui.LayoutMetricsKt;

/** The waiting kind of {@link StateUpdateAction}, under the same number. */
public final class StateUpdateActionWaiting implements L5.a_2 {
    public final int kind;

    public final q0.b0_2 target;

    public StateUpdateActionWaiting(q0.b0_2 mutableState, int i) {
        this.kind = i;
        this.target = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8:
                LayoutMetricsKt.setFlag(this.target, false);
                return w5.y_2.a;
        }
        return null;
    }
}
