/*
 * Each instance is one callback whose kind picks the action: kind 9 stores its string argument as
 * the controller's pending id, kind 10 passes a device action to the controller's handler, and
 * other kinds throw.
 */
package app.voice2

import app.compat.DeviceAction

class SatelliteEventHandler(
    private val kind: Int,
    private val owner: SatelliteController,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            9 -> owner.pendingId = arg as String
            10 -> handler10(arg as DeviceAction)
            // Kinds 0 to 8, 11, 12 and the last wait in SatelliteEventHandler.waiting.kt.
            else -> throw IllegalStateException("SatelliteEventHandler kind $kind is not in the build")
        }
    }

    private fun handler10(action: DeviceAction) {
        // Nothing happens when no device action handler is set.
        owner.deviceActionHandler?.invoke(action)
    }
}
