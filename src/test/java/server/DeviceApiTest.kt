package server

import android.Manifest
import android.os.Looper
import android.content.Intent
import android.media.AudioManager
import app.compat.SystemEventReceiver
import android.app.AppOpsManager
import android.os.Process
import android.provider.Settings
import android.hardware.Sensor
import android.hardware.SensorManager
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowAudioTrack
import app.audio2.EqSource
import app.audio2.GainRegistry
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowProcess
import app.incident.IncidentLog
import com.example.ava.utils.RootUtils
import java.io.File
import android.os.PowerManager
import com.example.ava.ProgramStart
import com.example.ava.ProgramStart.connect
import com.example.ava.services.VoiceSatelliteService
import com.example.esphomeproto.api.ConnectRequest
import com.example.esphomeproto.api.ConnectResponse
import com.example.esphomeproto.api.DeviceInfoRequest
import com.example.esphomeproto.api.DeviceInfoResponse
import com.example.esphomeproto.api.HelloRequest
import com.example.esphomeproto.api.HelloResponse
import com.example.esphomeproto.api.ListEntitiesDoneResponse
import com.example.esphomeproto.api.ListEntitiesRequest
import com.example.esphomeproto.api.ListEntitiesSwitchResponse
import com.example.esphomeproto.api.ListEntitiesMediaPlayerResponse
import com.example.esphomeproto.api.MediaPlayerCommandRequest
import com.example.esphomeproto.api.MediaPlayerStateResponse
import api.messages.MediaPlayerState
import androidx.media3.common.Player
import com.google.protobuf.CodedOutputStream
import com.example.esphomeproto.api.SwitchCommandRequest
import com.example.esphomeproto.api.PingRequest
import com.example.esphomeproto.api.PingResponse
import com.example.esphomeproto.api.NoiseEncryptionSetKeyRequest
import com.example.esphomeproto.api.NoiseEncryptionSetKeyResponse
import com.example.esphomeproto.api.ListEntitiesButtonResponse
import com.example.esphomeproto.api.ButtonCommandRequest
import com.google.protobuf.ByteString
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import java.util.Base64
import com.example.esphomeproto.api.ListEntitiesNumberResponse
import com.example.esphomeproto.api.ListEntitiesSelectResponse
import com.example.esphomeproto.api.ListEntitiesTextResponse
import com.example.esphomeproto.api.ListEntitiesTextSensorResponse
import com.example.esphomeproto.api.TextSensorStateResponse
import com.example.esphomeproto.api.ListEntitiesLockResponse
import com.example.esphomeproto.api.NumberCommandRequest
import com.example.esphomeproto.api.NumberStateResponse
import com.example.esphomeproto.api.SelectCommandRequest
import com.example.esphomeproto.api.SelectStateResponse
import com.example.esphomeproto.api.TextCommandRequest
import com.example.esphomeproto.api.TextStateResponse
import com.example.esphomeproto.api.LockCommandRequest
import com.example.esphomeproto.api.LockStateResponse
import com.example.esphomeproto.api.SubscribeStatesRequest
import api.messages.LockCommand
import api.messages.LockState
import com.example.ava.settings.BrowserPowerMode
import com.example.ava.settings.HomeLockSession
import com.google.protobuf.MessageLite
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanSettings
import api.messages.BluetoothScannerMode
import api.messages.BluetoothScannerState
import com.example.esphomeproto.api.BluetoothDeviceClearCacheResponse
import com.example.esphomeproto.api.BluetoothDevicePairingResponse
import com.example.esphomeproto.api.BluetoothDeviceUnpairingResponse
import com.example.esphomeproto.api.BluetoothScannerSetModeRequest
import com.example.esphomeproto.api.BluetoothScannerStateResponse
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import api.messages.BluetoothDeviceRequestType
import com.example.esphomeproto.api.BluetoothDeviceRequest
import com.example.esphomeproto.api.BluetoothDeviceConnectionResponse
import com.example.esphomeproto.api.BluetoothGATTReadRequest
import com.example.esphomeproto.api.BluetoothGATTReadResponse
import com.example.esphomeproto.api.BluetoothGATTReadDescriptorRequest
import com.example.esphomeproto.api.BluetoothGATTWriteDescriptorRequest
import org.junit.Assert.assertArrayEquals
import java.util.UUID
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import com.example.esphomeproto.api.SubscribeBluetoothLEAdvertisementsRequest
import com.example.esphomeproto.api.BluetoothLERawAdvertisementsResponse
import com.example.esphomeproto.api.BluetoothGATTGetServicesRequest
import com.example.esphomeproto.api.BluetoothGATTGetServicesResponse
import com.example.esphomeproto.api.BluetoothGATTGetServicesDoneResponse
import com.example.esphomeproto.api.SubscribeBluetoothConnectionsFreeRequest
import com.example.esphomeproto.api.BluetoothConnectionsFreeResponse
import android.bluetooth.BluetoothGattDescriptor
import com.example.esphomeproto.api.BluetoothGATTWriteRequest
import com.example.esphomeproto.api.BluetoothGATTWriteResponse
import com.example.esphomeproto.api.BluetoothGATTNotifyRequest
import com.example.esphomeproto.api.BluetoothGATTNotifyResponse
import com.example.esphomeproto.api.BluetoothGATTNotifyDataResponse
import com.example.esphomeproto.api.CameraImageRequest
import com.example.esphomeproto.api.CameraImageResponse
import com.example.esphomeproto.api.ListEntitiesCameraResponse
import com.example.ava.settings.ExperimentalSettingsStore
import com.example.ava.settings.experimentalSettingsStore
import com.example.esphomeproto.api.BinarySensorStateResponse
import com.example.esphomeproto.api.ListEntitiesBinarySensorResponse
import org.robolectric.RuntimeEnvironment
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import stubs.HaDeviceApiClient
import java.io.IOException
import kotlinx.coroutines.runBlocking
import java.net.InetAddress
import java.net.Socket
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** Home Assistant's side of the device API against the server that the program's start runs. */
@RunWith(RobolectricTestRunner::class)
class DeviceApiTest {
    private var started: ServiceController<VoiceSatelliteService>? = null

    /** Stops the service, which closes its server and frees the port. */
    @After
    fun stopProgram() {
        started?.destroy()
    }

    private fun startProgram(): VoiceSatelliteService {
        started = ProgramStart.start()
        return VoiceSatelliteService.instance!!
    }

    private fun <T> onClientThread(body: () -> T): T {
        val pool = Executors.newSingleThreadExecutor()
        try {
            val result: Future<T> = pool.submit(Callable { body() })
            val looper = shadowOf(Looper.getMainLooper())
            while (!result.isDone) { looper.idleFor(Duration.ofMillis(10)); Thread.sleep(10) }
            return result.get()
        } finally {
            pool.shutdownNow()
        }
    }

    @Test
    fun homeAssistantConnectsAndListsEntities() {
        val service = startProgram()
        val port = service.deviceServer!!.port
        onClientThread {
            connect { HaDeviceApiClient(port, null) }.use { client ->
                client.send(HelloRequest.newBuilder().setClientInfo("test").setApiVersionMajor(1).setApiVersionMinor(12).build())
                val hello = client.read() as HelloResponse
                assertEquals(1, hello.apiVersionMajor)
                client.send(ConnectRequest.getDefaultInstance())
                assertTrue(client.read() is ConnectResponse)
                client.send(DeviceInfoRequest.getDefaultInstance())
                assertTrue((client.read() as DeviceInfoResponse).apiEncryptionSupported)
                client.send(ListEntitiesRequest.getDefaultInstance())
                val listed = client.readUntil(ListEntitiesDoneResponse::class.java)
                val mute = listed.filterIsInstance<ListEntitiesSwitchResponse>().single { it.objectId == "mute_microphone" }
                client.send(SwitchCommandRequest.newBuilder().setKey(mute.key).setState(true).build())
                client.send(PingRequest.getDefaultInstance())
                assertTrue(client.read() is PingResponse)
            }
        }
        // The command reaches the satellite's microphone setting.
        val end = System.currentTimeMillis() + 20_000
        while (!runBlocking { service.microphoneSettingsStore.muted.get() }) {
            assertTrue(System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    /** Idles the main looper until the device API is announced under a registration other than [previous]. */
    private fun announcement(service: VoiceSatelliteService, previous: Any?): Any {
        val nsd = shadowOf(service.getSystemService(android.net.nsd.NsdManager::class.java))
        val info = android.net.nsd.NsdServiceInfo().apply { serviceName = service.deviceServer!!.deviceName; serviceType = "_esphomelib._tcp" }
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            val listener = nsd.getRegistrationListener(info)
            if (listener != null && listener !== previous) return listener
            assertTrue(System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    /** Once the device's network changed, the device API is announced on the network again. */
    @Test
    fun aNetworkChangeAnnouncesTheDeviceApiAgain() {
        val service = startProgram()
        val first = announcement(service, null)
        val connectivity = shadowOf(service.getSystemService(android.net.ConnectivityManager::class.java))
        connectivity.networkCallbacks.toList().forEach {
            it.onAvailable(org.robolectric.shadows.ShadowNetwork.newInstance(1))
            it.onAvailable(org.robolectric.shadows.ShadowNetwork.newInstance(2))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        announcement(service, first)
    }

    /** With its port held by another program, or out of range, the device API shows an error and is never announced, not even on a rediscovery. */
    @Test
    fun aPortTakenByAnotherProgramIsNotAnnounced() {
        ServerSocket(0).use { other ->
            for (port in listOf(other.localPort, 91000)) {
                started?.destroy()
                started = ProgramStart.start(port)
                val service = VoiceSatelliteService.instance!!
                val end = System.currentTimeMillis() + 20_000
                while (service._voiceSatellite.value?.state?.value !is app.voice2.ErrorMessage) {
                    assertTrue(System.currentTimeMillis() < end)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                }
                service.scheduleHaRediscovery(com.example.ava.services.SatelliteRestartReason.SETTINGS)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                val info = android.net.nsd.NsdServiceInfo().apply { serviceName = service.deviceServer!!.deviceName; serviceType = "_esphomelib._tcp" }
                assertEquals(null, shadowOf(service.getSystemService(android.net.nsd.NsdManager::class.java)).getRegistrationListener(info))
            }
        }
    }

    /** A start command while the satellite runs, once it is announced, announces the device API again. */
    @Test
    fun aStartWhileRunningAnnouncesTheDeviceApiAgain() {
        val service = startProgram()
        val first = announcement(service, null)
        val satellite = service._voiceSatellite.value
        started!!.startCommand(0, 2)
        announcement(service, first)
        assertTrue(service._voiceSatellite.value === satellite)
    }

    /** Announcements made at once from the main thread and a worker leave none behind once the service stops. */
    @Test
    fun overlappingAnnouncementsAreAllWithdrawnOnStop() {
        val service = startProgram()
        announcement(service, null)
        val pool = Executors.newSingleThreadExecutor()
        repeat(30) {
            val barrier = java.util.concurrent.CyclicBarrier(2)
            val other = pool.submit { barrier.await(); service.reannounceDeviceApi() }
            barrier.await()
            service.reannounceDeviceApi()
            other.get()
        }
        pool.shutdown()
        started!!.destroy()
        started = null
        val lines = org.robolectric.shadows.ShadowLog.getLogsForTag("Server").map { it.msg }
        assertEquals(lines.count { it.startsWith("Announced as") }, lines.count { it == "Announcement withdrawn" })
    }

    /** A fresh satellite makes up its own MAC and names itself after it: HA tells two fresh ones apart. */
    @Test
    fun freshSatelliteServesItsOwnMacAndName() {
        val port = startProgram().deviceServer!!.port
        val info = onClientThread {
            ProgramStart.connected(port).use { client ->
                client.send(DeviceInfoRequest.getDefaultInstance())
                client.read() as DeviceInfoResponse
            }
        }
        assertTrue(info.macAddress != "02:00:00:00:00:00")
        assertEquals("ava-" + info.macAddress.replace(":", "").takeLast(6), info.name)
    }

    /** Home Assistant's client falls silent: the satellite pings it twice, then drops it. */
    @Test
    fun aSilentClientIsPingedThenDropped() {
        val service = startProgram()
        val port = service.deviceServer!!.port
        // Connected with the main looper (the watchdog's clock) running no faster than real time.
        val pool = Executors.newSingleThreadExecutor()
        val connecting = pool.submit(Callable { ProgramStart.connected(port) })
        while (!connecting.isDone) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        pool.shutdown()
        val client = connecting.get()
        client.use {
            // The watchdog checks every 30 s; past the 120 s allowance it pings, and the third check drops.
            repeat(8) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
                Thread.sleep(100)
            }
            val received = onClientThread { generateSequence { runCatching { client.read() }.getOrNull() }.toList() }
            assertEquals(2, received.count { it is PingRequest })
        }
        assertEquals(null, service.deviceServer!!.connection.value)
    }

    /** A request as Home Assistant encodes it (the app's request builders set nothing). */
    private fun wire(fields: CodedOutputStream.() -> Unit): ByteArray {
        val bytes = java.io.ByteArrayOutputStream()
        CodedOutputStream.newInstance(bytes).apply(fields).flush()
        return bytes.toByteArray()
    }

    /** Reads until a message matches [matches]; fails when nothing more comes. */
    private fun HaDeviceApiClient.readUntilMatch(matches: (MessageLite) -> Boolean): MessageLite {
        while (true) {
            val message = read() ?: throw AssertionError("no matching message came")
            if (matches(message)) return message
        }
    }

    /** A command to each entity kind changes the app's state, and the new state comes back. */
    @Test
    fun entityCommandsChangeTheAppAndTheirStatesComeBack() {
        val service = startProgram()
        val port = service.deviceServer!!.port
        onClientThread {
            connect { HaDeviceApiClient(port, null) }.use { client ->
                client.send(ListEntitiesRequest.getDefaultInstance())
                val listed = client.readUntil(ListEntitiesDoneResponse::class.java)
                client.send(SubscribeStatesRequest.getDefaultInstance())
                val volume = listed.filterIsInstance<ListEntitiesNumberResponse>().single { it.objectId == "tts_volume" }.key
                // As HA does, the commands follow once the subscribed states have come: a command sent in the same moment as
                // the subscription was once seen not to come back as a state.
                client.readUntilMatch { it is NumberStateResponse && it.key == volume }
                client.send(NumberCommandRequest.newBuilder().setKey(volume).setState(0.25f).build())
                client.readUntilMatch { it is NumberStateResponse && it.key == volume && it.state == 0.25f }
                val power = listed.filterIsInstance<ListEntitiesSelectResponse>().single { it.objectId == "browser_power_mode" }.key
                client.send(SelectCommandRequest.newBuilder().setKey(power).setState("low").build())
                client.readUntilMatch { it is SelectStateResponse && it.key == power && it.state == "low" }
                val url = listed.filterIsInstance<ListEntitiesTextResponse>().single { it.objectId == "ha_remote_url" }.key
                client.send(TextCommandRequest.newBuilder().setKey(url).setState(" http://remote.test ").build())
                client.readUntilMatch { it is TextStateResponse && it.key == url && it.state == "http://remote.test" }
                val mic = listed.filterIsInstance<ListEntitiesNumberResponse>().single { it.objectId == "microphone_volume" }.key
                client.send(NumberCommandRequest.newBuilder().setKey(mic).setState(0.5f).build())
                client.readUntilMatch { it is NumberStateResponse && it.key == mic && it.state == 0.5f }
                val screen = listed.filterIsInstance<ListEntitiesSwitchResponse>().single { it.objectId == "screen_toggle" }.key
                client.send(SwitchCommandRequest.newBuilder().setKey(screen).setState(true).build())
                val lock = listed.filterIsInstance<ListEntitiesLockResponse>().single().key
                client.send(LockCommandRequest.newBuilder().setKey(lock).setCommand(LockCommand.LOCK_LOCK).build())
                client.readUntilMatch { it is LockStateResponse && it.key == lock && it.state == LockState.LOCK_STATE_LOCKED }
            }
        }
        runBlocking {
            assertEquals(0.25f, service.playerSettingsStore.volume.get(), 0f)
            assertEquals(BrowserPowerMode.LOW, service.browserSettingsStore.browserPowerMode.get())
            assertEquals("http://remote.test", service.satelliteSettingsStore.haRemoteUrl.get())
            // The screen switch's flag is stored before the screen follows it.
            assertTrue(service.playerSettingsStore.enableScreenOff.get())
        }
        assertTrue(HomeLockSession.locked.value)
    }

    /** A media player command as Home Assistant sends it (key 0): a command, a volume or a URL. */
    private fun mediaCommand(command: Int? = null, volume: Float? = null, url: String? = null): MediaPlayerCommandRequest {
        val bytes = ByteString.newOutput()
        CodedOutputStream.newInstance(bytes).apply {
            if (command != null) { writeBool(2, true); writeEnum(3, command) }
            if (volume != null) { writeBool(4, true); writeFloat(5, volume) }
            if (url != null) { writeBool(6, true); writeString(7, url) }
            flush()
        }
        return MediaPlayerCommandRequest.parseFrom(bytes.toByteString())
    }

    /** The satellite's player, once the settings expose it: HA's URL plays, pauses, stops, and takes a volume and mute. */
    @Test
    fun mediaPlayerCommandsDriveTheSatellitesPlayer() {
        val service = startProgram()
        runBlocking { service.playerSettingsStore.exposeElsabexMediaPlayerEntity.set(true) }
        val port = service.deviceServer!!.port
        val session = service._voiceSatellite.value!!.player.session
        val url = onClientThread {
            connect { HaDeviceApiClient(port, null) }.use { client ->
                // The entity joins the list once the setting has been read.
                val listedBy = System.currentTimeMillis() + 20_000
                while (true) {
                    client.send(ListEntitiesRequest.getDefaultInstance())
                    val listed = client.readUntil(ListEntitiesDoneResponse::class.java)
                    if (listed.any { it is ListEntitiesMediaPlayerResponse && it.objectId == "media_player" }) break
                    assertTrue(System.currentTimeMillis() < listedBy)
                    Thread.sleep(20)
                }
                client.send(SubscribeStatesRequest.getDefaultInstance())
                fun state(matches: (MediaPlayerStateResponse) -> Boolean) =
                    client.readUntilMatch { it is MediaPlayerStateResponse && matches(it) }
                state { it.state == MediaPlayerState.MEDIA_PLAYER_STATE_IDLE }
                val url = client.speak("a song long enough to be paused while it plays on the satellite")
                client.send(mediaCommand(url = url))
                state { it.state == MediaPlayerState.MEDIA_PLAYER_STATE_PLAYING }
                // The player fetches the song from HA's media server.
                val end = System.currentTimeMillis() + 20_000
                while (client.fetched.isEmpty()) {
                    assertTrue(System.currentTimeMillis() < end)
                    Thread.sleep(10)
                }
                client.send(mediaCommand(command = 1))
                state { it.state == MediaPlayerState.MEDIA_PLAYER_STATE_PAUSED }
                client.send(mediaCommand(volume = 0.4f))
                state { it.volume == 0.4f }
                client.send(mediaCommand(command = 3))
                state { it.muted }
                client.send(mediaCommand(command = 0))
                state { it.state == MediaPlayerState.MEDIA_PLAYER_STATE_PLAYING && it.muted }
                client.send(mediaCommand(command = 2))
                state { it.state == MediaPlayerState.MEDIA_PLAYER_STATE_IDLE }
                client.send(mediaCommand(command = 4))
                state { !it.muted && it.volume == 0.4f }
                url
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(url, session.engine.exoPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(Player.STATE_IDLE, session.engine.exoPlayer!!.playbackState)
        assertEquals(0.4f, session.engine.volume, 0f)
        runBlocking { service.playerSettingsStore.exposeElsabexMediaPlayerEntity.set(false) }
    }

    /**
     * The equalizer of the player settings shapes what HA's media player plays: under a 12 dB bass boost the
     * 440 Hz tone of HA's file keeps its level but for the preamp that keeps the boost from clipping (12 dB off).
     */
    @Test
    fun theEqualizerOfThePlayerSettingsShapesWhatHomeAssistantsPlayerPlays() {
        val service = startProgram()
        runBlocking {
            service.playerSettingsStore.exposeElsabexMediaPlayerEntity.set(true)
            service.playerSettingsStore.haMusicEqEnabled.set(true)
            service.playerSettingsStore.haMusicEqBassDb.set(12f)
        }
        val played = java.io.ByteArrayOutputStream()
        val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, _ -> synchronized(played) { played.write(data) } }
        ShadowAudioTrack.addAudioDataListener(listener)
        val tone = HaDeviceApiClient.tone("x".repeat(40))
        try {
            onClientThread {
                ProgramStart.connected(service.deviceServer!!.port).use { client ->
                    while (!GainRegistry.getGains(EqSource.HA).enabled) Thread.sleep(10)
                    client.send(mediaCommand(url = client.speak("x".repeat(40))))
                    val end = System.currentTimeMillis() + 30_000
                    while (synchronized(played) { played.size() } < tone.size) {
                        assertTrue(System.currentTimeMillis() < end)
                        Thread.sleep(20)
                    }
                }
            }
        } finally {
            ShadowAudioTrack.removeAudioDataListener(listener)
            runBlocking {
                service.playerSettingsStore.haMusicEqEnabled.set(false)
                service.playerSettingsStore.exposeElsabexMediaPlayerEntity.set(false)
            }
        }
        fun rms(pcm: ByteArray) = java.nio.ByteBuffer.wrap(pcm, 3200, pcm.size - 6400).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .asShortBuffer().let { b -> Math.sqrt((0 until b.limit()).sumOf { b.get(it).toDouble() * b.get(it) } / b.limit()) }
        val ratio = rms(synchronized(played) { played.toByteArray() }.copyOf(tone.size)) / rms(tone)
        assertTrue("level ratio $ratio", ratio > 0.2 && ratio < 0.35)
    }

    /** With the camera turned on, HA's image request gets the camera's frame as a JPEG in 1024-byte chunks, the last one done. */
    @Test
    fun cameraImageRequestGetsTheCamerasFrame() {
        val service = startProgram()
        val experimental = ExperimentalSettingsStore(service.applicationContext.experimentalSettingsStore)
        runBlocking { experimental.cameraEnabled.set(true) }
        val port = service.deviceServer!!.port
        val jpeg = onClientThread {
            connect { HaDeviceApiClient(port, null) }.use { client ->
                val listedBy = System.currentTimeMillis() + 20_000
                var camera: ListEntitiesCameraResponse?
                while (true) {
                    client.send(ListEntitiesRequest.getDefaultInstance())
                    camera = client.readUntil(ListEntitiesDoneResponse::class.java).filterIsInstance<ListEntitiesCameraResponse>().singleOrNull()
                    if (camera != null) break
                    assertTrue(System.currentTimeMillis() < listedBy)
                    Thread.sleep(20)
                }
                client.send(CameraImageRequest.newBuilder().setSingle(true).build())
                val image = ByteString.newOutput()
                while (true) {
                    val chunk = client.readUntilMatch { it is CameraImageResponse } as CameraImageResponse
                    assertEquals(camera!!.key, chunk.key)
                    chunk.data.writeTo(image)
                    if (chunk.done) break
                    assertEquals(1024, chunk.data.size())
                }
                image.toByteString().toByteArray()
            }
        }
        runBlocking { experimental.cameraEnabled.set(false) }
        // A JPEG: start-of-image marker first, end-of-image marker last.
        assertEquals(listOf(0xFF, 0xD8), jpeg.take(2).map { it.toInt() and 0xFF })
        assertEquals(listOf(0xFF, 0xD9), jpeg.takeLast(2).map { it.toInt() and 0xFF })
    }

    /** While Home Assistant subscribes, what the platform's scan sees reaches it as a raw advertisement. */
    @Test
    fun bluetoothProxyForwardsARawAdvertisementOfAShadowScan() {
        val service = startProgram()
        val port = service.deviceServer!!.port
        val adapter = service.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        val advertisement = byteArrayOf(2, 1, 6, 5, 9, 'A'.code.toByte(), 'v'.code.toByte(), 'a'.code.toByte(), '1'.code.toByte())
        @Suppress("DEPRECATION")
        shadowOf(adapter.bluetoothLeScanner).addScanResult(
            ScanResult(adapter.getRemoteDevice("A4:C1:38:00:00:02"), ScanRecord.parseFromBytes(advertisement), -61, 0L)
        )
        onClientThread {
            connect { HaDeviceApiClient(port, null) }.use { client ->
                client.send(SubscribeBluetoothLEAdvertisementsRequest.getDefaultInstance())
                val raw = (client.readUntilMatch { it is BluetoothLERawAdvertisementsResponse } as BluetoothLERawAdvertisementsResponse)
                    .advertisementsList.single()
                assertEquals(0xA4C138000002L, raw.address)
                assertEquals(-61, raw.rssi)
                assertArrayEquals(advertisement, raw.data.toByteArray())
            }
            // Home Assistant is gone: the scan stops.
            val end = System.currentTimeMillis() + 20_000
            while (shadowOf(adapter.bluetoothLeScanner).scanCallbacks.isNotEmpty()) {
                assertTrue(System.currentTimeMillis() < end)
                Thread.sleep(10)
            }
        }
    }

    /** Home Assistant connects to a shadow BLE device through the proxy (a connection slot is taken), lists its services, reads, writes and subscribes to a characteristic, and reads and writes its descriptor. */
    @Test
    fun bluetoothProxyReadsACharacteristicOfTheShadowDevice() {
        val service = startProgram()
        val port = service.deviceServer!!.port
        val address = 0xA4C138000001L
        val device = service.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("A4:C1:38:00:00:01")
        val level = BluetoothGattCharacteristic(
            UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb"),
            BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE,
        ).apply {
            @Suppress("DEPRECATION") setValue(byteArrayOf(87))
            addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE))
            addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002901-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE).apply { @Suppress("DEPRECATION") setValue("Level".toByteArray()) })
        }
        val battery = BluetoothGattService(UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
            .apply { addCharacteristic(level) }
        onClientThread {
            connect { HaDeviceApiClient(port, null) }.use { client ->
                client.send(SubscribeBluetoothConnectionsFreeRequest.getDefaultInstance())
                assertEquals(3, (client.read() as BluetoothConnectionsFreeResponse).free)
                client.send(
                    BluetoothDeviceRequest.newBuilder().setAddress(address)
                        .setRequestType(BluetoothDeviceRequestType.BLUETOOTH_DEVICE_REQUEST_TYPE_CONNECT).build()
                )
                val taken = client.readUntilMatch { it is BluetoothConnectionsFreeResponse } as BluetoothConnectionsFreeResponse
                assertEquals(2, taken.free)
                assertEquals(listOf(address), taken.allocatedList)
                val end = System.currentTimeMillis() + 20_000
                while (shadowOf(device).bluetoothGatts.isEmpty()) {
                    assertTrue(System.currentTimeMillis() < end)
                    Thread.sleep(10)
                }
                val gatt = shadowOf(device).bluetoothGatts.single()
                shadowOf(gatt).addDiscoverableService(battery)
                shadowOf(gatt).allowCharacteristicNotification(level)
                shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
                val connected = client.readUntilMatch { it is BluetoothDeviceConnectionResponse } as BluetoothDeviceConnectionResponse
                assertTrue(connected.connected)
                assertEquals(185, connected.mtu)
                client.send(BluetoothGATTGetServicesRequest.newBuilder().setAddress(address).build())
                val services = client.readUntilMatch { it is BluetoothGATTGetServicesResponse } as BluetoothGATTGetServicesResponse
                val described = services.servicesList.single().characteristicsList.single()
                assertEquals(listOf(level.uuid.mostSignificantBits, level.uuid.leastSignificantBits), described.uuidList)
                assertTrue(client.read() is BluetoothGATTGetServicesDoneResponse)
                client.send(BluetoothGATTReadRequest.newBuilder().setAddress(address).setHandle(described.handle).build())
                val read = client.readUntilMatch { it is BluetoothGATTReadResponse } as BluetoothGATTReadResponse
                assertEquals(address, read.address)
                assertArrayEquals(byteArrayOf(87), read.data.toByteArray())
                client.send(
                    BluetoothGATTWriteRequest.newBuilder().setAddress(address).setHandle(described.handle).setResponse(true)
                        .setData(ByteString.copyFrom(byteArrayOf(1))).build()
                )
                assertEquals(described.handle, (client.readUntilMatch { it is BluetoothGATTWriteResponse } as BluetoothGATTWriteResponse).handle)
                @Suppress("DEPRECATION")
                assertArrayEquals(byteArrayOf(1), level.value)
                client.send(BluetoothGATTNotifyRequest.newBuilder().setAddress(address).setHandle(described.handle).setEnable(true).build())
                client.readUntilMatch { it is BluetoothGATTNotifyResponse }
                shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, level, byteArrayOf(90))
                val notified = client.readUntilMatch { it is BluetoothGATTNotifyDataResponse } as BluetoothGATTNotifyDataResponse
                assertArrayEquals(byteArrayOf(90), notified.data.toByteArray())
                // The user description descriptor, by the handle its listing gave.
                val description = described.descriptorsList.single { it.uuidList[0] == level.descriptors[1].uuid.mostSignificantBits }.handle
                client.send(BluetoothGATTReadDescriptorRequest.parseFrom(wire { writeUInt64(1, address); writeUInt32(2, description) }))
                val text = client.readUntilMatch { it is BluetoothGATTReadResponse && it.handle == description } as BluetoothGATTReadResponse
                assertEquals("Level", text.data.toStringUtf8())
                client.send(BluetoothGATTWriteDescriptorRequest.parseFrom(wire {
                    writeUInt64(1, address); writeUInt32(2, description); writeBytes(3, ByteString.copyFromUtf8("Charge"))
                }))
                client.readUntilMatch { it is BluetoothGATTWriteResponse && it.handle == description }
                @Suppress("DEPRECATION")
                assertEquals("Charge", String(level.descriptors[1].value))
            }
        }
    }

    /** Home Assistant lets go of a device whose connect still runs: the slot goes to the next waiting connect. */
    @Test
    fun bluetoothProxyStartsTheWaitingConnectWhenTheRunningOneIsLetGo() {
        val service = startProgram()
        val port = service.deviceServer!!.port
        val waiting = service.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("A4:C1:38:00:00:04")
        fun request(address: Long, type: BluetoothDeviceRequestType) =
            BluetoothDeviceRequest.newBuilder().setAddress(address).setRequestType(type).build()
        onClientThread {
            connect { HaDeviceApiClient(port, null) }.use { client ->
                client.send(request(0xA4C138000003L, BluetoothDeviceRequestType.BLUETOOTH_DEVICE_REQUEST_TYPE_CONNECT))
                client.send(request(0xA4C138000004L, BluetoothDeviceRequestType.BLUETOOTH_DEVICE_REQUEST_TYPE_CONNECT))
                client.send(request(0xA4C138000003L, BluetoothDeviceRequestType.BLUETOOTH_DEVICE_REQUEST_TYPE_DISCONNECT))
                val end = System.currentTimeMillis() + 20_000
                while (shadowOf(waiting).bluetoothGatts.isEmpty()) {
                    assertTrue(System.currentTimeMillis() < end)
                    Thread.sleep(10)
                }
            }
        }
    }

    /** Home Assistant's pairing, unpairing and cache requests each get their answer: the bond follows the device's. */
    @Test
    fun bluetoothProxyPairsUnpairsAndClearsTheCache() {
        val service = startProgram()
        val port = service.deviceServer!!.port
        val address = 0xA4C138000003L
        val device = service.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("A4:C1:38:00:00:03")
        shadowOf(device).setCreatedBond(true)
        fun request(type: BluetoothDeviceRequestType) = BluetoothDeviceRequest.newBuilder().setAddress(address).setRequestType(type).build()
        onClientThread {
            ProgramStart.connected(port).use { client ->
                client.send(request(BluetoothDeviceRequestType.BLUETOOTH_DEVICE_REQUEST_TYPE_PAIR))
                Thread.sleep(300)
                shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
                assertTrue((client.readUntilMatch { it is BluetoothDevicePairingResponse } as BluetoothDevicePairingResponse).paired)
                client.send(request(BluetoothDeviceRequestType.BLUETOOTH_DEVICE_REQUEST_TYPE_UNPAIR))
                assertEquals(address, (client.readUntilMatch { it is BluetoothDeviceUnpairingResponse } as BluetoothDeviceUnpairingResponse).address)
                // Not connected: there is no cache to clear, and Home Assistant is told so.
                client.send(request(BluetoothDeviceRequestType.BLUETOOTH_DEVICE_REQUEST_TYPE_CLEAR_CACHE))
                assertFalse((client.readUntilMatch { it is BluetoothDeviceClearCacheResponse } as BluetoothDeviceClearCacheResponse).success)
            }
        }
    }

    /** The proxy scan reports itself running in the mode the settings give; Home Assistant's passive mode makes it a low-power scan. */
    @Test
    fun bluetoothProxyReportsAndChangesItsScannerMode() {
        val service = startProgram()
        val port = service.deviceServer!!.port
        val adapter = service.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        onClientThread {
            ProgramStart.connected(port).use { client ->
                client.send(SubscribeBluetoothLEAdvertisementsRequest.getDefaultInstance())
                val running = client.readUntilMatch { it is BluetoothScannerStateResponse } as BluetoothScannerStateResponse
                assertEquals(BluetoothScannerState.BLUETOOTH_SCANNER_STATE_RUNNING, running.state)
                assertEquals(BluetoothScannerMode.BLUETOOTH_SCANNER_MODE_ACTIVE, running.mode)
                client.send(BluetoothScannerSetModeRequest.parseFrom(wire { writeEnum(1, BluetoothScannerMode.BLUETOOTH_SCANNER_MODE_PASSIVE.number) }))
                val changed = client.readUntilMatch { it is BluetoothScannerStateResponse } as BluetoothScannerStateResponse
                assertEquals(BluetoothScannerMode.BLUETOOTH_SCANNER_MODE_PASSIVE, changed.mode)
                assertEquals(BluetoothScannerMode.BLUETOOTH_SCANNER_MODE_ACTIVE, changed.configuredMode)
                assertEquals(ScanSettings.SCAN_MODE_LOW_POWER, shadowOf(adapter.bluetoothLeScanner).activeScans.single().scanSettings()!!.scanMode)
            }
        }
    }

    /** A proxy scan that has heard nothing for long is restarted by its watchdog, and reports itself running again. */
    @Test
    fun aQuietProxyScanIsRestartedByItsWatchdog() {
        val service = startProgram()
        val port = service.deviceServer!!.port
        shadowOf(service.getSystemService(BluetoothManager::class.java)!!.adapter).setState(BluetoothAdapter.STATE_ON)
        onClientThread {
            ProgramStart.connected(port).use { client ->
                client.send(SubscribeBluetoothLEAdvertisementsRequest.getDefaultInstance())
                client.readUntilMatch { it is BluetoothScannerStateResponse }
                val bluetooth = service._voiceSatellite.value!!.bluetooth!!
                val session = bluetooth.scanJob
                // Quiet for a minute, and watched for longer than the watchdog's 45 s.
                bluetooth.lastAdvertAt = System.currentTimeMillis() - 60_000
                bluetooth.quietSince = System.currentTimeMillis() - 50_000
                val running = client.readUntilMatch { it is BluetoothScannerStateResponse } as BluetoothScannerStateResponse
                assertEquals(BluetoothScannerState.BLUETOOTH_SCANNER_STATE_RUNNING, running.state)
                assertEquals(1, bluetooth.softRecoveryCount)
                assertTrue(bluetooth.scanJob !== session && bluetooth.scanJob!!.isActive)
            }
        }
    }

    /** System Bluetooth switched off under a running proxy scan: the scan's watchdog has it switched on through root, Shizuku or the device owner. */
    @Test
    fun bluetoothSwitchedOffUnderTheProxyScanIsSwitchedOnAgain() {
        val service = startProgram()
        val port = service.deviceServer!!.port
        val adapter = shadowOf(service.getSystemService(BluetoothManager::class.java)!!.adapter)
        adapter.setState(BluetoothAdapter.STATE_ON)
        val attempts = app.bluetooth.VelravoManager.enableAttempts
        onClientThread {
            ProgramStart.connected(port).use { client ->
                client.send(SubscribeBluetoothLEAdvertisementsRequest.getDefaultInstance())
                client.readUntilMatch { it is BluetoothScannerStateResponse }
                adapter.setEnabled(false)
                val end = System.currentTimeMillis() + 20_000
                while (app.bluetooth.VelravoManager.enableAttempts == attempts) {
                    assertTrue(System.currentTimeMillis() < end)
                    Thread.sleep(20)
                }
            }
        }
    }

    /**
     * A tracked phone advertising under a resolvable private address that its IRK resolves (the Bluetooth Core
     * specification's sample: IRK ec02…7d9b, address 70:81:94:0D:FB:AA) turns its presence sensor on, and this satellite
     * claims it over UDP; another satellite's stronger claim is honoured: the sensor goes off and the claim is released.
     */
    @Test
    fun knownPhoneTurnsThePresenceSensorOnAndAStrongerClaimIsHonoured() {
        val context = RuntimeEnvironment.getApplication()
        val claimPort = DatagramSocket(0).use { it.localPort }
        val phone = "A4:C1:38:00:00:09"
        context.getSharedPreferences("bluetooth_settings", 0).edit()
            .putBoolean("detect_enabled", true)
            .putString("tracked_devices", """{"$phone":{"address":"$phone","name":"Phone","bonded":false,"alert_sound_uri":"","irk":"ec0234a357c8ad05341010a60a397d9b"}}""")
            .putInt("claim_port", claimPort).putString("claim_address", "127.0.0.2").commit()
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = context.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        @Suppress("DEPRECATION")
        shadowOf(adapter.bluetoothLeScanner).addScanResult(
            ScanResult(adapter.getRemoteDevice("70:81:94:0D:FB:AA"), ScanRecord.parseFromBytes(byteArrayOf(2, 1, 6)), -50, 0L)
        )
        // Another satellite on a loopback address of its own, at the claim port.
        val peer = DatagramSocket(null).apply { reuseAddress = true; soTimeout = 5000; bind(InetSocketAddress("127.0.0.2", claimPort)) }
        fun received(): String = DatagramPacket(ByteArray(256), 256).let { peer.receive(it); String(it.data, 0, it.length) }
        try {
            val port = startProgram().deviceServer!!.port
            onClientThread {
                connect { HaDeviceApiClient(port, null) }.use { client ->
                    val listedBy = System.currentTimeMillis() + 20_000
                    var sensor: ListEntitiesBinarySensorResponse?
                    while (true) {
                        client.send(ListEntitiesRequest.getDefaultInstance())
                        sensor = client.readUntil(ListEntitiesDoneResponse::class.java).filterIsInstance<ListEntitiesBinarySensorResponse>()
                            .singleOrNull { it.objectId == "bluetooth_a4c138000009_motion" }
                        if (sensor != null) break
                        assertTrue(System.currentTimeMillis() < listedBy)
                        Thread.sleep(20)
                    }
                    assertEquals("Phone presence", sensor!!.name)
                    client.send(SubscribeStatesRequest.getDefaultInstance())
                    client.readUntilMatch { it is BinarySensorStateResponse && it.key == sensor.key && it.state }
                    val claim = received().split(":")
                    assertEquals(listOf("AVA_CLAIM", "0xA4C138000009", "-50"), listOf(claim[0], "0x" + claim[2].toLong().toString(16).uppercase(), claim[3]))
                    // The satellite advertises the phone it claims (its slot) over BLE.
                    val advertised = System.currentTimeMillis() + 20_000
                    while (shadowOf(adapter.bluetoothLeAdvertiser).lastAdvertisingData == null) {
                        assertTrue(System.currentTimeMillis() < advertised)
                        Thread.sleep(10)
                    }
                    assertArrayEquals(byteArrayOf(0xA4.toByte(), 0xC1.toByte(), 0x38, 0, 0, 9),
                        shadowOf(adapter.bluetoothLeAdvertiser).lastAdvertisingData.manufacturerSpecificData[0xFFFF])
                    val stronger = "AVA_CLAIM:kitchen:${0xA4C138000009L}:-40:0:".toByteArray()
                    peer.send(DatagramPacket(stronger, stronger.size, InetSocketAddress("127.0.0.1", claimPort)))
                    client.readUntilMatch { it is BinarySensorStateResponse && it.key == sensor.key && !it.state }
                    assertEquals("AVA_RELEASE", received().substringBefore(':'))
                }
            }
        } finally {
            peer.close()
            context.getSharedPreferences("bluetooth_settings", 0).edit().clear().commit()
        }
    }

    /** A tracked phone that comes into range plays its alert sound, which the player fetches from its URL. */
    @Test
    fun aTrackedPhoneComingIntoRangePlaysItsAlertSound() {
        val context = RuntimeEnvironment.getApplication()
        val phone = "A4:C1:38:00:00:0A"
        val fetched = java.util.concurrent.CopyOnWriteArrayList<String>()
        val sounds = com.sun.net.httpserver.HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        sounds.createContext("/") { fetched += it.requestURI.path; it.sendResponseHeaders(404, -1); it.close() }
        sounds.start()
        val sound = "http://127.0.0.1:${sounds.address.port}/chime.wav"
        context.getSharedPreferences("bluetooth_settings", 0).edit().putBoolean("detect_enabled", true)
            .putString("tracked_devices", """{"$phone":{"address":"$phone","name":"Phone","bonded":false,"alert_sound_uri":"$sound"}}""")
            .putInt("claim_port", DatagramSocket(0).use { it.localPort }).putString("claim_address", "127.0.0.2").commit()
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = context.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        @Suppress("DEPRECATION")
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(adapter.getRemoteDevice(phone), ScanRecord.parseFromBytes(byteArrayOf(2, 1, 6)), -50, 0L))
        try {
            startProgram()
            val by = System.currentTimeMillis() + 30_000
            onClientThread { while (fetched.isEmpty()) { assertTrue(System.currentTimeMillis() < by); Thread.sleep(10) } }
            assertEquals(listOf("/chime.wav"), fetched.distinct())
        } finally {
            sounds.stop(0)
            context.getSharedPreferences("bluetooth_settings", 0).edit().clear().commit()
        }
    }

    /** With occupancy on and knocks as its source, a jolt of the accelerometer turns the occupancy sensor on. */
    @Test
    fun aJoltOfTheAccelerometerTurnsOccupancyOn() {
        val context = RuntimeEnvironment.getApplication()
        val sensors = context.getSystemService(SensorManager::class.java)!!
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        val experimental = ExperimentalSettingsStore(context.experimentalSettingsStore)
        runBlocking { experimental.update { it.copy(occupancyEnabled = true, occupancyUseVibration = true) } }
        val port = startProgram().deviceServer!!.port
        onClientThread {
            ProgramStart.connected(port).use { client ->
                client.send(SubscribeStatesRequest.getDefaultInstance())
                client.readUntilMatch { it is BinarySensorStateResponse && it.key == "occupancy".hashCode() && !it.state }
                while (shadowOf(sensors).listeners.isEmpty()) Thread.sleep(10)
                for (z in floatArrayOf(9.8f, 10.6f)) {
                    shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                        .setValues(floatArrayOf(0f, 0f, z)).setTimestamp(System.nanoTime()).build())
                }
                client.readUntilMatch { it is BinarySensorStateResponse && it.key == "occupancy".hashCode() && it.state }
            }
        }
    }

    /**
     * With the proximity watch and its wake on, a near reading of the proximity sensor wakes the screen that was off;
     * sent to HA, the distance is listed as a text sensor and its state comes.
     */
    @Test
    fun aNearReadingOfTheProximitySensorWakesTheScreenAndReachesHomeAssistant() {
        val context = RuntimeEnvironment.getApplication()
        val sensors = context.getSystemService(SensorManager::class.java)!!
        val proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY)
        shadowOf(proximity).setMaximumRange(5f)
        shadowOf(sensors).addSensor(proximity)
        shadowOf(context.getSystemService(PowerManager::class.java)!!).setIsInteractive(false)
        val experimental = ExperimentalSettingsStore(context.experimentalSettingsStore)
        runBlocking { experimental.update { it.copy(proximitySensorEnabled = true, proximityWakeScreen = true, proximitySendToHass = true) } }
        val port = startProgram().deviceServer!!.port
        onClientThread {
            val by = System.currentTimeMillis() + 20_000
            while (ShadowPowerManager.getLatestWakeLock()?.let { shadowOf(it).tag } != "Ava:ProximityWake") {
                assertTrue(System.currentTimeMillis() < by)
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(proximity)
                    .setValues(floatArrayOf(0f)).setTimestamp(System.nanoTime()).build())
                Thread.sleep(20)
            }
            ProgramStart.connected(port).use { client ->
                client.send(ListEntitiesRequest.getDefaultInstance())
                val distance = client.readUntil(ListEntitiesDoneResponse::class.java).filterIsInstance<ListEntitiesTextSensorResponse>()
                    .single { it.objectId == "proximity_distance" }
                client.send(SubscribeStatesRequest.getDefaultInstance())
                client.readUntilMatch { it is TextSensorStateResponse && it.key == distance.key }
            }
        }
    }

    /** With the follow rule mirroring the device to HA, a change of the device's music volume reaches HA's media player. */
    @Test
    fun deviceMusicVolumeFollowsToHomeAssistantsMediaPlayer() {
        val context = RuntimeEnvironment.getApplication()
        val audio = context.getSystemService(AudioManager::class.java)!!
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0)
        val service = startProgram()
        runBlocking {
            service.playerSettingsStore.exposeElsabexMediaPlayerEntity.set(true)
            service.velravoSettingsStore.volumeFollowMode.set("device_to_ha")
        }
        val port = service.deviceServer!!.port
        val expected = 12f / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        onClientThread {
            ProgramStart.connected(port).use { client ->
                while (shadowOf(context).registeredReceivers.none { it.broadcastReceiver is SystemEventReceiver }) Thread.sleep(10)
                client.send(SubscribeStatesRequest.getDefaultInstance())
                client.readUntilMatch { it is MediaPlayerStateResponse }
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, 12, 0)
                context.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION").putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC))
                client.readUntilMatch { it is MediaPlayerStateResponse && it.volume == expected }
            }
        }
        runBlocking {
            service.playerSettingsStore.exposeElsabexMediaPlayerEntity.set(false)
            service.velravoSettingsStore.volumeFollowMode.set("")
        }
    }

    /** Home Assistant's screen brightness goes through the screen controller's BrightnessSetter to the system setting, and back. */
    @Test
    fun brightnessSetByHomeAssistantReachesTheSystemSetting() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
        Settings.System.putInt(context.contentResolver, "screen_brightness", 100)
        runBlocking { ExperimentalSettingsStore(context.experimentalSettingsStore).screenBrightnessEnabled.set(true) }
        val port = startProgram().deviceServer!!.port
        val key = "screen_brightness".hashCode()
        onClientThread {
            ProgramStart.connected(port).use { client ->
                client.send(SubscribeStatesRequest.getDefaultInstance())
                client.readUntilMatch { it is NumberStateResponse && it.key == key && it.state == 100f }
                client.send(NumberCommandRequest.newBuilder().setKey(key).setState(40f).build())
                client.readUntilMatch { it is NumberStateResponse && it.key == key && it.state == 40f }
                assertEquals(40, Settings.System.getInt(context.contentResolver, "screen_brightness"))
                // A change of the system setting, as the system notifies it, comes back to HA.
                Settings.System.putInt(context.contentResolver, "screen_brightness", 70)
                context.contentResolver.notifyChange(Settings.System.getUriFor("screen_brightness"), null)
                client.readUntilMatch { it is NumberStateResponse && it.key == key && it.state == 70f }
            }
        }
    }

    /** With their settings on, HA's list holds the reboot and kill-app buttons, and each runs its recovery action. */
    @Test
    fun theRebootAndKillAppButtonsRunTheRecoveryActions() {
        val context = RuntimeEnvironment.getApplication()
        val experimental = ExperimentalSettingsStore(context.experimentalSettingsStore)
        runBlocking { experimental.update { it.copy(diagnosticRebootEnabled = true, diagnosticKillAppEnabled = true) } }
        // A device without root: su, which this machine answers as root, is not asked, and no reboot runs.
        val rootAnswer = RootUtils::class.java.getDeclaredField("rootAvailable").apply { isAccessible = true }
        val asked = rootAnswer.get(null)
        rootAnswer.set(null, false)
        try {
            val port = startProgram().deviceServer!!.port
            onClientThread {
                ProgramStart.connected(port).use { client ->
                    val by = System.currentTimeMillis() + 20_000
                    var buttons: Map<String, ListEntitiesButtonResponse>
                    while (true) {
                        client.send(ListEntitiesRequest.getDefaultInstance())
                        buttons = client.readUntil(ListEntitiesDoneResponse::class.java)
                            .filterIsInstance<ListEntitiesButtonResponse>().associateBy { it.objectId }
                        if ("reboot_device" in buttons && "kill_app" in buttons) break
                        assertTrue(System.currentTimeMillis() < by)
                        Thread.sleep(20)
                    }
                    client.send(ButtonCommandRequest.newBuilder().setKey(buttons["reboot_device"]!!.key).build())
                    client.send(ButtonCommandRequest.newBuilder().setKey(buttons["kill_app"]!!.key).build())
                    while (!ShadowProcess.wasKilled(Process.myPid())) {
                        assertTrue(System.currentTimeMillis() < by)
                        Thread.sleep(20)
                    }
                }
            }
            assertTrue(ShadowLog.getLogsForTag("VoiceSatelliteDiagnostics").any { it.msg.startsWith("Reboot request ignored") })
            assertTrue(File(context.filesDir, IncidentLog.FILE_NAME).readText().trim().endsWith("kill_remote ha_kill_app"))
        } finally {
            runBlocking { experimental.update { it.copy(diagnosticRebootEnabled = false, diagnosticKillAppEnabled = false) } }
            rootAnswer.set(null, asked)
        }
    }

    /** Home Assistant sets a key over plaintext; from the restart on the API takes only that key. */
    @Test
    fun encryptionKeySetByHomeAssistantGuardsTheNextStart() {
        val service = startProgram()
        val port = service.deviceServer!!.port
        val key = ByteArray(32) { it.toByte() }
        val keyText = Base64.getEncoder().encodeToString(key)
        onClientThread {
            connect { HaDeviceApiClient(port, null) }.use { client ->
                client.send(NoiseEncryptionSetKeyRequest.newBuilder().setKey(ByteString.copyFromUtf8("c2hvcnQ=")).build())
                assertFalse((client.read() as NoiseEncryptionSetKeyResponse).success)
                client.send(NoiseEncryptionSetKeyRequest.newBuilder().setKey(ByteString.copyFromUtf8(keyText)).build())
                assertTrue((client.read() as NoiseEncryptionSetKeyResponse).success)
                client.send(ListEntitiesRequest.getDefaultInstance())
                val restart = client.readUntil(ListEntitiesDoneResponse::class.java)
                    .filterIsInstance<ListEntitiesButtonResponse>().single { it.objectId == "restart_service" }
                client.send(ButtonCommandRequest.newBuilder().setKey(restart.key).build())
            }
        }
        assertEquals(keyText, runBlocking { service.satelliteSettingsStore.get().encryptionKey })
        val looper = shadowOf(Looper.getMainLooper())
        while (service.deviceServer?.encryptionKey == null) looper.idleFor(Duration.ofMillis(10))
        // The settings store outlives the test in this JVM; the other tests start without a key.
        runBlocking { service.satelliteSettingsStore.update { it.copy(encryptionKey = "") } }
        onClientThread {
            connect { HaDeviceApiClient(port, key) }.use { client ->
                client.send(HelloRequest.newBuilder().setClientInfo("test").setApiVersionMajor(1).setApiVersionMinor(12).build())
                assertTrue(client.read() is HelloResponse)
                client.send(ConnectRequest.getDefaultInstance())
                assertTrue(client.read() is ConnectResponse)
            }
            val refused = assertThrows(IOException::class.java) { HaDeviceApiClient(port, ByteArray(32)).close() }
            assertTrue(refused.message!!.contains("Handshake MAC failure"))
        }
    }

    @Test
    fun secondClientReplacesTheFirst() {
        val port = startProgram().deviceServer!!.port
        onClientThread {
            connect { HaDeviceApiClient(port, null) }.use { first ->
                first.send(PingRequest.getDefaultInstance())
                assertTrue(first.read() is PingResponse)
                HaDeviceApiClient(port, null).use { second ->
                    second.send(PingRequest.getDefaultInstance())
                    assertTrue(second.read() is PingResponse)
                    assertThrows(IOException::class.java) { first.read() }
                }
            }
        }
    }

    /** An unknown message type is skipped; a bad indicator or an unparsable payload ends the connection. */
    @Test
    fun unknownFramesAreSkippedAndMalformedOnesCloseTheConnection() {
        val port = startProgram().deviceServer!!.port
        fun exchange(frame: ByteArray): Int = connect { Socket(InetAddress.getLoopbackAddress(), port) }.use { socket ->
            socket.soTimeout = 5000
            socket.getOutputStream().apply { write(frame); flush() }
            try {
                socket.getInputStream().readNBytes(3).let { if (it.size < 3) -1 else it[2].toInt() }
            } catch (e: IOException) {
                -1
            }
        }
        onClientThread {
            // Type 999 with no payload, then a PingRequest (7): the answer is a PingResponse (8).
            assertEquals(8, exchange(byteArrayOf(0, 0, 0xe7.toByte(), 0x07, 0, 0, 7)))
            assertEquals(-1, exchange(byteArrayOf(0x7f, 1, 1, 0)))
            // A HelloRequest whose string field runs past the payload.
            assertEquals(-1, exchange(byteArrayOf(0, 2, 1, 0x0a, 0x05, 0, 0, 7)))
            // A length that comes out negative ends only that connection; the server goes on answering.
            assertEquals(-1, exchange(byteArrayOf(0, 0xff.toByte(), 0xff.toByte(), 0xff.toByte(), 0xff.toByte(), 0x0f, 7)))
            assertEquals(8, exchange(byteArrayOf(0, 0, 7)))
        }
    }
}
