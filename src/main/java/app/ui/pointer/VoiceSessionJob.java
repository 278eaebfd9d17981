package app.ui.pointer;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.voice.ActionType;
import app.voice.VoiceDevice;
import app.voice.HaUiSession;

import app.mods.install.DeviceSync;

import app.painter.BoundsProvider;

import app.voice2.AsyncWorkTask;

import app.ava.work.ResumableTask;

import app.voice.ui.ControlMode;
import app.voice.ui.VoiceComposablesKt;

import b1.f0_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import q0.T0_2;
import q0.b0_2;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Coroutine body with two variants. Variant 0 takes an overlay controller, coordinates, bounds
 * provider and DeviceSync, and hands two child tasks to X5.C_2.v in its scope. Variant 1 syncs
 * five UI state holders with the current session. It clears the push-to-talk view when no session
 * exists, and otherwise fills in the action type, targets and device ids before switching to
 * PushToTalk. create copies the captured values into a new instance, and invoke runs that copy.
 */
public final class VoiceSessionJob extends SuspendLambda implements Function2 {
    // Selects which of the two coroutine bodies this instance runs.
    public final int variant;
    /**
     * Holds the coroutine scope in variant 0, set by create. In variant 1 it holds the session
     * state from the constructor.
     */
    public Object argument;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public VoiceSessionJob(VoiceOverlayController overlayController, f0_2 coordinates, BoundsProvider boundsProvider, DeviceSync deviceSync, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.first = overlayController;
        this.second = coordinates;
        this.third = boundsProvider;
        this.fourth = deviceSync;
    }

    /**
     * Variant 1 stores the session state in argument because the four final slots hold the mode,
     * targets, ids and action-type states.
     */
    public VoiceSessionJob(b0_2 sessionState, b0_2 modeState, b0_2 targetsState, b0_2 idsState, b0_2 actionTypeState, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.argument = sessionState;
        this.first = modeState;
        this.second = targetsState;
        this.third = idsState;
        this.fourth = actionTypeState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                VoiceSessionJob voiceSessionJob = new VoiceSessionJob((VoiceOverlayController) this.first, (f0_2) this.second, (BoundsProvider) this.third, (DeviceSync) this.fourth, continuation);
                // Only variant 0 keeps the incoming value, which invokeSuspend later reads as its
                // scope.
                voiceSessionJob.argument = value;
                return voiceSessionJob;
            default:
                // Variant 1 ignores the value and copies the session state across from argument.
                return new VoiceSessionJob((b0_2) this.argument, (b0_2) this.first, (b0_2) this.second, (b0_2) this.third, (b0_2) this.fourth, continuation);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int variant = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (variant) {
            case 0:
                // Variant 0 returns whatever invokeSuspend produces, including the suspension
                // marker.
                return ((VoiceSessionJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                VoiceSessionJob voiceSessionJob = (VoiceSessionJob) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                // Variant 1 discards the body's result and always reports Unit.
                voiceSessionJob.invokeSuspend(unit);
                return unit;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                n0.c_2.q(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.argument;
                VoiceOverlayController voiceOverlayController = (VoiceOverlayController) firstValue;
                // Both tasks are given the same scope and selector 3. This first one receives the
                // controller, coordinates and bounds provider.
                X5.C_2.v(coroutineScope, null, new AsyncWorkTask(voiceOverlayController, (f0_2) secondValue, (BoundsProvider) thirdValue, null, 10), 3);
                // The second task receives the controller and DeviceSync. Its result becomes this
                // body's result.
                return X5.C_2.v(coroutineScope, null, new ResumableTask(voiceOverlayController, (DeviceSync) fourthValue, null, 11), 3);
            default:
                b0_2 idsState = (b0_2) thirdValue;
                b0_2 targetsState = (b0_2) secondValue;
                b0_2 modeState = (b0_2) firstValue;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                n0.c_2.q(result);
                T0_2 stateRef = (b0_2) this.argument;
                float valuesToHeightDp = VoiceComposablesKt.SmallDp;
                HaUiSession haUiSession = (HaUiSession) stateRef.getValue();
                // With no session, only the push-to-talk view is reset. Any other mode is left as
                // it is.
                if (haUiSession == null) {
                    // Leaving PushToTalk returns to DeviceList and resets targets and ids to
                    // x5.w_2.a and x5.y_2.a.
                    if (((ControlMode) modeState.getValue()) == ControlMode.PushToTalk) {
                        modeState.setValue(ControlMode.DeviceList);
                        targetsState.setValue(x5.w_2.a);
                        idsState.setValue(x5.y_2.a);
                    }
                } else {
                    Iterable iterable = haUiSession.targets;
                    b0_2 actionTypeState = (b0_2) fourthValue;
                    String str = haUiSession.mode;
                    int hashCode = str.hashCode();
                    // The hash switch picks one candidate and equals confirms it, so only
                    // "video_call", "call" and "video" give Call. For example, "call" gives Call
                    // and "intercom" gives Intercom.
                    actionTypeState.setValue((hashCode == -1618365534 ? str.equals("video_call") : hashCode == 3045982 ? str.equals("call") : hashCode == 112202875 && str.equals("video")) ? ActionType.Call : ActionType.Intercom);
                    targetsState.setValue(iterable);
                    // The list is pre-sized from x5.q_2.E applied to the targets, and is then
                    // filled with each target's id in iteration order.
                    ArrayList arrayList = new ArrayList(x5.q_2.E(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((VoiceDevice) it.next()).id);
                    }
                    // The ids are stored after conversion by x5.p_2.H0.
                    idsState.setValue(x5.p_2.H0(arrayList));
                    // The mode is set last, after the action type, targets and ids already hold
                    // this session's values.
                    modeState.setValue(ControlMode.PushToTalk);
                }
                return Unit.INSTANCE;
        }
    }
}
