/*
 * Shows a titled slider for this device's sync delay, keeping the delay in progressState as a
 * float and saving it through settingsStore. Dragging only updates that state. A separate callback
 * launches a coroutine in the given scope to write the current value, and a third callback passes
 * deviceName to onToggle.
 */
package app.voice.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.example.ava.R
import com.example.ava.settings.VelravoSettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.jalnovia.MassPlayer

class SyncDelaySettingItem(
    private val settingsState: SettingsRowStyle,
    private val deviceInfo: MassPlayer?,
    private val progressState: MutableFloatState,
    private val repository: CoroutineScope,
    private val settingsStore: VelravoSettingsStore,
    private val onToggle: (String) -> Unit,
    private val deviceName: String,
    private val enabledState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        val title = stringResource(R.string.mass_api_rail_sync_delay_this_device)
        Text(
            text = title,
            modifier = Modifier.padding(bottom = settingsState.labelSpacing),
            color = SettingsLabelColor,
            fontSize = settingsState.labelFontSize,
            fontWeight = FontWeight.Medium,
        )
        // A null player, a null name or a blank name all fall back to the title string as the
        // summary.
        val deviceLabel = deviceInfo?.displayName?.takeIf { value -> !value.isBlank() }
        val summary = deviceLabel ?: stringResource(R.string.mass_api_rail_sync_delay_this_device)
        // The float is truncated toward zero to feed the integer slider.
        val value = progressState.floatValue.toInt()
        // The slider's first callback only writes progressState. The second reads progressState
        // when its coroutine runs, so it saves whatever value is current at that moment, not the
        // value at release time.
        val enabled = enabledState.value
        // Delay in milliseconds, -1000..1000 in steps of 10.
        SyncDelaySlider(
            summary,
            value,
            -1000,
            1000,
            10,
            { newValue: Int -> progressState.floatValue = newValue.toFloat() },
            { repository.launch { settingsStore.setSyncDelayMs(progressState.floatValue.toInt()) } },
            { onToggle(deviceName) },
            enabled = enabled,
        )
    }
}
