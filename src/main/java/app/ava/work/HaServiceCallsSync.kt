package app.ava.work

import android.util.Log

/**
 * Pushes Ava's "allow service calls" setting to the HA config entry's `allow_service_calls`
 * option. Only writes if the option actually differs; otherwise the entry is refreshed by id.
 *
 * After a successful write, sets a brief echo-suppression timestamp in [source].
 */
suspend fun HaUpdateSync(source: CacheEntry, enabled: Boolean) {
    val entry = CacheEntry.fetchOptionsFlow(source) ?: return
    // A missing or unreadable option yields null, which never equals enabled, so it gets written.
    val currentOption = HaElsabexHelper.toBooleanOrNull(entry.defaults["allow_service_calls"])
    if (currentOption == enabled) {
        source.api.refreshEntry(entry.flowId)
        return
    }

    // Copies all existing options so that only allow_service_calls changes.
    val updated = entry.defaults.toMutableMap()
    updated["allow_service_calls"] = enabled

    if (source.api.updateOptions(entry, updated)) {
        // Ignores echoes of this write for 15 s (15_000 ms).
        source.suppressEchoUntil = System.currentTimeMillis() + 15_000
        Log.i("HaServiceCallsSync", "Pushed Ava allow_service_calls $enabled to HA options")
    }
}
