/*
 * Applies the band gains that GainRegistry currently holds for the HA source to 16-bit or float
 * PCM, running the samples through AudioEffectProcessor. configure must accept a format first.
 * Each queueInput then reads the latest gains and either copies the input unchanged, or converts
 * it to floats, processes them and writes them back into outputBuffer. getOutput hands that buffer
 * over and swaps in EMPTY_BUFFER, so each buffer's output must be taken before the next queueInput
 * overwrites it.
 */
package app.audio2

import androidx.media3.common.C
import androidx.media3.common.audio.AudioProcessor
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * An AudioProcessor that looks up the current gains for its source and applies them to the input.
 */
class GainAudioProcessor : AudioProcessor {
    private val source = EqSource.HA
    private val processor = AudioEffectProcessor(source)
    private var outputBuffer: ByteBuffer = EMPTY_BUFFER
    private var inputFormat: AudioProcessor.AudioFormat = AudioProcessor.AudioFormat.NOT_SET
    private var outputFormat: AudioProcessor.AudioFormat = AudioProcessor.AudioFormat.NOT_SET
    private var inputEnded = false

    override fun configure(inputAudioFormat: AudioProcessor.AudioFormat): AudioProcessor.AudioFormat {
        // Other encodings get NOT_SET, and the processor becomes inactive.
        if (inputAudioFormat.encoding != C.ENCODING_PCM_16BIT &&
            inputAudioFormat.encoding != C.ENCODING_PCM_FLOAT) {
            this.inputFormat = AudioProcessor.AudioFormat.NOT_SET
            this.outputFormat = AudioProcessor.AudioFormat.NOT_SET
            return AudioProcessor.AudioFormat.NOT_SET
        }
        this.inputFormat = inputAudioFormat
        // Output format equals input because samples are rewritten at the same rate, channel count
        // and encoding; reset clears effect state from earlier input.
        this.outputFormat = inputAudioFormat
        processor.reset()
        return outputFormat
    }

    override fun isActive(): Boolean = inputFormat != AudioProcessor.AudioFormat.NOT_SET

    override fun queueInput(inputBuffer: ByteBuffer) {
        if (!inputBuffer.hasRemaining()) return

        // Pass the input through unchanged when the gains have no effect
        val gains = GainRegistry.getGains(source)
        if (gains.isNoOp) {
            ensureOutputCapacity(inputBuffer.remaining())
            outputBuffer.clear()
            outputBuffer.put(inputBuffer)
            outputBuffer.flip()
            return
        }

        if (inputFormat.encoding == C.ENCODING_PCM_FLOAT) {
            val size = inputBuffer.remaining()
            val floatCount = size / 4
            if (floatCount <= 0) return
            
            val floats = FloatArray(floatCount)
            // order() returns the input buffer itself, so reading through it consumes the input;
            // with 10 bytes, two floats are read and two trailing bytes stay unread.
            val buffer = inputBuffer.order(ByteOrder.LITTLE_ENDIAN)
            var i = 0
            while (buffer.remaining() >= 4) {
                floats[i++] = buffer.float
            }
            
            // Results are read back from floats, so process must write into the array it is given;
            // coerceAtLeast keeps the channel count at 1 or more.
            processor.process(inputFormat.sampleRate, inputFormat.channelCount.coerceAtLeast(1), floats)
            
            ensureOutputCapacity(size)
            outputBuffer.clear()
            outputBuffer.order(ByteOrder.LITTLE_ENDIAN)
            for (j in 0 until floatCount) {
                outputBuffer.putFloat(floats[j])
            }
            outputBuffer.flip()
        } else {
            val size = inputBuffer.remaining()
            val shortCount = size / 2
            if (shortCount <= 0) return

            val floats = FloatArray(shortCount)
            val shorts = inputBuffer.order(ByteOrder.LITTLE_ENDIAN)
            var i = 0
            while (shorts.remaining() >= 2) {
                // Dividing by 32768 maps -32768 to exactly -1.0 and 32767 to just under 1.0.
                floats[i++] = shorts.short / 32768f
            }

            processor.process(inputFormat.sampleRate, inputFormat.channelCount.coerceAtLeast(1), floats)

            ensureOutputCapacity(size)
            outputBuffer.clear()
            outputBuffer.order(ByteOrder.LITTLE_ENDIAN)
            for (j in 0 until shortCount) {
                // Scaling back by 32767 is slightly asymmetric: -1.0 becomes -32767, and 0.5 gives
                // 16383.5, truncated to 16383.
                val value = (floats[j].coerceIn(-1f, 1f) * 32767f).toInt().coerceIn(-32768, 32767)
                outputBuffer.putShort(value.toShort())
            }
            outputBuffer.flip()
        }
    }

    override fun queueEndOfStream() {
        inputEnded = true
    }

    override fun getOutput(): ByteBuffer {
        val out = outputBuffer
        outputBuffer = EMPTY_BUFFER
        return out
    }

    /**
     * True only after end of stream once getOutput has taken the last output, checked by identity
     * against the shared sentinel.
     */
    override fun isEnded(): Boolean = inputEnded && outputBuffer === EMPTY_BUFFER

    override fun flush() {
        outputBuffer = EMPTY_BUFFER
        inputEnded = false
        processor.reset()
    }

    override fun reset() {
        flush()
        inputFormat = AudioProcessor.AudioFormat.NOT_SET
        outputFormat = AudioProcessor.AudioFormat.NOT_SET
    }

    override fun getDurationAfterProcessorApplied(durationUs: Long): Long = 
        durationUs

    /**
     * Grows only; since getOutput leaves the zero-capacity EMPTY_BUFFER, a new direct buffer is
     * allocated whenever the previous output was taken.
     */
    private fun ensureOutputCapacity(size: Int) {
        if (outputBuffer.capacity() < size) {
            outputBuffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder())
        }
    }

    companion object {
        private val EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder())
    }
}
