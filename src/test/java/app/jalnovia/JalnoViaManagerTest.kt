package app.jalnovia

import android.os.Looper
import com.example.ava.ProgramStart
import com.example.ava.services.VoiceSatelliteService
import com.example.ava.settings.JalnoViaSettingsStore
import com.example.ava.settings.jalnoViaSettingsStore
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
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
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            looper.idleFor(Duration.ofMillis(10))
        }
    }

    private fun commands(name: String) = server.received.filter { it.optString("command") == name }

    @Before
    fun startProgram() {
        server = MusicServerStandIn("token")
        server.players.put(player("Song A", "playing"))
        server.queueItems.put(JSONObject().put("queue_item_id", "q1").put("is_current", true)
            .put("media_item", JSONObject().put("name", "Song A").put("uri", "library://track/1").put("media_type", "track")
                .put("artists", JSONArray().put(JSONObject().put("name", "Artist A")))))
        server.queueItems.put(JSONObject().put("queue_item_id", "q2")
            .put("media_item", JSONObject().put("name", "Song B").put("uri", "library://track/2").put("media_type", "track")))
        val ctx = RuntimeEnvironment.getApplication()
        runBlocking {
            JalnoViaSettingsStore(ctx.jalnoViaSettingsStore).update { it.copy(enabled = true, serverUrl = server.url(), authToken = "token") }
        }
        controller = ProgramStart.start()
        idleUntil("the manager") { VoiceSatelliteService.instance?.jalnoViaManager != null }
        manager = VoiceSatelliteService.instance!!.jalnoViaManager!!
        idleUntil("the queue") { manager.queueItemsFlow.value.size == 2 }
    }

    @After
    fun stop() {
        controller.destroy()
        server.close()
    }

    @Test
    fun listsPlayersAndQueueSendsControlsFollowsEventsAndSearches() {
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

        server.searchResult.put("tracks", JSONArray().put(JSONObject().put("uri", "library://track/7").put("name", "Found")
            .put("media_type", "track")))
        server.searchResult.put("albums", JSONArray().put(JSONObject().put("uri", "library://album/3").put("name", "Album")
            .put("media_type", "album")))
        manager.search("found", false)
        idleUntil("the search") { manager.searchResultsFlow.value.isNotEmpty() }
        assertEquals(listOf("Found", "Album"), manager.searchResultsFlow.value.map { it.name })
        assertEquals("found", commands("music/search").single().getJSONObject("args").getString("search_query"))
    }

    @Test
    fun sleepTimerFadesOutAndPausesTheOwnerPlayer() {
        manager.setSleepTimer(1)
        assertEquals(1, manager.revisionFlow.value)
        looper.idleFor(Duration.ofSeconds(59))
        assertTrue(commands("players/cmd/pause").isEmpty())
        looper.idleFor(Duration.ofSeconds(2))
        idleUntil("the pause") { commands("players/cmd/pause").isNotEmpty() }
        assertEquals(listOf(40, 30, 20, 10, 0), commands("players/cmd/volume_set").map { it.getJSONObject("args").getInt("volume_level") })
        assertEquals(0, manager.revisionFlow.value)
    }
}
