/*
 * Runs one of three callbacks picked by mode. Mode 0 passes the target outline to J0.q_2.n, with
 * value as its color. Mode 1 resolves a session request. Any other mode forwards the call to
 * WebViewService.handleIntent, with the receiver cast to Intent.
 */
package app.glass

import android.content.Intent
import com.example.ava.services.WebViewService
import session.FlagCache
import session.SessionController

class ActionLambda(
    val target: Any?,
    val value: Long,
    val mode: Int
) : L5.c_2 {
    override fun invoke(receiver: Any?): Any? {
        when (mode) {
            0 -> {
                val outline = target as J0.q_2
                val scope = receiver as L0.e_2
                J0.q_2.n(scope, outline, value, null, 60)
                return w5.y_2.a
            }
            1 -> {
                val controller = target as SessionController
                val key = receiver as String?
                if (key != null) {
                    // Only keys not already in FlagCache are loaded, and a null key skips loading.
                    if (!FlagCache.flags.containsKey(key)) {
                        controller.loadFlag(key)
                    }
                }
                var handled = false
                // stateLock is taken only inside requestLock, so flagged is written only when
                // requests.b(value) returned true.
                synchronized(controller.requestLock) {
                    val matched = controller.requests.b(value)
                    handled = false
                    if (matched) {
                        synchronized(controller.stateLock) {
                            controller.flagged = key != null && FlagCache.flags[key] == true
                            handled = true
                        }
                    }
                }
                return handled
            }
            else -> return WebViewService.handleIntent(target as String, value, receiver as Intent)
        }
    }
}
