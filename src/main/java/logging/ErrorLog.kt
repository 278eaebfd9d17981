package logging

import android.util.Log

/** Errors that a callback swallows to keep running, written to the log. */
object ErrorLog {
    @JvmStatic
    fun report(error: Throwable) {
        Log.e("ErrorLog", "Swallowed error", error)
    }
}
