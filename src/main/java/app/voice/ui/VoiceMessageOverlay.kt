/*
 * Content lambda for the voice-message screen that stacks three layers in one full-size box: a
 * touch-reveal layer, a video layer, and a padded box holding an optional close control and the
 * overlay content. Only the top box honours contentPadding; the two layers beneath get empty
 * padding and cover the whole area. While visible, taps anywhere on the content call
 * revealHandler.onTouchReveal.
 */
package app.voice.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import app.voice.ActionType
import app.voice.CameraEntityHolder
import app.voice.VoiceCallSession
import com.example.ava.R

class VoiceMessageOverlay(
    private val visible: Boolean,
    private val revealHandler: TextStyleScale,
    private val enabled: Boolean,
    private val playbackState: VoiceCallVideoState,
    private val iconSlot: VoiceCallUiScale,
    private val config: CameraEntityHolder,
    private val onClose: () -> Unit,
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val durationMillis: Int?,
    private val items: List<Any?>,
    private val progress: VoiceCallSession,
    private val theme: MutableState<Any?>,
    private val showControls: Boolean,
    private val onAction: () -> Unit,
    private val onDismiss: () -> Unit,
    private val expanded: Boolean,
    private val paddingStart: Long,
    private val paddingTop: Long,
    private val paddingEnd: Long,
    private val elevation: Float,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The bound reference is remembered per revealHandler, so TouchRevealLayer gets the
            // same function object across recompositions until the handler changes.
            val onTouchReveal = remember(revealHandler) { revealHandler::onTouchReveal }
            TouchRevealLayer(visible, PaddingValues(), Modifier.fillMaxSize(), onTouchReveal)
            // Video is shown only when enabled and playbackState.active are both true.
            VideoLayer(enabled && playbackState.active, PaddingValues(), Modifier.fillMaxSize(), iconSlot)
            val paddedModifier = Modifier.fillMaxSize().padding(contentPadding)
            // Tap detection is attached only while visible; keying pointerInput on revealHandler
            // restarts the gesture loop if the handler is replaced.
            val contentModifier = if (visible) {
                paddedModifier.pointerInput(revealHandler) {
                    detectTapGestures { revealHandler.onTouchReveal() }
                }
            } else {
                paddedModifier
            }
            Box(modifier = contentModifier) {
                // Every state other than ActionType.Call gets this control, placed at the top end
                // with onClose, both colours and the close label.
                if (config.state != ActionType.Call) {
                    D0.j_2.d(
                        onClose,
                        backgroundColor,
                        contentColor,
                        stringResource(R.string.voice_message_close),
                        Modifier.align(Alignment.TopEnd),
                    )
                }
                // The content receives the same onClose as the close control, plus the full set of
                // session, layout and callback values; its modifier is derived from
                // revealHandler.contentState.
                OverlayContent(
                    C.p_2.f(Modifier.fillMaxSize(), revealHandler.contentState),
                    VoiceMessageContent(
                        config,
                        enabled,
                        visible,
                        contentColor,
                        backgroundColor,
                        durationMillis,
                        items,
                        playbackState,
                        progress,
                        onClose,
                        theme,
                        iconSlot,
                        showControls,
                        onAction,
                        onDismiss,
                        expanded,
                        paddingStart,
                        paddingTop,
                        paddingEnd,
                        elevation,
                    ),
                )
            }
        }
    }
}
