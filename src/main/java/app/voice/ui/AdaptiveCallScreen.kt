/*
 * Computes a style sized to the space that BoxWithConstraints offers, then hands it with all call
 * data and callbacks to CallScreenLayout. The padded width and height are snapped down to
 * multiples of 8dp. From them come a layout scale, bounded to 0.55..1.0, and a separate font scale
 * based only on width. Each spacing, size and font field of the base style is rebuilt from one of
 * these scales and clamped into a fixed range. The result is remembered per grid size and base
 * style, so small size changes inside the same 8dp step reuse it.
 */
package app.voice.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lyrics.LyricsSource

/**
 * Holds one call's display data and callbacks; invoking it with a BoxWithConstraintsScope composes
 * the adaptive layout, and the same instance can be invoked again on each recomposition.
 */
class AdaptiveCallScreen(
    val style: CallScreenStyle,
    val name: String,
    val email: String,
    val phone: String,
    val avatar: Bitmap?,
    val contacts: List<Any>,
    val info: LyricsSource?,
    val status: String,
    val subtitle: String,
    val onDismiss: () -> Unit,
    val isMuted: Boolean,
    val isSpeaker: Long,
    val durationMillis: State<Long>,
    val startedAt: Long,
    val label: String,
    val isVideo: Boolean,
    val isIncoming: () -> Unit,
    val onCall: () -> Unit,
    val onHangUp: () -> Unit,
    val onMute: () -> Unit,
    val onSpeaker: () -> Unit,
    val onVideo: (Int) -> Unit,
    val colorProvider: Boolean,
    val timerState: Boolean,
    val expandedState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // Padding is taken off both sides of each axis before any scaling.
        val doublePadding = ScreenPadding * 2
        // The 1dp floor keeps the area positive, so later divisions never see zero or a negative
        // size on a very small box.
        val availableWidth = (scope.maxWidth - doublePadding).coerceAtLeast(1.dp)
        val availableHeight = (scope.maxHeight - doublePadding).coerceAtLeast(1.dp)
        // Snap the available area down to an 8dp grid
        val gridWidth = ((availableWidth.value / 8.0f).toInt() * 8.0f).dp.coerceAtLeast(1.dp).value
        val gridHeight = ((availableHeight.value / 8.0f).toInt() * 8.0f).dp.coerceAtLeast(1.dp).value
        // Keying on the snapped sizes rather than the raw constraints means the style is rebuilt
        // only when an 8dp step is crossed or the base style changes.
        val scaledStyle = remember(gridWidth, gridHeight, style) {
            // Scale against a 360 x 432 reference area, never below 0.55
            var scale = minOf(gridWidth / 360.0f, minOf(gridHeight / 432.00003f, 1.0f))
            if (scale < 0.55f) {
                scale = 0.55f
            }
            // The font scale ignores height and may exceed 1. A 392 grid width gives 392 / 260 ≈
            // 1.51, which stays inside 0.95..1.55.
            val fontScale = (gridWidth / 260.0f).coerceIn(0.95f, 1.55f)
            // These products are shared by several fields, and each field applies its own clamp
            // range.
            val scaled10 = 10.0f * scale
            val scaled6 = 6.0f * scale
            val scaled5 = 5.0f * scale
            val scaled30 = 30.0f * scale
            val scaled16 = 16.0f * scale
            // copy keeps any field not listed here. The three padding fields stay at ScreenPadding
            // unscaled. For example, at scale 0.55 itemSpacing is 5.5, which is clamped up to 8dp.
            style.copy(
                horizontalPadding = ScreenPadding,
                verticalPadding = ScreenPadding,
                contentPadding = ScreenPadding,
                itemSpacing = scaled10.coerceIn(8.0f, 14.0f).dp,
                smallSpacing = scaled6.coerceIn(5.0f, 8.0f).dp,
                buttonSpacing = scaled10.coerceIn(8.0f, 12.0f).dp,
                rowSpacing = scaled10.coerceIn(8.0f, 12.0f).dp,
                titleFontSize = fontSizeFor(fontScale, 24.0f, 21.0f, 29.0f),
                titleLineHeight = fontSizeFor(fontScale, 30.0f, 26.0f, 36.0f),
                titleLetterSpacing = (fontScale * -0.26f).sp,
                subtitleFontSize = fontSizeFor(fontScale, 19.0f, 17.0f, 23.5f),
                subtitleLineHeight = fontSizeFor(fontScale, 24.0f, 20.0f, 28.0f),
                timerFontSize = fontSizeFor(fontScale, 27.5f, 24.0f, 33.0f),
                timerLineHeight = fontSizeFor(fontScale, 34.0f, 29.0f, 40.0f),
                statusFontSize = fontSizeFor(fontScale, 21.5f, 19.0f, 26.0f),
                statusLineHeight = fontSizeFor(fontScale, 27.0f, 23.0f, 32.0f),
                iconSpacing = scaled5.coerceIn(4.0f, 7.0f).dp,
                buttonSize = (56.0f * scale).coerceIn(48.0f, 64.0f).dp,
                buttonIconSize = scaled30.coerceIn(26.0f, 34.0f).dp,
                borderWidth = (2.0f * scale).coerceIn(2.0f, 4.0f).dp,
                labelFontSize = labelSizeFor(scale, 19.0f, 17.0f, 22.0f),
                labelLineHeight = labelSizeFor(scale, 25.0f, 22.0f, 28.0f),
                captionFontSize = labelSizeFor(scale, 12.0f, 11.0f, 14.0f),
                captionLineHeight = labelSizeFor(scale, 15.0f, 13.0f, 17.0f),
                avatarSize = (72.0f * scale).coerceIn(64.0f, 88.0f).dp,
                avatarSpacing = scaled6.coerceIn(4.0f, 8.0f).dp,
                cardCornerRadius = (12.0f * scale).coerceIn(10.0f, 14.0f).dp,
                nameFontSize = fontSizeFor(fontScale, 19.0f, 17.0f, 24.0f),
                nameLineHeight = fontSizeFor(fontScale, 24.0f, 20.0f, 28.0f),
                detailFontSize = fontSizeFor(fontScale, 15.0f, 13.0f, 18.0f),
                detailLineHeight = fontSizeFor(fontScale, 19.0f, 16.0f, 22.0f),
                detailSpacing = scaled6.coerceIn(4.0f, 8.0f).dp,
                badgeFontSize = labelSizeFor(scale, 11.5f, 11.0f, 12.5f),
                badgePadding = scaled6.coerceIn(5.5f, 7.0f).dp,
                chipSpacing = scaled5.coerceIn(4.0f, 7.0f).dp,
                controlHeight = (50.0f * scale).coerceIn(48.0f, 58.0f).dp,
                controlIconSize = scaled30.coerceIn(28.0f, 36.0f).dp,
                controlCornerRadius = (22.0f * scale).coerceIn(20.0f, 26.0f).dp,
                controlSpacing = scaled6.coerceIn(5.0f, 8.0f).dp,
                panelPaddingHorizontal = scaled16.coerceIn(14.0f, 18.0f).dp,
                panelPaddingVertical = scaled16.coerceIn(12.0f, 20.0f).dp,
            )
        }
        // expandedState.value is read here, so toggling it recomposes this screen with the same
        // remembered style. The trailing literal arguments are fixed for every call.
        CallScreenLayout(
            scaledStyle, name, email, phone, avatar, contacts, info, status, subtitle, expandedState.value,
            onDismiss, isMuted, isSpeaker, durationMillis, startedAt, label, isVideo, isIncoming, onCall,
            onHangUp, onMute, onSpeaker, onVideo, colorProvider, true, true, timerState, false, false, 0.0f,
        )
    }
}
