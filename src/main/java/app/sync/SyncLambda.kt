/*
 * Suspend callback that handles one value according to its kind code. Kinds 0, 3 and 5 all forward
 * to onWakeSound. Kinds 1, 2 and 4 pass typed values to static handlers. Any other kind treats the
 * value as a list and may reload entities.
 */
package app.sync

import app.ai.slice.SliceItem
import app.voice2.SatelliteController
import app.voice2.VoiceInput
import com.google.protobuf.r2_2
import server.Overlay

class SyncLambda(private val kind: Int, private val owner: SatelliteController) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        when (kind) {
            0 -> owner.onWakeSound(p1 as r2_2)
            1 -> (p1 as Overlay).also { SyncActions.handleOverlay(owner, it) }
            2 -> (p1 as SliceItem).also { SatelliteController.applySyncItem(owner, it) }
            3 -> owner.onWakeSound(p1 as r2_2)
            4 -> (p1 as VoiceInput).also { SatelliteController.handleVoiceInput(owner, it) }
            5 -> owner.onWakeSound(p1 as r2_2)
            else -> {
                val list = p1 as List<*>
                // The state is read once at call time, so a state change during the reload does
                // not affect this decision.
                val st = owner.connectionState.value
                // Reload only outside these two states and when the list has items
                if (st != IdleState && st != AudioBuffer && list.isNotEmpty()) owner.reloadEntities()
            }
        }
    }
}
