/*
 * Runs one step of the voice satellite state machine, chosen by an integer variant. Variants 0 to
 * 4 collect one of the player's five setting flows through a SettingCollector tagged with the same
 * index. The other variants call callbacks on the shared machine, and variants 15 and 17 wait
 * before they check its flags.
 */
package app.voice2

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SatelliteStateJob(
    private val variant: Int,
    private val machine: VoiceSatelliteStateMachine,
) {
    suspend fun run() {
        when (variant) {
            0 -> machine.player.firstSetting.collect(SettingCollector(machine, 0))
            1 -> machine.player.secondSetting.collect(SettingCollector(machine, 1))
            2 -> machine.player.thirdSetting.collect(SettingCollector(machine, 2))
            3 -> machine.player.fourthSetting.collect(SettingCollector(machine, 3))
            4 -> machine.player.fifthSetting.collect(SettingCollector(machine, 4))
            5 -> machine.onSpeechStart()
            6, 7, 8, 10, 11 -> machine.onStateChange()
            9 -> machine.onSpeechStart()
            12 -> machine.pipelineHandler()
            13 -> {
                if (!machine.fabRenewCallback()) machine.declineFabRenew()
            }
            14 -> {
                if (!machine.fabRenewCallback()) machine.declineFabRenew()
            }
            15 -> {
                // After 200 ms, early URL TTS is tried only if no PCM or URL TTS is running, no
                // fallback has happened and the player is inactive, and only when PCM ended after
                // fewer than 3200 bytes.
                delay(200L)
                        val pcmActive = machine.pcmTtsActive
                        if (!pcmActive && !machine.urlTtsPending && !machine.fallbackDone && !machine.player.status.active) {
                            if (machine.pcmTtsEnding && machine.pcmBytesReceived < 3200L) {
                                if (machine.tryEarlyUrlTts()) Log.d("VoiceSatelliteStateMachine", "Deferred early URL TTS started (no speaker PCM bytes)")
                            }
                        }
            }
            16 -> {
                if (!machine.fabRenewCallback()) machine.declineFabRenew()
            }
            17 -> {
                delay(2000L)
                if (machine.fabRenewDone) {
                    // The flag is cleared before acting, so the renew-or-decline step runs once
                    // each time fabRenewDone is set.
                    machine.fabRenewDone = false
                    if (machine.shouldRenew()) {
                        machine.beginListenRenew()
                        // Variant 16 then declines renewal if fabRenewCallback returns false.
                        machine.scope.launch { SatelliteStateJob(16, machine).run() }
                    } else {
                        machine.declineFabRenew()
                    }
                }
            }
            else -> machine.onFabState()
        }
    }
}
