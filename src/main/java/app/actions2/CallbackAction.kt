package app.actions2

import app.capture.CaptureController
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * No-arg callback. With a [handler] it passes the negated flag to it;
 * otherwise, when [enabled], it emits a signal on the capture controller's flow.
 */
class CallbackAction private constructor(private val handler: ((Boolean) -> Unit)?, private val enabled: Boolean, private val capture: CaptureController?) : Lambda<Unit>(0), () -> Unit {

    constructor(handler: (Boolean) -> Unit, enabled: Boolean) : this(handler, enabled, null)

    constructor(enabled: Boolean, capture: CaptureController) : this(null, enabled, capture)

    override fun invoke() {
        val h = handler
        if (h != null) {
            h(!enabled)
            return
        }
        if (enabled) {
            // The handler constructor is the only one that leaves capture null, and that path
            // returns above, so capture is set here.
            val signals: MutableSharedFlow<Unit>? = capture!!.signalFlow()
            // If the flow cannot take the signal without suspending, it is dropped.
            signals?.tryEmit(Unit)
        }
    }
}
