package app.voice.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The call screen's scale under the names its composables use. */
typealias VoiceCallUiMetrics = VoiceCallUiScale
typealias CallSizing = VoiceCallUiScale

/** The scale of the controls. */
val VoiceCallUiScale.scale: Float get() = control

/** A text size in sp, scaled by the text scale. */
fun VoiceCallUiScale.textSp(size: Float): TextUnit = (size * text).sp

/** The answer and decline buttons keep between these sizes (before scaling). */
val CallButtonMinSize: Dp = 64.dp
val CallButtonMaxSize: Dp = 96.dp

/** The call card's sizes: the scale under the names the card uses. */
typealias VoiceCallUiDimens = VoiceCallUiScale

/** One dp at the controls' scale. */
val VoiceCallUiScale.unit: Dp get() = control.dp

fun VoiceCallUiScale.textSize(size: Float): TextUnit = textSp(size)
