/*
 * In mode 0, adds one equalizer item to a lazy list. In any other mode, it handles the band
 * changes coming from that item's EqualizerBands.
 */
package app.voice.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.voice.BoundEqPeer
import app.audio2.BandGains
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResultListContent(
    val mode: Int,
    val scope: CoroutineScope,
    val stateFlow: MutableState<BandGains?>,
    val callback: BoundEqPeer?
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        if (mode == 0) {
            val lazyListScope = arg as LazyListScope
            lazyListScope.item {
                CallButtonsContent(0, this, stateFlow, scope, callback)
            }
        } else {
            val next = arg as BandGains
            // Set before the launch so the UI shows the new gains at once. A null callback leaves
            // only this state change.
            stateFlow.value = next
            scope.launch {
                callback?.applyGains(next)
            }
        }
    }
}
