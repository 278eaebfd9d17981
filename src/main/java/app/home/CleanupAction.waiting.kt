package app.home

// Mode 1 of app.home.CleanupAction, moved here unchanged: it waits on owners that are not written and
// that nothing explains (app.observable.ObservedMap, app.state.StateProvider and its cache); nothing
// in the tree makes a mode-1 CleanupAction. Out of the build.

import app.observable.ObservedMap
import app.state.StateProvider

/** The waiting mode of [CleanupAction], under the same mode number. */
object CleanupActionWaiting {
    fun dispose(action: CleanupAction) = with(action) {
        when (mode) {
            1 -> {
                val b = firstTarget as ObservedMap
                // The key leaves the map and the provider cache together, so neither keeps a stale
                // entry.
                b.remove(key)
                val stateProvider = value as StateProvider
                stateProvider.cache.evict(key)
            }
        }
    }
}
