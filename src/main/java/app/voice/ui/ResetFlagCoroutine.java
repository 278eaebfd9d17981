/*
 * Coroutine body that sets flagState to false unless both captured flags, isAudioOnly and
 * isConnected, are true. It has no suspension point; invoke builds a copy through create and runs
 * it at once with Unit.
 */
package app.voice.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ResetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isAudioOnly;
    public final boolean isConnected;
    public final MutableState flagState;

    public ResetFlagCoroutine(boolean z, boolean z2, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.isAudioOnly = z;
        this.isConnected = z2;
        this.flagState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.isConnected;
        MutableState mutableState2 = this.flagState;
        // The copy keeps the same two flags and the same state, and the scope argument is dropped.
        return new ResetFlagCoroutine(this.isAudioOnly, z, mutableState2, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before any state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        MutableState mutableState2 = this.flagState;
        // Worked cases: true and true leaves the state as it is, while true/false, false/true and
        // false/false all write false. This coroutine never sets the state to true.
        if (!this.isAudioOnly || !this.isConnected) {
            float baseDimension = LayoutMetricsKt.baseDimension;
            mutableState2.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
