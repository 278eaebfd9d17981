package app.lifecycle

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.owner.StateOwner
import app.registry.ProviderMap

/**
 * Controls interactions with the saved state registry of [owner].
 */
internal class SavedStateController(
    private val owner: StateOwner,
    private val onAttach: () -> Unit,
) {
    private var isAttached = false
    private var restoredState: Bundle? = null
    private var restored = false
    private val providers = ProviderMap(8)
    private val savedStateProviders = LinkedHashMap<Any?, Any?>()
    @JvmField var restoreEnabled = true

    /**
     * Runs [onAttach] and starts observing the owner's lifecycle. Allowed only once,
     * while the owner is still initializing.
     */
    fun performAttach() {
        // Attach is allowed only in the INITIALIZED state and only once. Either check throws
        // IllegalStateException otherwise.
        check(owner.lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during " +
                "owner's initialization stage"
        }
        check(!isAttached) { "SavedStateRegistry was already attached." }
        onAttach()
        owner.lifecycle.addObserver(ForegroundStateObserver(this))
        // Set only after onAttach and addObserver return. If either throws, a later attempt is not
        // rejected as already attached.
        isAttached = true
    }
}
