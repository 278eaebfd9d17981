/*
 * Pointer input handler that acts only while enabledState holds true at the moment it is invoked.
 * It then builds four collaborators around the shared states and runs X.C0_2.c on the pointer
 * scope with an X.B_2 bundling them. DeferredActionRunner, SatelliteAction and FlingAnimator
 * receive the same dataState, enabledState and anchorState objects, and TaskDispatcher gets
 * dataState too, so a write by one is visible to the others. When disabled, it returns at once.
 */
package app.voice.ui;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.actions.SatelliteAction;
import app.dispatch.TaskDispatcher;
import app.home.DeferredActionRunner;

import java.util.List;

public final class PointerGestureHandler2 implements PointerInputEventHandler {
    public final q0.b0_2 enabledState;
    public final q0.a0_2 dataState;
    public final q0.h0_2 anchorState;
    public final q0.b0_2 flagState;
    public final Context context;
    public final List items;
    public final long minWidth;
    public final long maxWidth;
    public final q0.h0_2 extraState;
    public final q0.g0_2 startIndexState;
    public final q0.b0_2 draggingState;
    public final q0.g0_2 endIndexState;

    public PointerGestureHandler2(long minWidth, long maxWidth, Context context, List items, q0.a0_2 dataState, q0.b0_2 enabledState, q0.b0_2 flagState, q0.b0_2 draggingState, q0.g0_2 startIndexState, q0.g0_2 endIndexState, q0.h0_2 anchorState, q0.h0_2 extraState) {
        this.enabledState = enabledState;
        this.dataState = dataState;
        this.anchorState = anchorState;
        this.flagState = flagState;
        this.context = context;
        this.items = items;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.extraState = extraState;
        this.startIndexState = startIndexState;
        this.draggingState = draggingState;
        this.endIndexState = endIndexState;
    }

    @Override
    public final Object invoke(V0.z_2 scope, B5.f_2 continuation) {
        q0.b0_2 enabledState = this.enabledState;
        // Read once per invoke: a false value here means this call returns unit without building
        // anything. A null value would throw on unboxing.
        boolean enabled = (Boolean) enabledState.getValue();
        w5.y_2 unit = w5.y_2.a;
        if (enabled) {
            q0.a0_2 dataState = this.dataState;
            q0.h0_2 anchorState = this.anchorState;
            DeferredActionRunner deferredActionRunner = new DeferredActionRunner(dataState, enabledState, anchorState, 5);
            SatelliteAction satelliteAction = new SatelliteAction(enabledState, anchorState, dataState, 12);
            TaskDispatcher taskDispatcher = new TaskDispatcher(dataState, 27);
            // FlingAnimator gets every captured value, in an order that differs from this class's
            // constructor: minWidth, maxWidth, context, items, dataState, flagState, enabledState,
            // draggingState, startIndexState, endIndexState, anchorState, extraState.
            FlingAnimator flingAnimator = new FlingAnimator(this.minWidth, this.maxWidth, this.context, this.items, dataState, this.flagState, enabledState, this.draggingState, this.startIndexState, this.endIndexState, anchorState, this.extraState);
            float spacing = X.E_2.a;
            Object result = X.C0_2.c(scope, new X.B_2(deferredActionRunner, flingAnimator, satelliteAction, taskDispatcher, null), continuation);
            C5.a_2 suspended = C5.a_2.COROUTINE_SUSPENDED;
            // Any result other than the suspension marker collapses to unit, so only that marker
            // is passed back from X.C0_2.c.
            if (result != suspended) {
                result = unit;
            }
            if (result == suspended) {
                return result;
            }
        }
        return unit;
    }
}
