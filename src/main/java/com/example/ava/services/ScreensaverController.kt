package com.example.ava.services

import com.example.ava.settings.ScreensaverSettings

const val SCREEN_ON_USER_WAKE_WINDOW_MS = 1_500L

fun shouldShowScreensaverAfterScreenOn(
    settings: ScreensaverSettings,
    isScreenOn: Boolean,
    isScreenOnEvent: Boolean,
    isDeviceLocked: Boolean,
    isInCall: Boolean,
    isPlayingMedia: Boolean,
    nowMs: Long,
    lastUserWakeMs: Long,
    wakeWindowMs: Long = SCREEN_ON_USER_WAKE_WINDOW_MS
): Boolean {
    if (!isScreenOn) return false
    if (!settings.enabled || !settings.showAfterScreenOn) return false
    if (!isScreenOnEvent) return false
    if (isDeviceLocked || isInCall || isPlayingMedia) return false
    // Skip when the first timestamp falls within the wake window before the second.
    if (nowMs - lastUserWakeMs <= wakeWindowMs) return false
    // With the display enabled but two-way switching off, the visible setting alone decides.
    if (settings.enableHaDisplay && !settings.haSwitchTwoWayEnabled && !settings.visible) {
        return false
    }
    // When the dawn wallpaper is enabled, the bundled asset replaces the configured URL, so a
    // blank configured URL only blocks showing otherwise.
    val screensaverUrl = if (settings.dawnWallpaperEnabled) {
        "file:///android_asset/dawn_wallpaper.html"
    } else {
        settings.screensaverUrl
    }
    return !screensaverUrl.isBlank()
}

/** The screensaver as the other overlays see it. */
object ScreensaverController {
    /** Its face or its page covers the screen. */
    val isScreensaverVisible: Boolean
        get() = ScreensaverService.isOverlayShowing() || ScreensaverWebViewService.isOverlayShowing()

    /** A touch or key of the user elsewhere: the screensaver goes down and its idle wait starts again. */
    fun onUserInteraction() = ScreensaverService.onUserInteraction()
}
