// Out of the build (build-excludes.txt): the kinds of app.voice2.SatelliteLambda on owners and members that exist
// nowhere (the switchboard's factories and callbacks for occupancy, the PCM player, the voiceprint, the wake learner,
// the listen state, playback and the media store), moved unchanged under the same kind numbers.
package app.voice2

import android.util.Log
import app.ai.slice.LocalAiClient
import app.audio.GainFadeController
import app.schema.ConversationState
import app.conversation.SchemaRegistry
import app.data.IntentExtrasParser
import app.detection.WakeWordDetectorSetup
import app.dispatch.DispatchFunction2
import face.AudioEventManager
import app.sync.SyncLambda
import app.tuning.AppPreferences
import app.update.BackgroundTaskCoroutine
import app.voiceprint.VoiceprintRecorder
import com.example.ava.StringResourceIds
import com.example.ava.microwakeword.WakePreRollSpeechDetector
import com.example.ava.microwakeword.WakeWordProviderFactory
import kotlinx.coroutines.launch

// Factories and callbacks bound to a SatelliteController; caseIndex picks which one this instance runs.
public class SatelliteLambdaWaiting(
    private val caseIndex: Int,
    private val owner: SatelliteController
) : () -> Any? {

    public override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val service = owner.service
                val healthSource = owner.apiClient
                val experimentalSettingsStore = owner.experimentalSettingsStore
                val occupancy = OccupancyController(service, healthSource, owner, experimentalSettingsStore)
                return occupancy
            }
            2 -> {
                val player = VoiceAssistantPcmPlayer()
                // When the player stops, case 13 runs: it releases the media player, resets the
                // session and launches TextSensorStateTask 0.
                val callback = SatelliteLambda(13, owner)
                player.onStop = callback
                return player
            }
            3 -> {
                // Null when there is no active connection.
                return owner.connectionHolder.activeConnection.value?.summary()
            }
            4 -> {
                // Does nothing when no speaker is set.
                owner.speaker?.invoke()
                return Unit
            }
            6 -> {
                val service = owner.service
                val micSettings = owner.microphoneSettingsStore
                val recorder = VoiceprintRecorder(service, micSettings)
                return recorder
            }
            7 -> {
                val serviceContext = owner.service
                val appContext = serviceContext.getApplicationContext()
                // Mode 0 is Context.MODE_PRIVATE.
                val prefs = appContext.getSharedPreferences("wake_learn_tuning", 0)
                // AppPreferences is filled before WakeWordDetectorSetup is built, so the setup
                // sees the clamped values, not the raw stored ones.
                AppPreferences.prefs = prefs
                AppPreferences.enabled = prefs.getBoolean("enabled", true)
                // Stored values are clamped to fixed ranges. A stored veto offset of 0.3 becomes
                // 0.1, and -0.5 becomes -0.25.
                AppPreferences.vetoOffset = prefs.getFloat("veto_offset", 0.0f).coerceIn(-0.25f, 0.1f)
                // Defaults to 5 and stays within 2..20. A stored 1 reads as 2 and a stored 50 as
                // 20.
                AppPreferences.retrainEvery = prefs.getInt("retrain_every", 5).coerceIn(2, 20)
                // Defaults to 0.9 and stays within 0.8..0.98.
                AppPreferences.minPositiveRetention = prefs.getFloat("min_positive_retention", 0.9f).coerceIn(0.8f, 0.98f)
                val wakeStats = IntentExtrasParser.sampleStore(owner.service)
                val wakeProvider = WakeWordProviderFactory.openWakeWordProvider(owner.service)
                val healthSource = owner.apiClient
                val wakeDetectionProvider = DispatchFunction2(wakeProvider, 6)
                val modelSyncFunction = PipelineHandler(0, owner)
                val configUpdateFunction = PipelineHandler(1, owner)
                val syncDisplayFunction = WakeTuningHandler(0, owner)
                val setup = WakeWordDetectorSetup(wakeStats, healthSource, wakeDetectionProvider, modelSyncFunction, configUpdateFunction, syncDisplayFunction)
                return setup
            }
            8 -> {
                val eventManager = AudioEventManager(owner.service, owner.apiClient)
                val entity = owner.entityRegistry().audioEventEntity
                eventManager.audioEventEntity = entity
                return eventManager
            }
            9 -> {
                val service = owner.service
                SchemaRegistry.register(service)
                LocalAiClient.initialize(service)
                val service2 = owner.service
                val healthSource2 = owner.apiClient
                val audioService = ActiveStream(owner, null)
                val remoteAiSessionIdle = owner::isRemoteAiSessionIdle
                val intentMatcher = HaOptionsRepository(owner, null)
                val statePersister = SyncLambda(2, null, owner)
                val errorSpeaker = SatelliteEventHandler(12, owner)
                // Case 28: true only while owner.activeSessionCount is above zero.
                val shouldRecordCallback = SatelliteLambda(28, owner)
                val manager = ConversationState(service2, healthSource2, audioService, remoteAiSessionIdle, intentMatcher, statePersister, errorSpeaker, shouldRecordCallback)
                return manager
            }
            10 -> {
                val dispatcher = owner.apiClient
                dispatcher.launch(block = VoiceSatelliteSuspendLambda(20, null, owner))
                return Unit
            }
            11 -> {
                val dispatcher = owner.apiClient
                dispatcher.launch(block = VoiceSatelliteSuspendLambda(21, null, owner))
                return Unit
            }
            12 -> {
                val dispatcher = owner.apiClient
                dispatcher.launch(block = VoiceSatelliteSuspendLambda(22, null, owner))
                return Unit
            }
            13 -> {
                val playerStore = owner.mediaPlayerStore
                playerStore.player.release()
                owner.resetSession()
                val dispatcher = owner.apiClient
                dispatcher.launch(block = TextSensorStateTask(0, null, owner))
                return Unit
            }
            14 -> {
                val ttsErrorRes = StringResourceIds.pipeline_error_tts_playback
                val errorMsg = owner.service.getString(ttsErrorRes)
                owner.speakError(errorMsg)
                return Unit
            }
            15 -> {
                owner.resetSession()
                return Unit
            }
            16 -> {
                return owner.shouldStopListening()
            }
            17 -> {
                // Acts only during a stop. finishStop is set before startListening is called.
                if (owner.stopping) {
                    owner.finishStop = true
                    owner.startListening()
                }
                return Unit
            }
            18 -> {
                val dispatcher = owner.apiClient
                val stateStore = owner.pipelineState
                val config = owner.mediaPlayerStore
                val opsSource = owner.stateHolder
                val offerPairingFunction = ServiceLaunchCoroutine(2, null, owner)
                val dismissPairingDialogFunction = ServiceLaunchCoroutine(4, null, owner)
                val checkAudioPlaybackFunction = PipelineHandler(2, owner)
                val saveOverlayPositionFunction = SatelliteLambda(19, owner)
                val saveOrientationFunction = SatelliteEventHandler(9, owner)
                val setSpeakerMuteFunction = SatelliteLambda(20, owner)
                val startPlaybackFunction = SatelliteLambda(21, owner)
                val stopPlaybackFunction = SatelliteLambda(22, owner)
                val cancelConversationFunction = SatelliteLambda(23, owner)
                val playerStoreFunction = SatelliteLambda(24, owner)
                val setServiceStateFunction = SatelliteEventHandler(10, owner)
                val startConversationFunction = ServiceLaunchCoroutine(1, null, owner)
                val setupAudioPlaybackFunction = SatelliteEventHandler(11, owner)
                val preloadOpsFunction = SatelliteEventHandler(7, owner)
                val startServiceFunction = PipelineHandler(3, owner)
                val stopServiceFunction = PipelineHandler(4, owner)
                val audioOutputUri = SatelliteEventHandler(8, owner)
                val repeatLastUtteranceFunction = WakeTuningHandler(1, owner)
                val microWakeWordInsetFunction = SatelliteLambda(14, owner)
                val logFunction = SatelliteLambda(15, owner)
                val invokePairingClient = AvaVoicePacketV1(owner, null)
                val blePresenceProvider = SatelliteLambda(16, owner)
                val getClientForDiscovery = ServiceLaunchCoroutine(3, null, owner)
                val blePresenceDeviceProvider = SatelliteLambda(17, owner)
                val startSatelliteSyncFunction = PipelineHandler(5, owner)
                // The SatelliteLambda callbacks passed here map to cases 19 to 24 and 14 to 17.
                // Argument order must match the ListenState constructor.
                val listenState = ListenState(dispatcher, stateStore, config, opsSource, offerPairingFunction, dismissPairingDialogFunction, checkAudioPlaybackFunction, saveOverlayPositionFunction, saveOrientationFunction, setSpeakerMuteFunction, startPlaybackFunction, 
                    stopPlaybackFunction, cancelConversationFunction, playerStoreFunction, setServiceStateFunction, startConversationFunction, setupAudioPlaybackFunction, preloadOpsFunction, startServiceFunction, stopServiceFunction, audioOutputUri, 
                    repeatLastUtteranceFunction, microWakeWordInsetFunction, logFunction, invokePairingClient, blePresenceProvider, getClientForDiscovery, blePresenceDeviceProvider, startSatelliteSyncFunction)
                val filterFunction = PipelineHandler(6, owner)
                // replyFilter is assigned after construction rather than passed to the
                // constructor.
                listenState.replyFilter = filterFunction
                return listenState
            }
            19 -> {
                // Skipped while the owner is busy, so processing is not started twice.
                if (!owner.isBusy) {
                    val function = owner.dispatchingThunk
                    function?.invoke()
                    SatelliteController.logEvent(owner, "processing_started")
                }
                return Unit
            }
            20 -> {
                if (!owner.isBusy) {
                    val playerStore = owner.mediaPlayerStore
                    val stateStore = owner.pipelineState
                    // If the PCM stream is already running, it is not reset. Only the deadline is
                    // pushed out and playback continues, which flushes the queued chunks.
                    val isActive = owner.pcmPlayer().active.get()
                    if (isActive) {
                        Log.d("VoiceSatellite", "PCM TTS stream already active, flushing pending chunks")
                        // The deadline is 1.5 s from now. At a clock of 10 000 ms it becomes 11
                        // 500 ms.
                        val timeoutMs = System.currentTimeMillis() + 1500L
                        stateStore.playbackDeadline = timeoutMs
                        owner.startPlayback()
                    } else {
                        val player = playerStore.player
                        // A fresh stream starts by resetting the media player and preparing the
                        // stream. The volume is then copied from the player store.
                        player.reset()
                        owner.prepareStream()
                        val volume = playerStore.volume()
                        owner.pcmPlayer().setVolume(volume)
                        // onStart is case 29 (the else branch). It enables gain fading and fires
                        // the media player's onComplete callback.
                        val callback = SatelliteLambda(29, owner)
                        owner.pcmPlayer().onStart = callback
                        // The deadline is set before start() so it is already in place if start()
                        // succeeds.
                        val timeoutMs2 = System.currentTimeMillis() + 1500L
                        stateStore.playbackDeadline = timeoutMs2
                        val started = owner.pcmPlayer().start()
                        // When start() fails, playback state is cleared and TextSensorStateTask 2
                        // is launched instead of startPlayback.
                        if (!started) {
                            Log.e("VoiceSatellite", "PCM TTS stream failed to start")
                            owner.clearPlayback()
                            val dispatcher = owner.apiClient
                            dispatcher.launch(block = TextSensorStateTask(2, null, owner))
                        } else {
                            owner.startPlayback()
                        }
                    }
                }
                return Unit
            }
            22 -> {
                owner.clearPlayback()
                return Unit
            }
            23 -> {
                owner.startPlayback()
                return Unit
            }
            24 -> {
                // Playback state is cleared first, then the PCM stream is stopped, then the media
                // player is released.
                owner.clearPlayback()
                val pcmPlayer = owner.pcmPlayer()
                pcmPlayer.stop(false)
                val playerStore = owner.mediaPlayerStore
                playerStore.player.release()
                return Unit
            }
            25 -> {
                val service = owner.service
                val dispatcher = owner.apiClient
                val offerPairingFunction = owner.blePresenceAdvertiser
                val controller = BluetoothController(service, dispatcher, owner, offerPairingFunction)
                return controller
            }
            26 -> {
                val dispatcher = owner.apiClient
                dispatcher.launch(block = VoiceSatelliteSuspendLambda(13, null, owner))
                return Unit
            }
            27 -> {
                val dispatcher = owner.apiClient
                dispatcher.launch(block = VoiceSatelliteSuspendLambda(14, null, owner))
                return Unit
            }
            28 -> {
                val activeCount = owner.activeSessionCount
                return activeCount > 0
            }
            else -> {
                // Handles case 29 and any index not listed above.
                GainFadeController.setEnabled(true)
                val callback = owner.mediaPlayerStore.player.onComplete
                callback?.invoke()
                return Unit
            }
        }
    }
}
