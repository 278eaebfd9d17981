/*
 * Wraps a click action so that a touch sound plays before the action runs, wherever a no-argument
 * Function0 is expected.
 */
package app.voice.ui;

import android.content.Context;
import app.support.AvaHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls {@link AvaHelpers#playTouchSound} with the context, then runs the wrapped action.
 * Every mode does the same.
 */
public final class ContextActionRunner implements Function0 {
    /**
     * Only picks a switch branch; values 0 to 6 and the default all run the same two calls, so
     * editing one case leaves the others as they were.
     */
    public final int mode;
    public final Context context;
    /**
     * Invoked with no arguments; whatever it returns is dropped and Unit.INSTANCE is returned
     * instead.
     */
    public final Function0 action;

    public ContextActionRunner(Context context, Function0 clickAction, int mode) {
        this.mode = mode;
        this.context = context;
        this.action = clickAction;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The sound is requested first: if playTouchSound throws, the action never runs,
                // and if the action throws, the sound has already played.
                AvaHelpers.playTouchSound(this.context);
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                AvaHelpers.playTouchSound(this.context);
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                AvaHelpers.playTouchSound(this.context);
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                AvaHelpers.playTouchSound(this.context);
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                AvaHelpers.playTouchSound(this.context);
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                AvaHelpers.playTouchSound(this.context);
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                AvaHelpers.playTouchSound(this.context);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                AvaHelpers.playTouchSound(this.context);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
