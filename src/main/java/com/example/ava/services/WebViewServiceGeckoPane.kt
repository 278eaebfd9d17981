package com.example.ava.services

import android.view.View
import app.bridge2.ImeHost

/**
 * The Gecko engine (browserEngine 1) for the left pane: an ImeHost surface whose page state
 * reaches the pane as the WebView's does (finished, failed, console lines), kept as
 * [WebViewService.engineSurface].
 */
internal fun WebViewService.createGeckoPane(pane: WebViewService.BrowserPane): View {
    val surface = ImeHost(this)
    surface.serviceCallback = { ok, url ->
        pane.pageReady = ok
        if (ok) pane.loadFailed = false
        if (!ok) {
            WebViewService.onPageError(this, url, "Gecko load error")
            pane.loadFailed = true
            ensureNetworkRetryMonitor()
        }
    }
    surface.consoleHandler = { level, text -> WebViewService.onConsoleMessage(this, level, text) }
    surface.callback = { scheduleRebuild(pane.url, 2000) }
    engineSurface = surface
    surface.open(pane.url)
    return surface.view
}
