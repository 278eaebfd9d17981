/*
 * Turns broadcast intents into WebViewService calls. Each intent carries an action plus optional
 * "url" and "receipt_token" extras, and every call receives the application context. Every
 * non-null intent is logged, and actions not listed below are otherwise ignored.
 */
package com.example.ava

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.example.ava.services.WebViewService

class GeckoChildControlReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent returns at once and is not logged.
        if (intent == null) return

        // The application context outlives this onReceive call, so it can be handed safely to the
        // service.
        val receiverContext = context.applicationContext
        // A missing "url" extra becomes an empty string, so the blank checks below also cover an
        // absent extra.
        val url = intent.getStringExtra("url").orEmpty()
        // The token is 0 when the extra is absent.
        val receiptToken = intent.getLongExtra("receipt_token", 0L)
        Log.i("GeckoChildPunch", "Child punch action=${intent.action} url=$url token=$receiptToken")
        when (intent.action) {
            "com.example.ava.gecko.action.SHOW_BROWSER" -> {
                // A SHOW_BROWSER with no URL restores the pending browser state instead of showing
                // a page.
                if (url.isBlank()) {
                    WebViewService.restoreIfPending(receiverContext)
                } else {
                    WebViewService.show(receiverContext, url, receiptToken)
                }
            }
            "com.example.ava.gecko.action.RESTORE_FROM_SETTINGS" -> {
                WebViewService.restoreIfPending(receiverContext)
            }
            "com.example.ava.gecko.action.NAVIGATE" -> {
                // A NAVIGATE with a blank URL does nothing.
                if (url.isNotBlank()) WebViewService.showOrRefresh(receiverContext, url)
            }
            "com.example.ava.gecko.action.HIDE_BROWSER" -> {
                WebViewService.hide(receiverContext)
            }
            "com.example.ava.gecko.action.DESTROY_BROWSER" -> {
                WebViewService.destroy(receiverContext)
            }
            "com.example.ava.gecko.action.REFRESH_DARK_MODE" -> {
                WebViewService.refreshDarkMode(receiverContext)
            }
            "com.example.ava.gecko.action.FORCE_REFRESH" -> {
                WebViewService.forceRefresh(receiverContext)
            }
            "com.example.ava.gecko.action.CLEAR_CACHE" -> {
                WebViewService.clearCache(receiverContext)
            }
        }
    }
}
