package app.ava.work

import android.util.Log
import com.example.ava.settings.setHaBtScanningMode

/**
 * Pull (`kind == 0`) or push (`kind == 1`) of the Bluetooth scanning mode between the HA options
 * and Ava's settings. Shares state with the outer sync via [controller].
 */
internal class ScanModeSyncCoroutine(
    private val kind: Int,
    private val controller: HaBluetoothScanSync,
    private val mode: String? = null,
) {
    /**
     * Any kind other than 0 pushes.
     */
    suspend fun run() = if (kind == 0) pullScanMode() else pushScanMode()

    private suspend fun pullScanMode() {
        val flow = controller.loadOptionsFlow() ?: return
        val haMode = flow.defaults["bluetooth_scanning_mode"] as? String
        val normalizedHa = HaElsabexHelper.normalizeMode(haMode)
        controller.haClient.refreshEntry(flow.flowId)
        // A missing, non-string or unnormalizable HA value leaves Ava's setting unchanged.
        if (normalizedHa != null) {
            // An unset or unrecognized Ava value counts as "auto".
            val avaMode = HaElsabexHelper.normalizeMode(controller.settings.haBtScanningMode.get()) ?: "auto"
            if (normalizedHa != avaMode) {
                controller.lastPulledMode = normalizedHa
                // Set before the write below, so the window (now plus 2,000 ms) already covers it.
                controller.ignoreSettingsChangeUntil = System.currentTimeMillis() + 2_000L
                controller.settings.setHaBtScanningMode(normalizedHa)
                Log.i("HaBtScanSync", "Pulled HA scan mode $normalizedHa into Ava settings")
            }
        }
    }

    private suspend fun pushScanMode() {
        val flow = controller.loadOptionsFlow() ?: return
        val currentHa = HaElsabexHelper.normalizeMode(flow.defaults["bluetooth_scanning_mode"] as? String)
        if (currentHa == mode) {
            controller.haClient.refreshEntry(flow.flowId)
            return
        }
        // Resend every current default unchanged; only the scanning mode is replaced.
        val payload = flow.defaults.toMutableMap()
        payload["bluetooth_scanning_mode"] = mode
        val ok = controller.haClient.updateOptions(flow, payload)
        if (ok) {
            // Skip pulling the HA value back for a while after a successful push.
            controller.ignorePullUntil = System.currentTimeMillis() + 15_000L
            Log.i("HaBtScanSync", "Pushed Ava scan mode $mode to HA options")
        }
    }
}
