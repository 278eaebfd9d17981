package app.entity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * A flow that an entity's state is read from, made from [source] by [kind]. Only kind 9 is written, the one the
 * Bluetooth presence sensors use: the value of a map flow at the key [argument] (false while the map has none).
 */
class FlowAdapter(private val source: Any, private val argument: Any?, val kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        @Suppress("UNCHECKED_CAST")
        (source as Flow<Map<*, *>>).map { it[argument] == true }.distinctUntilChanged().collect(collector)
    }
}
