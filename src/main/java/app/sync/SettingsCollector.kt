/*
 * Routes each value emitted into this collector to the SatelliteController according to the fixed
 * kind code chosen at construction, casting the value to the type that kind expects; a value of
 * the wrong type fails with ClassCastException. Most kinds update shared controller state or
 * forward the value to a controller method. Kind 2 keeps the text sensor attachment in step with
 * the snapshot, and kind 6 can trigger a reconnect.
 */
package app.sync

import app.input.ModReflection
import app.voice2.SatelliteController
import app.voiceprint.SettingsSnapshot
import com.example.ava.settings.ExperimentalSettings
import com.google.protobuf.r2_2
import kotlinx.coroutines.flow.FlowCollector

class SettingsCollector(private val kind: Int, private val owner: SatelliteController) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0, 1 -> owner.onWakeSound(value as r2_2)
            // The store and preparedFlag are updated before attaching or detaching. The
            // textSensorAttached check makes repeated snapshots with the same enabled value attach
            // or detach only once.
            2 -> { val s = value as SettingsSnapshot; val ka = owner.voiceprintStore(); val re = owner.textSensorState; ka.update(s); owner.audioInput.preparedFlag.set(s.enabled); if(s.enabled) { if(!owner.textSensorAttached) { owner.attachTextSensor(re); owner.textSensorAttached = true } } else if(owner.textSensorAttached) { owner.detachTextSensor(re); owner.textSensorAttached = false } }
            3 -> (value as String).also { owner.textSensorState.update(it) }
            4 -> { val it = value as Boolean; owner.currentConfig().wakeEnabled = it }
            5 -> (value as SatelliteState).also { owner.refreshSettings() }
            6 -> {
                val (u, t, en) = value as Triple<*, *, *>
                val url = u as String
                val token = t as String
                var newVar = en as Boolean
                ModReflection.baseUrl = url.trim().trimEnd('/')
                ModReflection.accessToken = token.trim()
                ModReflection.enabled = newVar
                val cOld = owner.lastWakeEnabled
                // Active only when enabled and both URL and token are set
                newVar = ModReflection.enabled && !ModReflection.baseUrl.isBlank() && !ModReflection.accessToken.isBlank()
                owner.lastWakeEnabled = newVar
                // A null previous value marks the first emission, which only records the state. A
                // reconnect happens only when the effective flag flips, for example from true to
                // false after the token is cleared.
                if (cOld != null && cOld != newVar) owner.reconnect()
            }
            else -> { val s = value as ExperimentalSettings; owner.applySettings(s) }
        }
    }
}
