/*
 * A no-argument action that hands a value to a callback, with _flag choosing whether the value is
 * written to a MutableState first or read from it.
 */
package app.voice.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Set;

public final class FlagNotifyAction implements Function0 {
    public final Function1 callback;
    public final MutableState flagState;
    public final int _flag;

    public FlagNotifyAction(Function1 actionHandler, MutableState mutableState2, int i) {
        this._flag = i;
        this.callback = actionHandler;
        this.flagState = mutableState2;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this._flag;
        MutableState mutableState2 = this.flagState;
        Function1 actionHandler = this.callback;
        // With flag 0 the state is set to TRUE before the callback receives TRUE, so the state
        // already holds the new value when the callback runs. Any other flag passes the current
        // state value, cast to Set, without writing it.
        switch (i) {
            case 0:
                Boolean bool = Boolean.TRUE;
                mutableState2.setValue(bool);
                actionHandler.invoke(bool);
                break;
            default:
                // The state must hold a Set or null here; any other type throws
                // ClassCastException.
                actionHandler.invoke((Set) mutableState2.getValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
