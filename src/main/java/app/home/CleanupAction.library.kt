package app.home

// Mode 2 of app.home.CleanupAction, moved here unchanged: the dispose of Compose's saveable-state
// holder entry (its registry under made-up names in app.session; DeferredActionRunner.library.kt's
// mode 4 returns it), a copy of library internals. Out of the build: Compose holds it itself.

import app.session.SessionStore
import app.session.SessionEntry

/** The library mode of [CleanupAction], under the same mode number. */
object CleanupActionLibrary {
    fun dispose(action: CleanupAction) = with(action) {
        when (mode) {
            2 -> {
                val store = firstTarget as SessionStore
                val index = store.index
                val current = index.remove(key)
                val entry = value as SessionEntry
                // The snapshot is saved only when the removed index entry is this same instance.
                if (current === entry) {
                    val values = store.values
                    val snapshot = entry.snapshot()
                    // An empty snapshot leaves no stored value for the key rather than an empty
                    // one.
                    if (snapshot.isEmpty()) {
                        values.remove(key)
                    } else {
                        values[key] = snapshot
                    }
                }
            }
        }
    }
}
