// Out of the build (build-excludes.txt): the kinds of app.voice2.ChorusSeatRevoker on members that exist nowhere
// (the controller's routes, sendEvent and applyKey, and SessionStepAction's owners), moved unchanged under the same
// kind numbers.
package app.voice2

class ChorusSeatRevokerWaiting(
    private val kind: Int,
    private val owner: SatelliteController,
    private val key: String
) {
    suspend fun run() {
        when (kind) {
            1 -> {
                val routeState = owner.routes
                val action = SessionStepAction(7, owner)
                routeState.handlers.dispatch(key, action)
            }
            2 -> {
                // The key is sent as the repeat value.
                val args = mapOf("repeat" to key)
                owner.sendEvent("repeat_set", args)
            }
            else -> SatelliteController.applyKey(owner, key)
        }
    }
}
