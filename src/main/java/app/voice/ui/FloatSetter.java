/*
 * Writes a boxed number into a MutableFloatState: kind 0 expects an Integer and converts it to
 * float, and every other kind expects a Float.
 */
package app.voice.ui;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatSetter implements Function1 {

    public final MutableFloatState state;

    public final int kind;

    public FloatSetter(MutableFloatState st, int kind) {
        this.kind = kind;
        this.state = st;
    }

    @Override
    public Object invoke(Object value) {
        switch(this.kind) {
            case 0:
                // Example: 3 becomes 3.0f; passing a Float under kind 0 fails the Integer cast.
                float fromInt = (float)((Integer)value).intValue();
                ((MutableFloatState)this.state).setFloatValue(fromInt);
                return Unit.INSTANCE;
            default:
                float fromFloat = ((Float)value).floatValue();
                ((MutableFloatState)this.state).setFloatValue(fromFloat);
                return Unit.INSTANCE;
        }
    }
}
