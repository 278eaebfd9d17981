package com.example.ava

import android.os.Looper
import android.view.Choreographer
import app.ai.slice.LocalAiClient
import androidx.compose.ui.platform.AndroidUiDispatcher
import com.example.ava.services.VoiceSatelliteService
import com.example.ava.settings.VoiceSatelliteSettingsStore
import com.example.ava.settings.voiceSatelliteSettingsStore
import com.example.esphomeproto.api.ConnectRequest
import com.example.esphomeproto.api.HelloRequest
import com.example.esphomeproto.api.PingRequest
import com.example.esphomeproto.api.PingResponse
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import stubs.HaDeviceApiClient
import java.net.ServerSocket
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * The program's start as a test drives it: the launcher Activity, then the satellite service it asks for, with the
 * device API on a free port (a setting) so that test runs side by side do not collide.
 */
object ProgramStart {
    /**
     * Compose's main dispatcher is static: a post it made as the last test ended (the service's threads still write
     * state) went with that test's looper, and it would wait on it for good. Its callback runs once now, as the looper would.
     */
    fun wakeComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        (AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher) as Choreographer.FrameCallback)
            .doFrame(System.nanoTime())
    }

    /** The launcher Activity of the last start. */
    lateinit var activity: MainActivity

    fun start(port: Int = ServerSocket(0).use { it.localPort }): ServiceController<VoiceSatelliteService> {
        wakeComposeDispatcher()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runBlocking {
            VoiceSatelliteSettingsStore(activity.applicationContext.voiceSatelliteSettingsStore).update { it.copy(port = port) }
        }
        val controller = Robolectric.buildService(VoiceSatelliteService::class.java, shadowOf(activity.application).nextStartedService)
            .create().startCommand(0, 1)
        val looper = shadowOf(Looper.getMainLooper())
        // The looper's clock keeps pace with the real one: the HA client logs in meanwhile, and its timeouts run on it.
        while (VoiceSatelliteService.instance?.deviceServer == null) {
            Thread.sleep(10)
            looper.idleFor(Duration.ofMillis(10))
        }
        return controller
    }

    /** Opens a connection to the started device API, retrying for 5 s: the server binds its port on a background thread. */
    fun <T> connect(open: () -> T): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            try {
                return open()
            } catch (e: java.net.ConnectException) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(20)
            }
        }
    }

    /** Home Assistant's client of the device API on [port], past hello and connect. */
    fun connected(port: Int): HaDeviceApiClient = connect { HaDeviceApiClient(port, null) }.also {
        it.send(HelloRequest.newBuilder().setClientInfo("test").setApiVersionMajor(1).setApiVersionMinor(12).build())
        it.read()
        it.send(ConnectRequest.getDefaultInstance())
        it.read()
    }

    /**
     * Home Assistant's side of a voice turn on [port] that its pipeline cannot answer: the run starts, [text] is
     * heard and, once the satellite's local AI is ready, the intent fails and the run ends.
     */
    fun turnHaCannotAnswer(port: Int, text: String) = connected(port).use {
        it.send(HaDeviceApiClient.event(1))
        it.send(HaDeviceApiClient.event(4, "text", text))
        while (LocalAiClient.instance?.isReady() != true) Thread.sleep(10)
        it.send(HaDeviceApiClient.event(0, "code", "intent-failed", "message", "Sorry, I couldn't understand that"))
        it.send(HaDeviceApiClient.event(2))
        it.send(PingRequest.getDefaultInstance())
        it.readUntil(PingResponse::class.java)
    }
}
