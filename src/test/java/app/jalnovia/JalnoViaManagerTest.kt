package app.jalnovia

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.ava.Screens
import com.example.ava.services.VoiceSatelliteService
import app.lyrics.LyricsRepository
import app.lyrics.LyricsResult
import app.lyrics.LyricsSource
import app.lyrics.LyricsUtils
import app.lyrics.getLyricsWithFallbackParallel
import com.example.ava.settings.JalnoViaSettingsStore
import com.example.ava.settings.PlayerSettingsStore
import com.example.ava.settings.jalnoViaSettingsStore
import com.example.ava.settings.playerSettingsStore
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import stubs.LyricsServerStandIn
import stubs.MusicServerStandIn
import java.time.Duration

/** The music-server client that the program's start runs when the music-server settings enable it. */
@RunWith(RobolectricTestRunner::class)
class JalnoViaManagerTest {
    private lateinit var server: MusicServerStandIn
    private lateinit var controller: ServiceController<VoiceSatelliteService>
    private lateinit var manager: JalnoViaManager
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun player(title: String, state: String) = JSONObject().put("player_id", "kitchen").put("display_name", "Kitchen")
        .put("state", state).put("volume_level", 40).put("available", true)
        .put("current_media", JSONObject().put("title", title).put("artist", "Artist A"))

    private fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; received " +
                server.received.map { it.optString("message_id") + it.optString("command") } +
                " pending " + manager.client.pendingRequests.keys + " state " + manager.client.connectionState.value +
                " sleep timer " + manager.revisionFlow.value)
            looper.idleFor(Duration.ofMillis(10))
            // Replies arrive on the socket's threads in real time; the main looper's clock must not outrun them (30 s timeouts).
            Thread.sleep(5)
        }
    }

    private fun shows(view: View, text: String): Boolean = view is TextView && view.text.toString() == text ||
        view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) }

    private fun commands(name: String) = server.received.filter { it.optString("command") == name }

    private fun startProgram() {
        server = MusicServerStandIn("token")
        server.players.put(player("Song A", "playing"))
        server.queueItems.put(JSONObject().put("queue_item_id", "q1").put("is_current", true)
            .put("media_item", JSONObject().put("name", "Song A").put("uri", "library://track/1").put("media_type", "track").put("item_id", "1")
                .put("artists", JSONArray().put(JSONObject().put("name", "Artist A")))))
        server.queueItems.put(JSONObject().put("queue_item_id", "q2").put("duration", 181)
            .put("media_item", JSONObject().put("name", "Song B").put("uri", "library://track/2").put("media_type", "track").put("item_id", "2")
                .put("artists", JSONArray().put(JSONObject().put("name", "Artist B")))))
        server.history.put(JSONObject().put("uri", "library://album/9").put("name", "Played Album").put("media_type", "album"))
        val ctx = RuntimeEnvironment.getApplication()
        runBlocking {
            JalnoViaSettingsStore(ctx.jalnoViaSettingsStore).update { it.copy(enabled = true, serverUrl = server.url(), authToken = "token") }
        }
        controller = Screens.startProgram()
        idleUntil("the manager") { VoiceSatelliteService.instance?.jalnoViaManager != null }
        manager = VoiceSatelliteService.instance!!.jalnoViaManager!!
        idleUntil("the queue") { manager.queueItemsFlow.value.size == 2 }
    }

    /** One program start runs every music-server job in turn. */
    @Test
    fun musicServerJobsRunFromTheProgramsStart() {
        startProgram()
        try {
            listsPlayersAndQueueSendsControlsFollowsEventsAndSearches()
            aQueuedTrackBecomesAFavouriteAndStopsBeingOneAndRecentlyPlayedIsListed()
            lyricsOfTheQueuedTracksAreParsedOrFoundOnLrclibMatchedToTheTrackAndFollowPlayback()
            sleepTimerFadesOutAndPausesTheOwnerPlayer()
            aRefusedTokenReportsAnErrorAndClearsWhatTheSessionHeld()
        } finally {
            Screens.destroyServices()
            server.close()
        }
    }

    private fun listsPlayersAndQueueSendsControlsFollowsEventsAndSearches() {
        assertEquals("auth", server.received.first().optString("command"))
        assertEquals(listOf("kitchen"), manager.playersFlow.value.map { it.playerId })
        assertEquals(listOf("Song A", "Song B"), manager.queueItemsFlow.value.map { it.title })
        idleUntil("now playing") { manager.nowPlayingFlow.value.title == "Song A" }
        assertTrue(manager.nowPlayingFlow.value.isPlaying)

        manager.playPause()
        manager.next()
        idleUntil("the controls") { commands("players/cmd/next").isNotEmpty() }
        assertEquals("kitchen", commands("players/cmd/play_pause").single().getJSONObject("args").getString("player_id"))
        assertEquals("kitchen", commands("players/cmd/next").single().getJSONObject("args").getString("player_id"))

        server.pushEvent("player_updated", "kitchen", player("Song B", "paused"))
        idleUntil("the pushed event") { manager.nowPlayingFlow.value.title == "Song B" }
        assertTrue(!manager.nowPlayingFlow.value.isPlaying)
        // The now-playing overlay shows the pushed track.
        assertTrue("the now-playing overlay", Screens.runUntil { Screens.windows().any { shows(it, "Song B") } })

        server.searchResult.put("tracks", JSONArray().put(JSONObject().put("uri", "library://track/7").put("name", "Found")
            .put("media_type", "track")))
        server.searchResult.put("albums", JSONArray().put(JSONObject().put("uri", "library://album/3").put("name", "Album")
            .put("media_type", "album")))
        manager.search("found", false)
        idleUntil("the search") { manager.searchResultsFlow.value.isNotEmpty() }
        assertEquals(listOf("Found", "Album"), manager.searchResultsFlow.value.map { it.name })
        assertEquals("found", commands("music/search").single().getJSONObject("args").getString("search_query"))
    }

    private fun aQueuedTrackBecomesAFavouriteAndStopsBeingOneAndRecentlyPlayedIsListed() {
        assertEquals(listOf("Played Album"), manager.historyFlow.value.map { it.name })
        fun songA() = manager.queueItemsFlow.value.first { it.title == "Song A" }
        manager.toggleFavorite(songA())
        idleUntil("the favourite") { songA().favorite }
        assertEquals(setOf("library://track/1"), server.favorites)
        assertEquals("library://track/1", commands("music/favorites/add_item").single().getJSONObject("args").getString("item"))
        // Its library id came from the server's lookup; removing it names that id.
        manager.toggleFavorite(songA())
        idleUntil("the favourite removed") { !songA().favorite }
        assertTrue(server.favorites.isEmpty())
        val removed = commands("music/favorites/remove_item").single().getJSONObject("args")
        assertEquals("track" to "1", removed.getString("media_type") to removed.getString("library_item_id"))
    }

    private fun sleepTimerFadesOutAndPausesTheOwnerPlayer() {
        manager.setSleepTimer(1)
        assertEquals(1, manager.revisionFlow.value)
        repeat(59) { looper.idleFor(Duration.ofSeconds(1)) }
        assertTrue(commands("players/cmd/pause").isEmpty())
        idleUntil("the pause") { commands("players/cmd/pause").isNotEmpty() }
        assertEquals(listOf(40, 30, 20, 10, 0), commands("players/cmd/volume_set").map { it.getJSONObject("args").getInt("volume_level") })
        assertEquals(0, manager.revisionFlow.value)
    }

    private fun aRefusedTokenReportsAnErrorAndClearsWhatTheSessionHeld() {
        manager.client.connect(server.url(), "wrong")
        idleUntil("the error") { manager.client.connectionState.value is ErrorState }
        assertEquals("Authentication failed: Invalid token", (manager.client.connectionState.value as ErrorState).message)
        assertTrue(manager.playersFlow.value.isEmpty())
        assertTrue(manager.queueItemsFlow.value.isEmpty())
        assertEquals("", manager.ownerIdFlow.value)
    }

    private fun lyricsOfTheQueuedTracksAreParsedOrFoundOnLrclibMatchedToTheTrackAndFollowPlayback() {
        server.lyrics["1"] = "<tt><body><div><p begin=\"00:01.000\" end=\"00:03.000\"><span begin=\"00:01.000\" end=\"00:01.400\">Hel</span>" +
            "<span begin=\"00:01.400\" end=\"00:02.000\">lo</span></p><p begin=\"00:03.000\" end=\"00:05.000\">" +
            "<span begin=\"00:03.000\" end=\"00:05.000\">again</span></p></div></body></tt>"
        val lrclib = LyricsServerStandIn()
        lrclib.add("Song B", "Artist B", 250.0, "[00:05.00]another recording")
        lrclib.add("Song B (Live)", "Artist B", 181.0, "[00:02.00]live")
        lrclib.add("Song B", "Artist-B", 182.0, "[00:01.00]first line\n[00:04.50]second line\n[00:09.00]third line")
        // Song C has no lyrics on the music server or LRCLIB: its word-timed TTML is in the AMLL database under its QQ song id.
        lrclib.addQq("003songc", "Song C", "Artist C", 60, null, "<tt><body><div><p begin=\"00:02.000\" end=\"00:04.000\">" +
            "<span begin=\"00:02.000\" end=\"00:02.500\">Sun</span><span begin=\"00:02.500\" end=\"00:03.200\">shine</span></p>" +
            "<p begin=\"00:06.000\" end=\"00:07.000\"><span begin=\"00:06.000\" end=\"00:07.000\">end</span></p></div></body></tt>")
        server.queueItems.put(JSONObject().put("queue_item_id", "q3").put("duration", 60)
            .put("media_item", JSONObject().put("name", "Song C").put("uri", "library://track/3").put("media_type", "track").put("item_id", "3")
                .put("artists", JSONArray().put(JSONObject().put("name", "Artist C")))))
        runBlocking {
            PlayerSettingsStore(RuntimeEnvironment.getApplication().playerSettingsStore)
                .update { it.copy(lyricsLrclibUrl = lrclib.url(), lyricsQqUrl = lrclib.url(), lyricsAmllUrl = lrclib.url()) }
        }
        server.pushEvent("queue_updated", "kitchen", JSONObject().put("queue_id", "kitchen"))
        idleUntil("the lyrics") { LyricsRepository.getCachedLines("2") != null && LyricsRepository.getCachedLines("3") != null }

        val words = LyricsRepository.getCachedLines("1")!!
        assertEquals(listOf("Hello", "again"), words.map { it.text })
        assertEquals(listOf(1000L, 1400L), words[0].words!!.map { it.beginMs })
        val lines = LyricsRepository.getCachedLines("2")!!
        assertEquals(listOf("first line", "second line", "third line"), lines.map { it.text })
        assertEquals(listOf(-1, 0, 1, 1, 2), listOf(500L, 1000L, 4500L, 8999L, 60_000L).map { LyricsUtils.findLineIndex(lines, it) })
        // No record under the track's artist matched; the retry without the artist found it.
        assertTrue(lrclib.searches.dropLast(1).all { it["artist_name"] == "Artist B" })
        assertEquals(null, lrclib.searches.last()["artist_name"])
        // The found lyrics were saved in the track's file, with their source.
        val saved = runBlocking { LyricsResult.loadLyrics(RuntimeEnvironment.getApplication(), "Song B", 181_000L, null, null) }!!
        assertEquals(LyricsSource.LRCLIB, saved.source)
        assertEquals(lines, saved.lines)

        // Song C: word-timed lines from the AMLL database; the line follows playback and ends with its last word.
        val synced = LyricsRepository.getCachedLines("3")!!
        assertEquals(listOf("Sunshine", "end"), synced.map { it.text })
        assertEquals(listOf(2000L, 2500L), synced[0].words!!.map { it.beginMs })
        assertEquals(listOf(-1, 0, 0, 1), listOf(1000L, 2000L, 5999L, 6000L).map { LyricsUtils.findLineIndex(synced, it) })
        assertEquals(3200L, LyricsUtils.getLineEndTime(0, synced))
        // The lyrics view's lookup (the first commit's ResultFetcher runs it): word-timed lines first when preferred, only those when required.
        runBlocking {
            val ctx = RuntimeEnvironment.getApplication()
            assertEquals(synced, LyricsRepository.fetch("Song C", "Artist C", 60_000L, "", true, false, true, ctx).lines)
            assertEquals(lines, LyricsRepository.fetch("Song B", "Artist B", 181_000L, "", false, false, true, ctx).lines)
            assertTrue(LyricsRepository.fetch("Song B", "Artist B", 181_000L, "", true, true, true, ctx).lines.isEmpty())
        }
        lyricsSourcesFallBackFromLrclibToQqAndRetryOnceWhenBothMiss(lrclib)
        lrclib.close()
    }

    private fun lyricsSourcesFallBackFromLrclibToQqAndRetryOnceWhenBothMiss(lrclib: LyricsServerStandIn) {
        lrclib.add("Song E", "Artist E", 120.0, "[00:05.00]from lrclib\n[01:50.00]end")
        lrclib.addQq("004songe", "Song E", "Artist E", 120, "[00:05.00]from qq\n[01:50.00]end", null)
        lrclib.addQq("005songd", "Song D", "Artist D", 120, "[00:05.00]only on qq\n[01:50.00]end", null)
        runBlocking {
            val both = LyricsRepository.getLyricsWithFallbackParallel("Song E", 120_000L, "Artist E")!!
            assertEquals(LyricsSource.LRCLIB to "from lrclib", both.source to both.lines[0].text)
            val qqOnly = LyricsRepository.getLyricsWithFallbackParallel("Song D", 120_000L, "Artist D")!!
            assertEquals(LyricsSource.QQ to "only on qq", qqOnly.source to qqOnly.lines[0].text)
            assertNull(LyricsRepository.getLyricsWithFallbackParallel("Song F", 120_000L, "Artist F"))
            // QQ's first hit for Song G runs far past the track: the next hit, which fits, is taken.
            lrclib.addQq("006songg", "Song G", "Artist G", 120, "[00:05.00]too long\n[03:30.00]end", null)
            lrclib.addQq("007songg", "Song G", "Artist G", 120, "[00:05.00]fits\n[01:50.00]end", null)
            assertEquals("fits", LyricsRepository.getLyricsWithFallbackParallel("Song G", 120_000L, "Artist G")!!.lines[0].text)
            // LRCLIB holds Song H without synced lyrics (null): that is a miss, not lyrics.
            lrclib.records.add(JSONObject().put("trackName", "Song H").put("artistName", "Artist H").put("duration", 120.0).put("syncedLyrics", JSONObject.NULL))
            assertNull(LyricsRepository.getLyricsWithFallbackParallel("Song H", 120_000L, "Artist H"))
        }
        assertEquals(2, lrclib.searches.count { it["track_name"] == "Song H" })
        // Both sources missed Song F: each was asked twice.
        assertEquals(2, lrclib.qqSearches.count { it == "song f artist f" })
        assertEquals(2, lrclib.searches.count { it["track_name"] == "Song F" })
    }
}
