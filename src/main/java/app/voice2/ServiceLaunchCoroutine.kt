/*
 * Runs one controller operation chosen by id. Only id 3 returns a value, the fetched devices, and
 * every other id returns Unit.
 */
package app.voice2

internal class ServiceLaunchCoroutine(
    private val id: Int,
    private val service: SatelliteController
) {
    suspend fun run(): Any? {
        // Any id outside 0..3, negatives included, falls to `pollStates`.
        when (this.id) {
            0 -> service.reconnect()
            1 -> service.refreshEntities(null)
            2 -> service.subscribeEvents(3)
            3 -> return service.fetchDevices()
            else -> service.pollStates()
        }
        return Unit
    }
}
