package app.modmanager

// Cases 1, 3, 4 and the last of app.modmanager.DeferredAction, moved here unchanged: they wait on owners
// that are out of the build (the Velravo manager's media commands, on some 50 VelravoManager members that
// exist nowhere; the voice rail's session toggle, stream start and push-to-talk device pick, on
// VoiceStreamStarter, RailContent, VoiceDialog and app.dispatch3.V0_2). Out of the build.

import android.content.Context
import android.os.SystemClock
import android.util.Log
import app.voice.VoiceDevice
import app.voice.VoiceStreamStarter
import app.voice.ui.RailContent
import app.voice.ui.VoiceDialog
import app.dispatch3.V0_2
import com.example.ava.services.VinylCoverService
import com.example.ava.services.VoiceSatelliteService
import velravo.PipelineInfo
import velravo.VelravoManager
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The waiting cases of [DeferredAction], under the same case numbers and captures. */
class DeferredActionWaiting(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val fifthCapture: Any?,
    val sixthCapture: Any?,
) : () -> Any {
    override fun invoke(): Any {
        when (this.caseIndex) {
            1 -> {
                var handled: Boolean
                val velravoManager = this.firstCapture as VelravoManager
                val command = this.fifthCapture as String
                val position = this.secondCapture as Long?
                val delta = this.thirdCapture as Long?
                val volume = this.fourthCapture as Int?
                val muted = this.sixthCapture as Boolean?
                val client = velravoManager.client
                val basePosition: Long
                if (client == null) {
                    // The command is logged as dropped before the retry check, so a drop is
                    // recorded even when no retry happens.
                    Log.w("VelravoManager", "sendMediaCommand($command) dropped: no client (enabled=${velravoManager.enabled.value})")
                    val enabled = velravoManager.enabled.value as Boolean
                    // A retry is attempted only while enabled and reconnectOnCommand are both set.
                    // The command itself still reports false.
                    if (enabled && velravoManager.reconnectOnCommand) {
                        velravoManager.retryPending()
                    }
                    return false
                }
                val sent = client.sendCommand(command, position, delta, volume, muted)
                // Pause and stop interrupt local playback whether or not the send succeeded.
                if (command == "pause" || command == "stop") {
                    client.playback.interrupt()
                }
                // A partner is considered only when the command was not both sent and executed
                // locally, and a hold is active.
                val partnerCapable = !(sent && client.executesLocally(command)) && velravoManager.isHoldActive()
                val isPartnerCommand = command == "seek" || command == "seek_relative" || command == "play"
                // Commands this device cannot honor itself are forwarded to the paired partner.
                val askPartner = partnerCapable && isPartnerCommand
                // An unsent command fails unless it is pause or stop, whose local state must still
                // change, or it is being handed to the partner.
                if (!sent && command != "pause" && command != "stop" && !askPartner) {
                    return false
                }
                if (isPartnerCommand && askPartner) {
                    R7.l_2.H("controller ", command, " not honored here: asking paired partner to execute", "VelravoManager")
                }
                val isSkip = command == "previous" || command == "next"
                when (command) {
                    "seek" -> {
                        if (position != null) {
                            // The target is floored to a second and clamped to the total before
                            // any state is touched, so every later step sees the same value.
                            val target = velravoManager.clampToTotal(VelravoManager.floorToSecond(position))
                            velravoManager.seatAt(target)
                            velravoManager.seekInFlight = true
                            velravoManager.adoptSeat(target)
                            velravoManager.markSeatTime()
                            velravoManager.pushProgressToClient(target, null, null)
                            velravoManager.setSeekPlayhead(target, velravoManager.playing.value as Boolean, askPartner)
                            VelravoManager.publishPosition(velravoManager, target, velravoManager.positionEpoch, PipelineInfo.LocalSeekUi, 8)
                            // A pending seat is armed only while playing; a paused seek just moves
                            // the playhead.
                            if (velravoManager.playing.value as Boolean) {
                                velravoManager.setPendingSeat(true)
                            }
                            VelravoManager.notifyPlaybackStart()
                        }
                    }
                    "seek_relative" -> {
                        if (delta != null) {
                            // The base position comes from the clock-derived value when
                            // positionFromClock is set, otherwise from the playhead. If that is
                            // null it falls back to lastPositionMs, then fallbackPositionMs.
                            val currentPosition = if (velravoManager.positionFromClock) velravoManager.computeCurrentPositionMs() else velravoManager.currentPlayheadMs()
                            if (currentPosition != null) {
                                basePosition = currentPosition
                            } else {
                                basePosition = velravoManager.lastPositionMs ?: velravoManager.fallbackPositionMs
                            }
                            // Delta may be negative; for example a base of 60000 with a delta of
                            // -10000 gives 50000 before flooring and clamping.
                            val target = velravoManager.clampToTotal(VelravoManager.floorToSecond(basePosition + delta))
                            velravoManager.seatAt(target)
                            velravoManager.seekInFlight = true
                            velravoManager.adoptSeat(target)
                            velravoManager.markSeatTime()
                            velravoManager.pushProgressToClient(target, null, null)
                            velravoManager.setSeekPlayhead(target, velravoManager.playing.value as Boolean, askPartner)
                            VelravoManager.publishPosition(velravoManager, target, velravoManager.positionEpoch, PipelineInfo.LocalSeekUi, 8)
                            if (velravoManager.playing.value as Boolean) {
                                velravoManager.setPendingSeat(true)
                            }
                            VelravoManager.notifyPlaybackStart()
                        }
                    }
                    "play" -> {
                        velravoManager.playRequested.value = true
                        velravoManager.cancelIdleStop()
                        VinylCoverService.Companion.cancelPauseIdleTeardown(velravoManager.context)
                        VinylCoverService.Companion.endQueueClearedGrace(velravoManager.context)
                        // Any stall state is cleared so resuming starts without leftover retries.
                        velravoManager.stalled = false
                        velravoManager.stallRecovering = false
                        velravoManager.stallRetries = 0
                        velravoManager.stallReason = null
                        // Both windows are measured on elapsedRealtime, which keeps counting
                        // through deep sleep: 8 s of resume grace and 5 s of ignoring remote
                        // state.
                        velravoManager.resumeGraceUntil = SystemClock.elapsedRealtime() + 8000L
                        velravoManager.clearSeatTimers()
                        velravoManager.resetSeatState()
                        velravoManager.suppressRemoteStateUntil = SystemClock.elapsedRealtime() + 5000L
                        val currentClient = velravoManager.client
                        val resumeSeat = velravoManager.resolveResumeSeat(currentClient?.reportedPositionMs())
                        velravoManager.adoptSeat(resumeSeat)
                        velravoManager.bumpPlayheadEpoch("local resume", resumeSeat, true, askPartner)
                        // The anchor is set only when position comes from the clock. Otherwise the
                        // playhead epoch above is the only position source.
                        if (velravoManager.positionFromClock) {
                            velravoManager.anchorPositionMs = velravoManager.clampToTotal(VelravoManager.floorToSecond(resumeSeat))
                            velravoManager.anchorElapsedMs = SystemClock.elapsedRealtime()
                            velravoManager.anchorStale = false
                        }
                        velravoManager.playing.value = true
                        velravoManager.lastLocalPlayAt = SystemClock.elapsedRealtime()
                        velravoManager.progressIntervalMs = 1000
                        velravoManager.setOverlayActive(true, true)
                        velravoManager.setPendingSeat(true)
                        VelravoManager.publishPosition(velravoManager, velravoManager.currentPlayheadMs(), velravoManager.positionEpoch, null, 12)
                        VelravoManager.notifyPlaybackStart()
                    }
                    "stop" -> {
                        velravoManager.pausedAtMs = 0L
                        velravoManager.clearSeatTimers()
                        velravoManager.onLocalPlay(true)
                        velravoManager.playing.value = false
                        velravoManager.setOverlayActive(false, true)
                        velravoManager.hideOverlay()
                        handled = true
                    }
                    "pause" -> {
                        velravoManager.pausedAtMs = 0L
                        velravoManager.clearSeatTimers()
                        velravoManager.onLocalPlay(true)
                        velravoManager.playing.value = false
                        velravoManager.setOverlayActive(false, true)
                        velravoManager.hideOverlay()
                        handled = true
                    }
                    "volume" -> {
                        // Volume and mute act only when their argument is present; otherwise the
                        // command changes no local state.
                        if (volume != null) {
                            velravoManager.setStreamVolume2(volume, true)
                        }
                    }
                    "mute" -> {
                        if (muted != null) {
                            velravoManager.setMuted(muted, true)
                        }
                    }
                    else -> {
                    }
                }
                // Previous and next restart the position at 0 in a new epoch. Nudge and rescue are
                // armed only while playing.
                if (isSkip) {
                    velravoManager.resetProgressState()
                    velravoManager.adoptSeat(0L)
                    velravoManager.bumpPlayheadEpoch("local skip", 0L, true, false)
                    if (velravoManager.playing.value as Boolean) {
                        velravoManager.scheduleNudge()
                        velravoManager.armRescueWindow("local-skip")
                    }
                }
                // Every command that gets this far returns true, including ones with no matching
                // case.
                handled = true
                return handled
            }
            3 -> {
                val onRequestLive = this.firstCapture as (Any?) -> Any?
                val activeSttEnginePkg = this.fifthCapture as String
                val isSessionStartedState = this.secondCapture as MutableState<Any?>
                val voiceActionCoordinator = this.thirdCapture as V0_2
                val onStop = this.fourthCapture as (Any?) -> Unit
                val sessionTriggeredState = this.sixthCapture as MutableState<Any?>
                // This toggles the session: stop a started one, ask for live input when the
                // satellite is not running, or else clear, notify and mark the session started.
                if (RailContent.readFlag(isSessionStartedState)) {
                    isSessionStartedState.value = false
                    VoiceSatelliteService.Companion.stopVoiceSession()
                } else if (!VoiceSatelliteService.Companion.isSatelliteStarted()) {
                    onRequestLive.invoke(activeSttEnginePkg)
                } else {
                    RailContent.clearAndNotify(voiceActionCoordinator, onStop, sessionTriggeredState)
                    isSessionStartedState.value = true
                }
                return Unit
            }
            4 -> {
                val voiceSessionId = this.firstCapture as Int?
                val voiceScope = this.secondCapture as CoroutineScope
                val context = this.thirdCapture as Context
                val activeSttEnginePkg2 = this.fifthCapture as String
                val refreshSttEngineCache = this.fourthCapture as List<*>
                val isSessionStartedState2 = this.sixthCapture as MutableState<Any?>
                // Nothing is launched without a session id.
                if (voiceSessionId != null) {
                    voiceScope.launch(Dispatchers.IO, block = VoiceStreamStarter(
                        context,
                        voiceSessionId,
                        activeSttEnginePkg2,
                        refreshSttEngineCache,
                        isSessionStartedState2,
                        null,
                    ))
                }
                return Unit
            }
            else -> {
                val voiceDevices = this.firstCapture as Iterable<*>
                val context2 = this.secondCapture as Context
                val selectedSatelliteIds = this.thirdCapture as MutableState<*>
                val activePushToTalkDeviceId = this.fourthCapture as MutableState<Any?>
                val pushToTalkDeviceIds = this.fifthCapture as MutableState<Any?>
                val pushToTalkDialog = this.sixthCapture as MutableState<Any?>
                val selectedDevices = ArrayList<Any?>()
                val it = voiceDevices.iterator()
                while (it.hasNext()) {
                    val next = it.next()
                    // Each element must be a VoiceDevice, or the cast throws. Only devices whose
                    // id is in the selected set are kept.
                    if ((selectedSatelliteIds.value as Set<*>).contains((next as VoiceDevice).id)) {
                        selectedDevices.add(next)
                    }
                }
                // When no selected id matches a device, no state or preference changes.
                if (selectedDevices.isNotEmpty()) {
                    // A device is pinned only when exactly one id is selected. Here that id must
                    // be the one that matched. Mode 0 keeps the preferences private, and apply()
                    // writes in the background.
                    if ((selectedSatelliteIds.value as Set<*>).size == 1) {
                        val deviceId = (selectedSatelliteIds.value as Set<*>).first() as String
                        context2.getApplicationContext().getSharedPreferences("ava_voice_overlay", 0).edit().putString("pinned_device_id", deviceId).apply()
                        activePushToTalkDeviceId.value = deviceId
                    }
                    pushToTalkDeviceIds.value = selectedDevices
                    pushToTalkDialog.value = VoiceDialog.PushToTalk
                }
                return Unit
            }
        }
    }
}
