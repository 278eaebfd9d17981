package app.voice2

/**
 * The wakes whose wake sound still plays, by sound id (SatelliteController.pendingWakeSounds, read and
 * changed under its wakeSoundLock): a wake's pipeline starts once its sound has played, or once
 * WakeSoundWatchdog gives up waiting for it.
 */
class PendingWakeSounds {
    private val wakes = HashMap<Long, WakeWordDetected>()

    fun add(soundId: Long, wake: WakeWordDetected) {
        wakes[soundId] = wake
    }

    fun isPending(soundId: Long): Boolean = soundId in wakes

    fun take(soundId: Long): WakeWordDetected? = wakes.remove(soundId)
}
