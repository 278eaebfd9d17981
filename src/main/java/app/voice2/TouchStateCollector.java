package app.voice2;

import a6.h_2;
import app.gesture.GestureSource;
import app.gesture.GestureThrottle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stateless singleton. Each emitted Boolean sets whether the TOUCH source is active in
 * GestureThrottle, and non-Boolean values fail the cast.
 */
public final class TouchStateCollector implements h_2 {
    public static final TouchStateCollector INSTANCE = new TouchStateCollector();

    @Override // a6.h_2
    public final Object emit(Object obj, Continuation continuation) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        GestureThrottle.INSTANCE.setSourceActive(GestureSource.TOUCH, booleanValue);
        return Unit.INSTANCE;
    }
}
