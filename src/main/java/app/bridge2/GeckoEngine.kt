package app.bridge2

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log

/**
 * Starts the Gecko browser through the child control broadcast (com.example.ava.gecko.action.*,
 * received by GeckoChildControlReceiver). Each start gets a generation; a retry carries the
 * generation it was scheduled for and is dropped once a newer start moved it on.
 */
object GeckoEngine {
    const val ACTION_SHOW_BROWSER = "com.example.ava.gecko.action.SHOW_BROWSER"
    private val handler = Handler(Looper.getMainLooper())

    @Volatile
    private var generation = 0L

    @JvmStatic
    fun isCurrent(gen: Long): Boolean = gen == generation

    /**
     * Shows [url] in the Gecko browser after [delayMs]. A null [gen] begins a new generation; a
     * retry passes the generation it belongs to.
     */
    @JvmStatic
    fun start(
        context: Context,
        engineId: String,
        url: String,
        enableJs: Boolean? = null,
        enableStorage: Boolean? = null,
        gen: Long? = null,
        mode: Int = 0,
        delayMs: Long = 0L,
    ) {
        val current = gen ?: ++generation
        if (delayMs > 0L) {
            handler.postDelayed(EngineRetryTask(current, engineId, context, url, enableJs, enableStorage, mode), delayMs)
            return
        }
        if (!isCurrent(current)) return
        val intent = Intent(ACTION_SHOW_BROWSER)
            .putExtra("url", url)
            .putExtra("receipt_token", current)
            .putExtra("engine_id", engineId)
            .putExtra("mode", mode)
        enableJs?.let { intent.putExtra("enable_js", it) }
        enableStorage?.let { intent.putExtra("enable_storage", it) }
        try {
            sendBridgeIntent(context, intent)
        } catch (e: Exception) {
            Log.w("BrowserEngine", "Gecko start failed, retrying: ${e.message}")
            start(context, engineId, url, enableJs, enableStorage, current, mode, 1500L)
        }
    }

    /** Sends a child control broadcast to this app only. */
    @JvmStatic
    fun sendBridgeIntent(context: Context, intent: Intent) {
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }
}
