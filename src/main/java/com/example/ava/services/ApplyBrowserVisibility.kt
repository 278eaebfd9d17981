/*
 * Splits, shows or hides the WebView service based on visibility, URL and split state, then
 * updates the browser sub-service death monitor to match.
 */
package com.example.ava.services

private fun VoiceSatelliteService.applyBrowserVisibility(
        wantsVisible: Boolean,
        hasUrl: Boolean,
        splitActive: Boolean,
        leftUrl: String,
        rightUrl: String,
    ) {
        if (wantsVisible && hasUrl && splitActive) {
            WebViewService.applyHaRemoteUrls(this, leftUrl, rightUrl)
        } else if (wantsVisible && leftUrl.isNotEmpty()) {
            WebViewService.show(this, leftUrl)
        } else {
            WebViewService.hide(this)
        }
        updateBrowserSubServiceDeathMonitor(wantsVisible)
    }
