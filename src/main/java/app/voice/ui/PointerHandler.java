/*
 * Builds the gesture handlers for one queue row each time pointer input starts. These are a q0.e_2
 * over item, state and callback, two ActionTask moves for kinds 0 and 1, and an OffsetAccumulator,
 * all handed inside an X.z_2 to X.C0_2.c with the pointer scope. The handlers share the same
 * MutableStates, so a change made through one is seen by the others.
 */
package app.voice.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.jalnovia.MassQueueItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class PointerHandler implements PointerInputEventHandler {
    public final int index;

    public final MassQueueItem item;

    public final Function2 onSwipe;

    public final MutableState dragState;

    public final MutableState state;

    public final q0.a0_2 callback;

    public final q0.a0_2 dragCallback;

    public PointerHandler(MassQueueItem item, MutableState state, q0.a0_2 callback, int index, Function2 onSwipe, MutableState dragState, q0.a0_2 dragCallback) {

        this.item = item;
        this.state = state;
        this.callback = callback;
        this.index = index;
        this.onSwipe = onSwipe;
        this.dragState = dragState;
        this.dragCallback = dragCallback;
    }

    @Override
    public final Object invoke(PointerInputScope view, Continuation continuation) {

        q0.e_2 itemDragHandler = new q0.e_2(this.item, this.state, this.callback, 1);
        // ActionTask takes loading, value, prevState and nextState in that order. Here state fills
        // loading, dragState fills value, dragCallback fills prevState and callback fills
        // nextState. Kind 0 passes true to moveSelectedItem and kind 1 passes false.
        ActionTask taskMoveUp = new ActionTask(this.index, this.onSwipe, this.state, this.dragState, this.dragCallback, this.callback, 0);
        ActionTask taskMoveDown = new ActionTask(this.index, this.onSwipe, this.state, this.dragState, this.dragCallback, this.callback, 1);
        OffsetAccumulator offsetAccumulator = new OffsetAccumulator(this.item, this.state, this.callback);
        float gestureConstant = X.E_2.a;

        Object result = X.C0_2.c(view, new X.z_2(itemDragHandler, taskMoveUp, taskMoveDown, offsetAccumulator, null), continuation);
        CoroutineSingletons suspendCallback = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Any result other than COROUTINE_SUSPENDED is replaced by Unit, so the caller sees only
        // those two values.
        if(result != suspendCallback) {
            result = unit;
        }

        if(result == suspendCallback) {
            return result;
        } else {
            return unit;
        }
    }
}
