package app.voiceprint

import android.content.Context
import android.util.Log
import api.messages.EntityCategory
import app.entity.TextSensorState
import app.voice2.SatelliteController
import app.voice2.VoiceSatelliteAudioInput
import com.example.ava.R
import com.example.ava.settings.VoicePrintEnrollmentMode
import com.example.ava.settings.WakeWordEngine
import com.example.microfeatures.MicroFrontend
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The voiceprint of the satellite: who spoke a wake word, told by the audio around the wake's end
 * (the engine's window of [StatusFormatter]) among the users enrolled for the wake-word engine.
 * A sample's voice features are the cepstrum of microWakeWord's log-mel front end (its DCT,
 * c1 to c12) over the sample's voiced frames: their mean and their spread. A user's print is the
 * mean of the features of their samples (the last [MAX_SAMPLES] weigh most), one file per engine
 * in the app's files; a sample matches the print nearest by cosine similarity, at the threshold.
 * In AUTO enrollment each wake's voice refines the print of the user it matched, or starts the next
 * free one. Each wake is a new generation: only the newest publishes its result.
 */
class DeviceSync(private val satellite: SatelliteController) {
    private val mutex = Mutex()

    /** The generation of the newest wake; an older one's result is dropped. */
    @Volatile var currentGeneration = 0
        private set

    /** The voiceprint settings, as the satellite's settings collector hands them on. */
    @Volatile internal var settings: SettingsSnapshot? = null
        private set

    /** Who spoke the last wake, as published. */
    val state = MutableStateFlow<DetectionState>(ErrorMessage.none)
    @Volatile private var publishedAt = 0L

    /** The voiceprint's status sensor, listed while the voiceprint is on; whether it is. */
    val statusSensor by lazy {
        TextSensorState("voice_print_status".hashCode(), satellite.context.getString(R.string.entity_voice_print_status),
            "voice_print_status", "", EntityCategory.ENTITY_CATEGORY_NONE)
    }
    @Volatile var sensorAttached = false

    /** New voiceprint [settings]: the status sensor is listed while the voiceprint is on. */
    internal fun update(settings: SettingsSnapshot) {
        this.settings = settings
        if (settings.enabled == sensorAttached) return
        if (settings.enabled) satellite.entityRegistry.addEntity(statusSensor) else satellite.entityRegistry.removeEntity(statusSensor)
        sensorAttached = settings.enabled
    }

    private fun enrolled(engine: WakeWordEngine) = (0 until USERS).filter { StatusFormatter.matchesEngine(satellite.context, it, engine) }

    /** In MANUAL enrollment without wake verification, the only user enrolled is credited when no voice matches. */
    val fallbackEnabled: Boolean
        get() {
            val s = settings ?: return false
            return s.enrollmentMode == VoicePrintEnrollmentMode.MANUAL && !s.manualWakeVerifyEnabled && enrolled(s.wakeWordEngine).size == 1
        }

    fun fallbackResult(): DetectionState {
        val s = settings ?: return ErrorMessage.none
        val id = enrolled(s.wakeWordEngine).singleOrNull() ?: return ErrorMessage.none
        return Identified(0f, id, StatusFormatter.formatUserName(id, s.userNames))
    }

    fun publishResult(generation: Int, match: DetectionState) {
        if (generation != currentGeneration) return
        publishedAt = System.currentTimeMillis()
        state.value = match
        Log.i(TAG, "voice print result $match")
    }

    /** The last recognition for the speaker lookup: its user, its age (-1 before any) and [text], its turn's transcript. */
    fun probe(text: String): VoicePrintProbe {
        val at = publishedAt
        return VoicePrintProbe((state.value as? Identified)?.index, if (at == 0L) -1L else System.currentTimeMillis() - at, text)
    }

    /**
     * A verified wake in [input], while the voiceprint is on: its voice is told as a new generation.
     * With MANUAL enrollment and wake verification on (and someone enrolled), the wake stands only
     * when an enrolled user spoke it; otherwise the check runs beside the wake, which stands.
     */
    suspend fun onWake(input: VoiceSatelliteAudioInput): Boolean {
        val s = settings ?: return true
        if (!s.enabled) return true
        val generation = synchronized(this) { ++currentGeneration }
        var match: DetectionState = ErrorMessage.none
        val processing = VoicePrintProcessing(this, input, s.wakeWordEngine, THRESHOLD, generation) {
            match = it.match
            learn(it)
        }
        if (s.enrollmentMode != VoicePrintEnrollmentMode.MANUAL || !s.manualWakeVerifyEnabled || enrolled(s.wakeWordEngine).isEmpty()) {
            satellite.scope.launch(Dispatchers.Default) { processing.process() }
            return true
        }
        processing.process()
        Log.i(TAG, "wake voice verification: $match")
        return match is Identified
    }

    /**
     * Who spoke the wake in [input]: unless [windowReady], waits for the audio after the wake's
     * end that the engine's window takes (at most its length and 400 ms more), then scores it.
     */
    suspend fun detect(input: VoiceSatelliteAudioInput, engine: WakeWordEngine, threshold: Float, windowReady: Boolean): AudioChunk {
        if (!windowReady) input.awaitWakeWindow(engine)
        return score(input, engine, threshold)
    }

    /**
     * The wake window of [input] against the prints enrolled for [engine]: the user whose print is
     * nearest, when as near as [threshold]; nobody ([ErrorMessage.none]); or [LowQuality] when the
     * window holds too little voice.
     */
    suspend fun score(input: VoiceSatelliteAudioInput, engine: WakeWordEngine, threshold: Float): AudioChunk {
        val features = input.extractWindow(input.audioRingBuffer.lastMarkWakeEnded, engine)?.let { voiceFeatures(it) }
            ?: return AudioChunk(LowQuality.INSTANCE, 0f, FloatArray(0), engine)
        return mutex.withLock {
            var index = -1
            var confidence = -1f
            for (user in 0 until USERS) {
                val print = readPrint(satellite.context, user, engine)?.second ?: continue
                val similarity = cosine(features, print)
                if (similarity > confidence) {
                    index = user
                    confidence = similarity
                }
            }
            val match = if (index >= 0 && confidence >= threshold) {
                Identified(confidence, index, StatusFormatter.formatUserName(index, settings?.userNames.orEmpty()))
            } else {
                ErrorMessage.none
            }
            AudioChunk(match, maxOf(confidence, 0f), features, engine)
        }
    }

    /** AUTO enrollment: a wake's voice refines the print of the user it matched, or starts the next free one. */
    private fun learn(chunk: AudioChunk) {
        if (settings?.enrollmentMode != VoicePrintEnrollmentMode.AUTO || chunk.match is LowQuality) return
        val user = (chunk.match as? Identified)?.index
            ?: (0 until USERS).firstOrNull { !StatusFormatter.matchesEngine(satellite.context, it, chunk.origin) } ?: return
        satellite.scope.launch(Dispatchers.IO) { mutex.withLock { enroll(user, chunk.origin, chunk.detail) } }
    }

    private fun enroll(user: Int, engine: WakeWordEngine, features: FloatArray) {
        val (count, print) = readPrint(satellite.context, user, engine)?.takeIf { it.second.size == features.size } ?: (0 to features)
        val n = minOf(count, MAX_SAMPLES - 1)
        val mean = FloatArray(features.size) { (print[it] * n + features[it]) / (n + 1) }
        val buffer = ByteBuffer.allocate(8 + 4 * mean.size).order(ByteOrder.LITTLE_ENDIAN).putInt(count + 1).putInt(mean.size)
        mean.forEach { buffer.putFloat(it) }
        val file = printFile(satellite.context, user, engine)
        file.parentFile?.mkdirs()
        file.writeBytes(buffer.array())
        Log.i(TAG, "voice print of user $user ($engine) now from ${count + 1} samples")
    }

    companion object {
        private const val TAG = "VoicePrintManager"
        const val USERS = 2
        const val THRESHOLD = 0.96f
        const val MAX_SAMPLES = 5
        private const val CEPSTRA = 12
        private const val MIN_VOICED_FRAMES = 20
        private const val VOICE_FLOOR = 200.0

        /** User [user]'s print for [engine]: a little-endian count of samples, the dimension and the mean features. */
        fun printFile(context: Context, user: Int, engine: WakeWordEngine) =
            File(context.filesDir, "voiceprint/${engine.name.lowercase()}/user$user.bin")

        fun readPrint(context: Context, user: Int, engine: WakeWordEngine): Pair<Int, FloatArray>? {
            val file = printFile(context, user, engine)
            if (!file.isFile) return null
            val buffer = ByteBuffer.wrap(file.readBytes()).order(ByteOrder.LITTLE_ENDIAN)
            val count = buffer.int
            return count to FloatArray(buffer.int) { buffer.float }
        }

        /**
         * The voice features of 16 kHz [pcm]: the mean and the spread of the cepstrum over the frames
         * that carry voice (at least a quarter of the loudest frame's level, and above the floor);
         * null with fewer than [MIN_VOICED_FRAMES] of them.
         */
        fun voiceFeatures(pcm: ShortArray): FloatArray? {
            val frames = MicroFrontend().frames(pcm)
            // Frame i of the front end covers 30 ms from sample 160 * i.
            val level = DoubleArray(frames.size) { i ->
                val from = i * 160
                val to = minOf(from + 480, pcm.size)
                sqrt((from until to).sumOf { pcm[it].toDouble() * pcm[it] } / maxOf(to - from, 1))
            }
            val floor = maxOf(VOICE_FLOOR, (level.maxOrNull() ?: 0.0) / 4)
            val voiced = frames.indices.filter { level[it] >= floor }.map { cepstrum(frames[it]) }
            if (voiced.size < MIN_VOICED_FRAMES) return null
            val mean = FloatArray(CEPSTRA) { k -> voiced.sumOf { it[k].toDouble() }.toFloat() / voiced.size }
            val spread = FloatArray(CEPSTRA) { k -> sqrt(voiced.sumOf { (it[k] - mean[k]).toDouble().let { d -> d * d } } / voiced.size).toFloat() }
            return mean + spread
        }

        /** c1 to c12 of the DCT-II of one frame's log-mel channels. */
        private fun cepstrum(channels: FloatArray): FloatArray {
            val n = channels.size
            return FloatArray(CEPSTRA) { k ->
                channels.indices.sumOf { channels[it] * cos(PI * (k + 1) * (it + 0.5) / n) }.toFloat()
            }
        }

        fun cosine(a: FloatArray, b: FloatArray): Float {
            if (a.size != b.size) return -1f
            var dot = 0.0
            var na = 0.0
            var nb = 0.0
            for (i in a.indices) {
                dot += a[i].toDouble() * b[i]
                na += a[i].toDouble() * a[i]
                nb += b[i].toDouble() * b[i]
            }
            return if (na == 0.0 || nb == 0.0) 0f else (dot / sqrt(na * nb)).toFloat()
        }
    }
}

/** Waits for the audio after the last wake's end that [engine]'s window takes: at most its length and 400 ms more. */
suspend fun VoiceSatelliteAudioInput.awaitWakeWindow(engine: WakeWordEngine) {
    val window = if (engine == WakeWordEngine.MICRO_WAKE_WORD) StatusFormatter.microWindow else StatusFormatter.openWindow
    val mark = audioRingBuffer.lastMarkWakeEnded
    val endTime = System.currentTimeMillis() + window.afterMs + 400
    while (!isWindowAvailable(mark, engine) && System.currentTimeMillis() < endTime) delay(10L)
}
