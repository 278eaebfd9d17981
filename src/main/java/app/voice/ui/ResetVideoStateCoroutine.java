/*
 * Coroutine body that clears three related states when videoState currently reads true but the
 * captured isVideoEnabled is false. videoState is read when the body runs, so the decision follows
 * its value at that moment, not at construction. It has no suspension point; invoke makes a fresh
 * copy through create and runs it immediately.
 */
package app.voice.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ResetVideoStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isVideoEnabled;
    public final MutableState videoState;
    public final MutableState flagState;
    public final MutableState stateB;
    public final MutableState visibilityState;

    /**
     * The four MutableState arguments are stored in order as videoState, flagState, stateB and
     * visibilityState, and create relies on that same order.
     */
    public ResetVideoStateCoroutine(boolean z, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, Continuation continuation) {
        super(2, continuation);
        this.isVideoEnabled = z;
        this.videoState = mutableState2;
        this.flagState = mutableState22;
        this.stateB = mutableState23;
        this.visibilityState = mutableState24;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState2 = this.stateB;
        MutableState mutableState22 = this.visibilityState;
        // Every captured value is copied unchanged into the new instance along with the new
        // continuation.
        return new ResetVideoStateCoroutine(this.isVideoEnabled, this.videoState, this.flagState, mutableState2, mutableState22, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetVideoStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any state is read.
        kotlin.ResultKt.throwOnFailure(obj);
        float baseDimension = LayoutMetricsKt.baseDimension;
        MutableState mutableState2 = this.flagState;
        // videoState must hold a non-null Boolean, or the cast and unboxing throw. Example: video
        // true with enabled false clears the states, while video true with enabled true, or video
        // false, leaves all three untouched.
        if (((Boolean) this.videoState.getValue()).booleanValue() && !this.isVideoEnabled) {
            mutableState2.setValue(Boolean.FALSE);
            this.stateB.setValue(Boolean.FALSE);
            // visibilityState is cleared through LayoutMetricsKt.setVisibilityState rather than by
            // a direct setValue like the other two.
            LayoutMetricsKt.setVisibilityState(this.visibilityState, false);
        }
        return Unit.INSTANCE;
    }
}
