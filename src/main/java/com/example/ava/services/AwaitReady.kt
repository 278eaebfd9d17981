package com.example.ava.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits, on the main thread, while the service WebView is loading a page, polling
 * [AiBrowserService.pageLoading] every 40 ms. The loop also ends as soon as the WebView is gone.
 *
 * @return `true` if the WebView is still there and the page is ready; `false` otherwise.
 */
internal suspend fun AiBrowserService.Companion.awaitReady(): Boolean = withContext(Dispatchers.Main) {
    // The loop stops early if the WebView goes away mid-load.
    while (AiBrowserService.pageLoading && AiBrowserService.instance?.webView != null) {
        delay(40)
    }
    val service = AiBrowserService.instance
    // The WebView is checked again because it may have gone during the wait; pageReady then
    // decides the result.
    service?.webView != null && AiBrowserService.pageReady
}
