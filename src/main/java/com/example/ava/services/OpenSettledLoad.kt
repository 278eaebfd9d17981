package com.example.ava.services

/**
 * Starts loading [url] in the live service.
 */
internal suspend fun openSettledLoad(live: AiBrowserService, url: String) {
    // This does not wait; openSettledWait awaits the load waiter separately.
    live.loadUrl(url)
}
