package app.home

// The mode of app.home.DeferredActionRunner that copies Compose's saveable-state holder internals (its
// registry entries, under made-up names in app.session), moved here unchanged. Out of the build:
// Compose holds it itself.

import app.session.SessionStore
import app.session.SessionEntry

/** The library mode of [DeferredActionRunner], under the same mode number. */
class DeferredActionRunnerLibrary(
    val stateA: Any?,
    val stateB: Any?,
    val holder: Any?,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            4 -> {
                val store = stateA as SessionStore
                val entry = holder as SessionEntry
                val index = store.index
                // A key may be registered only once while it is live; a duplicate fails with
                // IllegalArgumentException.
                require(!index.containsKey(stateB)) { "Key ${stateB} was used multiple times " }
                // Any saved value for the key is dropped once a live entry owns it.
                store.values.remove(stateB)
                index[stateB] = entry
                // Disposing the returned mode-2 action removes this registration and saves the
                // entry's snapshot.
                return CleanupAction(store, stateB, entry, 2)
            }        }
        return Unit
    }
}
