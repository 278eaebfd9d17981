package app.voice2

import android.Manifest
import android.media.RingtoneManager
import android.os.Looper
import android.speech.tts.TextToSpeech
import com.example.ava.ProgramStart
import com.example.ava.services.VoiceSatelliteService
import com.example.ava.settings.MicrophoneSettingsStore
import com.example.ava.settings.WakeWordEngine
import com.example.ava.settings.microphoneSettingsStore
import com.example.ava.settings.withWakeWordEngine
import com.example.esphomeproto.api.ButtonCommandRequest
import com.example.esphomeproto.api.PingRequest
import com.example.esphomeproto.api.PingResponse
import com.example.esphomeproto.api.VoiceAssistantAnnounceFinished
import com.example.esphomeproto.api.VoiceAssistantRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.util.DataSource
import stubs.HaDeviceApiClient
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean

/** Home Assistant runs a voice pipeline against the satellite that the program's start serves. */
@RunWith(RobolectricTestRunner::class)
class VoicePipelineTest {
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val pool = Executors.newSingleThreadExecutor()

    /** Runs [task] on the client's thread while the main looper goes on. */
    private fun <T> client(task: () -> T): T {
        val future: Future<T> = pool.submit(Callable(task))
        idleUntil { future.isDone }
        return future.get()
    }

    /**
     * Lets the main looper run until [done] holds (at most 20 s). The clock goes at about twice real
     * time, so that the reply player's own threads keep up with the satellite's watchdogs.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            looper.idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }

    /** Home Assistant connects to the started satellite's device API. */
    private fun connect(): HaDeviceApiClient = client { ProgramStart.connected(VoiceSatelliteService.instance!!.deviceServer!!.port) }

    private fun satellite() = VoiceSatelliteService.instance!!._voiceSatellite.value!!

    @Test
    fun aPipelineRunTakesTheAudioMovesTheSatelliteAndPlaysTheReplyAndAnAnnouncement() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val controller = ProgramStart.start()
        val ha = connect()
        val satellite = satellite()
        val states = java.util.Collections.synchronizedList(mutableListOf<SatelliteState>())
        satellite.scope.launch(Dispatchers.Unconfined) { satellite.state.collect { states.add(it) } }
        val audio = client {
            ha.send(ButtonCommandRequest.newBuilder().setKey("manual_wake".hashCode()).build())
            ha.readUntil(VoiceAssistantRequest::class.java)
            ha.runPipeline("what time is it", "It is noon", 3200)
        }
        assertTrue(audio >= 3200)
        idleUntil { satellite.state.value is Idle }
        assertEquals("what time is it", VoiceSatelliteService.sttText.value)
        assertEquals(1, ha.fetched.size)
        assertEquals(listOf(Listening, Processing, Responding, AudioBuffer, Idle), states.drop(1).distinct())
        val finished = client {
            ha.announce("Dinner is ready")
            ha.readUntil(VoiceAssistantAnnounceFinished::class.java).last()
        }
        assertTrue(finished is VoiceAssistantAnnounceFinished)
        assertEquals(2, ha.fetched.size)
        ha.close()
        controller.destroy()
    }

    @Test
    fun aSpokenWakeWordInTheMicrophoneAudioStartsAPipeline() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The user places the openWakeWord models in the app's files and picks the wake word in the settings.
        val models = File(app.filesDir, "openwakeword").apply { mkdirs() }
        val files = mapOf("melspectrogram.onnx" to "melspectrogram.onnx", "embedding_model.onnx" to "embedding_model.owweb", "hey_jarvis_v0.1.onnx" to "hey_jarvis_v0.1.onnx")
        for ((resource, name) in files) {
            javaClass.getResourceAsStream("/openwakeword/$resource")!!.use { input -> File(models, name).outputStream().use { input.copyTo(it) } }
        }
        runBlocking {
            MicrophoneSettingsStore(app.microphoneSettingsStore).update { it.withWakeWordEngine(WakeWordEngine.OPEN_WAKE_WORD, listOf("hey_jarvis_v0.1")) }
        }
        // The microphone hears "hey jarvis" (16 kHz mono, spoken by espeak-ng) once Home Assistant is connected.
        val wav = javaClass.getResourceAsStream("/hey_jarvis.wav")!!.use { it.readBytes() }
        val speech = ByteBuffer.wrap(wav, 44, wav.size - 44).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        val speaking = AtomicBoolean(false)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                Thread.sleep(5)
                val count = if (speaking.get()) minOf(sizeInShorts, speech.remaining()) else 0
                speech.get(audioData, offsetInShorts, count)
                return count
            }
        })
        val controller = ProgramStart.start()
        try {
            val ha = connect()
            val request = client {
                speaking.set(true)
                ha.readUntil(VoiceAssistantRequest::class.java).last() as VoiceAssistantRequest
            }
            assertTrue(request.start)
            assertEquals("hey jarvis", request.wakeWordPhrase)
            assertTrue(satellite().state.value is Listening)
            ha.close()
        } finally {
            ShadowAudioRecord.clearSource()
            controller.destroy()
        }
    }

    @Test
    fun aStreamedReplyPlaysOnTheAudioTrackInsteadOfTheUrl() {
        val controller = ProgramStart.start()
        val ha = connect()
        val satellite = satellite()
        val played = java.io.ByteArrayOutputStream()
        // Only the streamed reply's track counts: the URL reply that TTS end began may write to a track of its own first.
        val listener = ShadowAudioTrack.OnAudioDataWrittenListener { track, data, _ ->
            if (track === satellite.pcmPlayer().track) synchronized(played) { played.write(data) }
        }
        ShadowAudioTrack.addAudioDataListener(listener)
        val states = java.util.Collections.synchronizedList(mutableListOf<SatelliteState>())
        satellite.scope.launch(Dispatchers.Unconfined) { satellite.state.collect { states.add(it) } }
        try {
            client {
                ha.send(ButtonCommandRequest.newBuilder().setKey("manual_wake".hashCode()).build())
                ha.readUntil(VoiceAssistantRequest::class.java)
                ha.runPipeline("what time is it", "It is noon", 0, true)
            }
            idleUntil { satellite.state.value is Idle && AudioBuffer in states }
            val reply = HaDeviceApiClient.tone("It is noon")
            assertEquals(reply.size.toLong(), satellite.machine!!.pcmBytesReceived)
            assertTrue(reply.contentEquals(synchronized(played) { played.toByteArray() }))
            // The stream replaced the URL reply that TTS end began.
            assertEquals(null, satellite.player.session.engine.exoPlayer)
            // A stream of under 3200 bytes (an empty reply's 1920) gives way to the URL.
            states.clear()
            client {
                ha.send(ButtonCommandRequest.newBuilder().setKey("manual_wake".hashCode()).build())
                ha.readUntil(VoiceAssistantRequest::class.java)
                ha.runPipeline("hello", "", 0, true)
            }
            idleUntil { satellite.state.value is Idle && AudioBuffer in states }
            assertEquals(1, ha.fetched.size)
        } finally {
            ShadowAudioTrack.removeAudioDataListener(listener)
        }
        ha.close()
        controller.destroy()
    }

    @Test
    fun aPipelineErrorIsSpokenInTheAppsWordsAndTheSatelliteIsIdleAgain() {
        val controller = ProgramStart.start()
        val ha = connect()
        client {
            ha.send(ButtonCommandRequest.newBuilder().setKey("manual_wake".hashCode()).build())
            ha.readUntil(VoiceAssistantRequest::class.java)
            ha.send(HaDeviceApiClient.event(0, "code", "stt-no-text-recognized", "message", ""))
        }
        idleUntil { ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
        Thread.sleep(100) // the satellite keeps the engine it just created
        // The system's speech engine reports itself ready.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(com.example.ava.R.string.pipeline_error_no_speech), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        // No run end came, yet the satellite takes the next wake.
        idleUntil { satellite().state.value is Idle }
        val request = client {
            ha.send(ButtonCommandRequest.newBuilder().setKey("manual_wake".hashCode()).build())
            ha.readUntil(VoiceAssistantRequest::class.java).last() as VoiceAssistantRequest
        }
        assertTrue(request.start)
        ha.close()
        controller.destroy()
    }

    @Test
    fun aStreamedReplyThatStopsComingGivesWayToTheUrl() {
        val controller = ProgramStart.start()
        val ha = connect()
        val satellite = satellite()
        client {
            ha.send(ButtonCommandRequest.newBuilder().setKey("manual_wake".hashCode()).build())
            ha.readUntil(VoiceAssistantRequest::class.java)
            ha.send(HaDeviceApiClient.event(1))
            ha.send(HaDeviceApiClient.event(4, "text", "what time is it"))
            ha.send(HaDeviceApiClient.event(7, "text", "It is noon"))
            ha.send(HaDeviceApiClient.event(8, "url", ha.speak("It is noon")))
            ha.send(HaDeviceApiClient.event(98))
            ha.send(HaDeviceApiClient.event(2))
        }
        // No audio and no stream end: the stream's watchdog plays the URL instead.
        idleUntil { ha.fetched.size == 1 && satellite.state.value is Idle }
        ha.close()
        controller.destroy()
    }

    @Test
    fun anAnnouncementPlaysItsChimeFirstAndThenListensForTheAnswer() {
        val controller = ProgramStart.start()
        val ha = connect()
        val request = client {
            ha.announce("Shall I turn off the lights", "ding", true)
            ha.readUntil(VoiceAssistantAnnounceFinished::class.java)
            ha.readUntil(VoiceAssistantRequest::class.java).last() as VoiceAssistantRequest
        }
        assertEquals(2, ha.fetched.size)
        assertTrue(request.start)
        idleUntil { satellite().state.value is Listening }
        ha.close()
        controller.destroy()
    }

    @Test
    fun aContinuedConversationListensAgainUpToTheCap() {
        val controller = ProgramStart.start()
        val ha = connect()
        val satellite = satellite()
        client {
            ha.send(HaDeviceApiClient.event(1))
            repeat(SatelliteController.MAX_CONTINUE_TURNS) {
                ha.send(HaDeviceApiClient.event(6, "conversation_id", "conv-1", "continue_conversation", "1"))
                ha.send(HaDeviceApiClient.event(2))
                ha.readUntil(VoiceAssistantRequest::class.java)
            }
            ha.send(HaDeviceApiClient.event(6, "conversation_id", "conv-1", "continue_conversation", "1"))
            ha.send(HaDeviceApiClient.event(2))
        }
        idleUntil { satellite.state.value is Idle }
        val after = client {
            ha.send(PingRequest.getDefaultInstance())
            ha.readUntil(PingResponse::class.java)
        }
        assertTrue(after.none { it is VoiceAssistantRequest })
        ha.close()
        controller.destroy()
    }

    @Test
    fun noSpeechOnAContinuedTurnEndsItQuietly() {
        val controller = ProgramStart.start()
        val ha = connect()
        client {
            ha.send(HaDeviceApiClient.event(1))
            ha.send(HaDeviceApiClient.event(6, "conversation_id", "conv-1", "continue_conversation", "1"))
            ha.send(HaDeviceApiClient.event(2))
            ha.readUntil(VoiceAssistantRequest::class.java)
            ha.send(HaDeviceApiClient.event(0, "code", "stt-no-text-recognized", "message", ""))
        }
        idleUntil { satellite().state.value is Idle }
        assertEquals(null, ShadowTextToSpeech.getLastTextToSpeechInstance())
        ha.close()
        controller.destroy()
    }

    @Test
    fun aReplyThatSwitchesALightShowsTheToastAndANoIntentReplyTheSetupTip() {
        ShadowSettings.setCanDrawOverlays(true)
        val controller = ProgramStart.start()
        val service = VoiceSatelliteService.instance!!
        runBlocking { service.playerSettingsStore.enableHaSwitchOverlay.set(true) }
        val ha = connect()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = mutableListOf<android.content.Intent>()
        fun startedService(type: Class<*>) = generateSequence { app.nextStartedService }.toCollection(started).let { started.firstOrNull { it.component?.className == type.name } }
        client {
            ha.send(ButtonCommandRequest.newBuilder().setKey("manual_wake".hashCode()).build())
            ha.readUntil(VoiceAssistantRequest::class.java)
            ha.send(HaDeviceApiClient.event(7, "text", "Turned on the kitchen light"))
        }
        var toast: android.content.Intent? = null
        idleUntil { toast = startedService(com.example.ava.services.HaSwitchOverlayService::class.java); toast != null }
        assertTrue(toast!!.getBooleanExtra("is_on", false))
        client { ha.send(HaDeviceApiClient.event(7, "text", "Sorry, I couldn't understand that")) }
        var tipIntent: android.content.Intent? = null
        idleUntil { tipIntent = startedService(com.example.ava.services.SatelliteSetupTipOverlayService::class.java); tipIntent != null }
        // The tip is the first commit's SetupTipContent; "Got it" closes it.
        org.robolectric.Robolectric.buildService(com.example.ava.services.SatelliteSetupTipOverlayService::class.java, tipIntent).create().startCommand(0, 1)
        var tip: android.view.View? = null
        idleUntil { tip = com.example.ava.Screens.windows().firstOrNull { "Your voice assistant cannot understand commands yet." in com.example.ava.Screens.texts(it) }; tip != null }
        com.example.ava.Screens.click(tip!!, "Got it")
        idleUntil { !com.example.ava.services.SatelliteSetupTipOverlayService.isVisible() }
        ha.close()
        controller.destroy()
    }

    @Test
    fun aFinishedTimerRingsUntilItIsStopped() {
        val controller = ProgramStart.start()
        val service = VoiceSatelliteService.instance!!
        // The device's alarm sound.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource(service, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)), ShadowMediaPlayer.MediaInfo(1000, 0),
        )
        val ha = connect()
        client { ha.send(HaDeviceApiClient.timerEvent(0, "t1", "pasta", 300, 300)) }
        idleUntil { satellite().timers["t1"] != null }
        client { ha.send(HaDeviceApiClient.timerEvent(3, "t1", "pasta", 300, 0)) }
        idleUntil { service.isTimerRinging() }
        assertTrue(satellite().timers.isEmpty())
        client { ha.send(ButtonCommandRequest.newBuilder().setKey("stop_alarm".hashCode()).build()) }
        idleUntil { !service.isTimerRinging() }
        ha.close()
        controller.destroy()
    }

    @Test
    fun continuedConversationAsksForANewPipelineWithTheSameConversation() {
        val controller = ProgramStart.start()
        val service = VoiceSatelliteService.instance!!
        val looper = shadowOf(Looper.getMainLooper())
        val port = service.deviceServer!!.port

        val pool = Executors.newSingleThreadExecutor()
        val request = pool.submit(Callable {
            ProgramStart.connected(port).use {
                it.send(HaDeviceApiClient.event(1))
                it.send(HaDeviceApiClient.event(4, "text", "turn on the kitchen light"))
                it.send(HaDeviceApiClient.event(6, "conversation_id", "conv-1", "continue_conversation", "1"))
                it.send(HaDeviceApiClient.event(2))
                it.readUntil(VoiceAssistantRequest::class.java).last() as VoiceAssistantRequest
            }
        })
        while (!request.isDone) {
            Thread.sleep(10)
            looper.idleFor(Duration.ofMillis(10))
        }
        pool.shutdownNow()
        val next = request.get()
        assertTrue(next.start)
        assertEquals("conv-1", next.conversationId)
        assertEquals("turn on the kitchen light", VoiceSatelliteService.sttText.value)
        assertTrue(service._voiceSatellite.value!!.state.value is Listening)
        controller.destroy()
    }
}
