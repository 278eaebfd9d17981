package app.voice.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** Sizes and colours of the alarm alert card; wideLayout is the landscape or tablet form. */
data class AlarmUiDimens(
    val cardWidth: Dp,
    val wideLayout: Boolean,
    val cardPaddingHorizontal: Dp,
    val cardPaddingVertical: Dp,
    val bodyFontSize: TextUnit,
    val buttonColor: Color,
    val buttonCornerRadius: Dp,
)
