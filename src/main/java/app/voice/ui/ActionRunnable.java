/*
 * Bundles an alert, a result callback, a context, a text and a state, and on invoke passes all of
 * them except the alert to ActionHandlers.dispatch, together with the alert's id, then returns
 * w5.y_2.a. The variant field selects a switch branch, but every value reaches the same call with
 * the same arguments.
 */
package app.voice.ui;

import android.content.Context;

import app.raldaria.RaldaRia;

public final class ActionRunnable implements L5.a_2 {
    public final int variant;
    public final RaldaRia alert;
    public final L5.c_2 onResult;
    public final Context context;
    public final String text;
    public final q0.b0_2 state;

    public ActionRunnable(RaldaRia alert, L5.c_2 onResult, Context context, String text, q0.b0_2 state, int variant) {
        this.variant = variant;
        this.alert = alert;
        this.onResult = onResult;
        this.context = context;
        this.text = text;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Only alert.id reaches dispatch, so no other field of the alert is read here.
                ActionHandlers.dispatch(this.onResult, this.context, this.text, this.state, this.alert.id);
                return w5.y_2.a;
            default:
                ActionHandlers.dispatch(this.onResult, this.context, this.text, this.state, this.alert.id);
                return w5.y_2.a;
        }
    }
}
