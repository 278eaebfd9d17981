package com.example.ava.touchpad

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The touchpad macro recorder's rules: what a recording stores and when a slot plays. */
class MacroRecorderTest {

    @Test
    fun recordingStoresGapsAsClampedDelaysAndOnlyRealStepsPlay() {
        val recorder = MacroRecorder()
        recorder.arm()
        recorder.state = MacroState.RECORD
        recorder.recordEvent(PadEventType.TAP, 10f, 20f, 1000L)
        recorder.recordEvent(PadEventType.PRESS, 30f, 40f, 1200L)
        recorder.recordEvent(PadEventType.TAP, 50f, 60f, 200_000L)
        assertEquals(
            listOf(PadEventType.TAP, PadEventType.DELAY, PadEventType.PRESS, PadEventType.DELAY, PadEventType.TAP),
            recorder.events.map { it.type },
        )
        // Each pointer step lasts 50 ms; the gap after it is stored, at most one minute.
        assertEquals(listOf(50L, 150L, 50L, 60_000L, 50L), recorder.events.map { it.durationDelay })
        assertEquals(30f, recorder.events[2].startX)

        recorder.slots[0] = TouchPadAutoTake("taps", "", recorder.events.toList())
        recorder.slots[1] = TouchPadAutoTake("pause", "", listOf(TouchPadAutoStep(PadEventType.DELAY, durationDelay = 500L)))
        recorder.state = MacroState.ARM
        assertEquals(listOf(true, false, false, false, false), recorder.slotStates().toList())

        assertTrue(recorder.selectSlot(1))
        assertFalse(recorder.tryStartPlayback())
        assertTrue(recorder.selectSlot(0))
        assertEquals(5, recorder.events.size)
        assertTrue(recorder.tryStartPlayback())
        assertEquals(MacroState.PLAY, recorder.state)
        assertFalse(recorder.tryStartPlayback())
        // No other slot is chosen while a slot plays.
        assertFalse(recorder.selectSlot(1))
        recorder.stopPlayback()
        assertEquals(MacroState.ARM, recorder.state)
    }

    @Test
    fun sceneChangesBecomeRouteAndWindowSteps() {
        val recorder = MacroRecorder()
        recorder.arm()
        recorder.state = MacroState.RECORD
        val home = TouchPadAutoScene("home", "com.example.ava")
        recorder.recordTarget(home, 1000L)
        assertTrue(recorder.events.isEmpty())
        assertEquals(home, recorder.currentTarget)
        recorder.recordTarget(home, 2000L)
        assertTrue(recorder.events.isEmpty())

        recorder.recordTarget(TouchPadAutoScene("settings", "com.example.ava"), 3000L)
        recorder.recordTarget(TouchPadAutoScene("settings", "org.example.notes", listOf("org.example.notes")), 4000L)
        recorder.recordTarget(TouchPadAutoScene("settings", "org.example.mail"), 4500L)
        assertEquals(
            listOf(
                TouchPadAutoStep(PadEventType.ROUTE, route = "settings"),
                TouchPadAutoStep(PadEventType.DELAY, durationDelay = 1000L),
                TouchPadAutoStep(PadEventType.WINDOW, startX = 1f, route = "org.example.notes"),
                TouchPadAutoStep(PadEventType.DELAY, durationDelay = 500L),
                TouchPadAutoStep(PadEventType.WINDOW, startX = 1f, route = "org.example.mail"),
            ),
            recorder.events,
        )
        // The start scene stays the one the recording began in.
        assertEquals(home, recorder.currentTarget)
    }
}
