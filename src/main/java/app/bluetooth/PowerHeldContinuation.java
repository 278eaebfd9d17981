/*
 * Keeps awaitHeld's context, PowerManager and held flag across suspension; having no owner
 * reference, it resumes through the static DarkWakeState.awaitHeld with itself.
 */
package app.bluetooth;

import android.content.Context;
import android.os.PowerManager;

import B5.Continuation;
import D5.ContinuationImpl;

public final class PowerHeldContinuation extends ContinuationImpl {
    public Context context;
    public PowerManager powerManager;
    public boolean held;
    public Object result;
    public int mode;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in mode marks the call as resumed.
        this.mode |= Integer.MIN_VALUE;
        DarkWakeState darkWakeState = DarkWakeState.INSTANCE;
        return DarkWakeState.awaitHeld(null, null, this);
    }

    public PowerHeldContinuation(Continuation continuation) {
        super(continuation);
    }
}
