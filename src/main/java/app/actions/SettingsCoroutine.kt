package app.actions

import app.ava.work.HaApi
import com.example.ava.settings.BrowserSettingsStore
import com.example.ava.settings.VelravoSettingsStore

/** Suspend bodies of the settings and action coroutines; [kind] selects the body and [value] is its int argument. */
internal class SettingsCoroutine(
    private val kind: Int,
    private var value: Int,
    private var target: Any? = null,
) {
    /** Each branch yields Unit. */
    suspend fun run(): Any? = when (kind) {
        4 -> {
            (target as HaApi).sendCommand("unsubscribe_events", mapOf("subscription" to value))
            Unit
        }

        0 -> {
            (target as BrowserSettingsStore).setInitialScale(value)
            Unit
        }
        // Kind 5 is Compose's lazy-list scroll (SettingsCoroutine.library.kt); kinds 1, 2, 3 and 6 wait in
        // SettingsCoroutine.waiting.kt.
        1, 2, 3, 5, 6 -> throw IllegalStateException("SettingsCoroutine kind $kind is out of the build")
        else -> {
            (target as VelravoSettingsStore).syncOffsetMs.set(value)
            Unit
        }
    }
}
