/*
 * Composes one of three bodies chosen by kind, reading primary and secondary as untyped slots
 * whose real types depend on kind. Kind 0 is a group volume slider, kind 1 is a clickable text
 * that clears a selection, and any other value is a clickable surface holding CallBubbleContent.
 * Callers must pass types that match kind, or the casts can fail with ClassCastException.
 */
package app.voice.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.example.ava.R

class DeferredItemContent(
    val primary: Any,
    val secondary: Any,
    val kind: Int,
) : @Composable (Any) -> Unit {

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val groupVolume = primary as IntState
                val onGroupVolumeChange = secondary as (Int) -> Unit
                // onGroupVolumeChange runs only when the slider value differs from the state, so
                // reporting 50 while intValue is 50 does nothing.
                percentSlider(
                    stringResource(R.string.mass_api_rail_group),
                    groupVolume.intValue,
                    { volume -> if (volume != groupVolume.intValue) onGroupVolumeChange(volume) }
                )
            }

            1 -> {
                val dimens = primary as EqualizerDimens
                val onSelect = secondary as (String?) -> Unit
                // Clicking passes null to onSelect; because padding follows clickable, the padded
                // area is also clickable.
                Text(
                    text = stringResource(R.string.mass_api_rail_off),
                    modifier = Modifier.fillMaxWidth().clickable { onSelect(null) }
                        .padding(dimens.itemPadding),
                    color = Color(0xFFE8A090),
                    fontSize = dimens.labelSize,
                    fontWeight = q1.k_2.f,
                    textAlign = TextAlign.Center,
                )
            }

            else -> {
                // Here primary holds the callback and secondary the data, the reverse of the other
                // kinds.
                val onDismiss = primary as () -> Unit
                val voiceCallUiScale = secondary as VoiceCallUiScale
                Surface(
                    onClick = onDismiss,
                    shape = g0.e_2.a,
                    color = Color(0xB3121316),
                    shadowElevation = 4.dp * voiceCallUiScale.control,
                ) {
                    CallBubbleContent(voiceCallUiScale)
                }
            }
        }
    }
}
