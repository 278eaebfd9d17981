package app.voice

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** Inbound session events and the playback level (0 to 1) of the message playing now. */
object ProgressFlows {
    val sharedFlowBuffer = MutableSharedFlow<CameraEntityHolder>(extraBufferCapacity = 64)
    val levelFlow = MutableStateFlow(0f)

    fun resetLevel() {
        levelFlow.value = 0f
    }
}
