/*
 * Holds one voice device's id, name, host and type; lastSeenMs defaults to the creation time, and
 * the remaining optional fields default to null, false or an empty string.
 */
package app.voice

data class VoiceDevice(
	val id: String,
	val name: String,
	val host: String,
	val type: VoiceDeviceType,
	val lastSeenMs : Long = System.currentTimeMillis(),
	val clusterPort: Int? = null,
	val webConsole: Boolean? = null,
	val syncOffsetPeer: Boolean = false,
	val voiceMessaging: Boolean? = null,
	val occupied: Boolean? = null,
	val clonePort: Int? = null,
	val cloneRemainSec: Int? = null,
	val model: String = "",
	val statusText: String? = null,
)
