// Out of the build (build-excludes.txt): the case of the grab-bag app/bluetooth/SuspendBlock that
// copies a library internal, moved unchanged: lifecycle's registering of a lifecycle coroutine scope
// (LifecycleCoroutineScopeImpl is internal to androidx.lifecycle).
package app.bluetooth

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun syncLifecycleState(
    scope: CoroutineScope,
    lifecycleScope: LifecycleCoroutineScopeImpl,
) {
    val lifecycle = lifecycleScope.lifecycle
    // DESTROYED is the only state below INITIALIZED. In that case the scope is cancelled instead
    // of observing.
    if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
        lifecycle.addObserver(lifecycleScope)
    } else {
        scope.coroutineContext.cancel()
    }
}
