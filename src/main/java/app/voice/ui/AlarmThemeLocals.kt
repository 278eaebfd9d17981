/*
 * Composition locals for the alarm UI's dimensions, text color and accent color, plus a modifier
 * that pads content below the top status bar.
 */
package app.voice.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color

/**
 * Defaults to null, so readers outside a provider must handle a missing value.
 */
val LocalAlarmUiDimens = staticCompositionLocalOf<AlarmUiDimens?> { null }

/**
 * Color.Unspecified is the default when no provider sets a color.
 */
val LocalAlarmTextColor = staticCompositionLocalOf { Color.Unspecified }

val LocalAlarmAccentColor = staticCompositionLocalOf { Color.Unspecified }

/**
 * Applies only the top side of the status-bar insets.
 */
fun Modifier.applyStatusBarInset(): Modifier = composed {
    Modifier.windowInsetsPadding(WindowInsets.statusBars.only(WindowInsetsSides.Top))
}
