/*
 * Revokes a SatelliteController's chorus seat for kind 0, and throws for any other kind. Nothing
 * happens unless chorus is enabled and the seat is held. When the seat is revoked, the seat flag
 * and chorus job are cleared, the arbiter releases the seat under key, and the wake blur is shown.
 * An active conversation then has its engine run revoked; otherwise only a Listening controller
 * yields listening.
 */
package app.voice2

import android.util.Log

class ChorusSeatRevoker(
    private val kind: Int,
    private val owner: SatelliteController,
    private val key: String
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                // A second revoke after holdsChorusSeat is cleared falls through this check and
                // does nothing.
                if (owner.chorusEnabled && owner.holdsChorusSeat) {
                    if (owner.conversationActive) {
                        CommonHelpers.logWarning("chorus seat revoked mid conversation-engine key=", key, "VoiceSatellite")
                        owner.holdsChorusSeat = false
                        // The job is cancelled before it is dropped, so the chorus work cannot
                        // outlive the seat.
                        owner.chorusJob?.cancel(null)
                        owner.chorusJob = null
                        app.wakeword2.WakeWordArbiter.setSeatHeld(false)
                        app.wakeword2.WakeWordArbiter.releaseSeat(key)
                        com.example.ava.services.ChorusWakeBlurService.show(owner.context, owner.wakeBlurOptions)
                        com.example.ava.mods.ModConversationEngine.revokeCurrent("revoked_chorus")
                    } else {
                        // With no conversation, any state other than Listening keeps the seat and
                        // is only logged.
                        if (owner.state.value != Listening) {
                            Log.d("VoiceSatellite", "chorus seat revoke ignored: state=${owner.state.value}")
                        } else {
                            CommonHelpers.logWarningThree("chorus seat revoked mid-listen key=", key, ", yielding", "VoiceSatellite")
                            owner.holdsChorusSeat = false
                            owner.chorusJob?.cancel(null)
                            owner.chorusJob = null
                            app.wakeword2.WakeWordArbiter.setSeatHeld(false)
                            app.wakeword2.WakeWordArbiter.releaseSeat(key)
                            com.example.ava.services.ChorusWakeBlurService.show(owner.context, owner.wakeBlurOptions)
                            owner.yieldListening(3)
                        }
                    }
                }
            }
            // Kinds 1, 2 and the last wait in ChorusSeatRevoker.waiting.kt.
            else -> throw IllegalStateException("ChorusSeatRevoker kind $kind is not in the build")
        }
    }
}
