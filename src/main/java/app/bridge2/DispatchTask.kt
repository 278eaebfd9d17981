package app.bridge2

import android.net.Uri
import android.util.Log
import com.example.ava.ui.DownloadQueue
import org.mozilla.geckoview.GeckoSession

/** [kind] selects the action: 0 injects the next queued script, 1 shows [payload], 2 reports false and any other value reports true to the service callback. */
class DispatchTask(
    val owner: ImeHost,
    val payload: String,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Inject only while no port is connected, both ready flags are set, the page
                // still matches the payload, the queue has work and no injection is running.
                if (owner.port != null || !owner.pageReady || !owner.sessionReady) return
                if (owner.currentUrl != payload || owner.queue.isEmpty() || owner.injecting) return
                // The entry is removed before the open check, so a closed session drops that
                // script.
                val next = owner.queue.removeFirst()
                if (!owner.session.isOpen) return
                // Raw script text is URI-encoded behind the scheme, and text already carrying the
                // scheme passes unchanged.
                val href = if (next.startsWith("javascript:")) next
                else "javascript:" + Uri.encode(next)
                try {
                    owner.session.load(GeckoSession.Loader().uri(href).flags(64))
                } catch (err: Exception) {
                    // Clears injecting so a failed load does not block later kind-0 runs.
                    owner.injecting = false
                    Log.w("GeckoEngineSurface", "JavaScript injection failed", err)
                }
            }
            1 -> DownloadQueue.show(owner.context, payload, durationMs = 2800L)
            2 -> owner.serviceCallback?.invoke(false, payload)
            else -> owner.serviceCallback?.invoke(true, payload)
        }
    }
}
