package app.voice2

/**
 * What the satellite is doing: its link to Home Assistant, then the phase of the current voice
 * turn. The controller and its state machine share one flow of it.
 */
sealed interface SatelliteState

object Connecting : SatelliteState

object Disconnected : SatelliteState

data class ErrorMessage(val message: String) : SatelliteState

object Idle : SatelliteState

object Listening : SatelliteState

object Processing : SatelliteState

object Responding : SatelliteState

/** The reply audio is arriving or playing. */
object AudioBuffer : SatelliteState

object Stopping : SatelliteState

/** Up, but not taking wake words for now. */
object Standby : SatelliteState
