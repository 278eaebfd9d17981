package velravo

import org.junit.Assert.assertEquals
import org.junit.Test

/** The rate control of synced playback: it follows the clock's error in small, spaced steps, once anchored, while the output runs. */
class PlaybackRateControllerTest {
    @Test
    fun theRateFollowsTheClockErrorInLimitedSpacedStepsOnceAnchoredAndResetsWhenTheOutputStops() {
        val writer = AudioTrackWriter()
        val controller = PlaybackRateController(writer, TimestampedQueue(ClockFilter(), false, 0L))
        writer.running.set(true)
        controller.update(10_000_000L, -400.0, 0L, Long.MIN_VALUE)
        assertEquals("no anchor yet", 1.0f, controller.playbackRate)

        // Anchored long ago: the output plays 400 µs/s slow, so the rate rises by as much.
        controller.anchorTime = 1L
        controller.update(10_000_000L, -400.0, 0L, Long.MIN_VALUE)
        assertEquals(1.0004f, controller.playbackRate, 1e-6f)
        // Changes are 260 ms apart at least, and the clock's share is held to ±0.0005.
        controller.update(10_100_000L, -5_000.0, 0L, Long.MIN_VALUE)
        assertEquals(1.0004f, controller.playbackRate, 1e-6f)
        controller.update(10_300_000L, -5_000.0, 0L, Long.MIN_VALUE)
        assertEquals(1.0005f, controller.playbackRate, 1e-6f)

        writer.running.set(false)
        controller.update(10_600_000L, -5_000.0, 0L, Long.MIN_VALUE)
        assertEquals(1.0f, controller.playbackRate)
        assertEquals(0L, controller.anchorTime)
    }
}
