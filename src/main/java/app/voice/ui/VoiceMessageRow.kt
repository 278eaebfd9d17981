/*
 * Builds the voice message screen as a column. An optional back button sits on top, and a weighted
 * box fills the rest. When status is shown and not locked, the box shows centred timer text over
 * either playback controls or a preview panel. Otherwise it hands the recording state to
 * RecordingPanel. Most mutable state is owned by the caller and passed in, and here it is mostly
 * read; only the play toggle writes to playingState.
 */
package app.voice.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.voice.model.RecorderState
import app.voice.model.VoiceController
import com.example.ava.R
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun VoiceMessageRow(
    active: Boolean,
    onCancelClick: () -> Unit,
    isRecording: Boolean,
    backButtonColor: Color,
    textColor: Color,
    showStatus: Boolean,
    statusLocked: Boolean,
    uiScale: VoiceCallUiScale,
    showControls: Boolean,
    controlColor: Color,
    controlTrackColor: Color,
    positionMs: Int?,
    amplitudes: List<Float>,
    playbackState: PlaybackControlsState,
    controller: VoiceController,
    playingState: MutableState<Boolean>,
    accentColor: Color,
    displayText: String,
    secondaryText: String,
    secondaryTextColor: Color,
    highlightState: MutableState<Boolean>,
    recordingState: MutableState<RecordingState>,
    dialogState: MutableState<Boolean>,
    panelOffset: Float,
    panelScale: VoiceCallUiScale,
    panelWidth: Float,
    panelHeight: Float,
    isCancelled: Boolean,
    recorderState: RecorderState,
    recorderVisible: MutableState<Boolean>,
    feedback: R0.a_2,
    scope: CoroutineScope,
    title: String,
    subtitle: String,
    samples: List<Float>,
    sampleCount: Int,
    lockedState: MutableState<Boolean>,
    elapsedState: MutableLongState,
    levelState: MutableIntState,
    cancelState: MutableState<Boolean>,
    startTime: Long,
    maxDuration: Long,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Shown only while active.
        if (active) {
            // Back button is dimmed while recording
            ActionButton(
                onCancelClick,
                if (isRecording) Color(0x66000000) else backButtonColor,
                textColor,
                stringResource(R.string.voice_message_back),
                null
            )
        }

        // The weight gives this box all the height left after the back button, or the full height
        // when that button is absent.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // A locked status sends the screen to the recording panel even when showStatus is
            // true. For example, showStatus true with statusLocked true takes the else branch.
            if (showStatus && !statusLocked) {
                // Timer / status text
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth()
                        .padding(horizontal = (uiScale.scale * 24f).dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The text uses accentColor when highlightState is true, or when
                    // recordingState is Recording while isRecording is false. In every other case
                    // it uses textColor. Its size is uiScale.scaledSp of 28 while recording and 34
                    // otherwise.
                    Text(
                        text = displayText,
                        modifier = Modifier.fillMaxWidth(),
                        // Accent colour while highlighted, or while actively recording
                        color = if (!highlightState.value &&
                            (recordingState.value != RecordingState.Recording || isRecording)
                        ) textColor else accentColor,
                        fontSize = uiScale.scaledSp(if (isRecording) 28f else 34f),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    // The secondary line has a top gap of 12 times uiScale.scale.
                    Text(
                        text = secondaryText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = (12f * uiScale.scale).dp),
                        color = secondaryTextColor,
                        fontSize = uiScale.scaledSp(18f),
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                }
                // Playback controls are drawn over the status text when showControls is true;
                // otherwise the preview panel is drawn in the same space.
                if (showControls) {
                    // The fourth argument is true only when a position is known and there is at
                    // least one amplitude. Close is passed on to closePlayback with the lock flag,
                    // the controller, the cancel callback and the dialog state. Play flips
                    // playingState. The progress value comes from playbackState, next to a fixed
                    // 0f.
                    PlaybackControls(
                        Modifier.fillMaxSize(),
                        controlColor,
                        controlTrackColor,
                        positionMs != null && amplitudes.isNotEmpty(),
                        playbackState.isPlaying,
                        playingState.value,
                        playbackState.waveform,
                        { closePlayback(statusLocked, controller, onCancelClick, dialogState) },
                        { playingState.value = !playingState.value },
                        playbackState.progress,
                        0f,
                        uiScale
                    )
                } else {
                    // The preview panel gets the same controller, cancel callback and dialog state
                    // that the close action uses.
                    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                        PreviewPanel(uiScale, controlColor, controlTrackColor, controller, onCancelClick, dialogState)
                    }
                }
            } else {
                // The recording panel receives the panel geometry and all the recording state
                // without changes. This includes the same highlightState and recordingState that
                // colour the timer text, so changes made there show up in that colour.
                BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                    RecordingPanel(
                        panelOffset,
                        panelScale,
                        panelWidth,
                        panelHeight,
                        accentColor,
                        textColor,
                        displayText,
                        secondaryText,
                        secondaryTextColor,
                        isCancelled,
                        recorderState,
                        recorderVisible,
                        feedback,
                        scope,
                        title,
                        subtitle,
                        samples,
                        sampleCount,
                        highlightState,
                        recordingState,
                        lockedState,
                        elapsedState,
                        levelState,
                        cancelState,
                        startTime,
                        maxDuration
                    )
                }
            }
        }
    }
}
