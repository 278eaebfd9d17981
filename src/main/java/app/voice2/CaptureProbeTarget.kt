/*
 * Value pairing a MicProfile with an audio source number and label; toString prints them under a
 * VsCaptureProbeTarget prefix.
 */
package app.voice2

import app.audio.MicProfile

public data class CaptureProbeTarget(
    public val profile: MicProfile,
    public val audioSource: Int,
    public val label: String
) {
    public override fun toString(): String {
        return "VsCaptureProbeTarget(profile=$profile, audioSource=$audioSource, label=$label)"
    }
}
