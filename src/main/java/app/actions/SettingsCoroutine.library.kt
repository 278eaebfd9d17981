// Out of the build (build-excludes.txt): kind 5 of app.actions.SettingsCoroutine, moved unchanged:
// Compose's lazy-list scroll (by obfuscated class and member names), which the real library holds itself.
package app.actions


/** Suspend bodies of the settings and action coroutines; [kind] selects the body and [value] is its int argument. */
internal class SettingsCoroutineLibrary(
    private val kind: Int,
    private var value: Int,
    private var target: Any? = null,
) {
    /**
     * Each branch yields Unit except kind 6, which can yield false, and whatever the handler's
     * handle call returns.
     */
    suspend fun run(): Any? = when (kind) {
        5 -> {
            c0.v_2.j((target as app.ui.lazy.I).p.a, value)
            Unit
        }
        else -> throw IllegalStateException()
    }
}
