/*
 * Hides this screensaver, then shows the dream clock in its place.
 */
package com.example.ava.services

internal fun ScreensaverService.switchToDreamClock() {
    ScreensaverService.hide(this)
    DreamClockService.show(this)
}
