package app.voice

import android.content.Context
import com.example.ava.services.VoiceMessageOverlayService

/** Shows the HA session overlay using the application context. */
class ShowHaSessionTask(private val context: Context) {
    suspend fun run() {
        // Passes the application context, which outlives any Activity or Service context given to
        // this task.
        VoiceMessageOverlayService.showHaSession(context.applicationContext)
    }
}
