/*
 * Provides one shared coroutine dispatcher, so coroutines sent to it run one at a time on its
 * thread, along with an atomic counter that starts at zero.
 */
package velravo

import app.compat.NamedThreadFactory
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.asCoroutineDispatcher

object VelravoDispatchers {
    // Single-threaded coroutine dispatcher backed by its own executor.
    @JvmField
    val dispatcher = Executors.newSingleThreadExecutor(NamedThreadFactory(6)).asCoroutineDispatcher()

    @JvmField
    val threadCounter = AtomicInteger(0)
}
