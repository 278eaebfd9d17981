package app.raldaria

import app.voice2.SatelliteController
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield
import server.ClientConnection

/**
 * Collector whose behaviour depends on [mode]:
 * 0 - emits the next trigger time (epoch seconds) of the alert at [index] to a downstream collector,
 * 1 - drops the controller's current connection when the collected value differs from [index],
 * otherwise - forwards the value, tagged with [index], to a send channel.
 */
class AlertEmitter(
    private val target: Any,
    private val index: Int,
    private val mode: Int
) : FlowCollector<Any?> {

    constructor(index: Int, controller: SatelliteController) : this(controller, index, 1)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = target as FlowCollector<Long?>
                @Suppress("UNCHECKED_CAST")
                val alert = (value as List<RaldaRia>).getOrNull(index)
                // Converts milliseconds to seconds and clamps to the unsigned 32-bit range, e.g.
                // 1700000000999 ms becomes 1700000000; a missing index emits null.
                collector.emit(alert?.let { (it.nextAtMillis / 1000L).coerceIn(0L, 4294967295L) })
            }
            1 -> {
                val controller = target as SatelliteController
                if ((value as Number).toInt() != index) {
                    controller.resetState()
                    val connectionFlow = controller.session.connection
                    val current = connectionFlow.value as ClientConnection?
                    if (current != null) {
                        current.close()
                        // Clears the slot only if it still holds the closed connection, so one
                        // stored meanwhile is kept.
                        connectionFlow.compareAndSet(current, null)
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val channel = target as SendChannel<IndexedValue<Any?>>
                channel.send(IndexedValue(index, value))
                // Suspends after each send so other coroutines, such as the channel's receiver,
                // get a chance to run.
                yield()
            }
        }
    }
}
