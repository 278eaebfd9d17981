package app.voice2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import app.ai.slice.LocalAiClient;
import api.messages.BluetoothScannerMode;
import app.audio.AudioCapture;
import app.audio.ElapsedTimer;
import app.compat.DeviceAction;
import app.voice.VoiceCoroutine;
import app.pipeline.PipelineEventType;
import app.schema.ConversationState;
import app.sync.EntityRegistry;
import app.audio.MicProfile;
import com.example.ava.microwakeword.WakeWordProvider;
import com.example.ava.microwakeword.WakeWordProviderFactory;
import com.example.ava.openwakeword.OpenWakeWordProvider;
import com.example.ava.utils.IntentExtrasParser;
import com.example.ava.services.ChorusWakeBlurService;
import com.example.ava.services.NotificationOverlayService;
import com.example.ava.services.QuickEntityOverlayService;
import com.example.ava.services.VoiceSatelliteService;
import app.icons.NotificationScene;
import com.example.ava.settings.VoiceSatelliteSettings;
import com.example.ava.settings.VoiceSatelliteSettingsStore;
import com.example.esphomeproto.api.SubscribeHomeAssistantStateResponse;
import com.example.ava.settings.PlayerSettings;
import com.example.ava.settings.PlayerSettingsStore;
import com.example.ava.settings.MicrophoneSettings;
import com.example.ava.settings.MicrophoneSettingsKt;
import com.example.ava.settings.WakeWordEngine;
import app.wakeword2.WakeWordArbiter;
import com.example.esphomeproto.api.VoiceAssistantAnnounceFinished;
import com.example.esphomeproto.api.VoiceAssistantAnnounceRequest;
import com.example.esphomeproto.api.VoiceAssistantAudio;
import com.example.esphomeproto.api.VoiceAssistantConfigurationRequest;
import com.example.esphomeproto.api.VoiceAssistantConfigurationResponse;
import com.example.esphomeproto.api.VoiceAssistantSetConfiguration;
import com.example.esphomeproto.api.VoiceAssistantWakeWord;
import com.example.esphomeproto.api.VoiceAssistantEventResponse;
import com.example.esphomeproto.api.VoiceAssistantRequest;
import com.example.esphomeproto.api.VoiceAssistantTimerEventResponse;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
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
    // Home Assistant entity states that EntityStateUpdater hands on: the media player's mirror,
    // weather, the dream clock's timer, the screensaver's status and dawn slots, camera and scene entities.
    public final AudioPlayer audioPlayer = new AudioPlayer();
    /** A volume being applied to the device by a sync; VolumeSync leaves the device's changes alone meanwhile. */
    public final VolumeSyncState volumeSyncState = new VolumeSyncState();

    public static final class VolumeSyncState {
        public volatile boolean active;
    }
    public volatile boolean mediaActive;
    public volatile String entityPicture = "";
    public volatile String dreamTimerEntityId = "";
    public volatile Set<String> statusEntityIds = Collections.emptySet();
    public volatile Set<String> dawnEntityIds = Collections.emptySet();
    public volatile String dawnState = "";
    public volatile String dawnTemperature = "";
    public volatile String forecastEntityId = "";
    public volatile String forecastValue = "";
    public final Map<String, String> weatherStates = new ConcurrentHashMap<>();
    public final Map<String, String> screensaverWeatherStates = new ConcurrentHashMap<>();
    public final Map<String, String> statusLabels = new ConcurrentHashMap<>();
    public final Map<String, String> dawnLabels = new ConcurrentHashMap<>();
    public final Map<String, Map<String, String>> entityAttributes = new ConcurrentHashMap<>();
    public final Map<String, Map<String, String>> dawnAttributes = new ConcurrentHashMap<>();
    public final Map<String, String> sceneStates = new ConcurrentHashMap<>();
    /** The call ids of the Home Assistant actions sent, and what each asked (entity, forecast type) by id. */
    public final java.util.concurrent.atomic.AtomicInteger callIds = new java.util.concurrent.atomic.AtomicInteger();
    public final Map<Integer, kotlin.Pair<String, String>> pendingRequests = new ConcurrentHashMap<>();
    public final Map<String, String> sceneUnits = new ConcurrentHashMap<>();
    public final Map<String, Map<String, String>> sceneAttributes = new ConcurrentHashMap<>();
    /** The entities the device API serves for this satellite. */
    public final EntityRegistry entityRegistry = new EntityRegistry();
    /** Completed once the satellite's device API is served and announced on the network. */
    public final kotlinx.coroutines.CompletableDeferred<Unit> ready = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
    /** Home Assistant's running timers by id, as its timer events last reported them. */
    public final Map<String, VoiceAssistantTimerEventResponse> timers = new ConcurrentHashMap<>();
    /** The Bluetooth proxy's scanner as satelliteJobLambda (kind 2) reports it: whether it scans, and HA's mode for it. */
    public volatile boolean bluetoothScannerActive;
    public volatile BluetoothScannerMode scannerModeOverride;
    /** The satellite's Bluetooth (presence and the proxy scan), while the service runs it. */
    public volatile BluetoothController bluetooth;
    /** Wake-word listening runs, for the wake word of this key (satelliteJobLambda's heartbeat, kind 0); the key
     *  also names the wake among the satellites (empty: the common "wake"). */
    public volatile boolean wakeWordListening;
    public volatile String wakeKey = "";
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
    /** Told each timed span of the reply's text (start and end ms, the text), unless muted. */
    public kotlin.jvm.functions.Function3<Long, Long, String, Unit> tripleTextCallback;
    /** The voiceprint: who spoke the wake word, as its settings ask. */
    public final app.voiceprint.DeviceSync voicePrint = new app.voiceprint.DeviceSync(this);
    /** The player settings the voice overlays follow (floating window, edge glow, switch overlay). */
    public final PlayerSettingsStore settings;
    /** The experimental settings (the microphone's volume). */
    public final com.example.ava.settings.ExperimentalSettingsStore experimentalSettings;
    /** The device's network changes while collected (the device API's announcement follows them). */
    public final kotlinx.coroutines.flow.Flow<app.sync.SyncEvent> flow;
    /** The edge glow's colours while listening and speaking. */
    public int primaryColor = 0xFF03A9F4;
    public int secondaryColor;
    /** The state to go back to once an announcement has been stopped. */
    private SatelliteState savedState;
    public final VoiceSatelliteAudioPlayer player;
    /** True from the pipeline request until HA's RUN_END (or our stop). */
    public volatile boolean pipelineRunning;
    public String conversationId;
    public boolean continueConversation;
    /** True while an announcement (not a pipeline reply) plays. */
    public boolean announcing;
    /** The wake words this satellite offers Home Assistant, and the ids HA made active. */
    public final List<VoiceAssistantWakeWord> availableWakeWords = new ArrayList<>();
    public volatile List<String> activeWakeWords = new ArrayList<>();
    /** The streamed reply: TTS audio that HA sends over the device API; made on first use. */
    private VoiceAssistantPcmPlayer pcmPlayer;
    /** True from the start of a streamed reply until it has played out (or was stopped). */
    private volatile boolean pcmReplyOpen;
    /**
     * The voice pipeline's state machine over the current audio input (made with it): HA's
     * pipeline events drive it, and it plays the URL and streamed replies.
     */
    public volatile VoiceSatelliteStateMachine machine;
    private CoroutineScope machineScope;
    /** The reply URL that HA names at the run start, played early when it streams the reply (intent progress). */
    private String runStartUrl;
    /** The satellite's settings as last read (the auto follow-up). */
    public volatile VoiceSatelliteSettings satelliteSettings = new VoiceSatelliteSettings();
    /** The player settings, kept current by the service (config()). */
    public volatile PlayerSettings playerConfig = new PlayerSettings();
    /** Wake sounds still playing, by id; read and changed under wakeSoundLock. */
    public final Object wakeSoundLock = new Object();
    public final PendingWakeSounds pendingWakeSounds = new PendingWakeSounds();
    private long lastWakeSoundId;
    private VoiceSatelliteAudioPlayer.Session wakeSoundPlayer;
    /** Told the turn's texts by role ("assistant") and by time, while not muted. */
    public Function2<String, String, Unit> roleTextCallback;
    public Function2<Long, String, Unit> timedTextCallback;
    /** A reply that reports a switch, light or button change: the switch overlay shows it. */
    public Function1<DeviceAction, Unit> deviceActionHandler;
    public boolean voiceInteractionSession;
    /** Push-to-talk: restarted at each press. The splice window keeps the stream open at the release (nothing opens it yet). */
    public final ElapsedTimer speechTimer = new ElapsedTimer();
    public volatile boolean spliceEnabled;
    public volatile boolean spliceReady;
    /** Speaks pipeline errors on the device; created on the first error. */
    private TextToSpeech errorVoice;
    private boolean errorVoiceReady;
    private String pendingError;
    /** The microphone and its wake word search, while the satellite runs. */
    public volatile VoiceSatelliteAudioInput audioInput;
    /** Multi-device wake arbitration (the experimental setting), and whether this satellite won the last wake. */
    public volatile boolean chorusEnabled;
    public volatile boolean holdsChorusSeat;
    /** The level (0 to 1) of the microphone when the last wake word was heard. */
    public volatile float wakeLevel;
    public final ChorusWakeBlurService.Options wakeBlurOptions = new ChorusWakeBlurService.Options();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The local intent fallback: the remote AI answers the turns that HA's intents missed. */
    private ConversationState intentFallback;

    public SatelliteController(VoiceSatelliteService service, CoroutineScope scope) {
        this.service = service;
        this.settings = service.getPlayerSettingsStore();
        this.flow = app.sync.SyncEventKt.networkChanges(service.getApplicationContext());
        this.experimentalSettings = new com.example.ava.settings.ExperimentalSettingsStore(
            com.example.ava.settings.ExperimentalSettingsStoreKt.getExperimentalSettingsStore(service.getApplicationContext()));
        this.context = service;
        this.scope = scope;
        this.player = new VoiceSatelliteAudioPlayer(service);
        player.getSession().setOnStarted(() -> {
            onUrlPlaying();
            return Unit.INSTANCE;
        });
    }

    public final PlayerSettingsStore getPlayerSettingsStore() {
        return settings;
    }

    public final VoiceSatelliteService getSatelliteService() {
        return service;
    }

    public final PlayerSettingsStore getSettingsStore() {
        return settings;
    }

    public final VoiceSatelliteSettingsStore getVoiceSatelliteSettingsStore() {
        return service.getSatelliteSettingsStore();
    }

    /** The service's device API server, whose connection is Home Assistant's current client (null before it starts). */
    public final server.DeviceServer getSession() {
        return service.getDeviceServer();
    }

    /** Asks Home Assistant (over the device API) to send [attribute] of [entityId] as well. */
    public final void fetchAttribute(String entityId, String attribute) {
        outgoing.tryEmit(SubscribeHomeAssistantStateResponse.newBuilder().setEntityId(entityId).setAttribute(attribute).build());
    }

    /** Sends [message] to Home Assistant over the device API. False when the queue is full. */
    public final boolean sendRequest(GeneratedMessageLite<?, ?> message) {
        return outgoing.tryEmit(message);
    }

    /**
     * Fires the Home Assistant event esphome.[name] with [data] through the device API (HA takes
     * events of its ESPHome integration under that domain only). False when the queue is full.
     */
    public final boolean emitEvent(String name, Map<String, String> data) {
        api.messages.HomeassistantServiceResponseBuilder builder = com.example.esphomeproto.api.HomeassistantServiceResponse.newBuilder()
            .setServiceName("esphome." + name)
            .clearData();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            builder.addData(com.example.esphomeproto.api.HomeassistantServiceMap.newBuilder().setKey(entry.getKey()).setValue(entry.getValue()).build());
        }
        return outgoing.tryEmit(builder.build());
    }

    /** A camera entity's picture changed; the quick-entity overlay shows its state. */
    public final void refreshCamera(String entityId) {
        QuickEntityOverlayService overlay = QuickEntityOverlayService.Companion.getInstance();
        String state = statesByEntity.get(entityId);
        if (overlay != null && state != null) {
            overlay.updateEntityState(entityId, state);
        }
    }

    /** The media player's picture changed. */
    public final void updateEntityPicture(String url) {
        Function1<String, Unit> callback = audioPlayer.getPictureCallback();
        if (callback != null) {
            callback.invoke(url);
        }
    }

    /**
     * The entities the shown notification scene names in its `{entity_id}` placeholders (id in
     * lower case, with the scene's id).
     */
    public final List<kotlin.Pair<String, String>> fetchScenes() {
        List<kotlin.Pair<String, String>> scenes = new ArrayList<>();
        NotificationOverlayService overlay = NotificationOverlayService.Companion.getInstance();
        NotificationScene scene = overlay != null ? overlay.getCurrentScene() : null;
        if (scene == null) {
            return scenes;
        }
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("\\{([a-zA-Z0-9_]+\\.[a-zA-Z0-9_]+)\\}").matcher(scene.getMessage());
        while (matcher.find()) {
            scenes.add(new kotlin.Pair<>(matcher.group(1).toLowerCase(java.util.Locale.ROOT), scene.getId()));
        }
        return scenes;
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
        player.getSession().release();
        if (wakeSoundPlayer != null) {
            wakeSoundPlayer.release();
            wakeSoundPlayer = null;
        }
        stopPcmReply();
        if (machineScope != null) {
            CoroutineScopeKt.cancel(machineScope, null);
        }
        stopAudio();
        if (errorVoice != null) {
            errorVoice.shutdown();
            errorVoice = null;
            errorVoiceReady = false;
        }
        state.setValue(Idle.INSTANCE);
        Log.d("VoiceSatellite", "satellite stopped");
    }

    private static void cancel(Job job) {
        if (job != null) {
            job.cancel(null);
        }
    }

    /**
     * Opens the microphone (see {@link #hasMicPermission}) through the audio input, with the
     * wake word detector of the microphone settings' engine; called off the main thread once the
     * settings are read.
     */
    public final void startAudio(MicrophoneSettings settings) {
        if (stopped || audioInput != null) {
            return;
        }
        boolean capture = hasMicPermission();
        inputMuted = settings.getMuted();
        WakeWordEngine engine = settings.getWakeWordEngine();
        OpenWakeWordProvider open = engine == WakeWordEngine.OPEN_WAKE_WORD ? WakeWordProviderFactory.openWakeWordProvider(context) : null;
        WakeWordProvider provider = open != null ? open : WakeWordProviderFactory.microWakeWordProvider(context);
        String stopId = engine == WakeWordEngine.OPEN_WAKE_WORD ? settings.getOpenStopWord() : settings.getStopWord();
        MicProfile profile = IntentExtrasParser.parseMicProfile(settings.getAudioProfileId());
        VoiceSatelliteAudioInput input = new VoiceSatelliteAudioInput(
            MicrophoneSettingsKt.activeWakeWordsForEngine(settings, engine), engine, provider, open,
            stopId.isEmpty() ? null : stopId, true, context, profile, true, true, 0,
            settings.getAcousticEchoCancelerEnabled(), settings.getSoftwareNsEnabled(), settings.getSoftwareNsStrength(),
            settings.getAutomaticGainControlEnabled(), false, false, settings.getMuted(), settings.getSoftwareAecStrength(),
            settings.getSoftwareAecRoom(), settings.getMicGainDb(), settings.getRecordingPath());
        input.setSoftwareAecActive(settings.getSoftwareAecEnabled());
        int source = MicrophoneSettingsKt.resolveAudioSource(settings, profile != null ? profile : MicProfile.DEFAULT);
        input.setCaptureFactory(() -> new AudioCapture(source, 16000, 1280, settings.getNoiseSuppressorEnabled(),
            input.getAgcEnabledFlow().getValue(), input.getAecEnabledFlow().getValue()));
        input.setOnAudio(this::onMicAudio);
        input.setOnInput(voiceInput -> {
            mainHandler.post(() -> handleVoiceInput(this, voiceInput));
            return Unit.INSTANCE;
        });
        audioInput = input;
        // The pipeline's state machine follows the audio input (a new one after a new audio source).
        CoroutineScope previous = machineScope;
        machineScope = CoroutineScopeKt.CoroutineScope(scope.getCoroutineContext().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(
            (Job) scope.getCoroutineContext().get(Job.Key))));
        machine = SatellitePipeline.newStateMachine(this, input, machineScope);
        if (previous != null) {
            CoroutineScopeKt.cancel(previous, null);
        }
        availableWakeWords.clear();
        for (com.example.ava.microwakeword.WakeWordWithId word : input.getWakeWords()) {
            if (!word.getId().equals(stopId)) {
                availableWakeWords.add(VoiceAssistantWakeWord.newBuilder().setId(word.getId())
                    .setWakeWord(word.getWakeWord().getWake_word()).build());
            }
        }
        if (input.loadDetector()) {
            List<String> active = new ArrayList<>(input.getActiveWakeWordsFlow().getValue());
            if (active.isEmpty()) {
                for (VoiceAssistantWakeWord word : availableWakeWords) {
                    active.add(word.getId());
                }
            }
            activeWakeWords = active;
        }
        if (capture) {
            startCapture(input);
        }
    }

    /** Opens the microphone of [input]: its capture loop runs until it stops running. */
    private void startCapture(VoiceSatelliteAudioInput input) {
        BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT,
            (captureScope, continuation) -> input.audioToServerGroups(continuation));
    }

    /** Whether the app may record; without it the microphone stays off. */
    public final boolean hasMicPermission() {
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            Log.w("VoiceSatellite", "no RECORD_AUDIO permission, microphone stays off");
            return false;
        }
        return true;
    }

    public final void stopAudio() {
        VoiceSatelliteAudioInput input = audioInput;
        audioInput = null;
        if (input != null) {
            input.setRunning(false);
            if (input.getEngineDetector() instanceof AutoCloseable) {
                try {
                    ((AutoCloseable) input.getEngineDetector()).close();
                } catch (Exception e) {
                    Log.w("VoiceSatellite", "wake word detector close failed", e);
                }
            }
        }
    }

    /**
     * One chunk of microphone PCM (capture thread), offered by the audio input first: streamed to
     * Home Assistant while a pipeline listens (true: the audio input searches no wake word in it).
     * While a timer rings or a reply plays, the audio input listens for the stop word only.
     */
    public final boolean onMicAudio(byte[] pcm) {
        if (inputMuted) {
            return true;
        }
        if (pipelineRunning && state.getValue() instanceof Listening) {
            sendAudio(pcm);
            return true;
        }
        boolean farEnd = service.isTimerRinging() || player.getSession().getPlaying();
        VoiceSatelliteAudioInput input = audioInput;
        if (input != null) {
            input.setFarEndActive(farEnd);
        }
        return !farEnd && (pipelineRunning || isBusy());
    }

    /** Queues a message for the client; suspends while the queue is full. */
    public final Object sendMessage(GeneratedMessageLite<?, ?> message, Continuation<? super Unit> continuation) {
        return outgoing.emit(message, continuation);
    }

    /** The same, for a resume frame that passes itself as the continuation (SatelliteSessionJob). */
    @SuppressWarnings("unchecked")
    public final Object sendMessage(GeneratedMessageLite<?, ?> message, Object continuation) {
        return outgoing.emit(message, (Continuation<? super Unit>) continuation);
    }

    /** Queues a message for the client without suspending; a full queue drops it. */
    private void post(GeneratedMessageLite<?, ?> message) {
        if (!outgoing.tryEmit(message)) {
            Log.w("VoiceSatellite", "outgoing queue full, dropped " + message.getClass().getSimpleName());
        }
    }

    /**
     * Asks Home Assistant to run a voice pipeline (VoiceAssistantRequest start=true) and listens.
     * Bit 1 of {@code defaults} (or a null id) continues the current conversation.
     */
    public static Object startPipeline(SatelliteController owner, String wakeWordPhrase, String conversationId,
                                       float wakeProbability, String wakeWordId, boolean manual,
                                       Continuation<? super Unit> continuation, int defaults) {
        if ((defaults & 2) != 0 || conversationId == null) {
            conversationId = owner.continueConversation ? owner.conversationId : null;
        }
        owner.pipelineRunning = true;
        owner.continueConversation = false;
        owner.announceFinishedSent = false;
        owner.runStartUrl = null;
        VoiceSatelliteStateMachine machine = owner.machine;
        if (machine != null) {
            machine.resetSession();
        }
        owner.sttBuffer.setLength(0);
        owner.sttTextState.setValue("");
        VoiceAssistantRequest request = VoiceAssistantRequest.newBuilder()
            .setStart(true)
            .setWakeWordPhrase(wakeWordPhrase != null ? wakeWordPhrase : "")
            .setConversationId(conversationId != null ? conversationId : "")
            .build();
        owner.post(request);
        owner.state.setValue(Listening.INSTANCE);
        Log.d("VoiceSatellite", "pipeline requested wake=" + wakeWordPhrase + " id=" + wakeWordId
            + " prob=" + wakeProbability + " manual=" + manual);
        return Unit.INSTANCE;
    }

    /** Tells Home Assistant to stop the running pipeline (VoiceAssistantRequest start=false). */
    public final void stopPipeline() {
        if (!pipelineRunning) {
            return;
        }
        pipelineRunning = false;
        post(VoiceAssistantRequest.newBuilder().setStart(false).build());
    }

    /**
     * A peer's wake claim outranked the seat this satellite held while it listened
     * (ChorusSeatRevoker): its pipeline stops and it is idle again; the reason is logged.
     */
    public final void yieldListening(int reason) {
        Log.d("VoiceSatellite", "listening yielded to a peer, reason=" + reason);
        stopPipeline();
        endConversation();
    }

    /** Streams one chunk of microphone PCM to the running pipeline. */
    public final void sendAudio(byte[] pcm) {
        if (pipelineRunning && state.getValue() instanceof Listening) {
            post(VoiceAssistantAudio.newBuilder().setData(ByteString.copyFrom(pcm)).build());
        }
    }

    /** Routes a voice message from the client to its handler; returns false for other messages. */
    public final boolean handleMessage(MessageLite message) {
        onClientTraffic();
        // The pipeline's messages reach the state machine on the main thread, in the order they came.
        if (message instanceof VoiceAssistantEventResponse) {
            mainHandler.post(() -> handleVoiceEvent((VoiceAssistantEventResponse) message));
        } else if (message instanceof VoiceAssistantAnnounceRequest) {
            mainHandler.post(() -> handleAnnounce((VoiceAssistantAnnounceRequest) message));
        } else if (message instanceof VoiceAssistantTimerEventResponse) {
            handleTimerEvent((VoiceAssistantTimerEventResponse) message);
        } else if (message instanceof VoiceAssistantConfigurationRequest) {
            VoiceAssistantConfigurationResponse response = VoiceAssistantConfigurationResponse.newBuilder()
                .addAllAvailableWakeWords(new ArrayList<>(availableWakeWords))
                .addAllActiveWakeWords(activeWakeWords)
                .setDefaultMaxActiveWakeWords()
                .build();
            post(response);
        } else if (message instanceof VoiceAssistantAudio) {
            mainHandler.post(() -> onReplyAudio((VoiceAssistantAudio) message));
        } else if (message instanceof VoiceAssistantSetConfiguration) {
            activeWakeWords = new ArrayList<>(((VoiceAssistantSetConfiguration) message).getActiveWakeWordsList());
            VoiceSatelliteAudioInput input = audioInput;
            if (input != null) {
                input.setActiveWakeWords(activeWakeWords);
                input.loadDetector();
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (syncScope, continuation) -> new com.example.ava.services.ActiveWakeWordSync(this, service).invoke(activeWakeWords, continuation));
            }
        } else {
            return false;
        }
        return true;
    }

    private static PipelineEventType eventType(int number) {
        if (number >= 0 && number <= PipelineEventType.STT_VAD_END.ordinal()) {
            return PipelineEventType.values()[number];
        }
        switch (number) {
            case 98:
                return PipelineEventType.TTS_STREAM_START;
            case 99:
                return PipelineEventType.TTS_STREAM_END;
            case 100:
                return PipelineEventType.INTENT_PROGRESS;
            default:
                return null;
        }
    }

    /**
     * Hands a pipeline event of Home Assistant to the state machine (main thread): the satellite's
     * states of the run, the transcript, the reply text, the reply's URL and stream, the run's end
     * and errors.
     */
    public final void handleVoiceEvent(VoiceAssistantEventResponse event) {
        PipelineEventType type = eventType(event.getEventTypeValue());
        VoiceSatelliteStateMachine m = machine;
        if (type == null || m == null) {
            return;
        }
        Log.d("VoiceSatellite", "pipeline event " + type);
        switch (type) {
            case RUN_START:
                pipelineRunning = true;
                runStartUrl = VoiceEventData.findData(event, "url");
                break;
            case STT_VAD_END:
                state.setValue(Processing.INSTANCE);
                break;
            case STT_END: {
                String text = VoiceEventData.findData(event, "text");
                state.setValue(Processing.INSTANCE);
                localIntentFallback().newTurn(text != null ? text : "");
                VoiceCoroutine.listenRenewFlow.tryEmit(text);
                break;
            }
            case INTENT_PROGRESS:
                if ("1".equals(VoiceEventData.findData(event, "tts_start_streaming")) && runStartUrl != null && !muted) {
                    VoiceCoroutine.streamUrlTtsFlow.tryEmit(runStartUrl);
                }
                break;
            case INTENT_END: {
                String id = VoiceEventData.findData(event, "conversation_id");
                if (id != null && !id.isEmpty()) {
                    conversationId = id;
                }
                String more = VoiceEventData.findData(event, "continue_conversation");
                continueConversation = "1".equals(more) || "true".equalsIgnoreCase(more);
                break;
            }
            case TTS_START: {
                if (!(state.getValue() instanceof AudioBuffer)) {
                    state.setValue(Responding.INSTANCE);
                }
                String text = VoiceEventData.findData(event, "text");
                if (text != null) {
                    VoiceCoroutine.replyTextFlow.tryEmit(text);
                }
                break;
            }
            case TTS_END: {
                // HA streams the reply's audio after this (TTS stream start); the URL plays when no
                // usable stream came within 1.5 s (UrlFallbackWatchdog), or when the stream falls short.
                String url = VoiceEventData.findData(event, "url");
                if (url != null && !url.isEmpty() && !muted) {
                    m.setUrlToPlay(url);
                    int turn = m.getSessionGeneration();
                    launch((watchScope, continuation) -> new UrlFallbackWatchdog(1, m, turn).run(continuation));
                }
                break;
            }
            case TTS_STREAM_START:
                if (!muted) {
                    m.scheduleEarlyPcmTts();
                    int turn = m.getSessionGeneration();
                    launch((watchScope, continuation) -> new TtsEndWatchdog(m, turn).run(continuation));
                }
                break;
            case TTS_STREAM_END:
                m.setPcmTtsEnding(true);
                m.finishPcmTts();
                break;
            case RUN_END:
                pipelineRunning = false;
                m.armUrlWatchdog("RUN_END");
                if (!replyPending() && !remoteAiHold.getValue()) {
                    endTurn();
                }
                break;
            case ERROR:
                continueConversation = false;
                m.onPipelineError(java.util.Objects.toString(VoiceEventData.findData(event, "code"), ""),
                    java.util.Objects.toString(VoiceEventData.findData(event, "message"), ""));
                break;
            default:
                break;
        }
    }

    /** Keeps HA's timers; a finished timer rings until the stop word (or a stop) ends it. */
    public final void handleTimerEvent(VoiceAssistantTimerEventResponse event) {
        Log.d("VoiceSatellite", "timer event " + event.getEventType() + " id=" + event.getTimerId()
            + " left=" + event.getSecondsLeft());
        switch (event.getEventTypeValue()) {
            case 0:
            case 1:
                timers.put(event.getTimerId(), event);
                break;
            case 2:
                timers.remove(event.getTimerId());
                break;
            case 3:
                timers.remove(event.getTimerId());
                service.startTimerSound();
                break;
            default:
                break;
        }
    }

    /** What the audio input heard: a wake word starts a pipeline, the stop word ends a ring or reply. */
    public static void handleVoiceInput(SatelliteController owner, VoiceInput input) {
        if (input instanceof WakeWordDetected) {
            WakeWordDetected wake = (WakeWordDetected) input;
            if (owner.muted || owner.isBusy()) {
                Log.d("VoiceSatellite", "wake word ignored in state " + owner.state.getValue());
                return;
            }
            owner.wakeLevel = WakeArbitrationKt.wakeLevelOf(owner.audioInput);
            if (owner.chorusEnabled) {
                WakeArbitrationKt.arbitrateWake(owner, wake);
            } else {
                answerWake(owner, wake);
            }
        } else if (input instanceof StopWordDetected) {
            if (owner.service.isTimerRinging()) {
                owner.service.stopTimerSound();
            } else if (owner.player.getSession().getPlaying()) {
                owner.continueConversation = false;
                owner.stopReply();
            }
        } else if (input instanceof ErrorEvent) {
            ErrorEvent error = (ErrorEvent) input;
            Log.e("VoiceSatellite", "audio input error: " + error.getMessage());
            owner.state.setValue(new ErrorMessage(error.getMessage()));
        }
    }

    /**
     * Answers a wake word: the pipeline starts (after the wake sound, when the player settings
     * ask for one), and the wake ripple shows.
     */
    public static void answerWake(SatelliteController owner, WakeWordDetected wake) {
        PlayerSettings config = owner.config();
        if (config.getEnableWakeSound() && !config.getWakeSound().isEmpty()) {
            owner.playWakeSound(wake, config.getWakeSound());
        } else {
            startPipeline(owner, wake.getWakeWord(), null, wake.getConfidence(), wake.getWakeWordId(), false, null, 0);
        }
        BuildersKt.launch(owner.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (rippleScope, continuation) -> new WakeRippleLauncher(owner).run(continuation));
    }

    /** The player settings as they stand (the wake sound's among them); the service keeps them current. */
    public final PlayerSettings config() {
        return playerConfig;
    }

    /**
     * Plays the wake sound of [wake]: its pipeline's uplink opens once the sound has played
     * (WakeSoundWatchdog 0), or when the watchdog (1) stops waiting for it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void playWakeSound(WakeWordDetected wake, String sound) {
        long soundId;
        synchronized (wakeSoundLock) {
            soundId = ++lastWakeSoundId;
            pendingWakeSounds.add(soundId, wake);
        }
        if (wakeSoundPlayer == null) {
            wakeSoundPlayer = new VoiceSatelliteAudioPlayer.Session(context);
        }
        wakeSoundPlayer.play(sound, () -> {
            launch((Function2) new WakeSoundWatchdog(this, soundId, null, 0));
            return Unit.INSTANCE;
        });
        launch((Function2) new WakeSoundWatchdog(this, soundId, null, 1));
    }

    /**
     * The wake sound [soundId] has played, or is given up on: its wake's pipeline starts, once.
     * [frame] is the calling WakeSoundWatchdog; this does not suspend, so it is not resumed.
     */
    public final Object openUplink(String reason, long soundId, Object frame) {
        WakeWordDetected wake;
        synchronized (wakeSoundLock) {
            wake = pendingWakeSounds.take(soundId);
        }
        if (wake != null) {
            Log.d("VoiceSatellite", "uplink opens: " + reason);
            startPipeline(this, wake.getWakeWord(), null, wake.getConfidence(), wake.getWakeWordId(), false, null, 0);
        }
        return Unit.INSTANCE;
    }

    /** Speaks an error on the device (the pipeline cannot speak it when the pipeline failed). */
    public final void announceError(String text) {
        Log.i("VoiceSatellite", "announcing error: " + text);
        say(text, TextToSpeech.QUEUE_FLUSH);
    }

    /** Speaks a reply of the local intent fallback after what is being said. */
    public final void speakReply(String text) {
        say(text, TextToSpeech.QUEUE_ADD);
    }

    private void say(String text, int queueMode) {
        if (errorVoice == null) {
            pendingError = text;
            errorVoice = new TextToSpeech(context, status -> {
                errorVoiceReady = status == TextToSpeech.SUCCESS;
                if (errorVoiceReady && pendingError != null) {
                    errorVoice.speak(pendingError, TextToSpeech.QUEUE_FLUSH, null, "pipeline_error");
                    pendingError = null;
                }
            });
        } else if (errorVoiceReady) {
            errorVoice.speak(text, queueMode, null, "pipeline_error");
        } else {
            pendingError = text;
        }
    }

    /**
     * The local intent fallback of this satellite, made on first use: it speaks the remote AI's
     * reply on the device, waits for HA's run to end, holds the turn meanwhile and ends it after.
     */
    public final synchronized ConversationState localIntentFallback() {
        if (intentFallback == null) {
            LocalAiClient.initialize(service);
            intentFallback = new ConversationState(service, scope,
                (text, continuation) -> {
                    speakReply(text);
                    return Unit.INSTANCE;
                },
                () -> !pipelineRunning,
                continuation -> {
                    mainHandler.post(this::endTurn);
                    return Unit.INSTANCE;
                },
                (turn, continuation) -> Unit.INSTANCE,
                hold -> {
                    remoteAiHold.setValue(hold);
                    return Unit.INSTANCE;
                },
                () -> pipelineRunning);
        }
        return intentFallback;
    }

    /**
     * Plays an announcement as the state machine's URL reply, after the pre-announcement sound when
     * HA names one (SatelliteAction's announcement playback); once it has played, announce-finished
     * goes back (SatelliteSessionJob).
     */
    public final void handleAnnounce(VoiceAssistantAnnounceRequest request) {
        VoiceSatelliteStateMachine m = machine;
        if (m == null) {
            return;
        }
        saveState();
        announcing = true;
        continueConversation = request.getStartConversation();
        m.resetSession();
        String media = request.getMediaId();
        String preannounce = request.getPreannounceMediaId();
        if (preannounce.isEmpty()) {
            VoiceCoroutine.urlTtsFlow.tryEmit(media);
            return;
        }
        // The announcement follows the pre-announcement's end, or its failure.
        VoiceSatelliteAudioPlayer.Session session = player.getSession();
        session.setOnCompletion(() -> {
            VoiceCoroutine.urlTtsFlow.tryEmit(media);
            return Unit.INSTANCE;
        });
        session.setPlaying(true);
        session.playUrl(preannounce);
    }

    /** The player of streamed replies; its stop ends the reply as a played URL does. */
    public final synchronized VoiceAssistantPcmPlayer pcmPlayer() {
        if (pcmPlayer == null) {
            pcmPlayer = new VoiceAssistantPcmPlayer();
            pcmPlayer.setOnStop(() -> {
                mainHandler.post(this::onPcmStopped);
                return Unit.INSTANCE;
            });
        }
        return pcmPlayer;
    }

    /** The state machine starts the streamed reply (onPcmStart): it replaces a URL reply; its audio follows. */
    public final void startPcmReply() {
        VoiceAssistantPcmPlayer pcm = pcmPlayer();
        if (pcm.getActive().get()) {
            Log.d("VoiceSatellite", "PCM TTS stream already active, flushing pending chunks");
            return;
        }
        VoiceSatelliteAudioPlayer.Session session = player.getSession();
        pcm.setVolume(session.getEngine().getVolume());
        session.setOnCompletion(null);
        session.release();
        session.setPlaying(true);
        if (!pcm.start()) {
            Log.e("VoiceSatellite", "PCM TTS stream failed to start");
            session.setPlaying(false);
            return;
        }
        pcmReplyOpen = true;
    }

    /** One chunk of the streamed reply, while the state machine plays it. */
    private void onReplyAudio(VoiceAssistantAudio audio) {
        VoiceSatelliteStateMachine m = machine;
        if (m == null) {
            return;
        }
        m.setPcmBytesReceived(m.getPcmBytesReceived() + audio.getData().size());
        if (m.getPcmTtsActive() && pcmReplyOpen) {
            pcmPlayer().enqueue(audio.getData().toByteArray());
        }
    }

    /** The stream is complete (onPcmDone): what is queued plays out (at most 15 s), then the player stops. */
    public final void drainPcmReply() {
        new SatelliteLambda(21, this).invoke();
    }

    /** The streamed reply gives way (the URL plays instead, or the reply is stopped). */
    public final void stopPcmReply() {
        pcmReplyOpen = false;
        if (pcmPlayer != null && pcmPlayer.getActive().get()) {
            pcmPlayer.stop(false);
        }
    }

    /** The streamed reply has played out. */
    private void onPcmStopped() {
        if (!pcmReplyOpen) {
            return;
        }
        pcmReplyOpen = false;
        player.getSession().setPlaying(false);
        onReplyFinished();
    }

    /** The state machine begins a URL reply (onUrlStart): its watchdog is armed. */
    public final void onUrlStart() {
        VoiceSatelliteStateMachine m = machine;
        if (m != null) {
            m.armUrlWatchdog("URL start");
        }
    }

    /** The reply player began to play: a URL reply of the state machine is under way. */
    private void onUrlPlaying() {
        VoiceSatelliteStateMachine m = machine;
        if (m != null && (m.getUrlTtsPending() || m.getUrlTtsStarted())) {
            m.setUrlPlaybackStarted(true);
            m.setUrlTtsActive(true);
        }
    }

    /** A reply is still to play or playing: its URL, its stream, or the wait for the stream. */
    private boolean replyPending() {
        VoiceSatelliteStateMachine m = machine;
        boolean urlWaiting = m != null && m.getUrlToPlay() != null && !m.getUrlTtsStarted() && !m.getFallbackDone();
        return player.getSession().getPlaying() || pcmReplyOpen || urlWaiting || (m != null && m.getUrlTtsPending());
    }

    /** Stops the reply (the stop word); an announcement that is cut off restores what it interrupted. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void stopReply() {
        stopPcmReply();
        player.getSession().release();
        VoiceSatelliteStateMachine m = machine;
        if (m != null) {
            m.resetSession();
        }
        if (announcing) {
            launch((Function2) new SatelliteSessionJob(false, this, null));
        } else {
            onReplyFinished();
        }
    }

    /** The reply has played (onUrlEnd, or the stream's end): tell HA if it was an announcement, else the turn ends once HA's run has. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void onReplyFinished() {
        if (announcing) {
            announcing = false;
            launch((Function2) new SatelliteSessionJob(true, this, null));
            return;
        }
        if (!pipelineRunning && !remoteAiHold.getValue()) {
            endTurn();
        }
    }

    /** The turn is over: its outcome goes to the pipeline handler, which ends it (onTurnFinished). */
    public final void endTurn() {
        VoiceSatelliteStateMachine m = machine;
        new PipelineHandler(5, this).invoke(lastSttText, m != null ? m.getLastReply() : "");
    }

    /** Listens again while the conversation may go on (up to the cap of turns), else the satellite is idle. */
    public final void onTurnFinished() {
        if (canContinue()) {
            continueTurns++;
            startPipeline(this, "", conversationId, 0f, null, false, null, 0);
            return;
        }
        endConversation();
    }

    /** The conversation is over: its turn count and id are dropped, a held wake seat is given back to the peers, and the satellite is idle. */
    private void endConversation() {
        continueTurns = 0;
        conversationId = null;
        if (holdsChorusSeat) {
            holdsChorusSeat = false;
            WakeWordArbiter.INSTANCE.setSeatHeld(false);
            WakeWordArbiter.INSTANCE.releaseSeat(WakeWordArbiter.INSTANCE.getLastArbitratedKey());
        }
        resetState();
    }

    /** HA asked to continue, the reply did not end the conversation, and fewer than the cap of turns followed. */
    public final boolean canContinue() {
        VoiceSatelliteStateMachine m = machine;
        return continueConversation && (m == null || m.getContinueListening()) && !stopped && !muted
            && continueTurns < MAX_CONTINUE_TURNS;
    }

    /** A conversation listens again at most this many times in a row. */
    public static final int MAX_CONTINUE_TURNS = 15;

    public final VoiceSatelliteSettings settings() {
        return satelliteSettings;
    }

    /**
     * The state machine's phase changed (a pipeline error): unless the local intent fallback holds
     * the turn, HA's run is over and the satellite is idle again, with its microphone open.
     */
    public final void onPhaseChanged() {
        VoiceSatelliteStateMachine m = machine;
        if (m == null || m.getHaPipelinePhase() != IconSpec.Idle || remoteAiHold.getValue()) {
            return;
        }
        pipelineRunning = false;
        endConversation();
        VoiceSatelliteAudioInput input = audioInput;
        if (input != null && !input.getRunning().get() && hasMicPermission()) {
            startCapture(input);
        }
    }

    /** What speech-to-text heard (the state machine's onSttText). */
    public final void onSttText(String text) {
        lastSttText = text;
        sttBuffer.setLength(0);
        sttBuffer.append(text);
        sttTextState.setValue(text);
        VoiceSatelliteService.publishSttText(text);
    }

    /** The reply text of the turn (onTtsText), for the overlays' caption; HA's plain no-intent reply shows the setup tip. */
    public final void textSink(String text) {
        if (inputMuted) {
            return;
        }
        if (ttsListener != null) {
            ttsListener.invoke(text);
        }
        if (AssistReplies.INSTANCE.isFailure(text)) {
            com.example.ava.services.SatelliteSetupTipOverlayService.maybeShowConversationNoIntentTip(service);
        }
    }

    /** Logs a pipeline event of this satellite with its detail. */
    public final void recordEvent(String name, Function0<String> detail) {
        Log.i("VoiceSatellite", name + ": " + detail.invoke());
    }

    public final void logStatus(String status) {
        Log.i("VoiceSatellite", "status: " + status);
    }

    /** The scope the satellite's jobs run in. */
    public final CoroutineScope getApiClient() {
        return scope;
    }

    public final Context getOverlayContext() {
        return context;
    }

    /** Waits [seconds]. */
    public final Object await(int seconds, Continuation<? super Unit> continuation) {
        return DelayKt.delay(seconds * 1000L, continuation);
    }

    /** The wake word detector's owner: the audio input. */
    public final VoiceSatelliteAudioInput getDetectorManager() {
        return audioInput;
    }

    /** The reply player. */
    public final VoiceSatelliteAudioPlayer audioPlayer() {
        return player;
    }

    /** The Home Assistant media player that the satellite mirrors. */
    public final AudioPlayer playerControl() {
        return audioPlayer;
    }

    /** Calls a media player service of Home Assistant on the mirrored player (a resume frame's continuation). */
    @SuppressWarnings("unchecked")
    public final Object callService(String service, Map<String, String> data, Object continuation) {
        app.ava.work.HaManager manager = app.ava.work.HaManager.Companion.getInstance();
        if (manager == null) {
            return Boolean.FALSE;
        }
        return manager.callService("media_player." + service, audioPlayer.getEntityId(), (Map) data, (Continuation<Object>) continuation);
    }

    /** Stops the announcement that plays (SatelliteSessionJob, a stopped announcement). */
    public static Object stopAnnouncement(SatelliteController owner, Object continuation) {
        owner.announcing = false;
        owner.player.getSession().release();
        return Unit.INSTANCE;
    }

    /** After an announcement: the state machine's session and the satellite's state start afresh. */
    public static Object resetPipeline(SatelliteController owner, Object reason, int flags, boolean keep,
                                       Object continuation, int defaults) {
        VoiceSatelliteStateMachine m = owner.machine;
        if (m != null) {
            m.resetSession();
        }
        owner.resetState();
        return Unit.INSTANCE;
    }

    /** Push-to-talk's audio ends: the press is over. */
    public final void finishPushToTalk(String reason, long lastSpeechMs) {
        VoiceSatelliteStateMachine m = machine;
        if (m != null) {
            m.setPushToTalkActive(false);
        }
        Log.d("VoiceSatellite", reason + " at " + lastSpeechMs);
    }

    /** Tells HA that push-to-talk's audio has ended (VoiceAssistantRequest start=false); false when no pipeline runs. */
    public final boolean sendAudioEnd(long lastSpeechMs) {
        if (!pipelineRunning) {
            return false;
        }
        post(VoiceAssistantRequest.newBuilder().setStart(false).build());
        return true;
    }

    private void launch(Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        BuildersKt.launch(machineScope != null ? machineScope : scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** Notes traffic from the client (the watchdog, ConnectionWatchdog, drops a client that stays silent). */
    public final void onClientTraffic() {
        lastTrafficTime = SystemClock.elapsedRealtime();
        pingProbeCount = 0;
    }

    /** Whether the screen is on; the watchdog gives a client more time while it is off or just woke. */
    public final boolean isDisplayOn() {
        return ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive();
    }

    /** The watchdog dropped Home Assistant's silent client: a pipeline it ran ends here, and the satellite is idle. */
    public final void handleSessionDropped() {
        pipelineRunning = false;
        mainHandler.post(() -> {
            VoiceSatelliteStateMachine m = machine;
            if (m != null) {
                m.resetSession();
            }
            resetState();
        });
    }

    /** The scanner mode the Bluetooth settings give the proxy; active while the satellite has no Bluetooth. */
    public final BluetoothScannerMode configuredScannerMode() {
        BluetoothController owner = bluetooth;
        return owner != null ? owner.configuredScannerMode() : BluetoothScannerMode.BLUETOOTH_SCANNER_MODE_ACTIVE;
    }

    /** The satellite's jobs past satelliteJobLambda's three: nothing in the app names one, so there is none to run. */
    public static Object runScheduledJob(int job, SatelliteController controller) {
        return Unit.INSTANCE;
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
