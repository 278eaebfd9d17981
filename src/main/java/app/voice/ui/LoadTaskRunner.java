package app.voice.ui;

import androidx.compose.runtime.MutableIntState;
import app.voice.CameraEntityHolder;
import app.voice.ScopeCaches;
import app.voice.VoiceBoardEntry;
import app.voice.VoiceCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 keyed by kind. Kind 0 treats target as a CameraEntityHolder. Every other kind treats
 * it as a MutableIntState.
 */
public final class LoadTaskRunner implements Function0 {

    public final Object target;

    public final int kind;

    public LoadTaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CameraEntityHolder holder = (CameraEntityHolder)target;
                c6.d_2 scope = ScopeCaches.scope;
                int sessionId = holder.sessionId;
                // The lookup is by the holder's sessionId at call time, not when this runner was
                // built.
                VoiceBoardEntry entry = (VoiceBoardEntry) ScopeCaches.sessions.get(sessionId);
                // With no entry for the session, nothing is handed to X5.C_2.v and Unit is
                // returned.
                if(entry != null) {
                    X5.C_2.v(ScopeCaches.scope, null, new VoiceCoroutine(sessionId, entry, null), 3);
                }

                return Unit.INSTANCE;
            default:
                // Returns the state's current int boxed as an Integer, not Unit.
                MutableIntState intState = (MutableIntState)target;
                w5.n_2 icon = RailContent.nowPlayingIcon;
                return intState.getIntValue();
        }
    }
}
