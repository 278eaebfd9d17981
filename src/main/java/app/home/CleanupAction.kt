/*
 * Serves as a Compose disposable-effect result whose dispose work depends on mode. Mode 0 unbinds
 * a voice service connection from a context, and any other mode does nothing.
 */
package app.home

import android.content.Context
import android.util.Log
import androidx.compose.runtime.DisposableEffectResult
import kotlin.jvm.internal.Ref

class CleanupAction(
    val firstTarget: Any?,
    val key: Any?,
    val value: Any?,
    val mode: Int,
) : DisposableEffectResult {
    override fun dispose() {
        when (mode) {
            0 -> {
                val boolRef = firstTarget as Ref.BooleanRef
                // The shared flag guards the unbind, so dispose does nothing unless the flag is
                // true. Any exception from unbinding is logged, not rethrown.
                if (boolRef.element) {
                    @Suppress("TooGenericExceptionCaught")
                    try {
                        val context = key as Context
                        val conn = value as VoiceServiceConnection
                        context.unbindService(conn)
                    } catch (@Suppress("TooGenericExceptionCaught") e: Exception) {
                        Log.e("BindToService", "Error unbinding service", e)
                    }
                }
            }
            // Mode 1 waits in CleanupAction.waiting.kt, mode 2 in CleanupAction.library.kt.
            else -> {}
        }
    }
}
