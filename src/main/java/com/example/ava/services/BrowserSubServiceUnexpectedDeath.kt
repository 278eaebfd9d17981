package com.example.ava.services

/** Restores the browser's URLs after its sub-service died: the left/right split when it
 * was active, otherwise the left URL alone. */
internal fun VoiceSatelliteService.browserSubServiceUnexpectedDeathAction(
    splitActive: Boolean, left: String, right: String
) {
    // The right URL is used only when the split was active.
    if (splitActive) WebViewService.applyHaRemoteUrls(this, left, right)
    else WebViewService.show(this, left)
}
