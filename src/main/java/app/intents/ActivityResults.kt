package app.intents

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

private val pending = ConcurrentHashMap<Int, (Any?) -> Any?>()
private val nextRequest = AtomicInteger(1)

/**
 * Starts [intent] for a result from any context (a service or the browser overlay) through
 * [ResultActivity]; [onResult] gets the picked URIs, or null when nothing was picked. False when no
 * app handles the intent or it could not start, and then [onResult] is not called.
 */
fun Context.tryStartActivity(intent: Intent, onResult: (Any?) -> Any?): Boolean {
    if (intent.resolveActivity(packageManager) == null) return false
    val request = nextRequest.getAndIncrement()
    pending[request] = onResult
    return try {
        startActivity(
            Intent(this, ResultActivity::class.java)
                .putExtra(ResultActivity.EXTRA_INTENT, intent)
                .putExtra(ResultActivity.EXTRA_REQUEST, request)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
        true
    } catch (e: Exception) {
        Log.w("ActivityResults", "Could not start ${intent.action}", e)
        pending.remove(request)
        false
    }
}

/** An invisible activity that starts the wrapped intent for its result and hands the URIs on. */
class ResultActivity : Activity() {
    private var request = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        request = intent.getIntExtra(EXTRA_REQUEST, 0)
        if (savedInstanceState != null) return
        @Suppress("DEPRECATION")
        val target = intent.getParcelableExtra<Intent>(EXTRA_INTENT)
        if (target == null) {
            deliver(null)
            return
        }
        try {
            @Suppress("DEPRECATION")
            startActivityForResult(target, REQUEST_CODE)
        } catch (e: Exception) {
            Log.w("ActivityResults", "Could not start ${target.action}", e)
            deliver(null)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CODE) return
        deliver(if (resultCode == RESULT_OK) urisOf(data) else null)
    }

    private fun deliver(uris: Array<Uri>?) {
        pending.remove(request)?.invoke(uris)
        finish()
    }

    private fun urisOf(data: Intent?): Array<Uri>? {
        data ?: return null
        val clip = data.clipData
        val uris = if (clip != null && clip.itemCount > 0) {
            (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
        } else {
            listOfNotNull(data.data)
        }
        return uris.takeIf { it.isNotEmpty() }?.toTypedArray()
    }

    companion object {
        const val EXTRA_INTENT = "app.intents.extra.INTENT"
        const val EXTRA_REQUEST = "app.intents.extra.REQUEST"
        private const val REQUEST_CODE = 4101
    }
}
