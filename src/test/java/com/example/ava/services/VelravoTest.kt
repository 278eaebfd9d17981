package com.example.ava.services

import android.content.Context
import android.os.Looper
import com.example.ava.ProgramStart
import com.example.ava.settings.VelravoSettingsStore
import com.example.ava.settings.velravoSettingsStore
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.Base64
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.sin
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAudioTrack
import stubs.VelravoServerStandIn
import app.audio2.EqSource
import app.audio2.GainRegistry
import velravo.FlacDecoder
import velravo.VelravoClient
import velravo.VelravoManager
import velravo.runVelravoClientLoop

/**
 * Synced audio from the program's start: the Velravo setting points the client at the stand-in server, whose clock
 * runs 7000 s ahead of the local one; the AudioTrack shadow receives what the client plays, and when.
 */
@RunWith(RobolectricTestRunner::class)
class VelravoTest {
    private lateinit var server: VelravoServerStandIn
    private var controller: ServiceController<VoiceSatelliteService>? = null
    private val played = ByteArrayOutputStream()
    /** The local time (µs, the client's clock) and size of each write that reached the AudioTrack. */
    private val writes = CopyOnWriteArrayList<Pair<Long, Int>>()
    private val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, _ ->
        writes.add(VelravoClient.nowMicros() to data.size)
        synchronized(played) { played.write(data) }
    }

    @Before
    fun setUp() {
        server = VelravoServerStandIn()
        ShadowAudioTrack.addAudioDataListener(listener)
        val context: Context = RuntimeEnvironment.getApplication()
        runBlocking {
            VelravoSettingsStore(context.velravoSettingsStore).update { it.copy(enabled = true, serverUrl = server.url(), advertiseAsPlayer = true) }
        }
        controller = ProgramStart.start()
    }

    @After
    fun tearDown() {
        controller?.destroy()
        ShadowAudioTrack.removeAudioDataListener(listener)
        server.close()
    }

    @Test
    fun clientSyncsItsClockAndPlaysTheStreamInTimeAtTheServersVolumeAndMuteLeavingOutLateAudio() {
        assertNotNull("client/hello", awaitMessage("client/hello"))
        val client = awaitClient()
        waitFor("paired by the server's hello") { client.state.value.paired && client.state.value.status == "server/hello" }
        waitFor("clock synced") { client.clockSync.isSynced }
        val offsetErrorUs = client.clockSync.offsetUs - VelravoServerStandIn.CLOCK_OFFSET_US
        assertTrue("clock offset off by $offsetErrorUs µs", Math.abs(offsetErrorUs) < 20_000)

        // 400 ms of 48 kHz stereo in 20 ms chunks, the first to play 300 ms from now on the server's clock.
        val samples = ShortArray(48_000 * 2 * 4 / 10) { ((it * 37) % 20_000 - 10_000).toShort() }
        val startLocalUs = server.streamPcm(48_000, 2, samples, 960, 300) - VelravoServerStandIn.CLOCK_OFFSET_US
        assertArrayEquals(bytes(samples), awaitPlayed(samples.size * 2))
        val firstLateUs = writes.first().first - startLocalUs
        assertTrue("first chunk written ${firstLateUs / 1000} ms after its time", firstLateUs > -20_000 && firstLateUs < 150_000)
        val lastLateUs = writes.last().first - (startLocalUs + 380_000)
        assertTrue("last chunk written ${lastLateUs / 1000} ms after its time", lastLateUs > -20_000 && lastLateUs < 150_000)

        server.setVolume(50)
        server.streamPcm(48_000, 2, samples, 960, 200)
        assertArrayEquals(bytes(ShortArray(samples.size) { (samples[it] * 0.5f).toInt().toShort() }), awaitPlayed(samples.size * 2))

        server.setMuted(true)
        server.streamPcm(48_000, 2, samples, 960, 200)
        assertArrayEquals(ByteArray(samples.size * 2), awaitPlayed(samples.size * 2))

        // Audio that comes later than it should play is left out; what follows it plays.
        server.setMuted(false)
        server.setVolume(100)
        server.streamPcm(48_000, 2, ShortArray(samples.size) { 1000 }, 960, -1000)
        server.sendPcm(48_000, 2, samples, 960, 200)
        assertArrayEquals(bytes(samples), awaitPlayed(samples.size * 2))

        server.endStream()
        waitFor("stream ended") { client.state.value.status == "stream/end" }
    }

    /** Advertised as a player, the client listens for a server to connect in: the one that does takes over, and its stream plays. */
    @Test
    fun aServerThatConnectsInToTheAdvertisedPlayerTakesOverAndPlays() {
        // The first client greets the server of the settings before a server connects in.
        awaitMessage("client/hello")
        val manager = VoiceSatelliteService.instance!!.velravoManager!!
        waitFor("the inbound listen advertised") { manager.advertiser.serviceInfo != null }
        assertEquals(manager.connectedServer, manager.advertiser.serviceInfo!!.port)
        server.connectTo("ws://127.0.0.1:${manager.connectedServer}/velravo")
        waitFor("the incoming client") { VoiceSatelliteService.instance?.velravoManager?.client?.url == "incoming://127.0.0.1/velravo" }
        val client = awaitClient()
        waitFor("its hello") { server.count("client/hello") >= 2 }
        waitFor("clock synced") { client.state.value.paired && client.clockSync.isSynced }
        val samples = ShortArray(48_000 * 2 / 10) { ((it * 53) % 16_000 - 8_000).toShort() }
        server.streamPcm(48_000, 2, samples, 960, LEAD_MS)
        assertArrayEquals(bytes(samples), awaitPlayed(samples.size * 2))
    }

    /** The client's hello offers every format it decodes while the preferred format is automatic, else that one. */
    @Test
    fun theHelloOffersTheFormatsOfThePreferredFormatSetting() {
        awaitMessage("client/hello")
        assertEquals(listOf("pcm", "flac", "opus"), server.offeredCodecs)
        val service = VoiceSatelliteService.instance!!
        service.velravoManager!!.stop()
        runBlocking {
            service.velravoSettingsStore.update { it.copy(preferredFormat = "opus") }
            service.initVelravo()
        }
        waitFor("the second hello") { server.count("client/hello") >= 2 }
        assertEquals(listOf("opus"), server.offeredCodecs)
    }

    @Test
    fun flacStreamFromTheServerDecodesAndPlays() {
        val client = awaitClient()
        waitFor("clock synced") { client.clockSync.isSynced }
        val samples = ShortArray(48_000 * 2 * 4 / 10) { (sin(it / 2 * 0.05 + it % 2) * 8000).toInt().toShort() }
        server.streamFlac(48_000, 2, samples, 960, 2, LEAD_MS)
        assertArrayEquals(bytes(samples), awaitPlayed(samples.size * 2))
    }

    /** The rate control runs once the track plays: the start's anchor holds, and its updates take the stream in. */
    @Test
    fun theRateControlFollowsTheStreamOnceTheTrackPlays() {
        val client = awaitClient()
        waitFor("clock synced") { client.clockSync.isSynced }
        val samples = ShortArray(48_000 * 2 * 4 / 10)
        server.streamPcm(48_000, 2, samples, 960, LEAD_MS)
        awaitPlayed(samples.size * 2)
        assertTrue("anchor", client.rateController.anchorTime != 0L)
        assertTrue("smoothed offset", !client.rateController.smoothedOffset.isNaN())
    }

    /** The rate loop speeds the output up for a server clock that runs fast: 450 µs a second, as the clock filter's round trips find it. */
    @Test
    fun aServerClockThatRunsFastSpeedsThePlaybackUp() {
        val client = VelravoClient(RuntimeEnvironment.getApplication(), VelravoManager(RuntimeEnvironment.getApplication()), server.url(), "fast", "Fast")
        for (sentUs in 0L..4_000_000L step 100_000L) {
            val serverUs = sentUs + sentUs * 450 / 1_000_000 + 500
            client.clockSync.addSample(sentUs, serverUs, serverUs, sentUs + 1_000)
        }
        // Playing, long past its anchor: the clock's share alone moves the rate.
        client.running.set(true)
        client.writer.running.set(true)
        client.rateController.anchorTime = 1L
        runBlocking { withTimeoutOrNull(50) { runVelravoClientLoop(1, client) } }
        assertTrue("rate ${client.rateController.playbackRate}", client.rateController.playbackRate > 1f)
    }

    @Test
    fun opusStreamFromTheServerDecodesAndPlays() {
        val client = awaitClient()
        waitFor("clock synced") { client.clockSync.isSynced }
        val samples = ShortArray(48_000 * 2 * 4 / 10) { (sin(it / 2 * 2 * Math.PI * 440 / 48_000) * 8000).toInt().toShort() }
        server.streamOpus(48_000, 2, samples, 960, LEAD_MS)
        val played = ByteBuffer.wrap(awaitPlayed(samples.size * 2)).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        // Lossy, and late by the codec's look-ahead: the tone's level comes through.
        val rms = Math.sqrt((0 until played.limit()).sumOf { played.get(it).toDouble() * played.get(it) } / played.limit())
        assertTrue("rms $rms", rms > 8000 / Math.sqrt(2.0) * 0.8 && rms < 8000 / Math.sqrt(2.0) * 1.2)
    }

    @Test
    fun theEqualizerOfTheVelravoSettingsShapesWhatPlays() {
        val client = awaitClient()
        waitFor("clock synced") { client.clockSync.isSynced }
        runBlocking {
            VelravoSettingsStore(RuntimeEnvironment.getApplication().velravoSettingsStore)
                .update { it.copy(musicEqEnabled = true, musicEqBassDb = 12f) }
        }
        // A 6 kHz tone: the bass boost leaves it, and the preamp that keeps the boost from clipping takes 12 dB off it.
        val samples = ShortArray(48_000 * 2 * 4 / 10) { (sin(it / 2 * 2 * Math.PI * 6000 / 48_000) * 8000).toInt().toShort() }
        val played = try {
            waitFor("the gains") { GainRegistry.getGains(EqSource.VELRAVO).enabled }
            server.streamPcm(48_000, 2, samples, 960, LEAD_MS)
            ByteBuffer.wrap(awaitPlayed(samples.size * 2)).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        } finally {
            // The settings' store outlives the test in this process: the equalizer goes off again for the others.
            runBlocking { VelravoSettingsStore(RuntimeEnvironment.getApplication().velravoSettingsStore).update { it.copy(musicEqEnabled = false) } }
            waitFor("the gains off") { !GainRegistry.getGains(EqSource.VELRAVO).enabled }
        }
        val ratio = Math.sqrt((4800 until played.limit()).sumOf { played.get(it).toDouble() * played.get(it) } /
            (4800 until samples.size).sumOf { samples[it].toDouble() * samples[it] })
        assertTrue("level ratio $ratio", ratio > 0.2 && ratio < 0.32)
    }

    /**
     * Residuals in 2^order partitions, the first one short by the predictor's warm-up samples, each Rice-coded or
     * escaped to raw values (the noise partitions); the stream header comes from stream/start, from a chunk that
     * starts the stream, or from the format alone.
     */
    @Test
    fun flacResidualsDecodeFromRiceAndEscapedPartitionsWhereverTheHeaderComesFrom() {
        val random = Random(7)
        var level = 0
        val samples = ShortArray(1024) { i ->
            level += if ((i / 128) % 2 == 1) random.nextInt(128) - 64 else 3
            level.toShort()
        }
        val header = VelravoServerStandIn.flacHeader(48_000, 1, 1024)
        for (partitionOrder in listOf(3, 0)) {
            val frame = VelravoServerStandIn.flacFrame(samples, 1, 0, 1024, 0, 1, partitionOrder)
            val fromStart = FlacDecoder(48_000, 1, 16, Base64.getEncoder().encodeToString(header), null)
            assertArrayEquals(bytes(samples), fromStart.decode(frame))
            assertArrayEquals(bytes(samples), FlacDecoder(48_000, 1, 16, null, header + frame).decode(header + frame))
            assertArrayEquals(bytes(samples), FlacDecoder(48_000, 1, 16, null, null).decode(frame))
        }
    }

    private fun bytes(samples: ShortArray): ByteArray =
        ByteBuffer.allocate(samples.size * 2).order(ByteOrder.LITTLE_ENDIAN).apply { samples.forEach { putShort(it) } }.array()

    /** What the AudioTrack received since the last call, once it holds [size] bytes. */
    private fun awaitPlayed(size: Int): ByteArray {
        waitFor("$size bytes played") { synchronized(played) { played.size() >= size } }
        return synchronized(played) { played.toByteArray().also { played.reset() } }
    }

    private fun awaitMessage(type: String) = run {
        waitFor(type) { server.count(type) > 0 }
        server.awaitMessage(type, 0)
    }

    private fun awaitClient(): VelravoClient {
        waitFor("velravo client") { VoiceSatelliteService.instance?.velravoManager?.client != null }
        return VoiceSatelliteService.instance!!.velravoManager!!.client!!
    }

    /** Runs the main looper until [done], for at most 20 s: the client works on threads of its own. */
    private fun waitFor(what: String, done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            looper.idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }

    private companion object {
        /** How far ahead the server sends a stream that is checked for what plays, not when: a start slowed by load plays it whole. */
        const val LEAD_MS = 1500L
    }
}
