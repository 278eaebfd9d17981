package app.ava.work

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

/**
 * HA reported a change to a config entry ([event]): when it is this device's entry, and no push
 * of ours is still settling, its Bluetooth scanning mode is pulled into Ava's settings.
 */
class ResumableTask(private val sync: HaBluetoothScanSync, private val event: JSONObject) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (System.currentTimeMillis() < sync.ignorePullUntil) return
        val id = sync.entryId ?: HaElsabexHelper.findElsabexEntityId(sync.haClient, sync.voiceSettings.get())?.also { sync.entryId = it } ?: return
        if (!concerns(event, id)) return
        sync.mutex.withLock { ScanModeSyncCoroutine(0, sync).run() }
    }

    companion object {
        /** A config-entries event about the entry [id], or one that names no entry, as a plain refresh does. */
        @JvmStatic
        fun concerns(event: JSONObject, id: String): Boolean {
            val changes = event.optJSONArray("event") ?: return true
            for (index in 0 until changes.length()) {
                val change = changes.optJSONObject(index) ?: continue
                if (change.optJSONObject("entry")?.optString("entry_id") == id) return true
            }
            return false
        }
    }
}
