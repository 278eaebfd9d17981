package app.actions

import com.example.ava.settings.BrowserSettingsStore

/** Suspend bodies selected by [kind]: a browser settings action or a call of a suspending [target]. */
internal class BrowserSettingsCoroutine(
    private val kind: Int,
    private val target: Any,
) {
    suspend fun run(): Any? = when (kind) {
        0 -> {
            SettingsActions.updateBrowserSettings(target as BrowserSettingsStore)
            Unit
        }
        // Kind 1 discards the suspend call's result and yields Unit; every other kind above 0
        // returns it.
        1 -> {
            (target as suspend () -> Any?)()
            Unit
        }
        else -> (target as suspend () -> Any?)()
    }
}
