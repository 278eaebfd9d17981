package app.voice.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.voice.VoiceCallSession
import com.example.ava.R

/** What the card of a connected call shows of it: the microphone muted, a [status] line and how long it runs. */
data class VoiceCallState(val isMuted: Boolean, val status: String, val duration: Long)

/**
 * The control panel of a connected call, at the bottom of [modifier]'s box, raised by [offset] dp:
 * the hang-up row ([onHangUp]) and, while [expanded] (a tap on the panel toggles it through
 * [onToggleExpanded]), the [status], the call's length [durationMs], whether the microphone is
 * [muted] and, with [showFlipCamera], the camera switch.
 */
@Composable
fun VoiceCallControls(
    modifier: Modifier,
    panelColor: Color,
    contentColor: Color,
    showFlipCamera: Boolean,
    muted: Boolean,
    expanded: Boolean,
    status: String,
    onHangUp: () -> Unit,
    onToggleExpanded: () -> Unit,
    durationMs: Long,
    offset: Float,
    dimens: VoiceCallUiDimens,
) {
    Box(modifier, contentAlignment = Alignment.BottomCenter) {
        Column(
            Modifier.offset(y = -offset.dp).padding(bottom = dimens.unit * 24f)
                .clip(RoundedCornerShape(dimens.unit * 28f)).background(panelColor)
                .clickable(onClick = onToggleExpanded).padding(dimens.unit * 12f),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(dimens.unit * 8f),
        ) {
            if (expanded) {
                val seconds = durationMs / 1000
                Text("%d:%02d".format(seconds / 60, seconds % 60), color = contentColor, fontSize = dimens.textSize(20f), fontWeight = FontWeight.Medium)
                if (status.isNotBlank()) Text(status, color = contentColor, fontSize = dimens.textSize(15f))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        if (muted) Icons.Filled.MicOff else Icons.Filled.Mic,
                        stringResource(if (muted) R.string.voice_call_unmute else R.string.voice_call_mute),
                        Modifier.size(dimens.unit * 26f), tint = contentColor,
                    )
                    if (showFlipCamera) FlipCameraIcon(dimens)
                }
            }
            Box(Modifier.clip(RoundedCornerShape(50)).background(Color(0xFFBA1A1A)).clickable(onClick = onHangUp)) {
                CallButtonRow(dimens)
            }
        }
    }
}

/** The answer ([onAnswer]) and decline ([onDecline]) buttons of a ringing call, sized to this box. */
@Composable
fun BoxWithConstraintsScope.IncomingMessageActions(dimens: VoiceCallUiDimens, onAnswer: () -> Unit, onDecline: () -> Unit) {
    CallButtonsContent(1, this, dimens, onDecline, onAnswer)
}

/**
 * The card of a call that is neither connected nor ringing here (one this device places): its
 * badge (a camera for a video call) raised by [elevation], whom it calls and that it is calling.
 */
@Composable
fun BoxWithConstraintsScope.CallOverviewContent(
    dimens: VoiceCallUiDimens,
    isVideo: Boolean,
    call: VoiceCallSession,
    titleColor: Color,
    subtitleColor: Color,
    iconTint: Color,
    elevation: Dp,
    badgeColor: Color,
) {
    val badge = minOf(minOf(maxWidth, maxHeight) / 4, dimens.unit * 96f)
    Column(
        Modifier.align(Alignment.Center).padding(horizontal = dimens.unit * 24f),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(dimens.unit * 12f),
    ) {
        Surface(shape = CircleShape, color = badgeColor, shadowElevation = elevation) {
            Icon(if (isVideo) Icons.Filled.Videocam else Icons.Filled.Call, null, Modifier.padding(badge / 4).size(badge / 2), tint = iconTint)
        }
        Text(call.callerName, color = titleColor, fontSize = dimens.textSize(24f), fontWeight = FontWeight.SemiBold)
        Text(stringResource(R.string.voice_call_status_recording), color = subtitleColor, fontSize = dimens.textSize(18f))
    }
}
