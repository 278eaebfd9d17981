/*
 * Drains queued PCM chunks into the player's audio track in a loop, scaling samples by the current
 * gain with soft saturation first. Each chunk is written piece by piece under the player's lock,
 * and written bytes feed the playback reference bus and a running byte counter.
 */
package app.voice

import com.example.ava.audio.PlaybackReferenceBus
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.isActive

internal suspend fun VoiceStreamPlayer.pumpWrites() {
    while (playbackScope.isActive && released.get().not()) {
        // The 50 ms poll timeout lets the loop recheck scope and release state even when nothing
        // is queued.
        val firstChunk = pendingChunks.poll(50L, TimeUnit.MILLISECONDS) ?: continue
        queuedBytes.addAndGet(-firstChunk.size.toLong())
        var chunk = firstChunk
        val currentGain = gain
        if (currentGain != 1f && chunk.isNotEmpty()) {
            val scaled = ByteArray(chunk.size)
            val source = ByteBuffer.wrap(chunk).order(ByteOrder.LITTLE_ENDIAN)
            val target = ByteBuffer.wrap(scaled).order(ByteOrder.LITTLE_ENDIAN)
            repeat(chunk.size / 2) {
                // Samples are 16-bit little-endian; with an odd chunk length the trailing byte of
                // the scaled copy stays zero.
                target.putShort((source.short * currentGain).softClip().toShort())
            }
            chunk = scaled
        }
        val localTrack = track ?: continue
        try {
            var offset = 0
            while (offset < chunk.size) {
                val written = synchronized(lock) {
                    // Yields -1 to abandon the chunk when the player was released or its track
                    // replaced after it was read at the top of the loop.
                    if (released.get() || track !== localTrack) {
                        -1
                    } else {
                        localTrack.write(chunk, offset, chunk.size - offset)
                    }
                }
                if (written <= 0) {
                    break
                }
                // Pass the PCM actually written to the track on to the playback reference bus.
                if (PlaybackReferenceBus.active && written >= 2) {
                    pendingWriter?.write(chunk, offset, written)
                }
                offset += written
                featuredCounter.addAndGet(written.toLong())
            }
        } catch (_: Exception) {
            return
        }
    }
}

/** Softly limits an amplified 16-bit sample so excess gain saturates instead of wrapping. */
private fun Float.softClip(): Int {
    val full = 28000f
    val magnitude = abs(this) / full
    // The curve approaches 28000 without reaching it: 40000 becomes 40000 / (1 + 40000/28000),
    // about 16470.
    val curved = this / (1f + magnitude)
    return curved.toInt().coerceIn(Short.MIN_VALUE.toInt(), Short.MAX_VALUE.toInt())
}

private suspend fun VoiceStreamPlayer.pumpProgressOnce() {
    pumpProgress()
}
