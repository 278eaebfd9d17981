package com.example.ava.services

import android.content.Context
import kotlinx.coroutines.delay

/**
 * Hides the browser and returns once the service WebView is gone, polling every 40 ms.
 */
internal suspend fun hideAndAwait(context: Context): Boolean {
    AiBrowserService.hide(context)
    // This polls with no timeout, so the function always returns true.
    while (true) {
        val service = AiBrowserService.instance
        if (service?.webView == null) break
        delay(40)
    }
    return true
}
