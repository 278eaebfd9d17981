package app.voice.ui;

import android.os.SystemClock;

public final class TimerUpdateAction extends D5.j_2 implements L5.e_2 {
    public final long durationMs;
    public final Long startMs;
    public final q0.b0_2 runningState;
    public final q0.h0_2 progressState;
    public final q0.h0_2 updatedState;
    public final q0.h0_2 lastTsState;
    public final q0.h0_2 totalState;
    public final q0.b0_2 pendingState;

    public TimerUpdateAction(long durationMs, Long startMs, q0.b0_2 runningState, q0.h0_2 progressState, q0.h0_2 updatedState, q0.h0_2 lastTsState, q0.h0_2 totalState, q0.b0_2 pendingState, B5.f_2 continuation) {
        super(2, continuation);
        this.durationMs = durationMs;
        this.startMs = startMs;
        this.runningState = runningState;
        this.progressState = progressState;
        this.updatedState = updatedState;
        this.lastTsState = lastTsState;
        this.totalState = totalState;
        this.pendingState = pendingState;
    }

    @Override
    public final B5.f_2 create(Object obj, B5.f_2 continuation) {
        return new TimerUpdateAction(this.durationMs, this.startMs, this.runningState, this.progressState, this.updatedState, this.lastTsState, this.totalState, this.pendingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TimerUpdateAction timerUpdateAction = (TimerUpdateAction) create((X5.z_2) obj, (B5.f_2) obj2);
        w5.y_2 unit = w5.y_2.a;
        timerUpdateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C5.a_2 suspended = C5.a_2.COROUTINE_SUSPENDED;
        n0.c_2.q(obj);
        w5.y_2 unit = w5.y_2.a;
        long duration = this.durationMs;
        // A zero duration or a null start skips everything, leaving all the states untouched,
        // including pendingState.
        if (duration != 0L) {
            Long start = this.startMs;
            if (start != null) {
                float baseDimension = LayoutMetricsKt.baseDimension;
                // A negative start is clamped, for example -250 becomes 0. elapsedRealtime keeps
                // counting through deep sleep and ignores wall-clock changes, so later deltas stay
                // consistent.
                LayoutMetricsKt.resetState(this.runningState, this.progressState, this.updatedState, this.lastTsState, this.totalState, start.longValue() < 0L ? 0L : start.longValue(), SystemClock.elapsedRealtime());
                // pendingState is cleared only after a reset has happened.
                LayoutMetricsKt.setBooleanState(this.pendingState, false);
            }
        }
        return unit;
    }
}
