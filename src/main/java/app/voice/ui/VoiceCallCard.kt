/*
 * Chooses one of three layouts for a voice call card. An active call shows a centred title and the
 * peer's name, followed by the call controls. An incoming call shows the caller and message and
 * cancel actions. Every other case, including sessions whose type is not Call, shows the overview
 * content.
 */
package app.voice.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.voice.ActionType
import app.voice.VoiceCallActions
import app.voice.VoiceCallSession
import com.example.ava.R

@Composable
fun VoiceCallCard(
    call: VoiceCallSession,
    isActive: Boolean,
    highlighted: Boolean,
    backgroundColor: Color,
    contentColor: Color,
    count: Int?,
    members: List<String>,
    state: VoiceCallState,
    actions: VoiceCallActions,
    onAnswer: () -> Unit,
    expanded: MutableState<Boolean>,
    dimens: VoiceCallUiDimens,
    isIncoming: Boolean,
    onMessage: () -> Unit,
    onCancel: () -> Unit,
    isVideo: Boolean,
    titleColor: Color,
    subtitleColor: Color,
    iconTint: Color,
    elevation: Dp,
) {
    val name = call.callerName
    if (call.type == ActionType.Call && isActive) {
        // The highlighted card uses white on a dark panel. Otherwise the roles swap, and
        // backgroundColor becomes the text colour on a contentColor panel.
        val titleTextColor = if (highlighted) Color.White else backgroundColor
        val subtitleTextColor = if (highlighted) {
            Color.White.copy(alpha = 0.78f)
        } else {
            backgroundColor.copy(alpha = 0.68f)
        }
        val panelColor = if (highlighted) Color(0xE62A2D33) else contentColor
        val panelContentColor = if (highlighted) Color.White else backgroundColor
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier.padding(horizontal = dimens.unit * 24f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.voice_call_incoming_title),
                    modifier = Modifier.fillMaxWidth(),
                    color = titleTextColor,
                    fontSize = dimens.textSize(24f),
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = stringResource(R.string.voice_call_connected_with, name),
                    modifier = Modifier.fillMaxWidth().padding(top = dimens.unit * 12f),
                    color = subtitleTextColor,
                    fontSize = dimens.textSize(18f),
                    textAlign = TextAlign.Center,
                )
            }
        }
        // The controls are emitted as a sibling after the Box, not inside it. How the two stack
        // depends on the caller's layout.
        VoiceCallControls(
            Modifier.fillMaxSize(),
            panelColor,
            panelContentColor,
            count != null && members.isNotEmpty(),
            state.isMuted,
            expanded.value,
            state.status,
            remember(call, actions, onAnswer) {
                {
                    // The session is answered through actions before the caller's callback runs.
                    actions.answer(call)
                    onAnswer()
                }
            },
            remember(expanded) { { expanded.value = !expanded.value } },
            state.duration,
            0f,
            dimens,
        )
    } else if (call.type == ActionType.Call && isIncoming) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val horizontalPadding = dimens.unit * 24f
                Text(
                    text = stringResource(R.string.voice_message_incoming_from, name),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = horizontalPadding, vertical = dimens.unit * 12f),
                    color = backgroundColor,
                    fontSize = dimens.textSize(24f),
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                )
                // The horizontal padding value is reused as the vertical gap above the actions.
                Spacer(Modifier.height(horizontalPadding))
                // The actions are composed inside constraints that are the card width minus the
                // same side padding.
                BoxWithConstraints(
                    Modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
                ) {
                    IncomingMessageActions(dimens, onMessage, onCancel)
                }
            }
        }
    } else {
        // This branch covers every case the two above do not match, such as a non-Call session or
        // a call that is neither active nor incoming.
        BoxWithConstraints(Modifier.fillMaxSize()) {
            CallOverviewContent(
                dimens,
                isVideo,
                call,
                titleColor,
                subtitleColor,
                iconTint,
                elevation,
                backgroundColor,
            )
        }
    }
}
