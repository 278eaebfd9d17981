/*
 * A suspend job run with a coroutine scope, whose kind is fixed at construction. Kind 0 emits
 * "ma-players-updated" only when TIDAL is connected and ma_groups_updated reports true. Any other
 * kind, when TIDAL is connected, leaves the foreign group in these steps: it records the leave
 * time, marks TIDAL paired, sends an external_source client state, clears isLeaving, and replaces
 * leaveJob with a new UpdatePhase launched in the client's scope.
 */
package velravo

import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LeaveForeignGroupJob(
    private val client: VelravoClient,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // The comparison with true lets a false or null result skip the emit.
                if (client.TIDAL.connected && client.ma_groups_updated.invoke() == true) {
                    client.emit("ma-players-updated")
                }
            }
            else -> {
                if (client.TIDAL.connected) {
                    client.leftAtMs = SystemClock.elapsedRealtime()
                    // The write is made under TIDAL's own lock so it follows the same locking as
                    // other code on that object.
                    synchronized(client.TIDAL) { client.TIDAL.paired = true }
                    client.sendMessage(
                        client.buildStateMessage("external_source", client.groupId, client.sourceId),
                        "client/state",
                    )
                    Log.i("VelravoClient", "Leaving foreign Velravo group ${client.TIDAL.serverId}")
                    client.isLeaving = false
                    // The previous leave job is cancelled before the field is overwritten, so the
                    // old job does not keep running untracked.
                    client.leaveJob?.cancel(null)
                    client.leaveJob = client.scope.launch(block = UpdatePhase(client, 0))
                }
            }
        }
    }
}
