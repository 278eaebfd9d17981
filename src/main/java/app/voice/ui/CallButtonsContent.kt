/*
 * Renders one of two layouts chosen by mode and casts its untyped arguments to the types that
 * layout needs. The call layout sizes two equal round buttons from the box width and the sizing
 * scale. The equalizer layout reads the current band gains and hands them to EqualizerBands,
 * together with a change handler built by ResultListContent in its mode 1.
 */
package app.voice.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.voice.BoundEqPeer
import com.example.ava.R
import app.audio2.BandGains
import kotlinx.coroutines.CoroutineScope

// Mode 0: equalizer list item (first = state, second = scope, third = peer).
// Otherwise: decline/answer buttons inside BoxWithConstraints (first = sizing, second = decline, third = answer).
@Suppress("UNCHECKED_CAST")
@Composable
fun CallButtonsContent(
    mode: Int,
    receiver: Any,
    first: Any?,
    second: Any?,
    third: Any?
) {
    if (mode != 0) {
        val constraints = receiver as BoxWithConstraintsScope
        val sizing = first as CallSizing
        val onDecline = second as () -> Unit
        val onAnswer = third as () -> Unit
        val height = constraints.maxWidth / 2
        val scale = sizing.scale
        val minSize = CallButtonMinSize * scale
        val maxSize = CallButtonMaxSize * scale
        // Starts from half the box width. For example, a 400 dp width gives 200 dp, and 200 × 0.92
        // / 1.22 ≈ 150.8 dp, which is then clamped to the scaled min and max. Both buttons use
        // this one size.
        val offset = (height * 0.92f / 1.22f).coerceIn(minSize, maxSize)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val resource1 = stringResource(R.string.voice_call_decline)
            PlayerButtonContent(Color(0xFFBA1A1A), Icons.Filled.CallEnd, resource1, onDecline, offset, 0L)

            val tint = Color(0xFF1B8A4A)
            val icon = Icons.Filled.Call
            val resource2 = stringResource(R.string.voice_call_answer)
            PlayerButtonContent(tint, icon, resource2, onAnswer, offset, 0L)
        }
    } else {
        val stateFlow = first as MutableState<BandGains?>
        val scope = second as CoroutineScope
        val callback = third as BoundEqPeer?
        val bands = stateFlow.value
        // Keyed on all three values, so the handler is rebuilt only when one of them changes, not
        // on each recomposition caused by new gains.
        val onChange = remember(stateFlow, scope, callback) {
            ResultListContent(1, scope, stateFlow, callback)
        }
        EqualizerBands(bands, onChange)
    }
}
