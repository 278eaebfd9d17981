/*
 * Runs one of several controller jobs chosen by kind. Kind 0 publishes a wake-word alive heartbeat
 * every 4 s while the controller runs and listens, 1 polls conversation expiry every second while
 * a conversation is active, and 2 sends the Bluetooth scanner state once. Any other kind delegates
 * to runScheduledJob with kind 3.
 */
package app.voice2

import android.content.Context
import api.messages.BluetoothScannerState
import app.background.runInBackground
import app.device.DeviceIdentity
import app.wakeword2.WakeWordArbiter
import com.example.ava.mods.ModConversationEngine
import com.example.esphomeproto.api.BluetoothScannerStateResponse
import kotlinx.coroutines.delay

suspend fun satelliteJobLambda(kind: Int, controller: SatelliteController) {
    when (kind) {
        // Wake-word arbiter heartbeat.
        0 -> {
            while (controller.running) {
                if (!controller.wakeWordListening) {
                    break
                }
                // The arbiter's context is refreshed on each beat so DeviceIdentity can resolve an
                // id when none is stored.
                val context: Context? = controller.context
                if (context != null) {
                    val applicationContext: Context? = context.applicationContext
                    if (applicationContext != null) {
                        WakeWordArbiter.appContext = applicationContext
                    }
                }
                val knownId = WakeWordArbiter.selfId
                val selfId = if (knownId.isBlank()) {
                    WakeWordArbiter.appContext?.let { DeviceIdentity.resolve(it) } ?: ""
                } else {
                    knownId
                }
                // With no stored id and no context, selfId is empty and this beat publishes
                // nothing.
                if (!selfId.isBlank()) {
                    val wakeKey = controller.wakeKey.ifBlank { "wake" }
                    // The timestamp is taken at the beat, before the publish is handed to
                    // runInBackground.
                    val now = System.currentTimeMillis()
                    runInBackground("WakeWordArbiterAlive") {
                        WakeWordArbiter.publishAlive(selfId, now, wakeKey)
                    }
                }
                delay(4000L)
            }
        }

        // Expire the mod conversation while one is active.
        1 -> {
            while (controller.conversationActive) {
                delay(1000L)
                // The first expiry check comes one second in, and a true result ends the job even
                // if conversationActive stays set.
                if (ModConversationEngine.expireIfNeeded()) {
                    break
                }
            }
        }

        // Report the Bluetooth scanner as running.
        2 -> {
            if (controller.bluetoothScannerActive) {
                val builder = BluetoothScannerStateResponse.newBuilder()
                builder.setState(BluetoothScannerState.BLUETOOTH_SCANNER_STATE_RUNNING)
                // Without an override, mode and configured mode carry the same value.
                builder.setMode(controller.scannerModeOverride ?: controller.configuredScannerMode())
                builder.setConfiguredMode(controller.configuredScannerMode())
                controller.sendMessage(builder.build())
            }
        }

        else -> SatelliteController.runScheduledJob(3, controller)
    }
}
