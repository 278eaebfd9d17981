package app.ai.slice

import android.content.Context
import com.example.ava.services.hideAndAwait

/** Closes the AI's web overlay at a turn's end: the browser is hidden and awaited gone (true once it is). */
object OverlayCloser {
    suspend fun closeOverlay(context: Context): Boolean = hideAndAwait(context)
}
