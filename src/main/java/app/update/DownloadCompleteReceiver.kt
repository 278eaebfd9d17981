/*
 * Resumes a suspended coroutine once DownloadManager broadcasts completion of the given download
 * id. The receiver unregisters itself first and ignores broadcasts for other ids.
 */
package app.update

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class DownloadCompleteReceiver(private val downloadId: Long, private val continuation: CancellableContinuation<Unit>) :
        BroadcastReceiver() {
        override fun onReceive(ctx: Context, intent: Intent) {
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            if (id == downloadId) {
                try {
                    ctx.unregisterReceiver(this)
                } catch (_: Exception) {}
                // The isActive check skips a continuation that has already been cancelled or
                // resumed.
                if (continuation.isActive) continuation.resume(Unit)
            }
        }
    }
