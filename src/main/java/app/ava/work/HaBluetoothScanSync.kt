package app.ava.work

import android.util.Log
import com.example.ava.settings.HaSettingsStore
import com.example.ava.settings.VoiceSatelliteSettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * State of the two-way sync between Ava's Bluetooth scanning mode setting and the
 * `bluetooth_scanning_mode` option of this device's ElsaBex config entry in Home Assistant,
 * while the scan mode sync setting is on.
 */
class HaBluetoothScanSync(
    client: CoroutineScope,
    val haClient: HaApi,
    val settings: HaSettingsStore,
    val voiceSettings: VoiceSatelliteSettingsStore,
) {
    val scope = CoroutineScope(client.coroutineContext + SupervisorJob(client.coroutineContext[Job]))
    val mutex = Mutex()
    // A push runs only after this time or when the mode differs from lastMode.
    @Volatile var expiresAt = 0L
    @Volatile var lastMode: String? = null
    // The mode last pulled from HA, and until when a local change to it is that pull's echo.
    @Volatile var lastPulledMode: String? = null
    @Volatile var ignoreSettingsChangeUntil = 0L
    // After a push, HA's value is not pulled back before this time.
    @Volatile var ignorePullUntil = 0L
    @Volatile var entryId: String? = null

    /** Opens the options flow of this device's entry; null while the entry is unknown. */
    suspend fun loadOptionsFlow(): HaOptionsFlowForm? {
        val id = entryId ?: HaElsabexHelper.findElsabexEntityId(haClient, voiceSettings.get())?.also { entryId = it }
            ?: return null
        return haClient.startOptionsFlow(id)
    }

    /** Pulls HA's mode after each login, unless a push of ours was just made. */
    suspend fun pull() {
        haClient.connectionState.collectLatest { state ->
            if (state !is Connected || !settings.scanModeSyncEnabled.get()) return@collectLatest
            if (System.currentTimeMillis() < ignorePullUntil) return@collectLatest
            mutex.withLock { ScanModeSyncCoroutine(0, this).run() }
        }
    }

    /**
     * Pushes each change of the local mode, skipping echoes of a pull and unchanged values; the mode it starts
     * with is no change (HA's is pulled over it at login).
     */
    suspend fun observe() {
        settings.haBtScanningMode.drop(1).collect { mode ->
            val normalized = HaElsabexHelper.normalizeMode(mode) ?: return@collect
            if (System.currentTimeMillis() < ignoreSettingsChangeUntil && normalized == lastPulledMode) return@collect
            if (!settings.scanModeSyncEnabled.get() || haClient.connectionState.value !is Connected) return@collect
            mutex.withLock {
                if (System.currentTimeMillis() >= expiresAt || normalized != lastMode) {
                    ScanModeSyncCoroutine(1, this, normalized).run()
                    lastMode = normalized
                    expiresAt = System.currentTimeMillis() + 60_000L
                    Log.d("HaBtScanSync", "scan mode $normalized synced")
                }
            }
        }
    }
}
