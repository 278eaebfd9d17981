package app.lyrics

import android.content.Context
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The AMLL TTML lyrics database: word-timed lyrics by QQ song id (mid), at [baseUrl] (the player
 * setting lyricsAmllUrl).
 */
class AmllTtmlClient(baseUrl: String) {
    val baseUrl: String = baseUrl.trimEnd('/')

    /** The word-timed lines of the song [mid] that fit the track's duration, or null on a miss. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchWordSync(context: Context, mid: String, durationMs: Long): List<LrcLine>? =
        withContext(Dispatchers.IO, AmllWordSyncFetcher(mid, this, context, durationMs, null) as suspend CoroutineScope.() -> List<LrcLine>?)

    companion object {
        /** The TTML file at [url], or null when the database has none. */
        @JvmStatic
        fun fetchTtml(client: AmllTtmlClient, context: Context?, url: String): String? {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            try {
                if (connection.responseCode == 404) return null
                if (connection.responseCode != 200) throw IllegalStateException("AMLL answered " + connection.responseCode)
                return connection.inputStream.bufferedReader().use { it.readText() }
            } finally {
                connection.disconnect()
            }
        }
    }
}
