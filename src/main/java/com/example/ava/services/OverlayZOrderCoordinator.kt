package com.example.ava.services

/** Which of the app's overlays stands back for which. */
object OverlayZOrderCoordinator {
    /** The always-on display (the dream clock) is up, so other overlays give way to it. */
    fun shouldYieldVoiceToAod(): Boolean = DreamClockService.isOverlayShowing()
}
