/*
 * Each time the view attaches to a window, posts a WebViewInsetRunnable with task 1 for that view.
 * Detaching leaves any posted runnable queued.
 */
package com.example.ava.services

import android.view.View

internal class StatusBarInsetAttachListener(
    private val service: WebViewService,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        v.post(WebViewInsetRunnable(service, 1, v))
    }

    override fun onViewDetachedFromWindow(v: View) { /* no-op */
    }
}
