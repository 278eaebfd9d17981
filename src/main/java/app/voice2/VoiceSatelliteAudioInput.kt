/*
 * Captures microphone audio, passes it through optional software echo cancellation and noise
 * suppression, applies gain, keeps it in a ring buffer, and searches it for a wake word or a stop
 * word. audioToServerGroups opens the capture through captureFactory, wraps it in a CaptureSession
 * and feeds every chunk to process. process first offers the chunk to onAudio, and only a chunk
 * that is not streamed reaches the detector built by loadDetector. A wake detection marks the ring
 * buffer position and launches verifyWakeSample, which may score the playback reference for echo
 * and re-check the clip around the mark before onInput is told. Setters write flows, atomic flags
 * and cutoff and strictness maps that the chunk handler reads and each detector reload replays.
 * setEchoReference arms a one-shot echo check that the next verification consumes.
 */
package app.voice2

import android.content.Context
import android.util.Log
import app.audio.AudioCapture
import app.audio.MicProfile
import app.audio.NoiseSuppressionState
import app.ava.factory.SwitchValueFactory
import app.bridge.DispatchRunnable
import app.residual.DataHolder
import app.voiceprint.AudioRingBuffer
import app.voiceprint.DeviceSync
import app.voiceprint.StatusFormatter
import com.example.ava.audio.PlaybackReferenceBus
import com.example.ava.audio.SoftwareAecProcessor
import com.example.ava.microwakeword.WakeSampleVerifier
import com.example.ava.microwakeword.WakeWordCutoffPolicy
import com.example.ava.microwakeword.WakeWordDetector
import com.example.ava.microwakeword.WakeWordEngineDetector
import com.example.ava.microwakeword.WakeWordProvider
import com.example.ava.microwakeword.WakeWordWithId
import com.example.microfeatures.NoiseSuppressor
import com.example.ava.openwakeword.OpenWakeWordCutoffPolicy
import com.example.ava.openwakeword.OpenWakeWordDetector
import com.example.ava.openwakeword.OpenWakeWordProvider
import com.example.ava.openwakeword.ProgressiveWakeVerification
import com.example.ava.settings.MicrophoneSettings
import com.example.ava.settings.RecordingPath
import com.example.ava.settings.SoftwareAecRoom
import com.example.ava.settings.SoftwareAecStrength
import com.example.ava.settings.SoftwareNsStrength
import com.example.ava.settings.WakeWordEngine
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class VoiceSatelliteAudioInput(
    activeWakeWords: List<String>,
    val wakeWordEngine: WakeWordEngine,
    val wakeWordProvider: WakeWordProvider,
    val openWakeWordProvider: OpenWakeWordProvider?,
    targetWakeWord: String?,
    active: Boolean,
    val context: Context?,
    val audioSource: MicProfile?,
    val enabled: Boolean,
    wakeEnabled: Boolean,
    pcmLevel: Int,
    aecEnabled: Boolean,
    nsEnabled: Boolean,
    softwareNsStrength: SoftwareNsStrength,
    agcEnabled: Boolean,
    vadEnabled: Boolean,
    duckingEnabled: Boolean,
    recordingMuted: Boolean,
    softwareAecStrength: SoftwareAecStrength,
    softwareAecRoom: SoftwareAecRoom,
    micGainDb: Int,
    recordingPath: RecordingPath,
) {
    /**
     * Root mean square of the last gained chunk, written by process. A muted chunk returns before
     * this is computed, so the level keeps its previous value.
     */
    @Volatile var rmsLevel: Int = 0
    @Volatile var streamConfidenceRaw: Float = 0f
    @Volatile var speechPeakProb: Float = 0f
    @Volatile var rawBestProbability: Float = 0f
    @Volatile var latestVerificationConfidence: Float = 0f
    var ttsHoldExtendFrom: Long = 0L
    /**
     * Latest detector score from the wake search. It is not updated while the far end is active or
     * while the search is gated off.
     */
    @Volatile var streamConfidence: Float = 0f
    @Volatile var recentPeakProb: Float = 0f
    @Volatile var recentPeakAt: Long = 0L
    @Volatile var lastWakeProbability: Float = 0f
    /**
     * Changed only by loadDetector, which closes the previous detector when it is AutoCloseable.
     * While it is null, process still buffers and offers audio but searches nothing.
     */
    var engineDetector: WakeWordEngineDetector? = null
    /**
     * The lastDetection fields are written together by process on each accepted detection. The
     * type is "wake" or "stop", and a stop detection only updates the type.
     */
    @Volatile var lastDetectionWakeWordId: String? = null
    @Volatile var lastDetectionType: String? = null
    @Volatile var lastDetectionCutoff: Float = 0f
    @Volatile var lastDetectionAtMs: Long = 0L
    @Volatile var lastStrictnessState: Int = 0
    @Volatile var lastDetectionExtraStrictness: Int = 0
    /**
     * Identifies the running capture loop. A newer audioToServerGroups call replaces it, which
     * makes the older loop leave its wait and skip clearing the shared state.
     */
    var captureSession: CaptureSession? = null
    /**
     * Both holds are wall-clock milliseconds from System.currentTimeMillis, set by onTtsText. Zero
     * means no hold.
     */
    @Volatile var wakeHoldUntilElapsed: Long = 0L
    @Volatile var stopHoldUntilElapsed: Long = 0L
    @Volatile var lastVerifyResolvedTs: Long = 0L

    /**
     * Lazy, so the provider is asked for its wake words once, on the first read of wakeWords.
     */
    val wakeWordsLazy = lazy { wakeWordProvider.getWakeWords() }
    /**
     * An empty list accepts every wake word of the engine, both in loadDetector and in the process
     * filter.
     */
    val _activeWakeWords = MutableStateFlow(activeWakeWords)
    val activeWakeWordsFlow = _activeWakeWords.asStateFlow()
    /**
     * The target wake word acts as the stop word. When it is null, no stop search runs while the
     * far end is active.
     */
    val _activeTargetWakeWord = MutableStateFlow(targetWakeWord)
    val _isActive = AtomicBoolean(active)
    val _isWakeWordActive = MutableStateFlow(wakeEnabled)
    val isWakeWordActiveFlow = _isWakeWordActive.asStateFlow()
    /**
     * While true, process runs only the stop word search instead of the wake word search.
     */
    val _farEndActive = MutableStateFlow(false)
    val pcmLevelFlow = MutableStateFlow(pcmLevel)
    val recordingPathFlow = MutableStateFlow(recordingPath)
    val aecEnabledFlow = MutableStateFlow(aecEnabled)
    val _softwareNsEnabled = MutableStateFlow(nsEnabled)
    val _softwareNsStrength = MutableStateFlow(softwareNsStrength)
    val streamStartFraction = AtomicReference<FloatArray?>(null)
    val agcEnabledFlow = MutableStateFlow(agcEnabled)
    val vadEnabledFlow = MutableStateFlow(vadEnabled)
    val duckingEnabledFlow = MutableStateFlow(duckingEnabled)
    val recordingMutedActive = AtomicBoolean(recordingMuted)
    val aecStrengthFlow = MutableStateFlow(softwareAecStrength)
    val aecRoomFlow = MutableStateFlow(softwareAecRoom)
    val micGainDbFlow = MutableStateFlow(MicrophoneSettings.clampMicGainDb(micGainDb))
    /**
     * Linear multiplier that process combines with the decibel microphone gain. setOutputGain
     * keeps it within 0 to 2.
     */
    val outputGainFlow = MutableStateFlow(1f)
    val outputGainState = outputGainFlow.asStateFlow()
    val softwareAecActive = AtomicBoolean(false)
    val running = AtomicBoolean(false)
    val paused = AtomicBoolean(false)
    val gateActive = AtomicBoolean(false)
    val verificationActive = AtomicBoolean(false)
    /**
     * Both maps outlive any one detector, so loadDetector can replay every cutoff and strictness
     * level onto each new detector in insertion order.
     */
    val wakeWordCutoffs = LinkedHashMap<String, Float>()
    val extraStrictnessOverrides = LinkedHashMap<String, Int>()
    /**
     * Holds the gained audio of every unmuted chunk, whether streamed or not. Verification reads
     * the clip around lastMarkWakeEnded from it.
     */
    val audioRingBuffer = AudioRingBuffer(2.5f)
    val wakeConfirmedFlag = AtomicBoolean(false)
    val primaryFactoryValue = lazy(SwitchValueFactory(20))
    val secondaryFactoryValue = lazy(SwitchValueFactory(21))
    val speculativeSchedulerPrepared = AtomicBoolean(false)
    /**
     * True from a wake detection in process until its verification coroutine finishes. process
     * skips the wake search meanwhile, so only one wake is verified at a time.
     */
    val verificationRunning = AtomicBoolean(false)
    val verificationConfidence = MutableStateFlow(0f)
    val verificationConfidenceTracking = AtomicBoolean(false)
    @Volatile var speculativeEmitTs: Long = -1L
    val sendingAudio = AtomicBoolean(false)
    val pendingSpeculativeReset = AtomicBoolean(false)
    /**
     * Placeholder until the first publishCaptureState: no capture, sample rate -1, all flags off,
     * both gains 1.
     */
    @Volatile var snapshot = MicrophoneCaptureSnapshot(
        null, -1, null, null, null, null, false, false, false, false, false, false,
        0f, 0, 1f, 1f, false, "", 0, 0,
    )
    @Volatile var agcGain: Float = 1f
    @Volatile var lastVerifyStatusLine: String = ""
    val dataHolder = DataHolder(4)
    val playbackAecActive = AtomicBoolean(false)
    /**
     * Armed by setEchoReference and consumed with getAndSet by the next verifyWakeSample, so it
     * applies to one wake at most.
     */
    val referenceEchoCheckPending = AtomicBoolean(false)

    val wakeWords: List<WakeWordWithId>
        get() = wakeWordsLazy.value

    /**
     * Reads a duplicate, so the caller's buffer position is untouched. Each little-endian sample
     * is multiplied, truncated toward zero and clamped. For example, 20000 times 2.0 is 40000,
     * which becomes 32767, and -1001 times 0.5 is -500.5, which becomes -500. A trailing odd byte
     * is not copied, so the flipped result holds only whole samples.
     */
    fun applyGain(pcm: ByteBuffer, gain: Float): ByteBuffer {
        val src = pcm.duplicate().order(ByteOrder.LITTLE_ENDIAN)
        val out = ByteBuffer.allocateDirect(pcm.remaining()).order(ByteOrder.LITTLE_ENDIAN)
        while (src.remaining() >= 2) {
            out.putShort((src.short * gain).toInt().coerceIn(-32768, 32767).toShort())
        }
        out.flip()
        return out
    }

    /**
     * Copies the remaining bytes into a new direct little-endian buffer without moving the source
     * position, and returns it flipped for reading.
     */
    fun copyPcm(pcm: ByteBuffer): ByteBuffer {
        val src = pcm.duplicate().order(ByteOrder.LITTLE_ENDIAN)
        val out = ByteBuffer.allocateDirect(src.remaining()).order(ByteOrder.LITTLE_ENDIAN)
        out.put(src)
        out.flip()
        return out
    }

    fun publishCaptureState(
        record: AudioCapture?,
        aec: SoftwareAecProcessor?,
        isNsEligible: Boolean,
        stats: NoiseSuppressionState?,
    ) {
        // Replaces the snapshot in one volatile write, so readers see either the old or the new
        // set of values, never a mix. With a null record the sample rate is -1 and every capture
        // flag is false or null. Gains, stream confidence and the far-end flag are read at the
        // moment of the call.
        snapshot = MicrophoneCaptureSnapshot(
            record?.audioSource,
            record?.sampleRate ?: -1,
            record?.effectiveInput,
            record?.pipelineEngagement(),
            record?.pipelineEngagementMode(),
            record?.wasMutedInSource,
            aec != null && aec.isActive,
            aec != null,
            isNsEligible,
            stats?.agc != null,
            stats != null,
            record != null && record.isCapturing(),
            streamConfidence,
            micGainDbFlow.value,
            agcGain,
            outputGainFlow.value,
            _farEndActive.value,
            lastVerifyStatusLine,
            lastStrictnessState,
            lastDetectionExtraStrictness,
        )
    }

    /** Maps wake word ids to their spoken phrases, falling back to the id with underscores as spaces. */
    fun wakeWordPhrases(ids: List<String>): List<String> {
        // An id such as "my_word" with no matching model comes back as "my word".
        return ids.map { id ->
            wakeWords.find { it.id == id }?.wakeWord?.wake_word ?: id.replace('_', ' ')
        }
    }

    /**
     * Only the first call after the pending flag was cleared zeroes speechPeakProb. Later calls do
     * nothing until something clears pendingSpeculativeReset.
     */
    fun resetSpeculativeState() {
        if (!pendingSpeculativeReset.get()) {
            speechPeakProb = 0f
            pendingSpeculativeReset.set(true)
        }
    }

    /**
     * An exact key wins. Otherwise the first key in insertion order that equals the id ignoring
     * case is used, and no match gives 0. For example, with {"Hey_Word": 2}, a lookup of
     * "hey_word" returns 2.
     */
    fun getExtraStrictness(wakeWordId: String): Int {
        val overrides = extraStrictnessOverrides
        val exact = overrides[wakeWordId]
        if (exact != null) {
            return exact
        }
        val entry = overrides.entries.firstOrNull { it.key.equals(wakeWordId, ignoreCase = true) }
        return entry?.value ?: 0
    }

    /**
     * The engine picks the window spec. The ring buffer returns beforeMs of audio before the mark
     * and afterMs after it, or null when it cannot.
     */
    fun extractWindow(markPos: Long, engine: WakeWordEngine): ShortArray? {
        val window = when (engine) {
            WakeWordEngine.MICRO_WAKE_WORD -> StatusFormatter.microWindow
            WakeWordEngine.OPEN_WAKE_WORD -> StatusFormatter.openWindow
        }
        return audioRingBuffer.readRange(window.beforeMs, window.afterMs, markPos)
    }

    /**
     * The flow is seeded with the latest confidence before tracking turns on, so listeners do not
     * start from a stale value.
     */
    fun setVerificationConfidenceTracking(enabled: Boolean) {
        if (enabled) {
            verificationConfidence.value = latestVerificationConfidence
        }
        verificationConfidenceTracking.set(enabled)
    }

    /** Returns the stream confidence, holding a recent peak for 1.2 s. */
    fun currentStreamConfidence(): Float {
        // Example: a peak of 0.9 recorded and a current 0.3 give 0.9 when read 1000 ms later, and
        // 0.3 when read 1300 ms later.
        if (System.currentTimeMillis() - recentPeakAt <= 1200L) {
            return Math.max(recentPeakProb, streamConfidence)
        }
        return streamConfidence
    }

    /**
     * Sets how long wake and stop dispatch is held while this text is spoken. Ideographs are
     * counted separately because each gets a longer share of the hold.
     */
    fun onTtsText(text: String) {
        var ideographic = 0
        for (i in 0 until text.length) {
            if (Character.isIdeographic(text[i].code)) {
                ideographic++
            }
        }
        // Hold time scales with the spoken length: 300 ms per ideograph, 80 ms per other char, capped at 30 s.
        var holdMs = ideographic * 300L + ((text.length - ideographic) * 80L + 5000L)
        // For example, "hello there" has 11 characters and no ideographs, giving 880 + 5000 = 5880
        // ms. A text of 100 ideographs gives 35000 ms, which falls to the cap.
        if (holdMs > 30000L) {
            holdMs = 30000L
        }
        val now = System.currentTimeMillis()
        val wakeMentioned = AliasMatcher.mentionsAlias(text, ArrayList(wakeWordPhrases(_activeWakeWords.value)))
        // Each call replaces both holds, so a text that mentions neither phrase clears any hold
        // left by an earlier text.
        wakeHoldUntilElapsed = if (wakeMentioned) now + holdMs else 0L
        val target = _activeTargetWakeWord.value
        // The stop phrase is the target wake word. Without a target, the stop hold is always
        // cleared.
        val stopPhrases = if (target != null) listOf(target) else emptyList()
        val stopMentioned = stopPhrases.isNotEmpty() && AliasMatcher.mentionsAlias(text, ArrayList(wakeWordPhrases(stopPhrases)))
        stopHoldUntilElapsed = if (stopMentioned) now + holdMs else 0L
        if (!wakeMentioned && !stopMentioned) {
            return
        }
        val kinds = listOfNotNull(if (wakeMentioned) "wake" else null, if (stopMentioned) "stop" else null)
            .joinToString("+")
        Log.i(
            "VoiceSatelliteAudioInput",
            "tts text mentions " + kinds + " phrase \u2014 dispatch held " + holdMs + "ms while far-end active",
        )
    }

    /**
     * Only an open-wake-word detector is prewarmed, on a new named thread. With any other
     * detector, or none, this returns at once.
     */
    fun prewarmOpenVerifier() {
        val detector = engineDetector as? OpenWakeWordDetector ?: return
        Thread(DispatchRunnable(this, detector), "oww-verify-prewarm").start()
    }

    /**
     * True means the recent playback itself triggers the wake model, so a wake heard during it is
     * treated as echo. False covers every other case: no reference, quiet playback, no detector or
     * micro model, and scoring errors. False leaves the normal verification path running.
     */
    suspend fun scoreReferenceEcho(wakeWordId: String, wakeWordText: String?): Boolean {
        val far = PlaybackReferenceBus.recentReferencePcm(2600)
        if (far == null) return false
        // Mean square of the reference samples. Its square root is the RMS, so samples that all
        // sit at ±40 give 40, which counts as silent below.
        val power = far.indices.fold(0.0) { acc, i ->
            val s = far[i].toDouble()
            acc + s * s
        } / far.size
        // Nearly silent playback cannot produce an echo wake.
        if (Math.sqrt(power) < 50.0) return false
        return when (wakeWordEngine) {
            WakeWordEngine.OPEN_WAKE_WORD -> {
                val ourDetector = engineDetector as? OpenWakeWordDetector
                if (ourDetector == null) return false
                withContext(Dispatchers.Default) {
                    // The open detector scores the reference PCM off the caller's thread, on the
                    // Default dispatcher.
                    ourDetector.engine_open_wake_word_create(far, wakeWordId)
                }
            }
            WakeWordEngine.MICRO_WAKE_WORD -> {
                val r = wakeWords
                // The model is found by id first, then by its phrase ignoring case.
                var found = r.find { it.id == wakeWordId }
                if (found == null) {
                    found = r.find { it.wakeWord.wake_word.equals(wakeWordText, ignoreCase = true) }
                }
                val entry = found
                if (entry == null || entry.wakeWord.type != "micro") return false
                val microProb = entry.wakeWord.micro.probability_cutoff
                val engVal = engineDetector
                // The running micro detector's cutoff for this id takes precedence. The model
                // file's probability_cutoff is the fallback when there is no detector or it is
                // another kind.
                val cutoff = if (engVal != null) {
                    val microEng = engVal as? WakeWordDetector
                    microEng?.getProbabilityCutoff(wakeWordId) ?: microProb
                } else microProb
                try {
                    val baseStrictness = entry.wakeWord
                    val wwModel = wakeWordProvider.loadWakeWordModel(baseStrictness.model)
                    // The playback clip goes through the same sample verifier as a microphone
                    // clip, with strict verification off.
                    val verifyResult = withContext(Dispatchers.Default, WakeSampleVerifyLambda(far, wwModel, entry, cutoff, microProb, false, null) as suspend CoroutineScope.() -> WakeSampleVerifier.Result)
                    verifyResult.confirmed
                } catch (e: Exception) {
                    Log.w("VoiceSatelliteAudioInput", "reference echo scoring failed \u2014 allow normal wake path", e)
                    false
                }
            }
        }
    }

    fun setActiveWakeWords(value: List<String>) {
        _activeWakeWords.value = value
    }

    fun setOutputGain(gain: Float) {
        // Example: 3.5 is stored as 2, and -1 as 0.
        outputGainFlow.value = gain.coerceIn(0f, 2f)
    }

    fun setWakeWordActive(active: Boolean) {
        // Writing an equal value is skipped, so flow collectors see only real changes.
        if (_isWakeWordActive.value == active) {
            return
        }
        _isWakeWordActive.value = active
    }

    fun setSoftwareAecActive(active: Boolean) {
        softwareAecActive.set(active)
    }

    fun setFarEndActive(active: Boolean) {
        _farEndActive.value = active
    }

    /**
     * Levels are clamped to 0 to 2, so 5 is stored as 2. Level 0 removes the override rather than
     * storing zero, which makes getExtraStrictness fall back to 0. The running detector gets the
     * clamped value too, and any level of 1 or more prewarms the open verifier.
     */
    fun setExtraStrictness(level: Int, wakeWordId: String) {
        val clamped = level.coerceIn(0, 2)
        val overrides = extraStrictnessOverrides
        if (clamped > 0) {
            overrides[wakeWordId] = clamped
        } else {
            overrides.remove(wakeWordId)
        }
        engineDetector?.updateExtraStrictness(wakeWordId, clamped)
        if (clamped >= 1) {
            prewarmOpenVerifier()
        }
    }

    /**
     * A cutoff of zero or less is ignored completely: it is neither stored for reloads nor sent to
     * the running detector.
     */
    fun setProbabilityCutoff(wakeWordId: String, cutoff: Float) {
        if (cutoff > 0f) {
            val cutoffs = wakeWordCutoffs
            cutoffs[wakeWordId] = cutoff
            val detector = engineDetector
            if (detector != null) {
                detector.updateProbabilityCutoff(wakeWordId, cutoff)
            }
        }
    }

    /**
     * Open-engine verification. Without an open detector or a wake mark, the decision falls to
     * opportunisticVerifyAllows. It also falls there when progressive verification returns null
     * because no window could be read.
     */
    suspend fun verifyOpenWindow(wakeWordId: String, bestProb: Float, extraL: Int): Boolean {
        val ourDetector = engineDetector as? OpenWakeWordDetector
        if (ourDetector == null) return opportunisticVerifyAllows(bestProb, extraL, "no open detector")
        val engine = wakeWordEngine
        val windowSpec = when (engine) {
            WakeWordEngine.MICRO_WAKE_WORD -> StatusFormatter.microWindow
            WakeWordEngine.OPEN_WAKE_WORD -> StatusFormatter.openWindow
        }
        val mark = audioRingBuffer.lastMarkWakeEnded
        if (mark < 0L) return opportunisticVerifyAllows(bestProb, extraL, "no mark snap=${describeWindowState()}")
        val waitedMs = Ref.IntRef()
        // Example: with afterMs 300, waiting stops after 700 ms. The progressive budget is 300 ms
        // when the model has its own verifier, and 80 ms otherwise.
        val totalWaitCap = windowSpec.afterMs + 400
        val progressiveBudget = if (ourDetector.hasBuiltInVerifier(wakeWordId)) windowSpec.afterMs else 80
        return ProgressiveWakeVerification.confirm(
            windowSpec.afterMs,
            WakeWordSearchCoroutine(waitedMs, totalWaitCap, this, mark, engine)::invoke,
            OpenWakeWordConfirmCoroutine(bestProb, waitedMs, ourDetector, wakeWordId, extraL)::invoke,
            progressiveBudget,
        ) ?: opportunisticVerifyAllows(bestProb, extraL, "window unavailable waited=${waitedMs.element}ms mark=$mark")
    }

    /**
     * Decides whether a streamed wake detection is told. The order is: a one-shot reference echo
     * check, then the engine-specific gate, then a wait for the audio after the mark, then a
     * re-check of the clip. Each path that cannot check falls back to a cutoff policy instead of
     * blocking.
     */
    suspend fun verifyWakeSample(wakeWordId: String, wakeWordText: String?, bestProb: Float): Boolean {
        // getAndSet consumes the pending echo check, so the next wake skips it unless
        // setEchoReference arms it again.
        val skippedNearEndForReference = referenceEchoCheckPending.getAndSet(false)
        if (skippedNearEndForReference) {
            val echoMatched = scoreReferenceEcho(wakeWordId, wakeWordText)
            if (echoMatched) {
                Log.i("VoiceSatelliteAudioInput", "wake sample gate allowed=false streamConf=${"%.2f".format(bestProb)} reason=reference_echo (playback itself scores id=$wakeWordId)")
                return false
            }
        }
        val extraLevel = getExtraStrictness(wakeWordId)
        if (wakeWordEngine == WakeWordEngine.OPEN_WAKE_WORD) {
            // Without extra strictness, an open-engine wake is accepted without a sample check.
            if (extraLevel < 1) return true
            return verifyOpenWindow(wakeWordId, bestProb, extraLevel)
        }
        if (wakeWordEngine != WakeWordEngine.MICRO_WAKE_WORD) return true
        val strictVerify = extraLevel >= 1
        val r = wakeWords
        var entry = r.find { it.id == wakeWordId }
        if (entry == null) {
            entry = r.find { it.wakeWord.wake_word.equals(wakeWordText, ignoreCase = true) }
        }
        val microEntry = entry
        // A wake word without a micro model cannot be re-checked here, so it is allowed.
        if (microEntry == null || microEntry.wakeWord.type != "micro") {
            Log.i("VoiceSatelliteAudioInput", "wake sample verify: no micro model for id=$wakeWordId \u2014 allow")
            return true
        }
        val yamlCutoff = microEntry.wakeWord.micro.probability_cutoff
        val engVal = engineDetector
        val runtimeCutoff = if (engVal != null) {
            val microEng = engVal as? WakeWordDetector
            microEng?.getProbabilityCutoff(wakeWordId) ?: yamlCutoff
        } else yamlCutoff
        // Reached only when the echo check ran. The policy may accept a strong enough stream score
        // without reading the clip.
        if (skippedNearEndForReference && WakeWordCutoffPolicy.allowFarEndVerifySkip(bestProb, yamlCutoff, runtimeCutoff, strictVerify)) {
            Log.i("VoiceSatelliteAudioInput", "wake sample gate allowed=true streamConf=${"%.2f".format(bestProb)} reason=skip_during_far_end (strong stream)")
            return true
        }
        val window = when (wakeWordEngine) {
            WakeWordEngine.MICRO_WAKE_WORD -> StatusFormatter.microWindow
            WakeWordEngine.OPEN_WAKE_WORD -> StatusFormatter.openWindow
        }
        val mark = audioRingBuffer.lastMarkWakeEnded
        if (mark < 0L) return microVerifyAllows(bestProb, yamlCutoff, runtimeCutoff, extraLevel, "no mark snap=${describeWindowState()}")
        // Polls in 10 ms steps up to afterMs + 400 ms. For example, afterMs 500 allows up to 90
        // polls over 900 ms.
        val waitCap = window.afterMs + 400
        val waitedMs = Ref.IntRef()
        // Wait in 10 ms steps for the audio after the wake mark to arrive.
        while (waitedMs.element < waitCap) {
            if (audioRingBuffer.hasAvailable(window.afterMs, mark)) break
            delay(10L)
            waitedMs.element += 10
        }
        // Checked again because the loop also ends when the cap is reached without the audio
        // arriving.
        if (!audioRingBuffer.hasAvailable(window.afterMs, mark)) {
            return microVerifyAllows(bestProb, yamlCutoff, runtimeCutoff, extraLevel, "full window unavailable waited=${waitedMs.element}ms mark=$mark snap=${describeWindowState()}")
        }
        val near = extractWindow(mark, wakeWordEngine)
        if (near == null || near.isEmpty()) {
            return microVerifyAllows(bestProb, yamlCutoff, runtimeCutoff, extraLevel, "extract failed waited=${waitedMs.element}ms mark=$mark snap=${describeWindowState()}")
        }
        // A failure to load or verify returns the policy fallback directly from the function
        // instead of a result.
        val result = try {
            val baseEntry = microEntry.wakeWord
            val wwModel = wakeWordProvider.loadWakeWordModel(baseEntry.model)
            withContext(Dispatchers.Default, WakeSampleVerifyLambda(near, wwModel, microEntry, runtimeCutoff, yamlCutoff, strictVerify, null) as suspend CoroutineScope.() -> WakeSampleVerifier.Result)
        } catch (e: Exception) {
            Log.w("VoiceSatelliteAudioInput", "wake sample verify error", e)
            return microVerifyAllows(bestProb, yamlCutoff, runtimeCutoff, extraLevel, "exception ${e.javaClass.simpleName}")
        }
        Log.i("VoiceSatelliteAudioInput", "wake sample gate allowed=${result.confirmed} streamConf=${"%.2f".format(bestProb)} peak=${"%.3f".format(result.peakAverage)} detections=${result.detections} verifyCutoff=${"%.3f".format(result.verifyCutoff)} ${result.elapsedMs}ms waited=${waitedMs.element}ms")
        return result.confirmed
    }

    /**
     * Used only in log lines, to show how far the ring buffer has been written relative to the
     * mark.
     */
    fun describeWindowState(): String {
        return "total=${audioRingBuffer.totalWritten} mark=${audioRingBuffer.lastMarkWakeEnded} cap=${audioRingBuffer.capacity}"
    }

    /**
     * Same engine-to-window choice as extractWindow, but it only asks whether the audio after the
     * mark has been written yet.
     */
    fun isWindowAvailable(markPos: Long, engine: WakeWordEngine): Boolean {
        val window = when (engine) {
            WakeWordEngine.MICRO_WAKE_WORD -> StatusFormatter.microWindow
            WakeWordEngine.OPEN_WAKE_WORD -> StatusFormatter.openWindow
        }
        return audioRingBuffer.hasAvailable(window.afterMs, markPos)
    }

    /** The satellite's voiceprint: while its settings have it on, it hears each verified wake before it is told. */
    @Volatile var voicePrint: DeviceSync? = null

    /** Told what the microphone heard (a verified wake word, the stop word); set by the satellite. */
    @Volatile var onInput: ((VoiceInput) -> Unit)? = null

    /**
     * Offered each chunk of the microphone (16-bit little-endian PCM) first: true when the satellite
     * streams it to the server, which leaves the chunk out of the wake word search.
     */
    @Volatile var onAudio: ((ByteArray) -> Boolean)? = null

    /** Opens the microphone of a capture session (the source and the platform effects of the settings). */
    @Volatile var captureFactory: (() -> AudioCapture)? = null

    /** The software noise suppression of the running capture, whose mode the settings change live. */
    val noiseSuppressionRef = AtomicReference<NoiseSuppressionState?>(null)

    /** Until then, wake words are not searched (the start of a reply's playback). */
    @Volatile var echoGuardUntilMs: Long = 0L
    @Volatile var speechStartMs: Long = 0L
    @Volatile var speechEndMs: Long = 0L

    /**
     * Setting it to false ends the capture loop at its next 20 ms poll.
     */
    fun setRunning(value: Boolean) {
        running.set(value)
    }

    /** Mutes the recording (nothing of the microphone is searched or streamed) or opens it again. */
    fun setMuted(muted: Boolean) {
        recordingMutedActive.set(muted)
    }

    // The wake word detector as the pipeline's handler sees it: the extra strictness of a wake word
    // gives its verifier's threshold, and a reload loads the detector with its verifiers again.
    fun verifierConfig(wakeWordId: String): Int = getExtraStrictness(wakeWordId)

    /**
     * Returns this object while an engine detector is loaded, and null otherwise.
     */
    val detector: VoiceSatelliteAudioInput? get() = takeIf { engineDetector != null }

    /**
     * Rebuilds the whole detector for all of its wake words. Stored cutoffs and strictness carry
     * over through loadDetector.
     */
    fun reloadVerifier(wakeWordId: String) {
        loadDetector()
    }

    /**
     * Loads the detector of the engine: its active wake words (all of the engine's when none is
     * chosen) and the stop word; the cutoffs and strictness set so far carry over. False when the
     * engine has no model for them.
     */
    fun loadDetector(): Boolean {
        // Read once, so the detector that is built and the log line that follows agree even if the
        // flows change meanwhile.
        val active = _activeWakeWords.value
        val stopId = _activeTargetWakeWord.value
        val detector: WakeWordEngineDetector? = try {
            when (wakeWordEngine) {
                WakeWordEngine.OPEN_WAKE_WORD -> openWakeWordProvider?.createDetector(active, stopId)
                WakeWordEngine.MICRO_WAKE_WORD -> {
                    // The stop word is never a wake word here. For example, active ["a"] with stop
                    // "s" keeps only "a", and an empty active list keeps every model except "s".
                    val words = wakeWords.filter { it.id != stopId && (active.isEmpty() || it.id in active) }
                    if (words.isEmpty()) null else WakeWordDetector(wakeWordProvider, words, wakeWords.find { it.id == stopId })
                }
            }
        } catch (e: Exception) {
            Log.e("VoiceSatelliteAudioInput", "wake word models failed to load", e)
            null
        }
        (engineDetector as? AutoCloseable)?.close()
        engineDetector = detector
        if (detector != null) {
            // Replays the stored settings, so a reload does not lose cutoffs or strictness set
            // earlier.
            wakeWordCutoffs.forEach { (id, cutoff) -> detector.updateProbabilityCutoff(id, cutoff) }
            extraStrictnessOverrides.forEach { (id, level) -> detector.updateExtraStrictness(id, level) }
        }
        Log.i("VoiceSatelliteAudioInput", "wake word engine $wakeWordEngine detector=${if (detector != null) active.ifEmpty { "all" } else "none"}")
        return detector != null
    }

    /**
     * The capture loop: opens the microphone and runs each chunk through [process] until the
     * input stops running or a newer loop takes over.
     */
    suspend fun audioToServerGroups() = coroutineScope {
        // Without a factory, the loop returns at once and does not mark itself running.
        val capture = captureFactory?.invoke() ?: return@coroutineScope
        running.set(true)
        // The suppressor works at 16 kHz. Noise suppression and echo cancellation are chosen once
        // per session, so later setting changes apply from the next loop.
        val ns = if (_softwareNsEnabled.value) NoiseSuppressor(16000, _softwareNsStrength.value.webrtcMode) else null
        val aec = if (softwareAecActive.get()) SoftwareAecProcessor(aecRoomFlow.value, aecStrengthFlow.value) else null
        val session = CaptureSession(capture, aec, ns?.let { NoiseSuppressionState(it, agcEnabledFlow.value) })
        captureSession = session
        noiseSuppressionRef.set(session.noiseSuppression)
        try {
            // When start returns false, control goes straight to the finally block. The snapshot
            // is published only after capture has started.
            if (capture.start { pcm -> process(pcm, session, this) }) {
                publishCaptureState(capture, aec, ns != null, session.noiseSuppression)
                // Polls every 20 ms. The loop ends on setRunning(false), on a newer session
                // replacing this one, or when capture stops on its own.
                while (running.get() && captureSession === session && capture.isCapturing()) delay(20L)
            }
        } finally {
            capture.stop()
            ns?.close()
            // Only the loop that still owns captureSession clears the shared state, so a newer
            // loop's session is left intact.
            if (captureSession === session) {
                captureSession = null
                noiseSuppressionRef.set(null)
                running.set(false)
                publishCaptureState(null, null, false, null)
            }
        }
    }

    /**
     * One chunk of the microphone: the software stages, the gain, the ring buffer; then, unless
     * the satellite streams it, the stop word search while the device plays (a ring or a reply)
     * and the wake word search otherwise. A wake word is verified before it is told.
     */
    fun process(pcm: ShortArray, session: CaptureSession, scope: CoroutineScope) {
        // Muted chunks are not buffered, measured, streamed or searched.
        if (recordingMutedActive.get()) return
        // Echo cancellation runs first, then noise suppression, both in place on pcm, and gain is
        // applied only after both.
        session.aec?.process(pcm)
        session.noiseSuppression?.noiseSuppressor?.let { ns ->
            val frame = ShortArray(160)
            // Frames are 160 samples, 10 ms at 16 kHz. A 400-sample chunk is processed at offsets
            // 0 and 160 and its last 80 samples stay as they were. A chunk shorter than 160
            // samples skips suppression entirely.
            for (start in 0..pcm.size - 160 step 160) {
                ns.process(pcm.copyOfRange(start, start + 160), frame)
                frame.copyInto(pcm, start)
            }
        }
        val raw = ByteBuffer.allocate(pcm.size * 2).order(ByteOrder.LITTLE_ENDIAN)
        raw.asShortBuffer().put(pcm)
        // Decibels become a linear factor: 6 dB gives about 1.995, and with an output gain of 0.5
        // the product is about 0.998.
        val gained = applyGain(raw, Math.pow(10.0, micGainDbFlow.value / 20.0).toFloat() * outputGainFlow.value)
        audioRingBuffer.write(gained)
        // The gained bytes are copied once. The same bytes go to onAudio and, as samples, to the
        // detector.
        val bytes = ByteArray(gained.remaining()).also { gained.duplicate().get(it) }
        val samples = ShortArray(bytes.size / 2).also { ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(it) }
        // maxOf keeps an empty chunk from dividing by zero.
        rmsLevel = Math.sqrt(samples.fold(0.0) { acc, v -> acc + v * v.toDouble() } / maxOf(samples.size, 1)).toInt()
        // A chunk the satellite streams is never searched, so no wake is detected while audio goes
        // to the server.
        if (onAudio?.invoke(bytes) == true) return
        val detector = engineDetector ?: return
        if (_farEndActive.value) {
            // During far-end playback, only a configured stop word is searched, and a wake word is
            // never searched.
            if (_activeTargetWakeWord.value == null) return
            val stop = detector.processStop(samples)
            if (stop.detected && stop.modelId != null) {
                detector.reset()
                lastDetectionType = "stop"
                onInput?.invoke(StopWordDetected(stop.wakeWordPhrase ?: stop.modelId))
            }
            return
        }
        // The wake search is skipped when wake words are off, while a verification runs, or before
        // the echo guard time passes.
        if (!_isWakeWordActive.value || verificationRunning.get() || System.currentTimeMillis() < echoGuardUntilMs) return
        val result = detector.process(samples)
        streamConfidence = result.score
        val id = result.modelId ?: return
        val active = _activeWakeWords.value
        // A detection whose id is outside a non-empty active list is dropped, without resetting
        // the detector.
        if (!result.detected || (active.isNotEmpty() && id !in active)) return
        detector.reset()
        // The mark is the ring buffer's total written at detection, which is the end of the wake.
        // Verification reads its window around this position.
        audioRingBuffer.lastMarkWakeEnded = audioRingBuffer.totalWritten
        lastDetectionWakeWordId = id
        lastDetectionType = "wake"
        lastDetectionAtMs = System.currentTimeMillis()
        lastWakeProbability = result.score
        lastDetectionExtraStrictness = getExtraStrictness(id)
        // Set before the launch, so the very next chunk already skips the wake search.
        verificationRunning.set(true)
        scope.launch {
            try {
                val phrase = result.wakeWordPhrase ?: id
                // A missing voiceprint lets the wake through. Only an explicit false from onWake
                // blocks it.
                if (verifyWakeSample(id, phrase, result.score) && voicePrint?.onWake(this@VoiceSatelliteAudioInput) != false) onInput?.invoke(WakeWordDetected(phrase, id, result.score, null))
            } finally {
                verificationRunning.set(false)
            }
        }
    }

    /** The reply about to be spoken: when it names a wake word, a wake heard while it plays is checked against the playback itself. */
    fun setEchoReference(text: String) {
        // Each call replaces the flag, so a reply that mentions no active wake phrase disarms an
        // earlier check.
        referenceEchoCheckPending.set(AliasMatcher.mentionsAlias(text, ArrayList(wakeWordPhrases(_activeWakeWords.value))))
    }

    companion object {
        @JvmField
        val WAKE_WORD_SEPARATOR = Regex("[\\s_]+")

        @JvmField
        val wakeWordAliases: Map<String, List<String>> = mapOf(
            "jarvis" to listOf("\u8d3e\u7ef4\u65af", "\u4f73\u7ef4\u65af", "\u52a0\u7ef4\u65af"),
        )

        /**
         * The decision comes from the open cutoff policy for this strictness level. The reason and
         * the stream score are only logged.
         */
        fun opportunisticVerifyAllows(streamConf: Float, extraStrictness: Int, reason: String): Boolean {
            val satisfied = OpenWakeWordCutoffPolicy.extraStrictnessAllowUnverified(extraStrictness)
            val gate = if (satisfied) "fail-open (extra L1, no clip) " else "fail-closed (extra strictness) "
            val confidenceStr = "%.2f".format(streamConf)
            Log.i("VoiceSatelliteAudioInput", "open wake sample verify: $reason \u2014 " + gate + "streamConf=" + confidenceStr)
            return satisfied
        }

        /**
         * Strict handling applies only at strictness 2. The logged floor is the policy's floor for
         * the two cutoffs, shown whether the wake is allowed or blocked.
         */
        fun microVerifyAllows(bestProb: Float, yamlCutoff: Float, runtimeCutoff: Float, extraStrictness: Int, phase: String): Boolean {
            val satisfied = WakeWordCutoffPolicy.allowUnverifiedStreamingWake(bestProb, yamlCutoff, runtimeCutoff, extraStrictness >= 2)
            val gate = WakeWordCutoffPolicy.unverifiedWakeFloor(yamlCutoff, runtimeCutoff)
            val message = if (satisfied) {
                "fail-open streamConf=${"%.2f".format(bestProb)} floor=${"%.2f".format(gate)}"
            } else {
                "fail-closed streamConf=${"%.2f".format(bestProb)} floor=${"%.2f".format(gate)}"
            }
            Log.i("VoiceSatelliteAudioInput", "wake sample verify: $phase \u2014 $message")
            return satisfied
        }
    }
}
