package app.bluetooth

import kotlinx.coroutines.Job

/**
 * State of the dark-wake pulse, which lights the screen for a moment while it is dark: whether a
 * pulse runs, whether a touch came during it, and the job that runs it.
 */
object DarkWakeState {
    @JvmField
    @Volatile
    var pulseActive = false

    @JvmField
    @Volatile
    var touchedDuringPulse = false

    @JvmField
    @Volatile
    var pulseJob: Job? = null
}
