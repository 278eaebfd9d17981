package com.example.ava.services

import kotlinx.coroutines.delay

// Polls until the browser overlay is visible and the host has a non-blank URL.
internal suspend fun WebViewService.Companion.awaitReady(): Boolean {
    // Never returns false: it either returns true or is cancelled while suspended in delay.
    while (true) {
        if (WebViewService.isBrowserOverlayVisible && !WebViewService.instance?.hostUrl().isNullOrBlank()) {
            return true
        }
        delay(40)
    }
}
