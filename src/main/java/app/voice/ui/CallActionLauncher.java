/*
 * Implements the single method a() of H_2 by optionally preparing the voice call, then passing a
 * ModInstallCoroutine built from the captured action type, session and three states to X5.C_2.v
 * together with the captured scope. The constructor only stores its arguments.
 */
package app.voice.ui;

import app.mods.install.ModInstallCoroutine;
import app.voice.ActionType;
import app.voice.VoiceCallKt;
import app.voice.VoiceCallSession;
import X5.CoroutineScope;
import q0.H_2;
import q0.b0_2;

public final class CallActionLauncher implements H_2 {
    public final ActionType callType;
    public final CoroutineScope scope;
    public final VoiceCallSession repository;
    public final b0_2 stateA;
    public final b0_2 stateB;
    public final b0_2 stateC;

    public CallActionLauncher(ActionType actionType, CoroutineScope coroutineScope, VoiceCallSession voiceCallSession, b0_2 mutableState2, b0_2 mutableState22, b0_2 mutableState23) {
        this.callType = actionType;
        this.scope = coroutineScope;
        this.repository = voiceCallSession;
        this.stateA = mutableState2;
        this.stateB = mutableState22;
        this.stateC = mutableState23;
    }

    @Override // q0.H_2
    public final void a() {
        // VoiceCallKt.prepare runs only for ActionType.Call, and it runs before the coroutine
        // object is created and passed on.
        if (this.callType == ActionType.Call) {
            VoiceCallKt.prepare();
        }
        // The same five captured values go to the coroutine for every action type, followed by
        // null and 14.
        X5.C_2.v(this.scope, null, new ModInstallCoroutine(this.callType, this.repository, this.stateA, this.stateB, this.stateC, null, 14), 3);
    }
}
