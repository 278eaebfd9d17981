/*
 * Singleton flow collector that reports each emitted Boolean to GestureThrottle as the active
 * state of the touch source, returning Unit without suspending.
 */
package app.voice2;

import app.gesture.GestureSource;
import app.gesture.GestureThrottle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class TouchStateCollector implements FlowCollector {
    public static final TouchStateCollector INSTANCE = new TouchStateCollector();

    @Override // FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Non-Boolean values fail with ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        GestureThrottle.INSTANCE.setSourceActive(GestureSource.TOUCH, booleanValue);
        return Unit.INSTANCE;
    }
}
