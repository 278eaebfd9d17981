/*
 * Restarts voice call video on the camera side last stored in VoiceVideoState.
 */
package app.voice

import app.dispatch.DispatchFunction
import com.example.ava.services.VoiceSatelliteService

internal class RestartVideoCoroutine {
    suspend fun run() {
        VoiceSatelliteService.restartVoiceCallVideo(VoiceVideoState.frontCamera, DispatchFunction(25))
    }
}
