package app.entity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends byte frames on to a collector. Only what the first commit's callers use is named here:
 * [EspStateForwarder]'s case 1 drops a frame that arrives while [sending] and otherwise hands it to
 * [forward]. The stream that forwards its frames implements it.
 */
abstract class FrameForwarder {
    @Volatile
    var sending = false

    abstract suspend fun forward(collector: FlowCollector<Any?>, data: ByteArray)
}
