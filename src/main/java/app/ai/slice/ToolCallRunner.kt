/*
 * Runs a single tool call: it copies the call's id, name and arguments into a request and rebuilds
 * the context from the ledger with the given resumed flag. It passes both to
 * RecoverContinuation.execute with a handler built from the manager, cancellation flag and
 * executor, then logs elapsed time and outcome and returns the result unchanged.
 */
package app.ai.slice

import android.util.Log
import app.schema.ToolList

/** Executes one tool call, logs duration, and returns the agent step result. */
private suspend fun runToolCall(
    call: ModEntry,
    memory: ToolList?,
    resumed: Boolean,
    ledger: Context2,
    manager: RemoteAiManager,
    cancelled: kotlin.jvm.internal.x,
    executor: Function4<*, *, *, *, *>,
): StartContinuation {
    val startNs = System.nanoTime()
    val request = Call(call.id, call.name, call.arguments)
    val callContext = Context2(
        speaker = ledger.speaker,
        deviceName = ledger.deviceName,
        locale = ledger.locale,
        haReady = ledger.haReady,
        resumed = resumed,
    )
    val handler = ToolCallHandler(manager, cancelled, executor)
    val result = RecoverContinuation.execute(
        memory = memory,
        call = request,
        ledger = callContext,
        progress = ProgressListener(),
        handler = handler,
    )
    // Integer division truncates, so 1,999,999 ns logs as 1ms.
    val durationMs = (System.nanoTime() - startNs) / 1_000_000L
    // The error type is appended only when result.error is non-null.
    Log.i(
        "RemoteAiManager",
        "tool ${request.name} ${durationMs}ms ok=${result.ok} status=${result.status}" +
            (result.error?.let { " error=${it.type}" } ?: ""),
    )
    return result
}
