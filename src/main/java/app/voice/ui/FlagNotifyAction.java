package app.voice.ui;

import L5.Function0;
import L5.Function1;
import q0.b0_2;
import w5.Unit;
import java.util.Set;

/**
 * Click action with two modes picked by _flag. 0 sets flagState to true and then reports true. Any
 * other value forwards the Set held in flagState.
 */
public final class FlagNotifyAction implements Function0 {
    public final Function1 callback;
    public final b0_2 flagState;
    public final int _flag;

    public FlagNotifyAction(Function1 actionHandler, b0_2 mutableState2, int i) {
        this._flag = i;
        this.callback = actionHandler;
        this.flagState = mutableState2;
    }

    @Override // L5.Function0
    public final Object invoke() {
        int i = this._flag;
        b0_2 mutableState2 = this.flagState;
        Function1 actionHandler = this.callback;
        switch (i) {
            case 0:
                Boolean bool = Boolean.TRUE;
                // The state is written before the callback runs, so a callback that reads
                // flagState already sees true.
                mutableState2.setValue(bool);
                actionHandler.invoke(bool);
                break;
            default:
                actionHandler.invoke((Set) mutableState2.getValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
