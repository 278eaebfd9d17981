package app.incident

import android.content.Context
import java.io.File

/**
 * The app's incident record: one line per incident (its time, type and path) appended to a file in the app's files,
 * written at once, so that it outlasts the process that an incident may end.
 */
object IncidentLog {
    const val FILE_NAME = "incidents.log"

    @JvmStatic
    fun writeIncident(context: Context, type: String, path: String) {
        File(context.filesDir, FILE_NAME).appendText("${java.time.Instant.now()} $type $path\n")
    }
}
