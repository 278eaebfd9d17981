package com.example.ava.touchpad

import haptics.Haptics

/** The macro panel's and the slot badges' actions on the [overlay]'s recorder. */
class AutoListener(private val overlay: TouchPadOverlay) {

    private val session: MacroRecorder
        get() = overlay.autoSession

    /** The dial: plays the selected take, pauses it, or resumes it. */
    fun onPrimary() {
        when (session.state) {
            MacroState.ARM -> if (session.tryStartPlayback()) overlay.restartPlayback()
            MacroState.PLAY -> {
                session.state = MacroState.PAUSED
                overlay.cancelScheduledTasks(false)
                overlay.refreshAutoPanel()
            }
            MacroState.PAUSED -> {
                session.state = MacroState.PLAY
                overlay.restartPlayback()
            }
            MacroState.RECORD -> overlay.finishRecording()
        }
        overlay.scheduleIdleClose()
    }

    /** Records a new take into the selected slot; the pad's surface comes back for it. */
    fun onRecord() {
        PadRecordingController(overlay).startRecording()
    }

    /** Stops playback, keeping the take. */
    fun onStop() {
        overlay.endSession(false)
        overlay.refreshAutoPanel()
    }

    /** Leaves automation. */
    fun onExit() {
        overlay.endSession(true)
        overlay.refreshAutoPanel()
        TouchPadOverlay.postReveal(overlay)
    }

    fun onLoop() {
        session.loop = !session.loop
        overlay.prefs.preferences.edit().putBoolean("touch_pad_auto_loop", session.loop).apply()
        overlay.refreshAutoPanel()
    }

    /** Selects slot [index]; outside automation it starts automation on it. */
    fun onSlot(index: Int) {
        if (session.state == MacroState.RECORD) return
        if (session.state == MacroState.PLAY || session.state == MacroState.PAUSED) overlay.endSession(false)
        if (!session.active) session.arm()
        if (!session.selectSlot(index)) return
        session.canPlay = session.computeCanPlay()
        overlay.saveLibrary()
        Haptics.confirm(overlay.service, overlay.autoBadges)
        overlay.refreshAutoPanel()
    }

    fun onDelete(index: Int) {
        overlay.deleteSlot(index)
    }

    /** Opens or closes the slot badges beside the automation button. */
    fun onToggleBadges() {
        if (session.state == MacroState.RECORD) return
        overlay.panelGestureActive = !overlay.panelGestureActive
        overlay.updateAutoUi()
        overlay.refreshBadges()
    }
}
