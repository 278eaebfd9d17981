/*
 * One suspend callable whose behaviour is picked by kind. Kind 0 applies a settings snapshot to
 * SettingsStyleSession, and the other kinds are small predicates or mappers over a single input.
 * Results come back as Any, and the kinds that cast input with as throw ClassCastException on a
 * wrong type.
 */
package app.glass

import androidx.compose.runtime.Recomposer
import app.ava.work.AssistResult
import app.ava.work.Connected
import app.ava.work.ErrorResult
import com.example.ava.services.OverlayLayerSplit
import com.example.ava.settings.JalnoViaSettings
import com.example.ava.settings.PlayerSettings
import com.example.ava.settings.SettingsStyleSession
import com.example.ava.settings.SettingsStyleSettings
import kotlinx.coroutines.flow.SharingCommand

internal class SettingsSyncCoroutine(
    private val kind: Int,
) {
    suspend operator fun invoke(input: Any?): Any {
        when (kind) {
            0 -> {
                val store = input as SettingsStyleSettings
                // Split values are captured before syncing and compared with the snapshot, so
                // OverlayLayerSplit.sync runs only when the split setting changed.
                val enabledBefore = SettingsStyleSession.overlaySplitEnabled.value
                val leftBefore = SettingsStyleSession.overlaySplitRatioLeft.value
                val rightBefore = SettingsStyleSession.overlaySplitRatioRight.value
                SettingsStyleSession.syncFromSettings(store)
                SettingsStyleSession.retainOverlaySplitFromDisk()
                if (enabledBefore != store.overlaySplitEnabled ||
                    leftBefore != store.overlaySplitRatioLeft ||
                    rightBefore != store.overlaySplitRatioRight
                ) {
                    OverlayLayerSplit.sync()
                }
                return Unit
            }
            1 -> {
                // True for every command except START.
                return input != SharingCommand.START
            }
            2 -> {
                val state = input
                return state is Connected || state is ErrorResult
            }
            3 -> {
                val v = input as PlayerSettings
                return v.copy(pendingRestart = false, pendingReconnect = false)
            }
            4, 5, 6 -> {
                val v = input as JalnoViaSettings
                // Returns a copy with apiKey and baseUrl replaced; kinds 4 to 6 behave
                // identically.
                return v.copy(apiKey = "", baseUrl = "")
            }
            7 -> {
                return input !is AssistResult
            }
            8 -> {
                return input === Recomposer.State.ShutDown
            }
            else -> {
                // Anything other than kinds 0 to 8 expects a list and reports whether it is
                // non-empty.
                val v = input as List<*>
                return v.isNotEmpty()
            }
        }
    }
}
