package app.ava.work

import android.content.Context
import com.example.ava.settings.HaSettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONObject

/**
 * Reloads one of Home Assistant's registries after each login and then every [intervalMs] while
 * the connection stays up. Each sync runs in its own [scope], a child of the manager's scope.
 */
abstract class RegistrySync<T>(client: CoroutineScope, val api: HaApi, private val intervalMs: Long, initial: T) {
    val scope = CoroutineScope(client.coroutineContext + SupervisorJob(client.coroutineContext[Job]))
    val data = MutableStateFlow(initial)

    protected abstract suspend fun load(): T?

    suspend fun launchPeriodicSync() {
        api.connectionState.collectLatest { state ->
            if (state !is Connected) return@collectLatest
            while (true) {
                load()?.let { data.value = it }
                delay(intervalMs)
            }
        }
    }
}

/** Entity ids per area id. */
class AreaSync(val context: Context, client: CoroutineScope, api: HaApi, val settings: HaSettingsStore) :
    RegistrySync<Map<String, List<String>>>(client, api, 300_000L, emptyMap()) {
    override suspend fun load() = api.fetchAreaEntityIds()
}

/** The device registry. */
class DeviceSync(val context: Context, client: CoroutineScope, api: HaApi, val settings: HaSettingsStore) :
    RegistrySync<List<ElsabexDeviceInfo>>(client, api, 300_000L, emptyList()) {
    override suspend fun load() = api.fetchDeviceRegistry().takeIf { it.isNotEmpty() }
}

/** The entity registry by entity id. */
class EntitySync(val context: Context, client: CoroutineScope, api: HaApi, val settings: HaSettingsStore) :
    RegistrySync<Map<String, JSONObject>>(client, api, 300_000L, emptyMap()) {
    override suspend fun load() =
        api.fetchEntityRegistry().associateBy { it.optString("entity_id") }.takeIf { it.isNotEmpty() }
}
