package app.ai.slice

import org.json.JSONArray
import kotlin.jvm.internal.Ref

/**
 * Bound checkpoint callback of the turn loop: passes the flag on to the
 * manager's checkpoint step together with the captured turn state.
 */
private class CheckpointAction(
    private val flag: Ref.BooleanRef,
    private val manager: RemoteAiManager,
    private val resume: RemoteAiSessionMemory.Resume,
    private val text: String,
    private val messages: JSONArray,
    private val index: Int,
    private val ledger: RemoteAiExecutionLedger,
    private val progress: RemoteAiManager.TurnProgress,
) : (Boolean) -> Unit {
    /**
     * The flag is a shared BooleanRef box, so this step and the turn loop read and write the same
     * cell.
     */
    override fun invoke(value: Boolean) {
        RemoteAiManager.`runTurn$checkpoint`(flag, manager, resume, text, messages, index, ledger, progress, value)
    }
}
