package app.ai.slice

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's AI for voice turns that Home Assistant did not answer: one per process, created by
 * [initialize], over a [RemoteAiManager]. Ready once a remote AI profile can be used.
 */
class LocalAiClient private constructor(val app: Context) {
    val manager = RemoteAiManager(app)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var ready = false

    init {
        scope.launch { manager.settings.flow.collect { ready = manager.selector.candidates(it).isNotEmpty() } }
    }

    fun isReady(): Boolean = ready

    suspend fun ask(prompt: String): Outcome = manager.ask(prompt)

    /** Keeps the turn that just finished, so a follow-up question has its context. */
    suspend fun prepareFollowUp(user: String, reply: String) {
        manager.remember(user, reply)
    }

    companion object {
        @Volatile
        @JvmStatic
        var instance: LocalAiClient? = null
            private set

        @JvmStatic
        fun initialize(context: Context) {
            synchronized(this) {
                if (instance == null) instance = LocalAiClient(context.applicationContext)
            }
        }

        /** Forgets the conversation, e.g. after the remote AI settings changed. */
        @JvmStatic
        fun reset() {
            instance?.manager?.clearHistory()
        }
    }
}
