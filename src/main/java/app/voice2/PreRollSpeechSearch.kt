/*
 * Looks for the start of speech in captured audio, first in a saved snapshot and then in the live
 * capture buffer. run opens a detector session and pushes the snapshot's frames joined into one
 * array. If that gives no result and no legacyStart is set, it waits for the live buffer to reach
 * three growing lengths and pushes only the bytes not already fed. Each buffer read holds
 * bufferLock and returns null if the capture generation or state has changed.
 */
package app.voice2

import kotlinx.coroutines.delay

class PreRollSpeechSearch(
    private val controller: SatelliteController,
    private val snapshot: AudioSnapshot,
    private val startGeneration: Long,
) {
    suspend fun run(): Int? {
        val session = controller.speechDetectorLoader.value.newSession() ?: return null
        return session.use { speechSession ->
            val snapshotBytes = ByteArray(snapshot.bytes)
            // copied is the write offset into snapshotBytes and advances by each frame's size, so
            // frames are laid end to end in order.
            var copied = 0
            snapshot.frames.forEach {
                it.j(copied, it.size(), snapshotBytes)
                copied += it.size()
            }

            // Speech found in the snapshot ends the search; otherwise the live buffer is
            // checked again at growing lengths until the deadline.
            speechSession.push(snapshotBytes)?.let { return@use it.toInt() }
            // A snapshot with legacyStart set ends the search here, without checking the live
            // buffer.
            if (snapshot.legacyStart != null) return@use null

            // One 320 ms deadline is shared by all three lengths, so a late step may get no
            // waiting at all.
            val timeoutNanos = System.nanoTime() + 320_000_000L
            var consumed = 0

            listOf(80, 160, 240).forEach { wakeMilliseconds ->
                val wakeSampleBytes = wakeMilliseconds * 32
                while (System.nanoTime() < timeoutNanos) {
                    val queuedBytes = synchronized(controller.bufferLock) {
                        // This return leaves run entirely with null; use still closes the session.
                        if (startGeneration != controller.captureGeneration.current || controller.captureState.value != AudioFocusHolder) return null
                        controller.bufferedBytes
                    }
                    if (queuedBytes >= wakeSampleBytes) break
                    delay(10)
                }

                val wakeBuffer = synchronized(controller.bufferLock) {
                    if (startGeneration != controller.captureGeneration.current || controller.captureState.value != AudioFocusHolder) return null
                    // If the deadline passed first, target is whatever is buffered, which may be
                    // less than wakeSampleBytes.
                    val target = minOf(wakeSampleBytes, controller.bufferedBytes)
                    val buffer = ByteArray(target)
                    var position = 0
                    for (frame in controller.bufferedFrames) {
                        val count = minOf(frame.size(), target - position)
                        if (count == 0) break
                        frame.j(position, count, buffer)
                        position += count
                    }
                    buffer
                }
                val targetBytes = wakeBuffer.size
                // Skip this length when the buffer has not grown past what was already pushed.
                if (targetBytes <= consumed) return@forEach
                speechSession.push(wakeBuffer.copyOfRange(consumed, targetBytes))?.let {
                    // The offset found in live audio is capped at snapshot.bytes.
                    return minOf(it.toInt(), snapshot.bytes)
                }
                consumed = targetBytes
            }
            null
        }
    }
}
