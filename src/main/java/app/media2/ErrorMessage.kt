package app.media2

import android.content.Context
import com.example.ava.R
import kotlinx.coroutines.TimeoutCancellationException

/** The spoken text for a failed AI turn. */
object ErrorMessage {
    @JvmStatic
    fun fromThrowable(context: Context, source: String, e: Throwable): String {
        val text = context.getString(
            if (e is TimeoutCancellationException) R.string.pipeline_error_no_response else R.string.pipeline_error_unknown,
        )
        return if (source.isBlank()) text else "$source: $text"
    }
}
