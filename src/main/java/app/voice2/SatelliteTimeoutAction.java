/*
 * Zero-argument callback whose kind selects one reaction of a VoiceSatelliteStateMachine to a
 * playback or timeout event. Kinds 0 and 3 hand a SatelliteStateJob to the machine's scope, and
 * kind 1 reports a playback error. Kind 2 handles lost audio focus during URL TTS, and any other
 * kind handles the end of playback. Every branch returns Unit.
 */
package app.voice2;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SatelliteTimeoutAction implements Function0 {
    public final int kind;
    public final VoiceSatelliteStateMachine stateMachine;

    public SatelliteTimeoutAction(VoiceSatelliteStateMachine voiceSatelliteStateMachine, int i2) {
        this.kind = i2;
        this.stateMachine = voiceSatelliteStateMachine;
    }

    @Override
    public final Object invoke() {
        int i2 = this.kind;
        Unit unit = Unit.INSTANCE;
        VoiceSatelliteStateMachine stateMachine = this.stateMachine;
        switch (i2) {
            case 0:
                // Passes the scope and a SatelliteStateJob of kind 5 bound to this machine to
                // X5.C_2.v; kind 3 below does the same with job kind 9.
                X5.C_2.v(stateMachine.scope, null, new SatelliteStateJob(5, stateMachine), 3);
                return unit;
            case 1:
                Log.w("VoiceSatelliteStateMachine", "TTS playback error, url unreachable or source error");
                // Logs a warning and then calls the same onPlaybackFinished handler that normal
                // completion would use.
                stateMachine.onPlaybackFinished.invoke();
                return unit;
            case 2:
                // Acts only while the current state is Responding and URL TTS is pending or
                // already started. In any other state, focus loss is ignored.
                if ((((a6.b0_2) stateMachine.state).getValue() instanceof Responding) && (stateMachine.urlTtsPending || stateMachine.urlTtsStarted)) {
                    Log.w("VoiceSatelliteStateMachine", "URL TTS lost audio focus while Responding, completing session");
                    stateMachine.player.playerHolder.run();
                    // playerHolder.run() is called before finishUrlTts, so the player step comes
                    // first and only then is the session completed with the reason audio focus
                    // loss.
                    stateMachine.finishUrlTts("audio focus loss");
                }
                return unit;
            case 3:
                X5.C_2.v(stateMachine.scope, null, new SatelliteStateJob(9, stateMachine), 3);
                return unit;
            default:
                // The completion callback is cleared on every call, whether or not the session is
                // then finished.
                stateMachine.player.playerHolder.controller.onCompletion = null;
                // Unlike the focus-loss branch, this one requires urlTtsStarted; a TTS that is
                // only pending is not finished here.
                if (stateMachine.urlTtsStarted && (((a6.b0_2) stateMachine.state).getValue() instanceof Responding)) {
                    stateMachine.finishUrlTts("ExoPlayer playback ended after TTS_END");
                }
                return unit;
        }
    }
}
