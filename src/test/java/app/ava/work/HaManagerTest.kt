package app.ava.work

import com.example.ava.settings.HaSettingsStore
import com.example.ava.settings.haSettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.HaServerStandIn
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class HaManagerTest {
    @Test
    fun logsInFollowsStatesAndCallsServices() = runBlocking {
        val ctx = RuntimeEnvironment.getApplication()
        val ha = HaServerStandIn(0, "token")
        HaSettingsStore(ctx.haSettingsStore).update { it.copy(serverUrl = ha.baseUrl(), accessToken = "token", wsCallServiceEnabled = true) }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val manager = HaManager(ctx, scope)
        HaManager.launchSync(manager)
        withTimeout(10_000) {
            assertTrue(manager.connectionState.first { it is Connected || it is ErrorResult } is Connected)
            manager.pipelines.first { it.isNotEmpty() }
            manager.cachedState.first { it.containsKey("light.kitchen") }
            ha.putState("sensor.temperature", "23.0", null)
            manager.cachedState.first { it["sensor.temperature"]?.optString("state") == "23.0" }
        }
        manager.callService("light.turn_on", "light.kitchen", emptyMap())
        assertEquals("on", ha.states["light.kitchen"]!!.optString("state"))
        scope.cancel()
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
        withTimeout(10_000) { while (seen.none { it is ErrorResult }) delay(20) }
        assertTrue(seen.none { it is Connected })
        watcher.cancel()
        scope.cancel()
        ha.close()
    }
}
