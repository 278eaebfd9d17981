package com.example.ava.services

import android.graphics.Bitmap
import java.util.concurrent.atomic.AtomicReference
import java.util.function.UnaryOperator

/** The media overlay's last state kept in memory, so a new overlay window shows it at once. */
object MediaOverlayMemoryCache {
    data class Snapshot(
        val title: String = "",
        val artist: String = "",
        val album: String = "",
        val coverUrl: String = "",
        val artwork: Bitmap? = null,
        val isPlaying: Boolean = false,
        val positionMs: Long = 0L,
        val durationMs: Long = 0L,
        val shuffle: Boolean = false,
        val repeatMode: String = "off",
        /** HA's media player volume (0 to 1). */
        val mediaVolume: Float = 1f,
        val enabled: Boolean = true,
        /** When [positionMs] was true, for the position of a playing track now. */
        val positionAtMs: Long = 0L,
    ) {
        fun positionNow(nowMs: Long): Long {
            val moved = if (isPlaying && positionAtMs > 0L) nowMs - positionAtMs else 0L
            val position = positionMs + moved.coerceAtLeast(0L)
            return if (durationMs > 0L) position.coerceAtMost(durationMs) else position
        }
    }

    private val current = AtomicReference(Snapshot())

    @JvmStatic
    fun get(): Snapshot = current.get()

    @JvmStatic
    fun update(operator: UnaryOperator<Snapshot>): Snapshot = current.updateAndGet(operator)

    @JvmStatic
    fun clear() {
        current.set(Snapshot())
    }

    @JvmStatic
    fun withArtwork(url: String, bitmap: Bitmap?, snapshot: Snapshot): Snapshot = snapshot.copy(coverUrl = url, artwork = bitmap)

    @JvmStatic
    fun withBitmap(bitmap: Bitmap?, snapshot: Snapshot): Snapshot = snapshot.copy(artwork = bitmap)

    @JvmStatic
    fun withEnabled(enabled: Boolean, snapshot: Snapshot): Snapshot = snapshot.copy(enabled = enabled)
}
