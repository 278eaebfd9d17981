package app.ai.slice

import app.ava.work.Connected
import app.ava.work.HaManager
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
import stubs.AiProviderStandIn
import stubs.HaServerStandIn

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
        withTimeout(10_000) { manager.connectionState.first { it is Connected } }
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
}
