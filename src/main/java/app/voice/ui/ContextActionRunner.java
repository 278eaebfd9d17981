package app.voice.ui;

import android.content.Context;
import app.support.AvaHelpers;
import L5.a_2;
import w5.y_2;

/**
 * Calls {@link AvaHelpers#playTouchSound} with the context, then runs the wrapped action.
 * Every mode does the same.
 */
public final class ContextActionRunner implements a_2 {
    public final int mode;
    public final Context context;
    public final a_2 action;

    /**
     * Takes context, action and mode in that order.
     */
    public ContextActionRunner(Context context, a_2 clickAction, int mode) {
        this.mode = mode;
        this.context = context;
        this.action = clickAction;
    }

    @Override
    public final Object invoke() {
        // Every mode plays the touch sound first, then runs the action. The sound plays even if
        // the action then throws, and the action is skipped if playTouchSound throws.
        switch (this.mode) {
            case 0:
                AvaHelpers.playTouchSound(this.context);
                this.action.invoke();
                return y_2.a;
            case 1:
                AvaHelpers.playTouchSound(this.context);
                this.action.invoke();
                return y_2.a;
            case 2:
                AvaHelpers.playTouchSound(this.context);
                this.action.invoke();
                return y_2.a;
            case 3:
                AvaHelpers.playTouchSound(this.context);
                this.action.invoke();
                return y_2.a;
            case 4:
                AvaHelpers.playTouchSound(this.context);
                this.action.invoke();
                return y_2.a;
            case 5:
                AvaHelpers.playTouchSound(this.context);
                this.action.invoke();
                return y_2.a;
            case 6:
                AvaHelpers.playTouchSound(this.context);
                this.action.invoke();
                return y_2.a;
            default:
                AvaHelpers.playTouchSound(this.context);
                this.action.invoke();
                return y_2.a;
        }
    }
}
