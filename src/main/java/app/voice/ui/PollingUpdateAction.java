package app.voice.ui;

import android.os.SystemClock;

public final class PollingUpdateAction extends D5.j_2 implements L5.e_2 {
    public final boolean enabled;
    public final q0.b0_2 flagState;
    public final q0.h0_2 valueState;
    public final q0.b0_2 resultState;
    public final q0.h0_2 startState;
    public final q0.h0_2 elapsedState;

    public PollingUpdateAction(boolean enabled, q0.b0_2 flagState, q0.h0_2 valueState, q0.b0_2 resultState, q0.h0_2 startState, q0.h0_2 elapsedState, B5.f_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.flagState = flagState;
        this.valueState = valueState;
        this.resultState = resultState;
        this.startState = startState;
        this.elapsedState = elapsedState;
    }

    @Override
    public final B5.f_2 create(Object obj, B5.f_2 continuation) {
        return new PollingUpdateAction(this.enabled, this.flagState, this.valueState, this.resultState, this.startState, this.elapsedState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PollingUpdateAction pollingUpdateAction = (PollingUpdateAction) create((X5.z_2) obj, (B5.f_2) obj2);
        w5.y_2 unit = w5.y_2.a;
        pollingUpdateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C5.a_2 suspended = C5.a_2.COROUTINE_SUSPENDED;
        n0.c_2.q(obj);
        boolean enabled = this.enabled;
        q0.h0_2 valueState = this.valueState;
        w5.y_2 unit = w5.y_2.a;
        // When disabled, resultState becomes true unless the flag is set and the value is still at
        // most 4000. For example, with the flag set, 4000 keeps waiting and 4001 sets the result.
        if (!enabled) {
            if (LayoutMetricsKt.getBooleanState(this.flagState) && valueState.g() <= 4000L) {
                return unit;
            }
            // resultState is only ever set to true here, never back to false.
            this.resultState.setValue(Boolean.TRUE);
            return unit;
        }
        float baseDimension = LayoutMetricsKt.baseDimension;
        // When enabled, the start is copied from valueState and the elapsed reference restarts at
        // the current elapsedRealtime.
        LayoutMetricsKt.setTimestamp(this.startState, valueState.g());
        LayoutMetricsKt.resetElapsed(this.elapsedState, SystemClock.elapsedRealtime());
        return unit;
    }
}
