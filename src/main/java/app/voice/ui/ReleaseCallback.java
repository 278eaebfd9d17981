/*
 * On dispose, when the boolean field is true, hands a new CallStartCoroutine for the stored
 * VoiceCallSession and that session's scope to X5.C_2.v; it then clears VoiceSessionRegistry.
 */
package app.voice.ui;

import androidx.compose.runtime.DisposableEffectResult;
import app.voice.CallStartCoroutine;
import app.voice.VoiceCallSession;
import app.voice.VoiceSessionRegistry;

public final class ReleaseCallback implements DisposableEffectResult {

    public final boolean VoiceCallLifecycle;

    public final VoiceCallSession scope;

    public ReleaseCallback(boolean VoiceCallLifecycle, VoiceCallSession scope) {

        this.VoiceCallLifecycle = VoiceCallLifecycle;
        this.scope = scope;
    }

    @Override
    public final void dispose() {
        boolean launchOnDispose = this.VoiceCallLifecycle;
        if(launchOnDispose) {
            VoiceCallSession session = this.scope;
            CallStartCoroutine task = new CallStartCoroutine(session, null, 1);
            X5.C_2.v(session.scope, null, task, 3);
        }

        // Runs on every dispose, whether or not a launch call came first.
        VoiceSessionRegistry.clearAll();
    }
}
