/*
 * Suspend blocks that reset a shared q0.b0_2 state, chosen by kind. create copies the job with a
 * new continuation, and invoke builds such a copy and runs its invokeSuspend at once. No branch
 * waits, so each run finishes in the calling frame and returns w5.y_2.a.
 */
package app.actions;

import q0.U0_2;

import app.jalnovia.JalnoViaManager;
import app.voice.ui.LayoutMetricsKt;
import app.voice.ui.RailContent;

// Bodies switch on kind.
public final class StateResetJob extends D5.j_2 implements L5.e_2 {
    /**
     * 0 clears the state to null, 1 turns true into false, 2 stops an active JalnoViaManager, and
     * any other kind writes false.
     */
    public final int kind;

    /**
     * Its value type depends on kind: anything for 0, Boolean for 1 and 3, JalnoViaManager or null
     * for 2.
     */
    public final q0.b0_2 state;

    public StateResetJob(q0.b0_2 state, B5.f_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final B5.f_2 create(Object value, B5.f_2 continuation) {
        switch (kind) {
            case 0: return new StateResetJob(state, continuation, 0);
            case 1: return new StateResetJob(state, continuation, 1);
            case 2: return new StateResetJob(state, continuation, 2);
            default: return new StateResetJob(state, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int kindValue = kind;
        X5.z_2 scope = (X5.z_2) scopeArg;
        B5.f_2 continuation = (B5.f_2) continuationArg;
        switch (kindValue) {
            case 0: {
                StateResetJob job = (StateResetJob) create(scope, continuation);
                w5.y_2 unit = w5.y_2.a;
                job.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                StateResetJob job = (StateResetJob) create(scope, continuation);
                w5.y_2 unit = w5.y_2.a;
                job.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                StateResetJob job = (StateResetJob) create(scope, continuation);
                w5.y_2 unit = w5.y_2.a;
                job.invokeSuspend(unit);
                return unit;
            }
            default: {
                StateResetJob job = (StateResetJob) create(scope, continuation);
                w5.y_2 unit = w5.y_2.a;
                job.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kindValue = kind;
        JalnoViaManager target = null;
        w5.y_2 unit = w5.y_2.a;
        q0.b0_2 value = this.state;
        switch (kindValue) {
            case 0: {
                C5.a_2 suspended = C5.a_2.COROUTINE_SUSPENDED;
                n0.c_2.q(result);
                U0_2 resetValue = ResetDefaults.local;
                value.setValue(null);
                return unit;
            }
            case 1: {
                C5.a_2 suspended = C5.a_2.COROUTINE_SUSPENDED;
                n0.c_2.q(result);
                float spacing = LayoutMetricsKt.spacing;
                // Cast to Boolean, so a null value throws; a value that is already false is not
                // written again.
                if (((Boolean) value.getValue()).booleanValue()) {
                    value.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 2: {
                C5.a_2 suspended = C5.a_2.COROUTINE_SUSPENDED;
                n0.c_2.q(result);
                w5.n_2 arg = RailContent.nowPlayingIcon;
                // Null or inactive managers are left alone; stop is called only when isActive
                // returns true.
                JalnoViaManager manager = (JalnoViaManager) value.getValue();
                if (manager != null) {
                    if (manager.isActive()) {
                        target = manager;
                    }
                    if (target != null) {
                        target.stop();
                    }
                }
                return unit;
            }
            default: {
                C5.a_2 suspended = C5.a_2.COROUTINE_SUSPENDED;
                n0.c_2.q(result);
                // Writes false even when the value is already false.
                value.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
