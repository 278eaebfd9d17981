package app.bridge2

import android.content.Context
import android.os.Environment
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.File
import java.io.InputStream

/** Background scope for the Gecko surface's downloads. */
internal val defaultApiClient = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/** Saves a response Gecko would not render into the app's download folder. */
internal fun saveDownload(body: InputStream, context: Context, fileName: String, mime: String) {
    val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(context.filesDir, "downloads")
    try {
        dir.mkdirs()
        val file = File(dir, fileName)
        body.use { input -> file.outputStream().use { input.copyTo(it) } }
        Log.i("GeckoEngineSurface", "Saved download $fileName ($mime) to ${file.path}")
    } catch (e: Exception) {
        Log.e("GeckoEngineSurface", "Download $fileName failed", e)
    }
}
