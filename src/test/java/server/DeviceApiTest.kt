package server

import android.content.Intent
import android.os.Looper
import com.example.ava.ProgramStart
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
import com.example.esphomeproto.api.SwitchCommandRequest
import com.example.esphomeproto.api.PingRequest
import com.example.esphomeproto.api.PingResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import stubs.HaDeviceApiClient
import java.io.IOException
import kotlinx.coroutines.runBlocking
import java.net.InetAddress
import java.net.Socket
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
            while (!result.isDone) looper.idleFor(Duration.ofMillis(10))
            return result.get()
        } finally {
            pool.shutdownNow()
        }
    }

    /** The server binds its port on a background thread once the service has started. */
    private fun <T> connect(open: () -> T): T {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            try {
                return open()
            } catch (e: java.net.ConnectException) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(20)
            }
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
                assertTrue(client.read() is DeviceInfoResponse)
                client.send(ListEntitiesRequest.getDefaultInstance())
                val listed = client.readUntil(ListEntitiesDoneResponse::class.java)
                val mute = listed.filterIsInstance<ListEntitiesSwitchResponse>().single { it.objectId == "mute_microphone" }
                client.send(SwitchCommandRequest.newBuilder().setKey(mute.key).setState(true).build())
                client.send(PingRequest.getDefaultInstance())
                assertTrue(client.read() is PingResponse)
            }
        }
        // The command reaches the satellite's microphone setting.
        val end = System.currentTimeMillis() + 5000
        while (!runBlocking { service.microphoneSettingsStore.muted.get() }) {
            assertTrue(System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    @Test
    fun badFrameIndicatorClosesTheConnection() {
        val port = startProgram().deviceServer!!.port
        val closed = onClientThread {
            connect { Socket(InetAddress.getLoopbackAddress(), port) }.use { socket ->
                socket.soTimeout = 5000
                socket.getOutputStream().apply { write(byteArrayOf(0x7f, 1, 1, 0)); flush() }
                try {
                    socket.getInputStream().read() == -1
                } catch (e: IOException) {
                    true
                }
            }
        }
        assertTrue(closed)
    }
}
