/*
 * Returns content for a BoxWithConstraints whose pill width is half of maxWidth and whose offset
 * is halfWidth × progress. Progress 0 leaves the pill under Intercom and 1 moves it under Call;
 * with maxWidth 300dp and progress 0.4 the pill sits 60dp from the start. Because `progress.value`
 * is read during composition, every change recomposes this content. The option row is given zIndex
 * 1 so its labels draw above the pill.
 */
package app.voice.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.voice.ActionType
import com.example.ava.R

/**
 * Two-option mode switch: a pill slides between the halves while the option
 * colors cross-fade with [progress].
 */
internal fun voiceModeBoxContent(
    backgroundColor: Color,
    progress: State<Float>,
    intercomColor: Color,
    callColor: Color,
    onModeChange: (ActionType) -> Unit,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val halfWidth = maxWidth / 2
    Box(
        modifier = Modifier
            .offset(x = halfWidth * progress.value, y = 0.dp)
            .width(halfWidth)
            .fillMaxHeight()
            .clip(VoiceModePillShape)
            .background(backgroundColor),
    )

    Row(modifier = Modifier.fillMaxSize().zIndex(1f)) {
        // Intercom sits in the first half, matching progress 0, and its colour runs from
        // intercomColor to callColor. A tap always reports Intercom, whatever the current progress
        // is.
        VoiceModeOption(
            stringResource(R.string.voice_message_mode_intercom),
            lerp(intercomColor, callColor, progress.value),
            Modifier.weight(1f),
            { onModeChange(ActionType.Intercom) },
        )

        // The colour runs the opposite way from the first option, so at any progress the two
        // labels show swapped blends of the same two colours.
        VoiceModeOption(
            stringResource(R.string.voice_message_mode_call),
            lerp(callColor, intercomColor, progress.value),
            Modifier.weight(1f),
            { onModeChange(ActionType.Call) },
        )
    }
}
