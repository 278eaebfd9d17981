/*
 * Applies a microphone volume in one of three ways: kinds 0 and 1 both store it through the
 * owner's experimentalSettings, and any other kind instead emits a volume_set event carrying the
 * volume as a string.
 */
package app.voice2

class MicrophoneVolumeSetter(
    private val owner: SatelliteController,
    private val volume: Float,
    private val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val experimentalSettings = owner.experimentalSettings
                experimentalSettings.setMicrophoneVolume(volume)
            }
            1 -> {
                val experimentalSettings = owner.experimentalSettings
                experimentalSettings.setMicrophoneVolume(volume)
            }
            else -> {
                val v = volume.toString()
                val pairs = mapOf("volume_level" to v)
                owner.emitEvent("volume_set", pairs)
            }
        }
    }
}
