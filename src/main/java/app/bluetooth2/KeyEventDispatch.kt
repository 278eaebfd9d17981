/*
 * Coroutine block launched by FocusableNode to emit one interaction for a stored press; it reads
 * the node's source when it runs and returns without emitting if that source has become null.
 */
package app.bluetooth2

import app.bluetooth.DisconnectedState
import app.bluetooth.ErrorState
import app.bluetooth.PressInteraction
import kotlinx.coroutines.CoroutineScope

class KeyEventDispatch(
    private val owner: FocusableNode,
    private val key: PressInteraction,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    // kind 0 cancels the press, 1 emits it, anything else releases it.
    override suspend fun invoke(scope: CoroutineScope) {
        val source = owner.interactionSource ?: return
        when (kind) {
            0 -> source.emit(ErrorState(key))
            1 -> source.emit(key)
            else -> source.emit(DisconnectedState(key))
        }
    }
}
