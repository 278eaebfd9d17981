package com.example.ava.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

/**
 * Short notices (page alerts, user-script notifications, names of started downloads) shown as
 * toasts. [show] shows one at once; [enqueue] queues one behind the others, each shown for its
 * duration; [drain] drops the queued ones not shown yet.
 */
object DownloadQueue {
    private const val TAG = "DownloadQueue"
    private const val SHORT_MS = 1600L

    private class Notice(val context: Context, val text: String, val tag: String, val durationMs: Long)

    private val handler = Handler(Looper.getMainLooper())
    private val pending = ArrayDeque<Notice>()
    private var showing = false

    @JvmStatic
    @JvmOverloads
    fun show(context: Context, text: String, tag: String = "notice", durationMs: Long = SHORT_MS) {
        Log.i(TAG, "[$tag] $text")
        val length = if (durationMs > SHORT_MS) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        handler.post { Toast.makeText(context.applicationContext, text, length).show() }
    }

    @JvmStatic
    @JvmOverloads
    fun enqueue(context: Context, text: String, tag: String, durationMs: Long = SHORT_MS) {
        handler.post {
            pending.addLast(Notice(context, text, tag, durationMs))
            if (!showing) next()
        }
    }

    private fun next() {
        val notice = pending.removeFirstOrNull()
        showing = notice != null
        if (notice == null) return
        show(notice.context, notice.text, notice.tag, notice.durationMs)
        handler.postDelayed(::next, notice.durationMs)
    }

    @JvmStatic
    fun drain() {
        handler.post { pending.clear() }
    }
}
