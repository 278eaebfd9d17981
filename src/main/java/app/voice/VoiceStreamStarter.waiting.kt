package app.voice

// Members of VoiceStreamStarter moved here unchanged, out of the build: sendVoiceMessage is the call
// video's toggle (VoiceVideoState.sendMessage starts VoiceVideoStartCoroutine's camera stream to the
// peers, or stops it), which needs VoiceSatelliteService.startVoiceCallVideo, not written.

import android.content.Context
import androidx.compose.runtime.MutableState

suspend fun VoiceStreamStarter.sendVoiceMessage(
    context: Context,
    port: Int,
    name: String,
    items: List<VoiceDevice>,
    masterEnabled: MutableState<Boolean>,
) { VoiceVideoState.sendMessage(context, !masterEnabled.value, port, name, items) }
