/*
 * Coroutine body that resets a timer's state from an optional start offset. When the duration is
 * non-zero and startMs is present, it passes five states to LayoutMetricsKt.resetState: running,
 * progress, updated, last-timestamp and total. It also passes the start, raised to zero if
 * negative, and the current SystemClock.elapsedRealtime(), then clears pendingState. Otherwise
 * nothing changes. The body never suspends, and invoke runs a fresh copy built by create.
 */
package app.voice.ui;

import android.os.SystemClock;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TimerUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long durationMs;
    public final Long startMs;
    public final MutableState runningState;
    public final MutableLongState progressState;
    public final MutableLongState updatedState;
    public final MutableLongState lastTsState;
    public final MutableLongState totalState;
    public final MutableState pendingState;

    public TimerUpdateAction(long durationMs, Long startMs, MutableState runningState, MutableLongState progressState, MutableLongState updatedState, MutableLongState lastTsState, MutableLongState totalState, MutableState pendingState, Continuation continuation) {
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
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares the same state holders and the same boxed startMs, so every run sees
        // identical inputs.
        return new TimerUpdateAction(this.durationMs, this.startMs, this.runningState, this.progressState, this.updatedState, this.lastTsState, this.totalState, this.pendingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TimerUpdateAction timerUpdateAction = (TimerUpdateAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        timerUpdateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        long duration = this.durationMs;
        // Any non-zero duration passes, negative included. A zero duration or a null startMs skips
        // the reset and leaves pendingState as it was.
        if (duration != 0L) {
            Long start = this.startMs;
            if (start != null) {
                float baseDimension = LayoutMetricsKt.baseDimension;
                // Negative starts are clamped: startMs -500 is passed as 0, while 1200 is passed
                // unchanged. The clock is read at this call.
                LayoutMetricsKt.resetState(this.runningState, this.progressState, this.updatedState, this.lastTsState, this.totalState, start.longValue() < 0L ? 0L : start.longValue(), SystemClock.elapsedRealtime());
                // pendingState is cleared only after resetState returns, so an exception there
                // leaves it unchanged.
                LayoutMetricsKt.setBooleanState(this.pendingState, false);
            }
        }
        return unit;
    }
}
