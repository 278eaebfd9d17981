package app.voice.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.ava.Screens
import com.example.ava.services.MediaOverlayMemoryCache
import com.example.ava.services.VoiceSatelliteService
import com.example.ava.settings.JalnoViaSettingsStore
import com.example.ava.settings.jalnoViaSettingsStore
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.MusicServerStandIn

/** The music browser in the expanded now-playing player, on the music server's queue. */
@RunWith(RobolectricTestRunner::class)
class MusicBrowserTest {
    private fun shows(view: View, text: String): Boolean = view is TextView && view.text.toString() == text ||
        view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) }

    /** Starts the program on a music server whose kitchen player plays Song A with [queue] queued; runs [body] on the opened browser. */
    private fun withBrowser(vararg queue: String, body: (MusicServerStandIn, () -> View?) -> Unit) {
        val server = MusicServerStandIn("token")
        server.players.put(JSONObject().put("player_id", "kitchen").put("display_name", "Kitchen").put("state", "playing")
            .put("available", true).put("current_media", JSONObject().put("title", "Song A").put("artist", "Artist A")))
        for ((i, title) in queue.withIndex()) {
            server.queueItems.put(JSONObject().put("queue_item_id", "q${i + 1}").put("is_current", i == 0)
                .put("media_item", JSONObject().put("name", title).put("uri", "library://track/${i + 1}").put("media_type", "track").put("item_id", "${i + 1}")))
        }
        val store = JalnoViaSettingsStore(RuntimeEnvironment.getApplication().jalnoViaSettingsStore)
        runBlocking { store.update { it.copy(enabled = true, serverUrl = server.url(), authToken = "token") } }
        try {
            Screens.startProgram()
            assertTrue(Screens.runUntil(20_000) { VoiceSatelliteService.instance?.jalnoViaManager?.queueItemsFlow?.value?.size == queue.size })
            // A tap on the now-playing card opens the expanded player with the queue.
            assertTrue(Screens.runUntil(20_000) { Screens.windows().any { shows(it, "Song A") } })
            (Screens.windows().first { shows(it, "Song A") } as ViewGroup).getChildAt(0).performClick()
            val browser = { Screens.windows().firstOrNull { "Add to favorites" in Screens.texts(it) } }
            assertTrue(Screens.runUntil { browser() != null })
            body(server, browser)
        } finally {
            Screens.destroyServices()
            server.close()
            runBlocking { store.update { it.copy(enabled = false) } }
        }
    }

    /**
     * The player keeps the music server's playing state past the HA media mirror's snapshot that it asks for as it starts: its position, which
     * the lyrics follow, runs; paused, it holds at the queue's elapsed time on the track's duration, and resumed, it runs on from there.
     */
    @Test
    fun thePlayingTracksPositionRuns() = withBrowser("Song A") { server, _ ->
        assertTrue(Screens.runUntil { MediaOverlayMemoryCache.get().positionNow(System.currentTimeMillis()) >= 3000 })
        fun push(state: String) {
            server.queues["kitchen"] = JSONObject().put("queue_id", "kitchen").put("state", state).put("elapsed_time", 40.0)
                .put("elapsed_time_last_updated", System.currentTimeMillis() / 1000.0).put("current_item", JSONObject().put("duration", 200))
            server.pushEvent("queue_updated", "kitchen", server.queues["kitchen"])
            server.pushEvent("player_updated", "kitchen", server.players.getJSONObject(0).put("state", state))
        }
        push("paused")
        assertTrue(Screens.runUntil { MediaOverlayMemoryCache.get().run { !isPlaying && positionNow(System.currentTimeMillis()) == 40_000L && durationMs == 200_000L } })
        push("playing")
        assertTrue(Screens.runUntil { MediaOverlayMemoryCache.get().run { isPlaying && positionNow(System.currentTimeMillis()) in 40_500L..45_000L } })
    }

    @Test
    fun theCurrentTracksHeartInTheQueueMakesItAFavourite() = withBrowser("Song A") { server, browser ->
        Screens.click(browser()!!, "Add to favorites")
        assertTrue(Screens.runUntil(20_000) { server.favorites == setOf("library://track/1") })
        assertTrue(Screens.runUntil { Screens.windows().any { "Remove from favorites" in Screens.texts(it) } })
    }

    @Test
    fun aTapOnAQueuedTrackPlaysItNow() = withBrowser("Song A", "Song B") { server, browser ->
        Screens.click(browser()!!, "Song B")
        assertTrue(Screens.runUntil(20_000) {
            server.received.any {
                it.optString("command") == "player_queues/play_media" &&
                    it.getJSONObject("args").run { getString("queue_id") == "kitchen" && getString("media") == "library://track/2" }
            }
        })
    }
}
