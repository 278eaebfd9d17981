/*
 * Runs a candidate-session switch for the epoch fixed at construction: each call clears the
 * manager's outbound-ready flag under its state lock, then launches the switch on the main
 * dispatcher with the given label, send callbacks and optional completion hook.
 */
package velravo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class CandidateSwitchAction(private val manager: VelravoManager, private val epoch: Int) :
    (String, (JSONObject) -> Boolean, (ByteArray) -> Boolean, (suspend () -> Unit)?) -> Unit {
    override fun invoke(
        remoteLabel: String,
        sendText: (JSONObject) -> Boolean,
        sendBinary: (ByteArray) -> Boolean,
        onSwitchedCandidate: (suspend () -> Unit)?,
    ) {
        // Cleared synchronously, so the flag is already false before the launched switch runs.
        synchronized(manager.stateLock) { manager.outboundReady = false }
        manager.lifecycleScope.launch(Dispatchers.Main) {
            manager.executeCandidateSwitch(
                remoteLabel = remoteLabel,
                sendText = sendText,
                sendBinary = sendBinary,
                epoch = epoch,
                onSwitchedCandidate = onSwitchedCandidate,
            )
        }
    }
}
