package app.update

import android.app.DownloadManager
import kotlinx.coroutines.delay

/** The update APK's download by the system's DownloadManager. */
object UpdateDownloader {
    /**
     * Hands [onProgress] download [id]'s percent and whether it is paused, every half second, until the
     * download succeeds, fails or is gone (kind 0 of [BackgroundTaskCoroutine] runs it beside the wait).
     */
    suspend fun trackDownloadProgress(manager: DownloadManager, id: Long, onProgress: (Any?, Any?) -> Unit) {
        while (true) {
            val status = manager.query(DownloadManager.Query().setFilterById(id)).use { cursor ->
                if (!cursor.moveToFirst()) return
                val total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                val done = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                if (total > 0) onProgress((done * 100 / total).toInt(), status == DownloadManager.STATUS_PAUSED)
                status
            }
            if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) return
            delay(500)
        }
    }
}
