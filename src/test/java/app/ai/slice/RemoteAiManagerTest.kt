package app.ai.slice

import android.os.Looper
import android.speech.tts.TextToSpeech
import app.ava.work.Connected
import app.ava.work.HaManager
import com.example.ava.ProgramStart
import com.example.ava.R
import com.example.ava.services.VoiceSatelliteService
import com.example.ava.settings.HaSettingsStore
import com.example.ava.settings.RemoteAiKind
import com.example.ava.settings.RemoteAiProfile
import com.example.ava.settings.RemoteAiSettingsStore
import com.example.ava.settings.haSettingsStore
import com.example.ava.settings.remoteAiSettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import stubs.AiProviderStandIn
import stubs.HaServerStandIn
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class RemoteAiManagerTest {
    @Test
    fun eachProviderRunsTheHaToolAndSplitsOffThinking() = runBlocking {
        val ctx = RuntimeEnvironment.getApplication()
        val ha = HaServerStandIn(0, "token")
        val ai = AiProviderStandIn(0)
        HaSettingsStore(ctx.haSettingsStore).update { it.copy(serverUrl = ha.baseUrl(), accessToken = "token", wsCallServiceEnabled = true) }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val manager = HaManager(ctx, scope)
        HaManager.instance = manager
        HaManager.launchSync(manager)
        withTimeout(30_000) { manager.connectionState.first { it is Connected } }
        val store = RemoteAiSettingsStore(ctx.remoteAiSettingsStore)
        for (kind in RemoteAiKind.values()) {
            store.update {
                it.copy(profiles = listOf(RemoteAiProfile(baseUrl = ai.baseUrl(), kind = kind, model = "m")),
                    selectedId = "slot_1", toolsHa = true)
            }
            ha.putState("light.kitchen", "off", null)
            val out = RemoteAiManager(ctx).ask("turn on the kitchen light")
            assertEquals(kind.name, "on", ha.states["light.kitchen"]!!.optString("state"))
            assertFalse(kind.name, out.text.contains("<think>"))
            assertTrue(kind.name, out.text.isNotBlank())
        }
        store.update { it.copy(profiles = listOf(RemoteAiProfile(baseUrl = "http://127.0.0.1:1", kind = RemoteAiKind.OPENAI, model = "m"))) }
        assertTrue(runCatching { RemoteAiManager(ctx).ask("hi") }.exceptionOrNull() is RemoteAiFallbacksExhaustedException)
        scope.cancel()
        ha.close()
        ai.close()
    }

    @Test
    fun reasoningIsSplitFromTheReplyInEachForm() {
        assertEquals(ParsedThink("It is on.", "checking"), ThinkTagParser.parse("<think>checking</think>It is on."))
        // Only a closing marker: what stands before it is reasoning.
        assertEquals(ParsedThink("Done.", "plan"), ThinkTagParser.parse("plan</think>Done."))
        // A reply cut off inside the reasoning has nothing to say yet.
        assertEquals(ParsedThink("", "still thinking"), ThinkTagParser.parse("<think>still thinking"))
        // A reply that opens reasoning it never closes keeps the text said before it.
        assertEquals(ParsedThink("Light on.", "still"), ThinkTagParser.parse("Light on.<think>still"))
        assertEquals(ParsedThink("Light on.", "call"), ThinkTagParser.parse("call<tool_call>{}</tool_call>Light on."))
        assertEquals(ParsedThink("Hi there", ""), ThinkTagParser.parse("Hi there"))
    }

    @Test
    fun anIntentHaMissedGoesToTheLocalFallbackWhichAnswersWithTheAiUnreachable() {
        val ctx = RuntimeEnvironment.getApplication()
        runBlocking {
            RemoteAiSettingsStore(ctx.remoteAiSettingsStore).update {
                it.copy(profiles = listOf(RemoteAiProfile(baseUrl = "http://127.0.0.1:1", kind = RemoteAiKind.OPENAI, model = "m")))
            }
        }
        val controller = ProgramStart.start()
        val port = VoiceSatelliteService.instance!!.deviceServer!!.port
        val looper = shadowOf(Looper.getMainLooper())
        val pool = Executors.newSingleThreadExecutor()
        val client = pool.submit(Callable { ProgramStart.turnHaCannotAnswer(port, "what is the meaning of life") })
        val noResponse = ctx.getString(R.string.pipeline_error_no_response)
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // The device's speech engine comes up when the satellite first speaks.
            val voice = ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it) }
            if (voice != null && voice.lastSpokenText == null) voice.onInitListener.onInit(TextToSpeech.SUCCESS)
            if (voice?.lastSpokenText?.contains(noResponse) == true) break
            assertTrue("nothing spoken", System.currentTimeMillis() < end)
            looper.idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        client.get()
        pool.shutdownNow()
        controller.destroy()
    }
}
