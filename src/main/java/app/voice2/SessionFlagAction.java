/*
 * Zero-argument action that applies a stored Boolean flag to a target chosen by kind. Kind 0
 * launches a SatelliteSessionJob on a SatelliteController. Kind 3 calls a Function1 with the flag
 * negated. Kind 4 runs a Function0 only when the flag is set, and any other kind sets a
 * MutableState to true only when the flag is set. The target is cast to the type its kind expects,
 * and a mismatch throws ClassCastException.
 */
package app.voice2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SessionFlagAction implements Function0<Object> {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public SessionFlagAction(Object obj, boolean z2, int i2) {
        this.kind = i2;
        this.target = obj;
        this.flag = z2;
    }

    @Override
    public final Object invoke() {
        int i2 = this.kind;
        boolean z2 = this.flag;
        Object obj = this.target;
        switch (i2) {
            case 0: {
                SatelliteController satelliteController = (SatelliteController) obj;
                // Starts the job on the controller's scope with the default context and start mode
                // and returns Unit without waiting for it to finish.
                BuildersKt.launch(satelliteController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new SatelliteSessionJob(z2, satelliteController, null));
                return Unit.INSTANCE;
            }
            case 1:
            case 2:
                // In SessionFlagAction.waiting.java.
                throw new IllegalStateException("SessionFlagAction kind " + i2 + " is not in the build");
            case 3:
                ((Function1) obj).invoke(!z2);
                return Unit.INSTANCE;
            case 4: {
                Function0 action = (Function0) obj;
                // With the flag false, this kind does nothing and the action never runs.
                if (z2) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState state = (MutableState) obj;
                // This kind only ever sets true; a false flag leaves the state's current value
                // untouched.
                if (z2) {
                    state.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same fields as the other constructor with the first two parameters swapped, so call sites
     * can pass the flag first.
     */
    public SessionFlagAction(boolean z2, Object obj, int i2) {
        this.kind = i2;
        this.flag = z2;
        this.target = obj;
    }
}
