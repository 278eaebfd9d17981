package app.voice2

import android.content.Context
import android.util.Log

/**
 * Keeps the pipeline errors that were announced: the last code and how often each code came, in the
 * app's preferences, so that a repeated setup fault shows in the log with its count.
 */
object PipelineErrorReporter {
    private const val PREFS = "pipeline_errors"

    fun report(context: Context, code: String) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val count = prefs.getInt(code, 0) + 1
        prefs.edit().putInt(code, count).putString("last", code).apply()
        Log.w("PipelineErrorReporter", "pipeline error $code (seen $count times)")
    }
}
