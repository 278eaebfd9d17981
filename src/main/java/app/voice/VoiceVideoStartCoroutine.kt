/*
 * Starts video for a voice session by recording the session, device, reachable peers and camera
 * side in the shared VoiceVideoState. It then sends a start envelope to each reachable peer and
 * asks the service to start local video. If that fails, the session fields and started flag are
 * reset.
 */
package app.voice

import android.content.Context
import android.util.Log
import app.dispatch.DispatchFunction
import app.voice2.CommonHelpers
import com.example.ava.services.VoiceSatelliteService
import util.CharClassifier

/**
 * Sends the start signal to all peers, then starts the local camera stream.
 */
internal class VoiceVideoStartCoroutine(
    private val context: Context,
    private val deviceId: String,
    private val peers: List<VoiceDevice>,
    private val sessionId: Int
) {
    suspend fun run() {
        // Returns early if video is already on, so a repeated call doesn't signal the peers again.
        if (VoiceVideoState.videoEnabled.value) {
            return
        }

        val appContext = context.applicationContext
        // Peers with a blank host can't be addressed, so they are dropped; if none are left,
        // nothing is sent or started.
        val reachablePeers = peers.filter { it.host.isNotBlank() }
        if (reachablePeers.isEmpty()) {
            return
        }

        // Prefer the front camera, fall back to the back camera
        val hasFront = CharClassifier.hasFrontCamera(appContext)
        // The back camera is checked only when there is no front camera, so hasBack is false
        // whenever hasFront is true.
        val hasBack = if (hasFront) false else CharClassifier.hasBackCamera(appContext)
        if (!hasFront && !hasBack) {
            Log.w("AvaVoiceVideoBridge", "no camera available for voice video")
            return
        }

        VoiceVideoState.frontCamera = hasFront
        CommonHelpers.putBoolean(VoiceVideoState.frontCamera, VoiceVideoState.cameraFacing, null)

        VoiceVideoState.sessionId = sessionId
        VoiceVideoState.deviceId = deviceId
        VoiceVideoState.peers = reachablePeers
        // Clears the pending-start counter for the new session.
        VoiceVideoState.pendingStarts.set(0)

        // Signal every peer before starting local video
        for (peer in reachablePeers) {
            // Example: session 7, device "a" and peer "b" give AVA_VOICE_VIDEO_START|7|a|b.
            val startEnvelope = listOf(
                "AVA_VOICE_VIDEO_START",
                sessionId.toString(),
                deviceId,
                peer.id
            ).joinToString("|")
            AudioTransport.sendEnvelope(peer.host, startEnvelope)
        }

        VoiceVideoState.started.set(true)

        val started = VoiceSatelliteService.startVoiceCallVideo(
            VoiceVideoState.frontCamera,
            DispatchFunction(24)
        )
        if (started) {
            VoiceVideoState.videoEnabled.value = true
            Log.d(
                "AvaVoiceVideoBridge",
                "local video enabled session=$sessionId front=${VoiceVideoState.frontCamera} peers=${reachablePeers.size}"
            )
        } else {
            // Undoes the session state so a later run starts from a clean state; the chosen camera
            // side is kept.
            VoiceVideoState.started.set(false)
            VoiceVideoState.sessionId = 0
            VoiceVideoState.deviceId = ""
            VoiceVideoState.peers = emptyList()
            Log.w("AvaVoiceVideoBridge", "voice call video failed to start")
        }
    }
}
