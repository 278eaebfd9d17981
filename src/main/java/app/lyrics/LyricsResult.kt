package app.lyrics

import android.content.Context
import android.util.Log
import com.example.ava.services.VoiceSatelliteService
import com.example.ava.settings.PlayerSettingsStore
import com.example.ava.settings.playerSettingsStore
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Time-synced lyrics of a track by title and duration: kept in memory and in a file per track,
 * searched on LRCLIB (its address is the player setting lyricsLrclibUrl), the candidate that
 * matches the track's title, artist and duration taken, and one retry without the artist when
 * nothing matched.
 */
object LyricsResult {
    private const val TAG = "LyricsResult"
    /** A candidate's duration may differ from the track's by this much. */
    private const val DURATION_TOLERANCE_MS = 3000L
    private const val RETRY_DELAY_MS = 450L
    private val memory = ConcurrentHashMap<String, LineLyrics>()
    private val lock = Mutex()

    /** The cache key of a track: its title and its duration in whole seconds. */
    fun key(trackName: String, durationMs: Long): String = normalize(trackName) + "|" + durationMs / 1000L

    @JvmStatic
    fun cacheFile(context: Context, key: String): File {
        val digest = MessageDigest.getInstance("SHA-1").digest(key.toByteArray())
        return File(File(context.cacheDir, "lyrics"), digest.joinToString("") { "%02x".format(it) } + ".lrc")
    }

    /** The lyrics held in memory for the track, or null. */
    @JvmStatic
    suspend fun cacheLyrics(trackName: String?, durationMs: Long): LineLyrics? =
        lock.withLock { memory[key(trackName.orEmpty(), durationMs)] }

    /** The lyrics saved in the track's file, or null when there is none. */
    @JvmStatic
    suspend fun loadLyrics(context: Context?, trackName: String?, durationMs: Long, artistName: String?, albumName: String?): LineLyrics? {
        val file = cacheFile(context ?: return null, key(trackName.orEmpty(), durationMs))
        val text = withContext(Dispatchers.IO) { if (file.isFile && file.length() > 0) file.readText() else null } ?: return null
        val source = LyricsSource.entries.firstOrNull { text.startsWith("[re:" + it.name + "]") }
        val lines = LyricsUtils.parseLrc(text).takeIf { it.isNotEmpty() } ?: return null
        return LineLyrics(lines, source).also { lock.withLock { memory[key(trackName.orEmpty(), durationMs)] = it } }
    }

    /** Keeps [lrc] from [source] for the track, in memory and in its file. */
    @JvmStatic
    suspend fun saveLyrics(context: Context?, trackName: String?, durationMs: Long, artistName: String?, lrc: String?, source: LyricsSource?): LineLyrics? {
        val lines = LyricsUtils.parseLrc(lrc.orEmpty()).takeIf { it.isNotEmpty() } ?: return null
        val lyrics = LineLyrics(lines, source)
        val key = key(trackName.orEmpty(), durationMs)
        lock.withLock { memory[key] = lyrics }
        if (context != null) {
            val file = cacheFile(context, key)
            withContext(Dispatchers.IO) {
                file.parentFile?.mkdirs()
                file.writeText("[re:" + (source?.name ?: "") + "]\n" + lrc)
            }
        }
        return lyrics
    }

    /**
     * The best of [candidates] (LRCLIB records) for the track: timed lyrics, the same title, an artist
     * that shares a name with [artistName] when one is given, and a duration within three seconds when
     * both are known; the closest duration wins. Null when none fits.
     */
    @JvmStatic
    suspend fun matchLyrics(trackName: String?, artistName: String?, durationMs: Long, albumName: String?, candidates: List<JSONObject>?): JSONObject? {
        val title = normalize(trackName.orEmpty())
        val artists = splitArtists(artistName.orEmpty())
        return candidates.orEmpty()
            .filter { !it.isNull("syncedLyrics") && it.optString("syncedLyrics").isNotBlank() && normalize(it.optString("trackName")) == title }
            .filter { artists.isEmpty() || splitArtists(it.optString("artistName")).any { name -> name in artists } }
            .filter { durationMs <= 0L || it.optDouble("duration", 0.0) <= 0.0 || abs(it.optDouble("duration") * 1000.0 - durationMs) <= DURATION_TOLERANCE_MS }
            .minByOrNull { if (durationMs <= 0L) 0.0 else abs(it.optDouble("duration", 0.0) * 1000.0 - durationMs) }
    }

    /** The LRCLIB records that its search finds for the track. */
    suspend fun searchLyrics(context: Context?, trackName: String?, durationMs: Long, artistName: String?, albumName: String?): List<JSONObject> {
        val base = PlayerSettingsStore(context!!.playerSettingsStore).get().lyricsLrclibUrl.trimEnd('/')
        var query = "track_name=" + URLEncoder.encode(trackName.orEmpty(), "UTF-8")
        if (!artistName.isNullOrBlank()) query += "&artist_name=" + URLEncoder.encode(artistName, "UTF-8")
        if (!albumName.isNullOrBlank()) query += "&album_name=" + URLEncoder.encode(albumName, "UTF-8")
        val body = withContext(Dispatchers.IO) {
            val connection = URL("$base/api/search?$query").openConnection() as HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            try {
                if (connection.responseCode != 200) throw IllegalStateException("LRCLIB answered " + connection.responseCode)
                connection.inputStream.bufferedReader().use { it.readText() }
            } finally {
                connection.disconnect()
            }
        }
        val array = JSONArray(body)
        return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
    }

    /** Searches LRCLIB, matches a record to the track and saves its lyrics; null when none matches. */
    suspend fun resolveLyrics(context: Context?, trackName: String?, artistName: String?, durationMs: Long): LineLyrics? {
        val candidates = searchLyrics(context, trackName, durationMs, artistName, null)
        val match = matchLyrics(trackName, artistName, durationMs, null, candidates) ?: return null
        return saveLyrics(context, trackName, durationMs, artistName, match.optString("syncedLyrics"), LyricsSource.LRCLIB)
    }

    /** Looks the track up once more after a short wait, without the artist (sources spell artists differently). */
    suspend fun retryLookup(context: Context?, trackName: String?, durationMs: Long): LineLyrics? {
        delay(RETRY_DELAY_MS)
        return resolveLyrics(context, trackName, null, durationMs)
    }

    /**
     * The track's lyrics: from memory or its file when [useCache] (and not [force]), else from LRCLIB,
     * retried without the artist when [allowFuzzy]. Null when no source has them or the lookup failed.
     */
    suspend fun lookupWithFallback(
        context: Context?,
        trackName: String?,
        durationMs: Long,
        artistName: String?,
        useCache: Boolean,
        allowFuzzy: Boolean,
        force: Boolean,
        albumName: String?,
    ): LineLyrics? {
        if (trackName.isNullOrBlank()) return null
        if (useCache && !force) {
            (cacheLyrics(trackName, durationMs) ?: loadLyrics(context, trackName, durationMs, artistName, albumName))?.let { return it }
        }
        return try {
            resolveLyrics(context, trackName, artistName, durationMs)
                ?: if (allowFuzzy && !artistName.isNullOrBlank()) retryLookup(context, trackName, durationMs) else null
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            Log.w(TAG, "lyrics lookup failed for $trackName: " + e.message)
            null
        }
    }

    /**
     * The lyrics of the two sources' answers for the track [title]: LRCLIB's when it has usable
     * lines, else QQ's; null when neither has.
     */
    @JvmStatic
    fun of(durationMs: Long, lrclib: String?, qq: String?, title: String): LineLyrics? {
        val lyrics = listOf(LyricsSource.LRCLIB to lrclib, LyricsSource.QQ to qq).firstNotNullOfOrNull { (source, lrc) ->
            LyricsUtils.parseLrc(lrc.orEmpty()).takeIf { it.isNotEmpty() && !LyricsUtils.isPureMusicPlaceholder(it) }?.let { LineLyrics(it, source) }
        }
        Log.d(TAG, "lyrics for $title (" + durationMs + " ms) from " + lyrics?.source)
        return lyrics
    }

    /**
     * Word-timed lyrics of the track: its QQ song id looked up by title and duration, then that
     * song's TTML in the AMLL database (player settings lyricsQqUrl and lyricsAmllUrl); kept in
     * memory. Null on a miss or while the satellite service is not running.
     */
    suspend fun fetchWordSync(trackName: String?, durationMs: Long): LineLyrics? {
        if (trackName.isNullOrBlank()) return null
        val context = VoiceSatelliteService.instance?.applicationContext ?: return null
        val key = "word|" + key(trackName, durationMs)
        lock.withLock { memory[key] }?.let { return it }
        val settings = PlayerSettingsStore(context.playerSettingsStore).get()
        val mid = UpdateInfo(settings.lyricsQqUrl).resolveMid(trackName, "", durationMs, "") ?: return null
        val lines = AmllTtmlClient(settings.lyricsAmllUrl).fetchWordSync(context, mid, durationMs) ?: return null
        return LineLyrics(lines, LyricsSource.AMLL).also { lock.withLock { memory[key] = it } }
    }

    /** The word-timed lyrics held in memory for the track, or null. */
    fun cachedWordSync(trackName: String, durationMs: Long): LineLyrics? = memory["word|" + key(trackName, durationMs)]

    private fun normalize(text: String): String = text.trim().lowercase().replace(Regex("\\s+"), " ")

    private fun splitArtists(text: String): Set<String> =
        text.split(Regex("\\s*(?:[,&/;]|\\bfeat\\.?|\\bft\\.?)\\s*", RegexOption.IGNORE_CASE)).map(::normalize).filter { it.isNotEmpty() }.toSet()
}
