package app.voice.ui;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.os.SystemClock;

public final class PollingUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final MutableState flagState;
    public final MutableLongState valueState;
    public final MutableState resultState;
    public final MutableLongState startState;
    public final MutableLongState elapsedState;

    public PollingUpdateAction(boolean enabled, MutableState flagState, MutableLongState valueState, MutableState resultState, MutableLongState startState, MutableLongState elapsedState, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.flagState = flagState;
        this.valueState = valueState;
        this.resultState = resultState;
        this.startState = startState;
        this.elapsedState = elapsedState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PollingUpdateAction(this.enabled, this.flagState, this.valueState, this.resultState, this.startState, this.elapsedState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PollingUpdateAction pollingUpdateAction = (PollingUpdateAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pollingUpdateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean enabled = this.enabled;
        MutableLongState valueState = this.valueState;
        Unit unit = Unit.INSTANCE;
        // When disabled, resultState becomes true unless the flag is set and the value is still at
        // most 4000. For example, with the flag set, 4000 keeps waiting and 4001 sets the result.
        if (!enabled) {
            if (LayoutMetricsKt.getBooleanState(this.flagState) && valueState.getLongValue() <= 4000L) {
                return unit;
            }
            // resultState is only ever set to true here, never back to false.
            this.resultState.setValue(Boolean.TRUE);
            return unit;
        }
        float baseDimension = LayoutMetricsKt.baseDimension;
        // When enabled, the start is copied from valueState and the elapsed reference restarts at
        // the current elapsedRealtime.
        LayoutMetricsKt.setTimestamp(this.startState, valueState.getLongValue());
        LayoutMetricsKt.resetElapsed(this.elapsedState, SystemClock.elapsedRealtime());
        return unit;
    }
}
