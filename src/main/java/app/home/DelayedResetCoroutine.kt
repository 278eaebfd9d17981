/*
 * Suspends for a delay chosen by mode, then writes a boolean state. Modes 0 and 1 set it true
 * after 900 ms, modes 7 and 8 clear a true value after 150 or 100 ms, and any other mode returns
 * at once.
 */
package app.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedResetCoroutine(
    val valueState: MutableState<Any?>,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0, 1 -> {
                delay(900L)
                valueState.value = true
            }
            7 -> {
                if (valueState.value as Boolean) {
                    delay(150L)
                    valueState.value = false
                }
            }
            8 -> {
                if (valueState.value as Boolean) {
                    delay(100L)
                    valueState.value = false
                }
            }
            // Modes 2 to 6, 9 and the last wait in DelayedResetCoroutine.waiting.kt.
            else -> {}
        }
    }
}
