package app.lyrics

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The QQ Music client of the lyrics: its song search and a song's LRC, at [baseUrl] (the player
 * setting lyricsQqUrl). Search hits are ranked against the track by [SongMatcher].
 */
class UpdateInfo(baseUrl: String) {
    private val base = baseUrl.trimEnd('/')

    /** The LRC of the search hit that fits the track best, or null. */
    suspend fun fetchLyrics(title: String, artist: String, durationMs: Long, album: String): String? =
        withContext(Dispatchers.IO, QqLyricFetchTask(title, this, artist, durationMs, album, 0)) as String?

    /** The song id (mid) of the search hit whose length fits the track, or null. */
    suspend fun resolveMid(title: String, artist: String, durationMs: Long, album: String): String? =
        withContext(Dispatchers.IO, QqLyricFetchTask(title, this, artist, durationMs, album, 1)) as String?

    private fun get(pathAndQuery: String): JSONObject {
        val connection = URL(base + pathAndQuery).openConnection() as HttpURLConnection
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        connection.setRequestProperty("Referer", "https://y.qq.com/")
        try {
            if (connection.responseCode != 200) throw IllegalStateException("QQ Music answered " + connection.responseCode)
            return JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        /**
         * The search hits that match the track's title, artist, album and duration, best first
         * (strict matching, relaxed when nothing matches strictly); each has mid, name, interval
         * (seconds), singer (names) and album (name).
         */
        fun searchSongs(client: UpdateInfo, title: String, artist: String, durationMs: Long, album: String): List<JSONObject> {
            val words = URLEncoder.encode(listOf(title, artist).filter { it.isNotBlank() }.joinToString(" "), "UTF-8")
            val list = client.get("/soso/fcgi-bin/client_search_cp?format=json&p=1&n=20&w=$words")
                .optJSONObject("data")?.optJSONObject("song")?.optJSONArray("list") ?: return emptyList()
            val songs = (0 until list.length()).mapNotNull { list.optJSONObject(it) }.map {
                JSONObject().put("mid", it.optString("songmid")).put("name", it.optString("songname"))
                    .put("interval", it.optInt("interval")).put("singer", it.optJSONArray("singer") ?: JSONArray())
                    .put("album", JSONObject().put("name", it.optString("albumname")))
            }
            return SongMatcher.matchSongs(songs, title, artist, durationMs, SongMatcher.MatchMode.STRICT, album)
                .ifEmpty { SongMatcher.matchSongs(songs, title, artist, durationMs, SongMatcher.MatchMode.RELAXED, album) }
        }

        /** The song's LRC, or null when it has none. */
        fun fetchLyric(client: UpdateInfo, mid: String): String? =
            client.get("/lyric/fcgi-bin/fcg_query_lyric_new.fcg?format=json&nobase64=1&songmid=" + URLEncoder.encode(mid, "UTF-8"))
                .optString("lyric").takeIf { it.isNotBlank() }
    }
}
