/*
 * A flow collector that maps each value through valueMap before emitting it downstream; variant
 * chooses how the value is read.
 */
package app.voice2

import com.example.ava.settings.BrowserPowerMode
import com.example.ava.settings.DreamClockFlipStyle
import kotlinx.coroutines.flow.FlowCollector

class EnumValueMapper(
    val downstream: FlowCollector<Any?>,
    val valueMap: LinkedHashMap<Any?, Any?>,
    val variant: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                // With variant 0 the value is cast to BrowserPowerMode, and modes with no mapping
                // are dropped silently.
                val mode = value as BrowserPowerMode
                val mapped = valueMap[mode]
                if (mapped != null) {
                    downstream.emit(mapped)
                }
            }
            else -> {
                val flipStyle = value as String
                val key = DreamClockFlipStyle.fromStored(flipStyle)
                // Looks up the value mapped to the stored flip style.
                val result = valueMap.getValue(key)
                downstream.emit(result)
            }
        }
    }
}
