package app.voice

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.delay

/**
 * The microphone as a [Recorder]: a read loop on its own thread, in the voice-communication
 * source for calls (echo cancelled) and the plain microphone for messages.
 */
class MicCaptureSource(val isCall: Boolean, val referenceSessionId: Int) : Recorder {
    private val running = AtomicBoolean(false)
    private val capturedBytes = AtomicLong(0L)
    @Volatile private var thread: Thread? = null

    @SuppressLint("MissingPermission")
    override fun start(onFrame: (ByteArray) -> Unit): Boolean {
        if (!running.compareAndSet(false, true)) return false
        val source = if (isCall) MediaRecorder.AudioSource.VOICE_COMMUNICATION else MediaRecorder.AudioSource.MIC
        val minBuffer = AudioRecord.getMinBufferSize(AvaVoiceProtocol.SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val record = try {
            AudioRecord(source, AvaVoiceProtocol.SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, maxOf(minBuffer, FRAME_BYTES * 4))
        } catch (e: Exception) {
            Log.w(TAG, "microphone unavailable session=$referenceSessionId: ${e.message}")
            running.set(false)
            return false
        }
        thread = Thread({
            try {
                record.startRecording()
                val frame = ByteArray(FRAME_BYTES)
                while (running.get()) {
                    val read = record.read(frame, 0, frame.size)
                    if (read <= 0) continue
                    capturedBytes.addAndGet(read.toLong())
                    onFrame(frame.copyOf(read))
                }
            } finally {
                runCatching { record.stop() }
                record.release()
            }
        }, "AvaVoiceMic").apply { start() }
        return true
    }

    override fun stop() {
        running.set(false)
    }

    override suspend fun awaitStats(): Pair<Long, Long> {
        stop()
        while (thread?.isAlive == true) delay(10)
        val bytes = capturedBytes.get()
        return bytes to bytes * 1000L / (AvaVoiceProtocol.SAMPLE_RATE * 2)
    }

    companion object {
        private const val TAG = "AvaVoiceMic"
        private const val FRAME_BYTES = 640
    }
}
