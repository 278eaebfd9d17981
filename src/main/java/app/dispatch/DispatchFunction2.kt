package app.dispatch

import okhttp3.WebSocket

/**
 * One-argument callbacks bound to a captured object; [kind] picks the body. Kind 11 closes the
 * captured WebSocket normally, with the argument as the reason.
 */
class DispatchFunction2(private val capture: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? =
        when (kind) {
            11 -> (capture as WebSocket).close(1000, argument as String?)
            else -> throw IllegalStateException("DispatchFunction2 kind $kind")
        }
}
