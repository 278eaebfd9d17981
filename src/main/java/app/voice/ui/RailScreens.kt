@file:JvmName("RailContent")
@file:JvmMultifileClass

package app.voice.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.jalnovia.MassPlaylist
import app.jalnovia.MassSearchItem
import com.example.ava.R
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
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

/** The sizes of the rail's playlist rows. */
private val PlaylistRowDimens = LayoutDimens(
    12.dp, 12.dp, 10.dp, 44.dp, 10.dp, 24.dp, 12.dp, 8.dp, 16.sp, 1.dp, 13.sp, 22.sp,
)

/** The music server's playlists, one row each; a tap hands the playlist to [onSelect]. */
@Composable
fun PlaylistRail(items: List<MassPlaylist>, onSelect: (MassPlaylist) -> Unit) {
    if (items.isEmpty()) {
        Text(stringResource(R.string.mass_api_rail_no_playlists), Modifier.padding(16.dp), color = RailMutedForeground)
        return
    }
    val fallback = stringResource(R.string.mass_api_rail_no_description)
    LazyColumn(Modifier.fillMaxSize()) {
        items(items.size) { index -> RailTrackItem(items, index, PlaylistRowDimens, onSelect, fallback) }
    }
}

/**
 * A search result with a check box: its name over its artist and album; a tap on the row
 * hands the new check to [onChange] while [enabled].
 */
@Composable
fun TrackRow(item: MassSearchItem, checked: Boolean, enabled: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().toggleable(checked, enabled = enabled, role = Role.Checkbox, onValueChange = onChange)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked, null, enabled = enabled)
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            Text(item.name, color = RailForeground, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            val detail = listOf(item.artist, item.album).filter { it.isNotBlank() }.joinToString(" · ")
            if (detail.isNotEmpty()) {
                Text(detail, color = RailMutedForeground, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
