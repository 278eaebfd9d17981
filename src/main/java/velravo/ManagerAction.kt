package velravo

import android.content.Context
import android.media.AudioManager
import android.os.SystemClock
import android.util.Log
import com.example.ava.services.VoiceSatelliteService

/**
 * Action [kind] selects which member to run:
 *   0 => [VelravoManager.beginPlaybackStart]
 *   1 => stream/clear handling
 *   2 => stop that also resets the playhead (deferred inside the pre-seek window)
 *   3 => stop that keeps the playhead (deferred inside the pre-seek window)
 *   4 => active output mode ("automatic" when unknown)
 *   5 => [AudioManager] system service
 *   6 => reported output key ("" when none)
 *   7 => Pair(sharedGroupId, sharedGroupName), or null when not shared
 *   8 => shared group dissolved: call [VelravoManager.stopAll]
 *   else => [VelravoManager.buildOutputState]
 */
class ManagerAction(private val manager: VelravoManager, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> manager.beginPlaybackStart()
            1 -> {
                // Drop the current stream, keep the seat estimate and suppress seats for 5s.
                manager.resetRequested = true
                manager.streamSource = null
                manager.audibleSource = null
                manager.pendingSeat = true
                manager.seatStampMs = 0L
                manager.resumeHint = null
                manager.playheadBaseMs = 0L
                manager.seatLocked = false
                // elapsedRealtime is monotonic, so the 5000 ms window is unaffected by wall-clock
                // changes.
                manager.settleUntilMs = SystemClock.elapsedRealtime() + 5000L
                val intrinsic = manager.currentSeatEstimate()
                manager.seatMs = intrinsic
                manager.seatHintMs = intrinsic
                if (intrinsic != null) manager.seatBaseMs = intrinsic
                // A non-null second estimate overwrites the seat fields set just above and also
                // becomes the hard seat and the progress pushed to the client.
                val playhead = manager.currentSeatEstimate()
                if (playhead != null) {
                    manager.hardSeatMs = playhead
                    manager.seatMs = playhead
                    manager.seatHintMs = playhead
                    manager.seatBaseMs = playhead
                    // While playing, use at least 1000 ms; otherwise 0.
                    val audibleMs = if (manager.isPlayingFlow.value) manager.audibleStreamMs.coerceAtLeast(1000) else 0
                    manager.pushProgressToClient(playhead, null, audibleMs)
                    Log.i(
                        "VelravoManager",
                        "stream/clear: rebuild audible stream from hard-seat ${playhead}ms",
                    )
                }
                // The pending seat is time-stamped only when playback can start; otherwise it is
                // cleared.
                if (manager.canStartPlaying()) {
                    manager.markSeatTime()
                    manager.setPendingSeat(true)
                } else {
                    manager.setPendingSeat(false)
                }
                // Applied after the pending flag is settled, using the first estimate and the
                // current seatMode.
                if (intrinsic != null) manager.applySeat(intrinsic, manager.seatMode)
                manager.scheduleNudge()
                VelravoManager.notifyPlaybackStart()
            }
            2 -> if (manager.isPlayingFlow.value && manager.isPreseekWindow()) {
                // Inside the pre-seek window: arm and defer the stop.
                manager.preseekArmed = true
                if (!manager.isPauseGuardActive()) manager.scheduleNudge()
            } else {
                // Only kind 2 zeroes the playhead; kind 3 instead clears and hides the overlay.
                manager.playheadMs = 0L
                // Playing state and the satellite callback change only when playback was on, so a
                // repeated stop does not report false again.
                if (manager.isPlayingFlow.value) {
                    manager.onLocalPlay(false)
                    manager.isPlayingFlow.value = false
                    manager.satelliteCallback?.invoke(false)
                }
                manager.stopPlaybackSeek()
            }
            3 -> if (manager.isPlayingFlow.value && manager.isPreseekWindow()) {
                // Inside the pre-seek window: arm and defer the stop.
                manager.preseekArmed = true
                if (!manager.isPauseGuardActive()) manager.scheduleNudge()
            } else {
                if (manager.isPlayingFlow.value) {
                    manager.onLocalPlay(false)
                    manager.isPlayingFlow.value = false
                    manager.satelliteCallback?.invoke(false)
                }
                manager.setOverlayActive(false, true)
                manager.setPendingSeat(false)
                manager.hideOverlay()
                val c = manager.client
                // The seek stop runs here only for an active client, while kind 2 always runs it.
                if (c != null && c.active) manager.stopPlaybackSeek()
            }
            4 -> return manager.satellite?.let { VoiceSatelliteService.activeOutputMode(it.service) } ?: "automatic"
            5 -> return manager.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            6 -> return manager.satelliteSource?.let { VoiceSatelliteService.reportedOutputKey(it.service) } ?: ""
            7 -> {
                val c = manager.client
                // A missing client, a disabled client or a blank group id all count as not shared.
                if (c == null || !c.enabled || c.sharedGroupId.isBlank()) return null
                return c.sharedGroupId to c.sharedGroupName
            }
            8 -> {
                Log.i("VelravoManager", "shared group dissolved: wiping mirrored identity + playhead")
                manager.stopAll()
            }
            else -> return manager.buildOutputState()
        }
        // Kinds without a value return Unit, so a null result comes only from kind 7 meaning not
        // shared.
        return Unit
    }
}
