/*
 * A Function0 with two jobs chosen by kind. Kind 0 treats target as a CameraEntityHolder, looks up
 * its session id in ScopeCaches.sessions and, if an entry exists, launches a
 * VoiceCoroutine.ReplayEntry for it on ScopeCaches.scope. Any other kind treats target as a
 * MutableIntState and returns its current value.
 */
package app.voice.ui;

import androidx.compose.runtime.MutableIntState;
import app.voice.AvaVoiceMessageBoardEntry;
import app.voice.CameraEntityHolder;
import app.voice.ScopeCaches;
import app.voice.VoiceCoroutine;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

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
                CoroutineScope scope = ScopeCaches.scope;
                int sessionId = holder.getSessionId();
                // The sessions map is read when invoke runs, so the replay uses whatever entry is
                // stored for that id at that moment.
                AvaVoiceMessageBoardEntry entry = ScopeCaches.sessions.get(sessionId);
                // With no entry for the session, nothing is launched and Unit is
                // returned.
                if(entry != null) {
                    // launch returns at once; sessionId and entry are captured now, and the replay
                    // runs later in ScopeCaches.scope with its own scope and continuation.
                    BuildersKt.launch(ScopeCaches.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (replayScope, continuation) -> new VoiceCoroutine.ReplayEntry(sessionId, entry).run(replayScope, (kotlin.coroutines.Continuation) continuation));
                }

                return Unit.INSTANCE;
            default:
                MutableIntState intState = (MutableIntState)target;
                kotlin.Lazy icon = RailContent.getNowPlayingIcon();
                // Returns the int boxed as an Integer, read when invoke runs.
                return intState.getIntValue();
        }
    }
}
