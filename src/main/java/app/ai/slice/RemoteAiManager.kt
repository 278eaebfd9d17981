package app.ai.slice

import android.content.Context
import android.util.Log
import app.ava.work.HaManager
import app.schema.HaTools
import app.schema.WebTools
import com.example.ava.services.AiBrowserService
import com.example.ava.services.navigateAndAwait
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.example.ava.settings.RemoteAiProfile
import com.example.ava.settings.RemoteAiSettings
import com.example.ava.settings.RemoteAiSettingsStore
import com.example.ava.settings.remoteAiSettingsStore
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.withTimeout

/**
 * Runs remote AI turns: sends the prompt with the conversation so far to the selected profile,
 * runs the tool calls it asks for (Home Assistant services through [HaManager], the web tools through
 * [AiBrowserService]) and returns the
 * visible reply, reasoning split off by [ThinkTagParser]. With fallbacks on, the other ready
 * profiles are tried in order when one fails.
 */
class RemoteAiManager(context: Context, val client: RemoteAiClient = RemoteAiClient()) {
    private val appContext = context.applicationContext
    val settings = RemoteAiSettingsStore(context.applicationContext.remoteAiSettingsStore)
    val selector = RemoteAiSelector()
    private val history = ArrayList<AiTurn>()
    private var conversationId: String? = null

    // Name of the profile the last turn went to.
    @Volatile
    var onTranscript: String = ""

    // The voice wire's state (the live session with the provider and the work waiting on it), which
    // EspStateForwarder's case 18 resets when the wire's settings change; seat-drop listeners are told.
    val wireGeneration = AtomicInteger()
    val lock = Any()
    val pending = ArrayList<Any?>()
    val session = WireSession()
    @Volatile
    var activeStream: Any? = null
    @Volatile
    var wireReady = false
    val seatDropListeners = CopyOnWriteArrayList<() -> Unit>()

    class WireSession {
        @Volatile
        var current: Any? = null
    }

    suspend fun ask(prompt: String): Outcome {
        val current = settings.get()
        val profiles = selector.candidates(current)
        if (profiles.isEmpty()) return Outcome("", false, true)
        var failure: IOException? = null
        for (profile in profiles) {
            onTranscript = profile.label
            try {
                return Outcome(runTurn(profile, current, prompt), false, false)
            } catch (e: IOException) {
                Log.w("RemoteAiManager", "profile ${profile.id} failed: ${e.message}")
                failure = e
            }
        }
        throw RemoteAiFallbacksExhaustedException(failure)
    }

    private suspend fun runTurn(profile: RemoteAiProfile, current: RemoteAiSettings, prompt: String): String {
        val earlier = synchronized(history) { history.takeLast(current.historyTurns * 2) }
        val turns = ArrayList(earlier).apply { add(AiTurn.User(prompt)) }
        val tools = (if (current.toolsHa) HaTools.all else emptyList()) + (if (current.toolsWeb) WebTools.all else emptyList())
        repeat(MAX_TOOL_ROUNDS) {
            val reply = client.send(profile, current.extraPrompt, turns, tools)
            if (reply.calls.isEmpty()) {
                val visible = ThinkTagParser.parse(reply.text).text
                synchronized(history) {
                    history.add(AiTurn.User(prompt))
                    history.add(AiTurn.Assistant(visible, emptyList()))
                }
                return visible
            }
            turns.add(AiTurn.Assistant(reply.text, reply.calls))
            for (call in reply.calls) turns.add(AiTurn.ToolResult(call, runTool(call)))
        }
        throw AiIoException("no answer after $MAX_TOOL_ROUNDS tool rounds", null)
    }

    /**
     * Answers [prompt] in the conversation [conversationId] (a new id starts without history) and
     * writes the reply into [sink]; null when no profile is ready.
     */
    suspend fun query(conversationId: String, prompt: CharSequence, sink: ReplySink): String? {
        synchronized(history) {
            if (this.conversationId != conversationId) history.clear()
            this.conversationId = conversationId
        }
        val outcome = withTimeout(QUERY_TIMEOUT_MS) { ask(prompt.toString()) }
        if (outcome.exhausted) return null
        sink.append(outcome.text)
        return outcome.text
    }

    /** Adds a finished turn that another path answered, so the next turn sees it. */
    fun remember(user: String, reply: String) {
        synchronized(history) {
            history.add(AiTurn.User(user))
            history.add(AiTurn.Assistant(reply, emptyList()))
        }
    }

    fun clearHistory() {
        synchronized(history) { history.clear() }
    }

    /** Runs one tool call and returns what the model is told. */
    suspend fun runTool(call: Call): String {
        when (call.name) {
            WebTools.open.name -> return AiBrowserService.openSettled(appContext, call.arguments.optString("url")) ?: "error: the page did not load"
            WebTools.readPage.name -> return withContext(Dispatchers.IO) { AiBrowserService.extractCurrentPageText(PAGE_TEXT_TIMEOUT_MS).toString() }
            WebTools.navigate.name -> return navigateAndAwait(call.arguments.optString("action")) ?: "error: no page to go to"
        }
        if (call.name != HaTools.callService.name) return "error: unknown tool ${call.name}"
        val manager = HaManager.instance ?: return "error: Home Assistant is not connected"
        val args = call.arguments
        val service = args.optString("domain") + "." + args.optString("service")
        val ok = manager.callService(service, args.optString("entity_id"), emptyMap())
        Log.i("RemoteAiManager", "tool ${call.name} $service ${args.optString("entity_id")} ok=$ok")
        return if (ok == true) "ok" else "failed"
    }

    companion object {
        private const val MAX_TOOL_ROUNDS = 5
        private const val QUERY_TIMEOUT_MS = 30_000L
        private const val PAGE_TEXT_TIMEOUT_MS = 10_000L
    }
}
