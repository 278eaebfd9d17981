package app.voice

/** Drops the pending session for [key] and stops its stream. */
internal class ClearPendingCoroutine(private val key: Int) {
    suspend fun run(): Any? {
        // Removes the session before stopping, then returns what stopStream returns.
        ColorPalette.pendingSessions.remove(key)
        return VoiceSatelliteConfig.stopStream(key)
    }
}
