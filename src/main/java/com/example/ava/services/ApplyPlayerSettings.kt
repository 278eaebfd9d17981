/*
 * Copies player settings into the screensaver service's fields, pushes them to the screensaver
 * view when one exists, then re-syncs pixel shift, the light sensor and the smart AOD mask.
 */
package com.example.ava.services

import com.example.ava.settings.PlayerSettings
import com.example.ava.settings.resolveScreensaverWeatherEntityId

internal fun ScreensaverService.applyPlayerSettings(settings: PlayerSettings) {
    // Captured before the overwrite below so that clearSmartAod learns whether smart AOD was on
    // before this call.
    val previousSmartAodEnabled = smartAodEnabled
    wallpaperUrl = settings.screensaverWallpaperUrl
    wallpaperRefreshSeconds = settings.screensaverWallpaperRefreshSeconds
    wallpaperDualPane = settings.screensaverWallpaperDualPane
    wallpaperDarkOverlayEnabled = settings.screensaverWallpaperDarkOverlayEnabled
    pixelShiftEnabled = settings.screensaverPixelShiftEnabled
    use12Hour = settings.screensaver12HourEnabled
    darkOffEnabled = settings.screensaverDarkOffEnabled
    smartAodEnabled = settings.smartPowerSavingAodEnabled
    // Clamped to 10..3600 seconds; a stored 5 becomes 10, and 7200 becomes 3600.
    smartAodTimeoutSeconds = settings.smartPowerSavingAodTimeoutSeconds.coerceIn(10, 3_600)
    // Clamped to 5..100, so a stored 0 becomes 5.
    smartAodMaskPercent = settings.smartPowerSavingAodMaskPercent.coerceIn(5, 100)
    // Each view call is skipped when no screensaver view exists, but the fields above still hold
    // the new values.
    screensaverView?.setWallpaperDarkOverlayEnabled(wallpaperDarkOverlayEnabled)
    screensaverView?.updateWallpaperSettings(
        wallpaperUrl,
        wallpaperRefreshSeconds,
        wallpaperDualPane,
    )
    screensaverView?.updateStatusSlots(
        settings.enableScreensaverStatusSlots,
        settings.screensaverStatusSlots,
    )
    screensaverView?.set12HourEnabled(use12Hour)
    screensaverView?.setPortraitStyle(
        com.example.ava.settings.SimpleClockPortraitStyle.fromStored(
            settings.screensaverPortraitStyle,
        ),
    )
    screensaverView?.setWeatherEnabled(
        settings.enableScreensaverWeather,
        resolveScreensaverWeatherEntityId(settings).isNotEmpty(),
    )
    syncPixelShift()
    updateLightSensor()
    if (!smartAodEnabled) {
        clearSmartAod(previousSmartAodEnabled)
    } else if (isEnabled && isVisible) {
        // A mask already showing has its running animation cancelled and its alpha set directly,
        // so a changed mask percent shows at once.
        if (smartAodCovering) {
            smartAodOverlay?.view?.animate()?.cancel()
            smartAodOverlay?.view?.alpha = smartAodMaskTargetAlpha()
        }
        scheduleSmartAodEnter()
    }
}
