package app.voice2

import android.Manifest
import android.media.RingtoneManager
import android.os.Looper
import app.ai.slice.findVoicePrintUserName
import app.voiceprint.DeviceSync
import app.voiceprint.ErrorMessage
import app.voiceprint.Identified
import app.voiceprint.LowQuality
import app.voiceprint.StatusFormatter
import app.wakeword2.WakeWordArbiter
import com.example.ava.ProgramStart
import com.example.ava.microwakeword.WakeWordDetector
import com.example.ava.services.ChorusWakeBlurService
import com.example.ava.services.VoiceSatelliteService
import com.example.ava.settings.ExperimentalSettingsStore
import com.example.ava.settings.MicrophoneSettings
import com.example.ava.settings.MicrophoneSettingsStore
import com.example.ava.settings.PlayerSettingsStore
import com.example.ava.settings.RecordingPath
import com.example.ava.settings.SoftwareAecRoom
import com.example.ava.settings.SoftwareNsStrength
import com.example.ava.settings.VoicePrintEnrollmentMode
import com.example.ava.settings.VoiceSatelliteSettingsStore
import com.example.ava.settings.WakeWordEngine
import com.example.ava.settings.experimentalSettingsStore
import com.example.ava.settings.microphoneSettingsStore
import com.example.ava.settings.playerSettingsStore
import com.example.ava.settings.voiceSatelliteSettingsStore
import com.example.ava.settings.withWakeWordEngine
import com.example.esphomeproto.api.ButtonCommandRequest
import com.example.esphomeproto.api.VoiceAssistantConfigurationRequest
import com.example.esphomeproto.api.VoiceAssistantConfigurationResponse
import com.example.esphomeproto.api.ListEntitiesDoneResponse
import com.example.esphomeproto.api.ListEntitiesRequest
import com.example.esphomeproto.api.ListEntitiesTextSensorResponse
import com.example.esphomeproto.api.SubscribeStatesRequest
import com.example.esphomeproto.api.TextSensorStateResponse
import com.example.esphomeproto.api.VoiceAssistantRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stubs.HaDeviceApiClient
import java.io.File
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.ShortBuffer
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The satellite's microphone from the program's start: what it hears, and what its settings make of it. */
@RunWith(RobolectricTestRunner::class)
class AudioInputTest {
    private val app = RuntimeEnvironment.getApplication()
    private val pool = Executors.newSingleThreadExecutor()
    private var controller: ServiceController<VoiceSatelliteService>? = null

    /** "hey jarvis" (16 kHz mono, spoken by espeak-ng). */
    private val speech = javaClass.getResourceAsStream("/hey_jarvis.wav")!!.use { it.readBytes() }.let { wav ->
        ShortArray((wav.size - 44) / 2).also { ByteBuffer.wrap(wav, 44, wav.size - 44).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(it) }
    }

    /** What the microphone hears next; silence (no samples) once it is heard. */
    @Volatile private var heard: ShortBuffer = ShortBuffer.allocate(0)

    /** How long after a wake's end the microphone's next samples come (a device's next buffer comes a while after the wake is handled). */
    @Volatile private var afterWakePauseMs = 0L

    private fun <T> client(task: () -> T): T {
        val future = pool.submit(Callable(task))
        idleUntil { future.isDone }
        return future.get()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    private fun satellite() = VoiceSatelliteService.instance!!._voiceSatellite.value!!

    /** The user's models and settings, then the program's start and Home Assistant's connection. */
    private fun start(settings: (MicrophoneSettings) -> MicrophoneSettings): HaDeviceApiClient {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val models = File(app.filesDir, "openwakeword").apply { mkdirs() }
        val files = mapOf("melspectrogram.onnx" to "melspectrogram.onnx", "embedding_model.onnx" to "embedding_model.owweb", "hey_jarvis_v0.1.onnx" to "hey_jarvis_v0.1.onnx")
        for ((resource, name) in files) {
            javaClass.getResourceAsStream("/openwakeword/$resource")!!.use { input -> File(models, name).outputStream().use { input.copyTo(it) } }
        }
        runBlocking { MicrophoneSettingsStore(app.microphoneSettingsStore).update { settings(MicrophoneSettings()) } }
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                Thread.sleep(5)
                val ring = VoiceSatelliteService.instance?._voiceSatellite?.value?.audioInput?.audioRingBuffer
                if (ring != null && ring.lastMarkWakeEnded == ring.totalWritten) Thread.sleep(afterWakePauseMs)
                val source = heard
                val count = minOf(sizeInShorts, source.remaining())
                source.get(audioData, offsetInShorts, count)
                return count
            }
        })
        controller = ProgramStart.start()
        val ha = client { ProgramStart.connected(VoiceSatelliteService.instance!!.deviceServer!!.port) }
        idleUntil { satellite().audioInput?.engineDetector != null }
        return ha
    }

    private fun say() {
        heard = ShortBuffer.wrap(speech)
    }

    @After
    fun stop() {
        runBlocking { ExperimentalSettingsStore(app.experimentalSettingsStore).update { it.copy(multiDeviceArbiterEnabled = false) } }
        ShadowAudioRecord.clearSource()
        controller?.destroy()
        pool.shutdownNow()
    }

    @Test
    fun aWakeWordIsAnsweredOnceItsSampleIsVerifiedAtTheStoredStrictness() {
        val ha = start { it.withWakeWordEngine(WakeWordEngine.OPEN_WAKE_WORD, listOf("hey_jarvis_v0.1")).copy(wakeWordExtraStrictness1 = 1) }
        val request = client {
            say()
            ha.readUntil(VoiceAssistantRequest::class.java).last() as VoiceAssistantRequest
        }
        assertEquals("hey jarvis", request.wakeWordPhrase)
        val input = satellite().audioInput
        assertEquals(1, input.getExtraStrictness("hey_jarvis_v0.1"))
        // The sample around a wake's end decides: noise alone is a weak match and is refused, the spoken word is accepted.
        val ring = input.audioRingBuffer
        val noise = java.util.Random(3).let { rnd -> ShortArray(40000) { (rnd.nextGaussian() * 600).toInt().toShort() } }
        fun hearInRing(samples: ShortArray, markFromEnd: Int) {
            ring.write(ByteBuffer.allocate(samples.size * 2).order(ByteOrder.LITTLE_ENDIAN).apply { asShortBuffer().put(samples) })
            ring.lastMarkWakeEnded = ring.totalWritten - markFromEnd
        }
        hearInRing(noise, 6400)
        assertFalse(runBlocking { input.verifyWakeSample("hey_jarvis_v0.1", "hey jarvis", 0.9f) })
        hearInRing(speech, speech.size - 40320)
        assertTrue(runBlocking { input.verifyWakeSample("hey_jarvis_v0.1", "hey jarvis", 0.9f) })
        // Without extra strictness, the streaming wake is taken as it is.
        input.setExtraStrictness(0, "hey_jarvis_v0.1")
        hearInRing(noise, 6400)
        assertTrue(runBlocking { input.verifyWakeSample("hey_jarvis_v0.1", "hey jarvis", 0.9f) })
        ha.close()
    }

    @Test
    fun aSpokenWakeWordAfterAPipelineErrorWithoutRunEndStartsAPipeline() {
        val ha = start { it.withWakeWordEngine(WakeWordEngine.OPEN_WAKE_WORD, listOf("hey_jarvis_v0.1")) }
        client {
            ha.send(ButtonCommandRequest.newBuilder().setKey("manual_wake".hashCode()).build())
            ha.readUntil(VoiceAssistantRequest::class.java)
            ha.send(HaDeviceApiClient.event(1))
            ha.send(HaDeviceApiClient.event(0, "code", "tts-connection-failed", "message", "TTS service unreachable"))
        }
        idleUntil { satellite().state.value is Idle }
        val request = client { say(); ha.readUntil(VoiceAssistantRequest::class.java).last() as VoiceAssistantRequest }
        assertEquals("hey jarvis", request.wakeWordPhrase)
        ha.close()
    }

    @Test
    fun theStopWordStopsARingingTimer() {
        // The user adds a stop classifier: the wake word's model with a manifest that makes it the stop word.
        val models = File(app.filesDir, "openwakeword").apply { mkdirs() }
        javaClass.getResourceAsStream("/openwakeword/hey_jarvis_v0.1.onnx")!!.use { input -> File(models, "stop_jarvis.onnx").outputStream().use { input.copyTo(it) } }
        File(models, "stop_jarvis.json").writeText("""{"stop_classifier": true}""")
        val ha = start { it.withWakeWordEngine(WakeWordEngine.OPEN_WAKE_WORD, listOf("hey_jarvis_v0.1")).copy(openStopWord = "stop_jarvis") }
        val service = VoiceSatelliteService.instance!!
        // The device's alarm sound.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource(service, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)), ShadowMediaPlayer.MediaInfo(1000, 0),
        )
        client { ha.send(HaDeviceApiClient.timerEvent(3, "t1", "tea", 180, 0)) }
        idleUntil { service.isTimerRinging() }
        say()
        idleUntil { !service.isTimerRinging() }
        assertTrue(satellite().state.value is Idle)
        ha.close()
    }

    @Test
    fun theMicrophoneSettingsReachTheAudioInput() {
        val ha = start { it.withWakeWordEngine(WakeWordEngine.OPEN_WAKE_WORD, listOf("hey_jarvis_v0.1")) }
        runBlocking {
            MicrophoneSettingsStore(app.microphoneSettingsStore).update {
                it.copy(
                    micGainDb = 40, muted = true, acousticEchoCancelerEnabled = true, softwareNsEnabled = true,
                    softwareNsStrength = SoftwareNsStrength.STRONG, softwareAecRoom = SoftwareAecRoom.LARGE,
                    recordingPath = RecordingPath.USB, wakeWordExtraStrictness1 = 2,
                )
            }
        }
        val input = satellite().audioInput
        idleUntil { input.recordingMutedActive.get() && input.getExtraStrictness("hey_jarvis_v0.1") == 2 }
        // The gain is kept within its range.
        assertEquals(MicrophoneSettings.MAX_MIC_GAIN_DB, input.micGainDbFlow.value)
        assertTrue(input.aecEnabledFlow.value && input._softwareNsEnabled.value)
        assertEquals(SoftwareNsStrength.STRONG, input._softwareNsStrength.value)
        assertEquals(SoftwareAecRoom.LARGE, input.aecRoomFlow.value)
        assertEquals(RecordingPath.USB, input.recordingPathFlow.value)
        ha.close()
    }

    @Test
    fun theDefaultEngineListensWithTheMicroWakeWordModelsTheUserPlaced() {
        val models = File(app.filesDir, "microwakeword").apply { mkdirs() }
        File(models, "okay_nabu.json").writeText(
            """{"type": "micro", "wake_word": "Okay Nabu", "model": "okay_nabu.tflite", "micro": {"probability_cutoff": 0.97, "sliding_window_size": 5}}""",
        )
        File(models, "okay_nabu.tflite").writeBytes(ByteArray(64))
        val ha = start { it }
        val response = client {
            ha.send(VoiceAssistantConfigurationRequest.getDefaultInstance())
            ha.readUntil(VoiceAssistantConfigurationResponse::class.java).last() as VoiceAssistantConfigurationResponse
        }
        assertEquals(listOf("okay_nabu"), response.availableWakeWordsList.map { it.id })
        assertEquals(listOf("Okay Nabu"), response.availableWakeWordsList.map { it.wakeWord })
        val detector = satellite().audioInput.engineDetector as WakeWordDetector
        assertEquals(0.97f, detector.getProbabilityCutoff("okay_nabu")!!, 0f)
        ha.close()
    }

    @Test
    fun twoSatellitesClaimingOneWakeAreArbitratedOverUdp() {
        runBlocking { ExperimentalSettingsStore(app.experimentalSettingsStore).update { it.copy(multiDeviceArbiterEnabled = true) } }
        // Claims go to this machine, where the peer satellite listens on its own loopback address.
        WakeWordArbiter.peers = listOf(InetAddress.getByName("127.0.0.2"))
        afterWakePauseMs = 200
        val ha = start { it.withWakeWordEngine(WakeWordEngine.OPEN_WAKE_WORD, listOf("hey_jarvis_v0.1")) }
        idleUntil { WakeWordArbiter.initialized }
        val self = runBlocking { VoiceSatelliteSettingsStore(app.voiceSatelliteSettingsStore).get().macAddress }
        DatagramSocket(null).apply { reuseAddress = true; bind(java.net.InetSocketAddress("127.0.0.2", WakeWordArbiter.PORT)) }.use { peer ->
            fun claimWhileHeard(deviceId: String, score: Int) {
                val claims = pool.submit {
                    while (!Thread.currentThread().isInterrupted) {
                        val data = "AVA_WAKE|$deviceId|${System.currentTimeMillis()}|hey_jarvis/wake|$score".toByteArray()
                        peer.send(DatagramPacket(data, data.size, InetAddress.getLoopbackAddress(), WakeWordArbiter.PORT))
                        Thread.sleep(40)
                    }
                }
                say()
                idleUntil { !heard.hasRemaining() }
                Thread.sleep(1500)
                claims.cancel(true)
            }
            // A louder peer claims the wake: this satellite yields behind the blur and asks for no pipeline.
            claimWhileHeard("kitchen", 9999)
            idleUntil { drainTo(ChorusWakeBlurService::class.java) }
            assertNull(client { ha.readUntil(VoiceAssistantRequest::class.java).lastOrNull { it is VoiceAssistantRequest } })
            assertTrue(satellite().state.value is Idle)
            // Its own claim weighs the wake's loudness besides its confidence (which alone gives at most 999).
            peer.soTimeout = 5000
            val packet = DatagramPacket(ByteArray(256), 256)
            do peer.receive(packet) while (!String(packet.data, 0, packet.length).startsWith("AVA_WAKE|$self|"))
            val claim = String(packet.data, 0, packet.length)
            assertTrue(claim, claim.substringAfterLast('|').toInt() > 999)
            // A claim with this satellite's own id is not a peer's: it answers.
            Thread.sleep(2000)
            claimWhileHeard(self, 9999)
            val request = client { ha.readUntil(VoiceAssistantRequest::class.java).last() as VoiceAssistantRequest }
            assertTrue(request.start)
            assertTrue(satellite().holdsChorusSeat)
            // The conversation ends: the seat is given back and the peer is told.
            client { ha.send(HaDeviceApiClient.event(1)); ha.send(HaDeviceApiClient.event(2)) }
            idleUntil { !satellite().holdsChorusSeat && !WakeWordArbiter.seatHeld }
            do peer.receive(packet) while (!String(packet.data, 0, packet.length).startsWith("AVA_WAKE_END|$self|"))
        }
        ha.close()
    }

    @Test
    fun aLouderPeerClaimRevokesTheSeatOfAListeningSatellite() {
        runBlocking { ExperimentalSettingsStore(app.experimentalSettingsStore).update { it.copy(multiDeviceArbiterEnabled = true) } }
        WakeWordArbiter.peers = listOf(InetAddress.getLoopbackAddress())
        val ha = start { it.withWakeWordEngine(WakeWordEngine.OPEN_WAKE_WORD, listOf("hey_jarvis_v0.1")) }
        idleUntil { WakeWordArbiter.initialized }
        // No peer claims the wake: this satellite takes the seat and listens.
        assertTrue(client { say(); ha.readUntil(VoiceAssistantRequest::class.java).last() as VoiceAssistantRequest }.start)
        idleUntil { satellite().holdsChorusSeat && satellite().state.value is Listening }
        drainTo(ChorusWakeBlurService::class.java)
        // A peer that heard the same wake louder claims it: this satellite yields, stops its pipeline and shows the blur.
        val stop = client {
            DatagramSocket(0, InetAddress.getByName("127.0.0.2")).use { peer ->
                val data = "AVA_WAKE|kitchen|${System.currentTimeMillis()}|${WakeWordArbiter.lastArbitratedKey}|99999".toByteArray()
                peer.send(DatagramPacket(data, data.size, InetAddress.getLoopbackAddress(), WakeWordArbiter.PORT))
            }
            ha.readUntil(VoiceAssistantRequest::class.java).last() as VoiceAssistantRequest
        }
        assertFalse(stop.start)
        idleUntil { satellite().state.value is Idle }
        assertFalse(satellite().holdsChorusSeat)
        assertTrue(drainTo(ChorusWakeBlurService::class.java))
        ha.close()
    }

    @Test
    fun theWakeSoundPlaysBeforeThePipelineStarts() {
        val ha = start { it.withWakeWordEngine(WakeWordEngine.OPEN_WAKE_WORD, listOf("hey_jarvis_v0.1")) }
        val sound = ha.speak("ding")
        runBlocking { PlayerSettingsStore(app.playerSettingsStore).update { it.copy(enableWakeSound = true, wakeSound = sound) } }
        idleUntil { satellite().config().wakeSound == sound }
        val request = client { say(); ha.readUntil(VoiceAssistantRequest::class.java).last() as VoiceAssistantRequest }
        assertTrue(request.start)
        assertEquals(listOf(java.net.URI(sound).path), ha.fetched)
        // It started as the sound ended, not on the watchdog's give-up.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("VoiceSatellite").any { it.msg == "uplink opens: wake sound complete" })
        ha.close()
    }

    @Test
    fun theVoiceprintTellsWhoSpokeAWakeAndPublishesItOnItsSensor() {
        val ha = start {
            it.withWakeWordEngine(WakeWordEngine.OPEN_WAKE_WORD, listOf("hey_jarvis_v0.1"))
                .copy(voicePrintEnabled = true, voicePrintEnrollmentMode = VoicePrintEnrollmentMode.AUTO, voicePrintUserNames = listOf("Alice"))
        }
        // Once the voiceprint's settings are applied, Home Assistant lists its status sensor.
        idleUntil { satellite().voicePrint.sensorAttached }
        val listed = client { ha.send(ListEntitiesRequest.getDefaultInstance()); ha.readUntil(ListEntitiesDoneResponse::class.java) }
        assertTrue(listed.any { it is ListEntitiesTextSensorResponse && it.objectId == "voice_print_status" })
        client { ha.send(SubscribeStatesRequest.getDefaultInstance()) }
        // The first wake: nobody is enrolled, so AUTO enrollment makes this voice the first user's print.
        client { say(); ha.readUntil(VoiceAssistantRequest::class.java) }
        idleUntil { StatusFormatter.matchesEngine(app, 0, WakeWordEngine.OPEN_WAKE_WORD) }
        client { ha.send(HaDeviceApiClient.event(2)) }
        idleUntil { satellite().state.value is Idle }
        // The same voice wakes it again: Home Assistant's status sensor names Alice, and so does the speaker lookup.
        Thread.sleep(2000)
        val status = client {
            say()
            generateSequence { ha.read() }.filterIsInstance<TextSensorStateResponse>().first { it.key == "voice_print_status".hashCode() && it.state == "Alice" }
        }
        assertEquals("Alice", status.state)
        assertEquals("Alice", findVoicePrintUserName(app))
        ha.close()
    }

    @Test
    fun theVoiceprintScoresTheWakeWindowAgainstTheEnrolledPrintsAndGatesWakesWhenAsked() {
        val other = ShortArray((speech.size / 1.3).toInt()) { speech[(it * 1.3).toInt()] }
        fun enroll(voice: ShortArray) {
            val features = DeviceSync.voiceFeatures(voice)!!
            val file = DeviceSync.printFile(app, 0, WakeWordEngine.OPEN_WAKE_WORD).apply { parentFile!!.mkdirs() }
            file.writeBytes(ByteBuffer.allocate(8 + 4 * features.size).order(ByteOrder.LITTLE_ENDIAN).putInt(1).putInt(features.size)
                .apply { features.forEach { putFloat(it) } }.array())
        }
        enroll(other)
        // MANUAL enrollment with wake verification: a voice that is not the enrolled one is refused its wake.
        val ha = start {
            it.withWakeWordEngine(WakeWordEngine.OPEN_WAKE_WORD, listOf("hey_jarvis_v0.1")).copy(
                voicePrintEnabled = true, voicePrintEnrollmentMode = VoicePrintEnrollmentMode.MANUAL, voicePrintManualWakeVerifyEnabled = true,
            )
        }
        val voicePrint = satellite().voicePrint
        idleUntil { voicePrint.sensorAttached }
        say()
        idleUntil { voicePrint.currentGeneration == 1 && !satellite().audioInput.verificationRunning.get() }
        assertNull(client { ha.readUntil(VoiceAssistantRequest::class.java).lastOrNull { it is VoiceAssistantRequest } })
        // The window around a wake's end is scored: the enrolled voice matches, another does not, silence is too poor to tell.
        val input = satellite().audioInput
        val ring = input.audioRingBuffer
        // The word ends 2.52 s into the recording.
        fun scored(samples: ShortArray, end: Long = samples.size * 40320L / speech.size) = runBlocking {
            ring.write(ByteBuffer.allocate(samples.size * 2).order(ByteOrder.LITTLE_ENDIAN).apply { asShortBuffer().put(samples) })
            ring.lastMarkWakeEnded = ring.totalWritten - (samples.size - end)
            voicePrint.score(input, WakeWordEngine.OPEN_WAKE_WORD, DeviceSync.THRESHOLD).match
        }
        enroll(speech)
        assertEquals(0, (scored(speech) as Identified).index)
        assertEquals(ErrorMessage.none, scored(other))
        assertEquals(LowQuality.INSTANCE, scored(ShortArray(speech.size)))
        // A result of a wake that a newer one has overtaken is not published.
        voicePrint.publishResult(voicePrint.currentGeneration - 1, LowQuality.INSTANCE)
        assertEquals(ErrorMessage.none, voicePrint.state.value)
        ha.close()
    }

    /** True once a service of [type] was started (started services before it are passed over). */
    private fun drainTo(type: Class<*>): Boolean {
        while (true) {
            val next = shadowOf(app).nextStartedService ?: return false
            if (next.component?.className == type.name) return true
        }
    }
}
