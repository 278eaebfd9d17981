package app.home

import android.content.Context
import android.util.Log
import app.observable.ObservedMap
import app.state.StateProvider
import app.runtime.DisposableResult
import app.session.SessionStore
import app.session.SessionEntry
import kotlin.jvm.internal.Ref

class CleanupAction(
    val firstTarget: Any?,
    val key: Any?,
    val value: Any?,
    val mode: Int,
) : DisposableResult {
    override fun dispose() {
        when (mode) {
            0 -> {
                val boolRef = firstTarget as Ref.BooleanRef
                // Unbinding runs only if the bind succeeded. Any exception from unbindService is
                // logged and not propagated.
                if (boolRef.element) {
                    @Suppress("TooGenericExceptionCaught")
                    try {
                        val context = key as Context
                        val conn = value as BoundServiceConnection
                        context.unbindService(conn)
                    } catch (@Suppress("TooGenericExceptionCaught") e: Exception) {
                        Log.e("BindToService", "Error unbinding service", e)
                    }
                }
            }
            1 -> {
                val b = firstTarget as ObservedMap
                // The key leaves the map and the provider cache together, so neither keeps a stale
                // entry.
                b.remove(key)
                val stateProvider = value as StateProvider
                stateProvider.cache.evict(key)
            }
            else -> {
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
