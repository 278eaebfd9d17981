/*
 * A no-argument action that passes the captured string to the captured callback each time it is
 * invoked.
 */
package app.voice.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StringCallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final String value;

    public StringCallbackAction(Function1 actionHandler, String str, int i) {
        this.kind = i;
        this.callback = actionHandler;
        this.value = str;
    }

    @Override // Function0
    public final Object invoke() {
        // Both kind branches make the same call, so kind does not change the outcome; a null value
        // is passed on as it is.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.value);
                break;
            default:
                this.callback.invoke(this.value);
                break;
        }
        return Unit.INSTANCE;
    }
}
