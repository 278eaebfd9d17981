@file:JvmName("RailContent")
@file:JvmMultifileClass

package app.voice.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/*
 * RailContent members that the alarm, lyrics, music-browser and settings screens call.
 */

/**
 * A delay setting: [label] (a tap runs [onLabelClick]) with the value [deltaMs] in ms, a slider
 * from [minMs] to [maxMs] in steps of [percentStep] and a minus and a plus button, which step
 * again every [repeatDelayMs] while held. Each change goes to [onValueChange]; the end of a drag
 * or a step runs [onValueChangeFinished].
 */
@Composable
fun SyncDelaySlider(
    label: String,
    deltaMs: Int,
    minMs: Int,
    maxMs: Int,
    percentStep: Int,
    onValueChange: (Int) -> Unit,
    onValueChangeFinished: () -> Unit = {},
    onLabelClick: () -> Unit = {},
    labelFontWeight: FontWeight? = null,
    labelMaxLines: Int = 2,
    repeatDelayMs: Long = 120L,
    enabled: Boolean = true,
) {
    val current by rememberUpdatedState(deltaMs)
    val step = { sign: Int ->
        onValueChange((current + sign * percentStep).coerceIn(minMs, maxMs))
        onValueChangeFinished()
    }
    Column(Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                label, Modifier.weight(1f).clickable(enabled = enabled, onClick = onLabelClick),
                color = SettingsLabelColor, fontWeight = labelFontWeight, maxLines = labelMaxLines, overflow = TextOverflow.Ellipsis,
            )
            Text("$deltaMs ms", color = SettingsLabelColor, fontSize = 14.sp)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            RepeatingStepButton("−", enabled, repeatDelayMs) { step(-1) }
            Slider(
                deltaMs.toFloat(),
                { onValueChange((minMs + Math.round((it - minMs) / percentStep) * percentStep).coerceIn(minMs, maxMs)) },
                Modifier.weight(1f),
                enabled,
                minMs.toFloat()..maxMs.toFloat(),
                maxOf((maxMs - minMs) / percentStep - 1, 0),
                onValueChangeFinished,
            )
            RepeatingStepButton("+", enabled, repeatDelayMs) { step(1) }
        }
    }
}

/** A button that runs [onStep] when tapped, and again every [repeatDelayMs] while held. */
@Composable
private fun RepeatingStepButton(text: String, enabled: Boolean, repeatDelayMs: Long, onStep: () -> Unit) {
    val source = remember { MutableInteractionSource() }
    val pressed by source.collectIsPressedAsState()
    val latest by rememberUpdatedState(onStep)
    LaunchedEffect(pressed) {
        if (pressed) {
            delay(400L)
            while (true) {
                latest()
                delay(repeatDelayMs)
            }
        }
    }
    TextButton(onStep, enabled = enabled, interactionSource = source) { Text(text, fontSize = 20.sp) }
}

/** The colour of a settings row's label. */
val SettingsLabelColor = Color(0xFFE0E0E0)

/** The sizes of a settings row: the gap under its label and the label's size. */
data class SettingsRowStyle(val labelSpacing: Dp, val labelFontSize: TextUnit)
