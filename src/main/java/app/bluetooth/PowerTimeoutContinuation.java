/*
 * Saves awaitTimeout's context, PowerManager and timeout across suspension and, when resumed,
 * re-enters awaitTimeout on the owning DarkWakeState with itself.
 */
package app.bluetooth;

import android.content.Context;
import android.os.PowerManager;

import D5.ContinuationImpl;

public final class PowerTimeoutContinuation extends ContinuationImpl {
    public Context context;
    public PowerManager powerManager;
    public long timeout;
    public Object result;
    public int mode;
    public final DarkWakeState owner;

    public PowerTimeoutContinuation(DarkWakeState darkWakeState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = darkWakeState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit while keeping mode's lower bits tells awaitTimeout it is resuming.
        this.mode |= Integer.MIN_VALUE;
        return this.owner.awaitTimeout(null, null, this);
    }
}
