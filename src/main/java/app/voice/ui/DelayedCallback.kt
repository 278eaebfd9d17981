/*
 * When not immediate, waits two seconds and then runs the callback if one is given. When
 * immediate, it does nothing.
 */
package app.voice.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedCallback(val immediate: Boolean, val callback: Function0<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!immediate) {
            delay(2000L)
            callback?.invoke()
        }
    }
}
