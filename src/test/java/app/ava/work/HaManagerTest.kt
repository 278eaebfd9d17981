package app.ava.work

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import com.example.ava.ProgramStart
import com.example.ava.Screens
import com.example.ava.services.VoiceSatelliteService
import com.example.ava.settings.HaSettingsStore
import com.example.ava.settings.haSettingsStore
import com.example.ava.settings.VoiceSatelliteSettingsStore
import com.example.ava.settings.voiceSatelliteSettingsStore
import com.example.ava.ui.Navigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import stubs.HaServerStandIn
import java.time.Duration
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class HaManagerTest {
    private var started: ServiceController<VoiceSatelliteService>? = null

    /** The HA client is the process's singleton: each test's program starts in a fresh process, with none yet. */
    @Before
    fun freshProcess() {
        HaManager.instance = null
    }

    @After
    fun stopProgram() {
        started?.destroy()
    }

    /**
     * Runs the main looper until [done] holds (the client started by the program runs on it); its
     * clock keeps pace with the real one, so the client's timeouts wait for the stand-in's replies.
     */
    private fun idleUntil(what: () -> Any? = { null }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out: ${what()}", System.currentTimeMillis() < end)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    @Test
    fun fromTheStartTheClientLogsInListsPipelinesFollowsStatesAndCallsServices() {
        val ctx = RuntimeEnvironment.getApplication()
        val ha = HaServerStandIn(0, "token")
        runBlocking {
            HaSettingsStore(ctx.haSettingsStore).update {
                it.copy(serverUrl = ha.baseUrl(), accessToken = "token", wsCallServiceEnabled = true, allowServiceCalls = true, scanModeSyncEnabled = true)
            }
        }
        // The app's own config entry in HA is found by its name.
        runBlocking { VoiceSatelliteSettingsStore(ctx.voiceSatelliteSettingsStore).update { it.copy(name = ha.elsabexTitle) } }
        ha.elsabexOptions["bluetooth_scanning_mode"] = "passive"
        started = ProgramStart.start()
        val manager = HaManager.instance!!
        idleUntil { manager.connectionState.value is Connected }
        // The assist pipelines the voice settings choose from, with HA's preferred one, on the HA settings page.
        Navigation.navigate("settings/ha")
        val root = ProgramStart.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        var shown = emptyList<String>()
        idleUntil({ Navigation.navigator.value + ": " + shown }) {
            (root.getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()
            shown = Screens.texts(root)
            "Second" in shown
        }
        val list = shown.subList(shown.indexOf("Assist pipelines"), shown.size)
        assertEquals(listOf("Assist pipelines", "Home Assistant", "Preferred pipeline", "Language: en", "Text-to-speech: tts.stand_in", "Second", "Language: de"), list.take(7))
        idleUntil { manager.cachedState.value.containsKey("light.kitchen") }
        ha.putState("sensor.temperature", "23.0", null)
        idleUntil { manager.cachedState.value["sensor.temperature"]?.optString("state") == "23.0" }
        val call = Executors.newSingleThreadExecutor().submit(Callable {
            runBlocking { manager.callService("light.turn_on", "light.kitchen", emptyMap()) }
        })
        idleUntil { call.isDone }
        assertEquals(true, call.get())
        assertEquals("on", ha.states["light.kitchen"]!!.optString("state"))
        // HA's state event for the change reaches the client's cache too.
        idleUntil { manager.cachedState.value["light.kitchen"]?.optString("state") == "on" }
        // The options of the app's own config entry follow both ways: the local switch goes to HA, HA's scanning mode comes back.
        idleUntil { ha.elsabexOptions["allow_service_calls"] == true }
        idleUntil { runBlocking { manager.settings.haBtScanningMode.get() } == "passive" }
        assertEquals(true, ha.elsabexOptions["allow_service_calls"])
        ha.close()
    }

    @Test
    fun wrongTokenReportsAnError() = runBlocking {
        val ha = HaServerStandIn(0, "token")
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val api = HaApi(scope)
        api.serverUrl = ha.baseUrl()
        api.accessToken = "wrong"
        val seen = Collections.synchronizedList(ArrayList<AssistResult>())
        val watcher = scope.launch(Dispatchers.Unconfined) { api.connectionState.collect { seen.add(it) } }
        api.connect()
        withTimeout(30_000) { while (seen.none { it is ErrorResult }) delay(20) }
        assertTrue(seen.none { it is Connected })
        watcher.cancel()
        scope.cancel()
        ha.close()
    }
}
