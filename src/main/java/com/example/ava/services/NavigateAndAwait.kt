package com.example.ava.services

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Performs a back, forward, or refresh navigation on the service WebView and waits up to 18 s for the
 * load waiter to report the resulting URL. A new waiter is registered (cancelling any previous one)
 * before the navigation is issued, and is cleared again afterwards.
 *
 * Returns null if there is no WebView, the requested history entry is missing, the action is unknown,
 * the wait times out, or the reported URL is blank.
 */
internal suspend fun navigateAndAwait(action: String): String? {
    val service = AiBrowserService.instance ?: return null
    val wv = service.webView ?: return null
    val expected = when (action) {
        "back" -> if (wv.canGoBack()) "back" else null
        "forward" -> if (wv.canGoForward()) "forward" else null
        "refresh" -> action
        else -> null
    }
    if (expected == null) return null
    // The waiter is installed before navigating so an early load report is not missed.
    val waiter = CompletableDeferred<String?>()
    synchronized(AiBrowserService.loadLock) {
        // Only one navigation waits at a time, and the previous caller is cancelled.
        AiBrowserService.loadWaiter?.cancel()
        AiBrowserService.loadWaiter = waiter
    }
    AiBrowserService.pageLoading = true
    return try {
        when (expected) {
            "back" -> wv.goBack()
            "forward" -> wv.goForward()
            "refresh" -> wv.reload()
            else -> return null
        }
        // After 18 s without a report, the result is null.
        val finalUrl = withTimeoutOrNull(18_000L) { waiter.await() }
        finalUrl?.takeIf { it.isNotBlank() }
    } finally {
        synchronized(AiBrowserService.loadLock) {
            // The waiter is cleared only if it is still ours, since a later call may have replaced
            // it.
            if (AiBrowserService.loadWaiter === waiter) AiBrowserService.loadWaiter = null
        }
    }
}
