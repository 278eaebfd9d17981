package app.voice2;

import android.content.Context;
import android.util.Log;
import com.example.ava.services.VoiceSatelliteService;
import com.google.protobuf.GeneratedMessageLite;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The voice satellite that Home Assistant talks to through the device API. It holds the satellite
 * state, queues the messages for the connected client and keeps the turn's bookkeeping. Its
 * suspend members take the caller's continuation, as the SatelliteController_* frames expect.
 */
public final class SatelliteController {
    public final VoiceSatelliteService service;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableStateFlow<SatelliteState> state = StateFlowKt.MutableStateFlow(Idle.INSTANCE);
    /** Messages for the connected client, in order; the device API server writes them out. */
    public final MutableSharedFlow<GeneratedMessageLite<?, ?>> outgoing = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    public final MutableStateFlow<String> sttTextState = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow<Boolean> remoteAiHold = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StringBuilder sttBuffer = new StringBuilder();
    public final Object lock = new Object();
    public final Mutex uplinkLock = MutexKt.Mutex(false);
    public final Map<String, String> statesByEntity = new ConcurrentHashMap<>();
    public final Map<String, String> unitsByEntity = new ConcurrentHashMap<>();
    public volatile boolean running;
    public volatile boolean stopped;
    public volatile boolean muted;
    public volatile boolean inputMuted;
    public volatile boolean helloReceived;
    public boolean conversationActive;
    public boolean announceFinishedSent;
    public boolean restorePending;
    public boolean pttCancelled;
    public boolean voicePrintEnabled;
    public String lastSttText = "";
    public String pendingId;
    public long pttStartedAtMs;
    public volatile long lastTrafficTime;
    public long followUpStartNanos;
    public volatile long sessionId;
    public int pingProbeCount;
    public int continueTurns;
    public Job followUpJob;
    public Job listenJob;
    public Job pttTimeoutJob;
    public Job replyJob;
    public Job conversationJob;
    public Job holdJob;
    public Job chorusJob;
    public Function0<Unit> stopCallback;
    public Function1<String, Unit> ttsListener;
    /** The state to go back to once an announcement has been stopped. */
    private SatelliteState savedState;

    public SatelliteController(VoiceSatelliteService service, CoroutineScope scope) {
        this.service = service;
        this.context = service;
        this.scope = scope;
    }

    public final void start() {
        running = true;
        stopped = false;
        state.setValue(Idle.INSTANCE);
        Log.d("VoiceSatellite", "satellite started");
    }

    public final void stop() {
        running = false;
        stopped = true;
        cancel(listenJob);
        cancel(followUpJob);
        cancel(pttTimeoutJob);
        cancel(replyJob);
        cancel(conversationJob);
        cancel(holdJob);
        cancel(chorusJob);
        listenJob = followUpJob = pttTimeoutJob = replyJob = conversationJob = holdJob = chorusJob = null;
        state.setValue(Idle.INSTANCE);
        Log.d("VoiceSatellite", "satellite stopped");
    }

    private static void cancel(Job job) {
        if (job != null) {
            job.cancel(null);
        }
    }

    /** Queues a message for the client; suspends while the queue is full. */
    public final Object sendMessage(GeneratedMessageLite<?, ?> message, Continuation<? super Unit> continuation) {
        return outgoing.emit(message, continuation);
    }

    /** Notes traffic from the client (the watchdog drops a client that stays silent). */
    public final void onClientTraffic() {
        lastTrafficTime = System.currentTimeMillis();
        pingProbeCount = 0;
    }

    public final boolean isBusy() {
        return !(state.getValue() instanceof Idle);
    }

    /** Remembers the current state, to be put back by restoreState. */
    public final void saveState() {
        savedState = state.getValue();
        restorePending = true;
    }

    public final void restoreState() {
        SatelliteState target = savedState;
        savedState = null;
        state.setValue(target != null ? target : Idle.INSTANCE);
    }

    public final void resetState() {
        savedState = null;
        restorePending = false;
        sttBuffer.setLength(0);
        sttTextState.setValue("");
        state.setValue(Idle.INSTANCE);
    }

    public final boolean getSttActive() {
        return state.getValue() instanceof Listening;
    }
}
