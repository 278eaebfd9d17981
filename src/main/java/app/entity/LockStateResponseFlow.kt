package app.entity

import api.messages.LockState
import app.compat.MappingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A lock's state messages: each [LockState] of [source] becomes a LockStateResponse through
 * [MappingCollector]'s kind 2.
 */
class LockStateResponseFlow(private val source: Flow<LockState>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(MappingCollector(collector, this))
    }
}
