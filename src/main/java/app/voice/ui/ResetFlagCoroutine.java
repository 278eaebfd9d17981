package app.voice.ui;

import B5.Continuation;
import C5.CoroutineSingletons;
import D5.SuspendLambda;
import L5.Function2;
import X5.CoroutineScope;
import q0.b0_2;
import w5.Unit;

/**
 * Suspend lambda that clears flagState unless the call is both audio-only and connected.
 */
public final class ResetFlagCoroutine extends SuspendLambda implements Function2 {
    public final boolean isAudioOnly;
    public final boolean isConnected;
    public final b0_2 flagState;

    public ResetFlagCoroutine(boolean z, boolean z2, b0_2 mutableState2, Continuation continuation) {
        super(2, continuation);
        this.isAudioOnly = z;
        this.isConnected = z2;
        this.flagState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.isConnected;
        b0_2 mutableState2 = this.flagState;
        // Both booleans are copied as captured, so a relaunch tests the same values.
        return new ResetFlagCoroutine(this.isAudioOnly, z, mutableState2, continuation);
    }

    @Override // L5.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        n0.c_2.q(obj);
        b0_2 mutableState2 = this.flagState;
        // The flag is cleared whenever isAudioOnly or isConnected is false. It stays untouched
        // only when both are true. Nothing here sets it to true.
        if (!this.isAudioOnly || !this.isConnected) {
            float baseDimension = LayoutMetricsKt.baseDimension;
            mutableState2.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
