package app.voice.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import app.voice.VoiceDevice
import app.voice.VoiceVideoState
import kotlin.math.min

/** The call screen's scale for a window of [widthDp] x [heightDp]: 1 at a 400 dp short side. */
fun windowScaleFor(widthDp: Float, heightDp: Float): VoiceCallUiScale {
    val scale = min(widthDp, heightDp) / 400f
    return VoiceCallUiScale(scale, scale)
}

@Composable
fun rememberWindowScale(): VoiceCallUiScale {
    val configuration = LocalConfiguration.current
    return remember(configuration.screenWidthDp, configuration.screenHeightDp) {
        windowScaleFor(configuration.screenWidthDp.toFloat(), configuration.screenHeightDp.toFloat())
    }
}

/** Whether a connected call shows its video: full screen with the local preview, while the call's video runs. */
class CallVideoState(val showPreview: Boolean, val fullScreen: Boolean)

@Composable
fun rememberCallVideoState(connected: Boolean, roomId: String?, localDeviceId: String, devices: List<VoiceDevice>): CallVideoState {
    val video = connected && roomId != null && devices.isNotEmpty() && VoiceVideoState.started.get()
    return remember(video) { CallVideoState(video, video) }
}

/** The controls over full-screen video: shown at [alpha], brought back by any tap. */
class CallChrome {
    var alpha by mutableFloatStateOf(1f)
        private set

    fun onInteraction() {
        alpha = 1f
    }
}

@Composable
fun rememberCallChrome(fullScreen: Boolean): CallChrome = remember(fullScreen) { CallChrome() }

/** The frame the call's video fills, inside [contentPadding]. */
fun callVideoFrame(modifier: Modifier, contentPadding: PaddingValues): Modifier = modifier.padding(contentPadding)

/** The peers' video, while [visible]; a tap on it goes to [onTap]. */
@Composable
fun RemoteVideoLayer(visible: Boolean, contentPadding: PaddingValues, modifier: Modifier, onTap: () -> Unit) {
    if (visible) Box(callVideoFrame(modifier, contentPadding).background(Color.Black).clickable(onClick = onTap))
}

/** This device's camera preview, while [visible]. */
@Composable
fun LocalVideoPreview(visible: Boolean, contentPadding: PaddingValues, modifier: Modifier, scale: VoiceCallUiScale) {
    if (visible) Box(callVideoFrame(modifier, contentPadding).background(Color.DarkGray))
}

/** The call's controls, drawn over its video. */
@Composable
fun CallChromeLayer(modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier) { content() }
}
