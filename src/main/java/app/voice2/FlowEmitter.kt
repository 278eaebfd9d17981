/*
 * Emits payload to the owner's primaryFlow when kind is 0, otherwise to its secondaryFlow.
 */
package app.voice2

class FlowEmitter(private val kind: Int, private val owner: MediaPlayerStore, private val payload: String) {
    suspend fun run() {
        when (kind) {
            0 -> owner.primaryFlow.emit(payload)
            else -> owner.secondaryFlow.emit(payload)
        }
    }
}
