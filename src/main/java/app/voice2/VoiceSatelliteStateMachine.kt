/*
 * Runs one voice-satellite conversation session: it reacts to pipeline events, decides whether
 * reply audio plays as streamed PCM or from a URL, and decides when listening is renewed.
 * Constructor callbacks report each transition outward. The mutable flags and Job fields hold the
 * per-session state that the methods read and write in turn. The init block subscribes to
 * VoiceCoroutine flows, so reply text, TTS URLs, stop signals and STT results arrive
 * asynchronously and are routed into onAssistantReply, the early URL paths, finishUrlTts and
 * onSttResult. Delayed jobs snapshot sessionGeneration and do nothing if either reset has
 * incremented it in the meantime.
 */
package app.voice2

import android.util.Log
import androidx.media3.common.Player
import app.ai.slice.SpeechTextCleaner
import app.audio.ElapsedTimer
import app.compat.ContinuationWords
import app.compat.DeviceAction
import app.compat.DeviceKind
import app.voice.VoiceCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Owns session lifecycle and pipeline reactions. Audio capture stays in
 * [VoiceSatelliteAudioInput]; playback stays in [VoiceSatelliteAudioPlayer] / [player].
 */
class VoiceSatelliteStateMachine(
    private val scope: CoroutineScope,
    private val audioInput: VoiceSatelliteAudioInput,
    val player: VoiceSatelliteAudioPlayer,
    val state: MutableStateFlow<SatelliteState>,
    private val onStateChange: suspend () -> Unit,
    private val onSpeechStart: suspend () -> Unit,
    private val onAssistantMessage: (String, String) -> Unit,
    private val onIdle: () -> Unit,
    private val onPipelineText: (String) -> Unit,
    private val onPcmStart: () -> Unit,
    private val onPcmDone: () -> Unit,
    private val onUrlStart: () -> Unit,
    private val onPcmEnd: () -> Unit,
    private val onFallback: () -> Unit,
    private val onIntentMatch: (DeviceAction) -> Unit,
    private val onFabState: suspend () -> Unit,
    private val onSttText: (String) -> Unit,
    private val onTtsText: (String) -> Unit,
    private val onError: (String, String) -> Unit,
    private val onRunEnd: (String, String) -> Unit,
    private val onStatusText: (String) -> Unit,
    private val ttsUrlTracker: suspend (String) -> Unit,
    private val onUrlDone: () -> Unit,
    private val onUrlEnd: () -> Unit,
    private val pipelineHandler: ConfigInterceptTip,
    private val shouldRenew: () -> Boolean,
    private val fabRenewCallback: suspend () -> Unit,
    private val onWakeDone: () -> Unit,
    private val onSignOff: (String, String) -> Unit,
) {
    /**
     * Lets onSignOff fire once per sign-off cycle in smart-continue mode; a heard sign-off,
     * claimReplyLocally or resetSession clears it.
     */
    @Volatile
    var signOffSent = false
    /**
     * Read by armUrlWatchdog: zero, or durationUnreliable set, skips the duration-based timeout.
     */
    var audioDurationMs = 0L
    /**
     * At most one delayed renew is kept; scheduleFabRenew cancels the previous one, and
     * declineFabRenew adds none while this one is active.
     */
    var renewJob: Job? = null
    var fabRenewDone = false
    var handoffJob: Job? = null
    /**
     * If any of the three listen flags is true, isListening reports true and ignoreIfRenewing
     * blocks; beginListenRenew sets all three, while declineFabRenew and resetSession clear them.
     */
    var listenRunning = false
    var listenRenewing = false
    var listenStarting = false
    var listenRenewArmed = false
    /**
     * Set by beginListenRenew when a renew starts from idle without onSttResult having asked for
     * it, i.e. a scheduled renew.
     */
    var fabPendingRenew = false
    var fabRenewRequested = false
    var earlyPcmJob: Job? = null
    var earlyUrlJob: Job? = null
    var pcmStarveJob: Job? = null
    var lateUrlJob: Job? = null
    var urlWatchdogJob: Job? = null
    var urlStallJob: Job? = null
    /**
     * Incremented by resetSession and resetForHaDecision; launched jobs compare it with a snapshot
     * to detect that their session is gone.
     */
    var sessionGeneration = 0
    var wakeStarted = false
    var awaitingHaDecision = false
    var replyStarted = false
    var lastActivityTime = 0L
    var stopPending = false
    /**
     * While true, ignoreIfStopping makes delayed jobs bail out, and the early and fallback paths
     * refuse to start playback.
     */
    var stopRequested = false
    var stoppedByUser = false
    /**
     * Latest URL from urlTtsFlow or streamUrlTtsFlow; a non-blank value enables the early URL path
     * and the PCM starve fallback.
     */
    var urlToPlay: String? = null
    var urlTtsStarted = false
    var assistantMessageSent = false
    var pcmTtsActive = false
    var pcmTtsPlaying = false
    var pcmTtsEnding = false
    var urlTtsPending = false
    var urlTtsEnding = false
    var urlTtsActive = false
    var urlPlaybackStarted = false
    /**
     * Compared with 3200 in finishPcmTts and with a snapshot in the starve job; nothing in this
     * class increments it.
     */
    var pcmBytesReceived = 0L
    /**
     * Once true, fallbackToUrlTts, tryEarlyPcmTts and scheduleEarlyUrlTts do nothing for the rest
     * of the session.
     */
    var fallbackDone = false
    var durationUnreliable = false
    /**
     * Consulted at IntentEnd, TtsStart and TtsEnd; in onAssistantReply a null filter behaves like
     * Pass.
     */
    var replyFilter: ((String, SpeechStage) -> IntentDecision)? = null
    /**
     * Holds a reply the filter deferred; deliverPendingReply consumes it when the TTS completion
     * callback fires.
     */
    var deferredReply: String? = null
    var replyClaimed = false
    @Volatile
    var ttsPlaybackStreaming = false
    @Volatile
    var suppressAssistantMessage = false
    @Volatile
    @JvmField
    var continueOnOther = false
    @Volatile
    @JvmField
    var smartContinue = false
    /**
     * Cleaned text of the reply being spoken; armTtsCallbacks captures it, and deliverPendingReply
     * speaks only while it is still empty.
     */
    var lastReply = ""
    val timing = ElapsedTimer()
    /**
     * Written only through setHaPipelinePhase, so awaitingHaDecision always mirrors it.
     */
    var haPipelinePhase = IconSpec.Idle
        private set
    /**
     * Cleared by sign-offs, conversation-end replies and local claims; resetSession sets it back
     * to true.
     */
    var continueListening = true
    @Volatile
    @JvmField
    var continueOnFollowUp = true
    @Volatile
    var signOffPhrase = ""

    // Flags FlagCollector writes besides the follow-up rules' (kinds 0 and 1); no setting feeds them yet.
    @JvmField
    var audioReady = false
    @JvmField
    var replyPending = false

    // Push-to-talk: a press is held and listened to; its release ends the audio (PushToTalkReleaseRoutine).
    @Volatile
    var pushToTalkActive = false
    var pushToTalkHeld = false
    var pendingListen = false
    var heardSpeech = false
    var endOfSpeech = false
    var spliceOpen = false

    /** The push-to-talk flags changed: the quick-wake button shows them. */
    fun notifyChanged() {
        // Launched because onFabState suspends and this method does not.
        scope.launch { onFabState() }
    }

    /**
     * Delegates to the companion version, which needs the machine passed in explicitly.
     */
    fun finishPcmTts() = finishPcmTts(this)

    init {
        // Replies from the flow enter at the TTS-start stage, since atIntentEnd is false.
        scope.launch { VoiceCoroutine.replyTextFlow.collect { onAssistantReply(it, false) } }
        // A normal URL goes through the scheduled path, which checks the generation and fallback
        // state first; a streaming URL tries to start immediately.
        scope.launch { VoiceCoroutine.urlTtsFlow.collect { urlToPlay = it; scheduleEarlyUrlTts() } }
        scope.launch { VoiceCoroutine.streamUrlTtsFlow.collect { urlToPlay = it; tryEarlyUrlTts() } }
        scope.launch { VoiceCoroutine.stopTtsFlow.collect { finishUrlTts(it) } }
        scope.launch { VoiceCoroutine.listenRenewFlow.collect { onSttResult(it) } }
    }

    /**
     * The deferred reply is taken and cleared first, so a second completion callback finds
     * nothing. The filter gets one last chance to claim it at TtsEnd. Otherwise the cleaned text
     * is shown only if URL TTS is available and no reply has been spoken yet this session.
     */
    fun deliverPendingReply(urlTtsAvailable: Boolean) {
        val reply = deferredReply ?: return
        deferredReply = null
        if (replyClaimed) return
        if (replyFilter?.invoke(reply, SpeechStage.TtsEnd) == IntentDecision.Claim) {
            claimReplyLocally(SpeechStage.TtsEnd)
            return
        }
        if (urlTtsAvailable && lastReply.isEmpty()) {
            val forSpeaking = SpeechTextCleaner.clean(reply)
            if (forSpeaking.isNotEmpty()) {
                lastReply = forSpeaking
                onTtsText(forSpeaking)
                if (!assistantMessageSent) {
                    assistantMessageSent = true
                    onAssistantMessage("assistant", forSpeaking)
                }
            }
        }
    }

    /**
     * Each callback captures the text at arm time. For example, if lastReply is "Done" when this
     * runs and changes later, onPlaying still shows "Done".
     */
    fun armTtsCallbacks() {
        // Keep the microphone from picking up the start of the reply playback.
        audioInput.echoGuardUntilMs = System.currentTimeMillis() + 1500L
        val text = lastReply
        val session = player.session
        session.onPlaying = { onTtsText(text) }
        session.onStreamShow = { onPipelineText(text) }
        session.onStreamSubtitle = { onStatusText(text) }
        session.onStreamHide = { checkUrlPlaybackStopped() }
        session.onPcmStreamActive = { finishPcmTts(this) }
    }

    /**
     * Runs only when capture is already on: it stops capture, then relaunches the server upload
     * loop, and runCatching swallows any failure.
     */
    fun restartAudioCapture() {
        if (!audioInput.running.get()) return
        audioInput.setRunning(false)
        scope.launch { runCatching { audioInput.audioToServerGroups() } }
    }

    /**
     * Starts URL playback only when no stop is pending, no URL playback is pending, PCM TTS is
     * inactive, the session is not already playing and the URL is non-blank. It sets fallbackDone
     * so the PCM path cannot start afterwards, and returns true only when playback began.
     */
    fun tryEarlyUrlTts(): Boolean {
        if (!stopRequested && !urlTtsPending && !pcmTtsActive) {
            if (!player.session.playing) {
                val url = urlToPlay
                if (url != null && !url.isBlank()) {
                    Log.d(TAG, "Early URL TTS streaming, url=$url, commitFallback=true")
                    urlTtsPending = true
                    urlTtsStarted = true
                    pcmTtsEnding = false
                    fallbackDone = true
                    onUrlStart()
                    if (state.value !is AudioBuffer) state.value = AudioBuffer
                    restartAudioCapture()
                    armTtsCallbacks()
                    armTtsCompletion()
                    val session = player.session
                    session.playing = true
                    session.playUrl(url)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Switches from PCM to URL playback at most once per session: it clears the PCM flags and
     * cancels the starve, early-URL and late-URL jobs so none of them fires after the switch.
     */
    fun fallbackToUrlTts() {
        if (stopRequested || fallbackDone) return
        val url = urlToPlay ?: return
        if (url.isBlank()) return
        fallbackDone = true
        pcmTtsActive = false
        pcmTtsEnding = false
        pcmTtsPlaying = false
        pcmStarveJob?.cancel(); pcmStarveJob = null
        earlyUrlJob?.cancel(); earlyUrlJob = null
        lateUrlJob?.cancel(); lateUrlJob = null
        onFallback()
        onUrlStart()
        urlTtsPending = true
        urlTtsStarted = true
        if (state.value !is AudioBuffer) state.value = AudioBuffer
        armTtsCallbacks()
        val session = player.session
        session.playing = true
        session.playUrl(url)
        Log.d(TAG, "URL fallback after PCM starve, url=$url")
    }

    /**
     * Starts playing PCM while chunks still arrive. If a URL exists, it also arms a 15-second
     * starve check: with 4000 bytes received at start and still 4000 after 15 s, the session falls
     * back to the URL, unless a stop was requested or a new session began.
     */
    fun tryEarlyPcmTts(buffered: Boolean) {
        if (stopRequested || pcmTtsActive || fallbackDone || replyClaimed) return
        urlTtsStarted = true
        earlyUrlJob?.cancel(); earlyUrlJob = null
        earlyPcmJob?.cancel(); earlyPcmJob = null
        if (buffered) {
            Log.d(TAG, "Early PCM TTS playback (buffered chunks ready, play while receiving)")
            restartAudioCapture()
        }
        if (state.value !is AudioBuffer) state.value = AudioBuffer
        armTtsCallbacks()
        // The callbacks are armed and the subtitle accumulator is reset before playing is set, so
        // the first chunk's events reach the current text.
        player.session.resetStreamSubtitleAccumulator()
        armTtsCompletion()
        player.session.playing = true
        onPcmStart()
        pcmTtsActive = true
        pcmTtsPlaying = true
        pcmTtsEnding = false
        urlTtsEnding = false
        onPcmEnd()
        pcmStarveJob?.cancel()
        if (!fallbackDone && !urlToPlay.isNullOrBlank()) {
            val bytesAtTts = pcmBytesReceived
            val generation = sessionGeneration
            pcmStarveJob = scope.launch {
                delay(15_000)
                if (ignoreIfStopping("pcmStarveJob")) return@launch
                if (generation != sessionGeneration) return@launch
                if (pcmTtsActive && pcmBytesReceived <= bytesAtTts) {
                    fallbackToUrlTts()
                }
            }
        }
    }

    /**
     * Drops blank replies, list-index error text and replies already claimed. A Defer at IntentEnd
     * stops here. A Defer at TtsStart still shows the reply but keeps deferredReply for
     * deliverPendingReply. Pass discards any earlier deferred text. The method then maps keywords
     * to a device action and updates continueListening.
     */
    fun onAssistantReply(reply: String, atIntentEnd: Boolean) {
        if (reply.isBlank() || isListIndexError(reply) || replyClaimed) return
        val stage = if (atIntentEnd) SpeechStage.IntentEnd else SpeechStage.TtsStart
        when (replyFilter?.invoke(reply, stage) ?: IntentDecision.Pass) {
            IntentDecision.Pass -> deferredReply = null
            IntentDecision.Claim -> {
                claimReplyLocally(stage)
                return
            }
            IntentDecision.Defer -> {
                deferredReply = reply
                if (atIntentEnd) {
                    Log.d(TAG, "assistant reply deferred at INTENT_END")
                    return
                }
                Log.d(TAG, "assistant reply still deferred at TTS_START")
            }
        }
        val forSpeaking = SpeechTextCleaner.clean(reply)
        if (forSpeaking.isNotEmpty()) {
            lastReply = forSpeaking
            // The spoken text becomes the echo reference, so capture can recognise the reply's own
            // playback.
            audioInput.setEchoReference(forSpeaking)
            onTtsText(forSpeaking)
            if (!assistantMessageSent && !suppressAssistantMessage) {
                assistantMessageSent = true
                onAssistantMessage("assistant", forSpeaking)
            }
        }
        // Pattern groups are checked in a fixed order; the first match wins.
        val action = if (reply.isBlank()) {
            null
        } else if (ContinuationWords.switchOnPatterns.any { it.containsMatchIn(reply) }) {
            DeviceAction(DeviceKind.SWITCH, true)
        } else if (ContinuationWords.switchOffPatterns.any { it.containsMatchIn(reply) }) {
            DeviceAction(DeviceKind.SWITCH, false)
        } else if (ContinuationWords.lightOnPatterns.any { it.containsMatchIn(reply) }) {
            DeviceAction(DeviceKind.LIGHT, true)
        } else if (ContinuationWords.lightOffPatterns.any { it.containsMatchIn(reply) }) {
            DeviceAction(DeviceKind.LIGHT, false)
        } else if (ContinuationWords.buttonPatterns.any { it.containsMatchIn(reply) }) {
            DeviceAction(DeviceKind.BUTTON, true)
        } else {
            null
        }
        if (action != null) {
            onIntentMatch(action)
        }
        // In smart mode, a sign-off in either the configured phrase or the reply ends listening
        // after this reply. Otherwise onSignOff is sent once, with the cleaned text, or the raw
        // reply if cleaning left nothing.
        if (smartContinue) {
            val signOff = ContinuationWords.isSignOff(signOffPhrase) || ContinuationWords.isReplySignOff(reply)
            continueListening = !signOff
            if (signOff) {
                signOffSent = false
                Log.d(TAG, "smart continue: sign-off heard, ending after this reply")
            } else if (!signOffSent) {
                signOffSent = true
                onSignOff(signOffPhrase, if (forSpeaking.isEmpty()) reply else forSpeaking)
            }
        }
        // The follow-up rules apply only at TtsStart outside smart mode. If continueOnFollowUp is
        // set, only a conversation-ending reply stops listening. If instead continueOnOther is
        // set, any reply that is not a follow-up question stops it. With both off,
        // continueListening is left unchanged.
        if (!atIntentEnd && !smartContinue) {
            if (continueOnFollowUp) {
                if (ContinuationWords.isConversationEnd(reply)) {
                    continueListening = false
                    return
                }
            } else if (continueOnOther && !ContinuationWords.isFollowUpQuestion(reply)) {
                continueListening = false
            }
        }
    }

    /**
     * Never overwrites an existing completion callback, so the pending reply is delivered from the
     * first one armed.
     */
    fun armTtsCompletion() {
        val session = player.session
        if (session.onCompletion != null) return
        session.onCompletion = { deliverPendingReply(true) }
        Log.d(TAG, "TTS completion armed without RUN_START")
    }

    /**
     * Marks the reply as handled here, so later onAssistantReply calls return early and listening
     * does not continue.
     */
    fun claimReplyLocally(stage: SpeechStage) {
        Log.i(TAG, "assistant reply claimed by local intent fallback at $stage")
        replyClaimed = true
        deferredReply = null
        continueListening = false
        signOffSent = false
    }

    fun cancelHandoffJob() {
        handoffJob?.cancel()
        handoffJob = null
    }

    /**
     * If the UI is no longer in AudioBuffer, it only clears the URL flags and watchdogs, without
     * releasing the session or calling onUrlEnd. Otherwise it acts only when URL playback is
     * pending or active: it detaches the engine's end callback before releasing, so release cannot
     * re-enter checkUrlPlaybackStopped.
     */
    fun finishUrlTts(reason: String) {
        if (state.value !is AudioBuffer) {
            urlTtsEnding = false
            urlTtsActive = false
            urlPlaybackStarted = false
            urlTtsPending = false
            urlWatchdogJob?.cancel()
            urlWatchdogJob = null
            urlStallJob?.cancel()
            urlStallJob = null
            return
        }
        if (!urlTtsPending && !urlTtsActive) return
        Log.d(TAG, "URL TTS session complete: $reason")
        lateUrlJob?.cancel()
        lateUrlJob = null
        urlWatchdogJob?.cancel()
        urlWatchdogJob = null
        urlStallJob?.cancel()
        urlStallJob = null
        urlTtsEnding = false
        urlTtsActive = false
        urlPlaybackStarted = false
        urlTtsPending = false
        val session = player.session
        session.engine.onPlaybackEnded = null
        session.release()
        onUrlEnd()
    }

    /**
     * Stops capture and returns the phase to Idle before the state-change callback runs.
     */
    fun onPipelineError(code: String, message: String) {
        val phase = haPipelinePhase
        Log.e(TAG, "PIPELINE_ERROR: code=$code, message=$message, phase=$phase ui=${state.value}")
        onError(code, message)
        audioInput.setRunning(false)
        setHaPipelinePhase(IconSpec.Idle)
        scope.launch { onStateChange() }
    }

    /**
     * Returns true and logs when a stop is pending; launched jobs call it after their delay.
     */
    fun ignoreIfStopping(closureName: String): Boolean {
        if (!stopRequested) return false
        Log.d(TAG, "$closureName ignored, stop was requested")
        return true
    }

    /**
     * Returns true while any listen flag is set, i.e. whenever isListening would report true.
     */
    fun ignoreIfRenewing(closureName: String): Boolean {
        if (!listenRunning && !listenRenewing && !listenStarting) return false
        Log.d(TAG, "$closureName ignored, FAB listen renew in flight")
        return true
    }

    fun isListening() = listenStarting || listenRunning || listenRenewing

    /**
     * When shouldRenew allows it, fabRenewRequested is set before beginListenRenew, so that renew
     * is not marked as pending. Otherwise the renew is declined.
     */
    fun onSttResult(text: String?) {
        if (!text.isNullOrBlank()) onSttText(text)
        if (shouldRenew()) {
            fabRenewRequested = true
            beginListenRenew()
            scope.launch { fabRenewCallback() }
            return
        }
        declineFabRenew()
    }

    /**
     * The pending-renew flags change only when no listen was already active. For example, called
     * from idle with fabRenewRequested true, it leaves fabPendingRenew false and consumes the
     * request.
     */
    fun beginListenRenew() {
        val wasActive = listenRunning || listenRenewing || listenStarting
        listenRunning = true
        listenRenewing = true
        listenStarting = true
        listenRenewArmed = true
        if (!wasActive) {
            fabPendingRenew = !fabRenewRequested
            fabRenewRequested = false
        }
        fabRenewDone = false
        cancelHandoffJob()
    }

    /**
     * While the engine is playing or buffering, it re-registers itself on playback end and checks
     * again then. After playback has started, an ExoPlayer still outside IDLE or ENDED keeps the
     * session open; an exception while reading it falls through to finishUrlTts.
     */
    fun checkUrlPlaybackStopped() {
        if (!urlTtsActive) return
        val session = player.session
        if (session.engine.isPlaying() || session.engine.isBuffering()) {
            session.engine.onPlaybackEnded = { checkUrlPlaybackStopped() }
            return
        }
        if (urlPlaybackStarted) {
            try {
                val exoPlayer = session.engine.exoPlayer
                if (exoPlayer != null &&
                    exoPlayer.playbackState != Player.STATE_IDLE &&
                    exoPlayer.playbackState != Player.STATE_ENDED
                ) {
                    return
                }
            } catch (_: Exception) {
            }
            finishUrlTts("URL playback already stopped after TTS_END")
        }
    }

    /**
     * A partial reset: it rejects stale jobs through the generation, clears the stop flags and the
     * timer, and moves to AwaitingHaDecision. Listen and TTS flags are kept.
     */
    fun resetForHaDecision() {
        renewJob?.cancel()
        renewJob = null
        cancelHandoffJob()
        fabRenewDone = false
        sessionGeneration++
        timing.startMs = 0L
        timing.lastMs = 0L
        timing.stopped = false
        stopPending = false
        stopRequested = false
        setHaPipelinePhase(IconSpec.AwaitingHaDecision)
    }

    /**
     * Restores every per-session flag to its default and cancels every tracked job; incrementing
     * the generation also neutralises launched jobs that are already past cancellation.
     */
    fun resetSession() {
        renewJob?.cancel()
        renewJob = null
        cancelHandoffJob()
        fabRenewDone = false
        listenRunning = false
        listenRenewing = false
        listenStarting = false
        listenRenewArmed = false
        fabPendingRenew = false
        fabRenewRequested = false
        sessionGeneration++
        timing.startMs = 0L
        timing.lastMs = 0L
        timing.stopped = false
        setHaPipelinePhase(IconSpec.Idle)
        wakeStarted = false
        replyStarted = false
        continueListening = true
        signOffPhrase = ""
        signOffSent = false
        lastActivityTime = 0L
        stopPending = false
        stopRequested = false
        stoppedByUser = false
        urlToPlay = null
        urlTtsStarted = false
        assistantMessageSent = false
        pcmTtsActive = false
        pcmTtsPlaying = false
        pcmTtsEnding = false
        urlTtsPending = false
        urlTtsEnding = false
        urlTtsActive = false
        urlPlaybackStarted = false
        pcmBytesReceived = 0L
        fallbackDone = false
        replyClaimed = false
        deferredReply = null
        earlyPcmJob?.cancel()
        earlyPcmJob = null
        earlyUrlJob?.cancel()
        earlyUrlJob = null
        pcmStarveJob?.cancel()
        pcmStarveJob = null
        lateUrlJob?.cancel()
        lateUrlJob = null
        urlWatchdogJob?.cancel()
        urlWatchdogJob = null
        urlStallJob?.cancel()
        urlStallJob = null
        onUrlDone()
        lastReply = ""
        audioInput.speechStartMs = 0L
        audioInput.speechEndMs = 0L
        audioDurationMs = 0L
        durationUnreliable = false
    }

    /**
     * Returns if URL TTS is ending, or is neither active nor pending. Before playback starts, it
     * gives 10 s to begin. With a trusted duration, it waits the remaining time plus 2 s: duration
     * 8000 and position 5000 give 3000 remaining and a 5000 ms timeout. Otherwise it runs a single
     * immediate stall check.
     */
    fun armUrlWatchdog(reason: String) {
        if (urlTtsEnding || !urlTtsActive && !urlTtsPending) return
        urlWatchdogJob?.cancel()
        val generation = sessionGeneration
        if (!urlPlaybackStarted) {
            Log.d(TAG, "Classic URL no-start watchdog 10000ms ($reason)")
            urlWatchdogJob = scope.launch {
                delay(10_000L)
                if (generation == sessionGeneration && !urlPlaybackStarted) finishUrlTts(reason)
            }
            return
        }
        val duration = audioDurationMs
        if (duration > 0L && !durationUnreliable) {
            val remaining = (duration - player.session.engine.positionMs()).coerceAtLeast(0L)
            val timeoutMs = 2000L + remaining
            Log.d(
                TAG,
                "Classic URL duration watchdog ${timeoutMs}ms (remaining=$remaining duration=$audioDurationMs, $reason)"
            )
            urlWatchdogJob = scope.launch {
                delay(timeoutMs)
                if (generation == sessionGeneration) finishUrlTts(reason)
            }
            return
        }
        Log.d(TAG, "Classic URL stall watchdog ($reason)")
        urlWatchdogJob = scope.launch {
            if (generation == sessionGeneration) checkUrlPlaybackStopped()
        }
    }

    /**
     * Runs only when a non-blank URL exists and no fallback happened; it replaces any earlier
     * pending early-PCM attempt.
     */
    fun scheduleEarlyPcmTts() {
        val url = urlToPlay
        if (url != null && !url.isBlank() && !fallbackDone) {
            earlyPcmJob?.cancel()
            earlyPcmJob = scope.launch { tryEarlyPcmTts(buffered = false) }
        }
    }

    /**
     * Skips launching while an earlier early-URL job is still active, and the generation snapshot
     * drops the attempt if the session changes first.
     */
    fun scheduleEarlyUrlTts() {
        if (fallbackDone || urlTtsPending || pcmTtsActive) return
        val url = urlToPlay
        if (url != null && !url.isBlank()) {
            val job = earlyUrlJob
            if (job == null || !job.isActive) {
                val generation = sessionGeneration
                earlyUrlJob = scope.launch {
                    if (generation == sessionGeneration) tryEarlyUrlTts()
                }
            }
        }
    }

    fun scheduleFabRenew(delayMs: Long, reason: String) {
        // The renew is bound to one session; the generation snapshot rejects it once a new session starts.
        val generation = sessionGeneration
        renewJob?.cancel()
        renewJob = scope.launch {
            delay(delayMs)
            if (ignoreIfStopping("renewJob($reason)")) return@launch
            if (generation != sessionGeneration) return@launch
            beginListenRenew()
            fabRenewCallback()
        }
    }

    /**
     * Logs only real transitions, but always writes both fields.
     */
    fun setHaPipelinePhase(phase: IconSpec) {
        val old = haPipelinePhase
        if (old != phase) Log.d(TAG, "haPipelinePhase $old \u2192 $phase")
        haPipelinePhase = phase
        awaitingHaDecision = phase == IconSpec.AwaitingHaDecision
    }

    /**
     * Clears the listen flags. If the UI was Listening, it moves to Idle. A retry is then
     * scheduled 1500 ms later, unless a renew job is already active.
     */
    fun declineFabRenew() {
        fabRenewRequested = false
        listenRunning = false
        listenRenewing = false
        listenStarting = false
        if (state.value == Listening) {
            state.value = Idle
            onIdle()
        }
        if (renewJob?.isActive == true) return
        scheduleFabRenew(1500L, "FAB renew declined")
    }

    companion object {
        private const val TAG = "VoiceSatelliteStateMachine"

        /**
         * If fewer than 3200 bytes arrived and a non-blank URL exists with no earlier fallback, it
         * switches to URL playback instead of finishing. Otherwise it ends PCM TTS and cancels the
         * starve check.
         */
        fun finishPcmTts(machine: VoiceSatelliteStateMachine) {
            if (!machine.pcmTtsActive) return
            if (machine.pcmBytesReceived < 3200L) {
                val url = machine.urlToPlay
                if (url != null && !url.isBlank() && !machine.fallbackDone) {
                    machine.fallbackToUrlTts()
                    return
                }
            }
            machine.pcmTtsActive = false
            machine.pcmTtsEnding = false
            machine.pcmStarveJob?.cancel()
            machine.pcmStarveJob = null
            machine.onPcmDone()
        }

        /** Error codes that mean "no speech" or a pipeline timeout. */
        fun isTimeoutError(code: String): Boolean =
            code.startsWith("stt-no-text") ||
                    code.contains("timeout") ||
                    code.contains("timed-out")

        /** Detects the pipeline's "list index out of range" style error text. */
        fun isListIndexErrorText(message: String?): Boolean {
            if (message.isNullOrBlank()) return false
            val lower = message.lowercase()
            return lower.contains("list index out of range") ||
                    lower.contains("索引超出范围") ||
                    lower.contains("索引错误") ||
                    ("index" in lower && "range" in lower && "error" in lower)
        }

        /**
         * Used by onAssistantReply to drop replies that carry this error text; the matching is
         * case-insensitive through lowercase.
         */
        fun isListIndexError(message: String?): Boolean {
            if (message.isNullOrBlank()) return false
            val lower = message.lowercase()
            return lower.contains("list index out of range") ||
                    lower.contains("索引超出范围") ||
                    lower.contains("索引错误") ||
                    ("index" in lower && "range" in lower && "error" in lower)
        }
    }
}
