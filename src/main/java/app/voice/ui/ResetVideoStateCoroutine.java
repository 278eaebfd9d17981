package app.voice.ui;

import B5.Continuation;
import C5.CoroutineSingletons;
import D5.SuspendLambda;
import L5.Function2;
import X5.CoroutineScope;
import q0.b0_2;
import w5.Unit;

/**
 * Suspend lambda that clears flagState and stateB and hides visibilityState once video is on in
 * videoState but isVideoEnabled is false.
 */
public final class ResetVideoStateCoroutine extends SuspendLambda implements Function2 {
    public final boolean isVideoEnabled;
    public final b0_2 videoState;
    public final b0_2 flagState;
    public final b0_2 stateB;
    public final b0_2 visibilityState;

    public ResetVideoStateCoroutine(boolean z, b0_2 mutableState2, b0_2 mutableState22, b0_2 mutableState23, b0_2 mutableState24, Continuation continuation) {
        super(2, continuation);
        this.isVideoEnabled = z;
        this.videoState = mutableState2;
        this.flagState = mutableState22;
        this.stateB = mutableState23;
        this.visibilityState = mutableState24;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        b0_2 mutableState2 = this.stateB;
        b0_2 mutableState22 = this.visibilityState;
        // Every captured field is copied, so a restarted run resets the same state objects.
        return new ResetVideoStateCoroutine(this.isVideoEnabled, this.videoState, this.flagState, mutableState2, mutableState22, continuation);
    }

    @Override // L5.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetVideoStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        n0.c_2.q(obj);
        float baseDimension = LayoutMetricsKt.baseDimension;
        b0_2 mutableState2 = this.flagState;
        // The reset needs both conditions. If videoState is false or video is still enabled,
        // nothing changes. A null in videoState throws on unboxing.
        if (((Boolean) this.videoState.getValue()).booleanValue() && !this.isVideoEnabled) {
            mutableState2.setValue(Boolean.FALSE);
            this.stateB.setValue(Boolean.FALSE);
            LayoutMetricsKt.setVisibilityState(this.visibilityState, false);
        }
        return Unit.INSTANCE;
    }
}
