package com.example.ava.services

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewServiceTest {
    @Test
    fun splitCommandShowsTwoPanesAndHideHidesThem() {
        val app = RuntimeEnvironment.getApplication()
        val split = Intent(app, WebViewService::class.java)
            .putExtra(WebViewService.EXTRA_ACTION, WebViewService.ACTION_SPLIT)
            .putExtra(WebViewService.EXTRA_URL, "http://127.0.0.1:8123/lovelace/0")
            .putExtra(WebViewService.EXTRA_URL_RIGHT, "http://127.0.0.1:8123/lovelace/1")
        val controller = Robolectric.buildService(WebViewService::class.java, split).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val service = controller.get()
        assertEquals(listOf("http://127.0.0.1:8123/lovelace/0", "http://127.0.0.1:8123/lovelace/1"), service.panes.map { it.url })
        assertEquals("http://127.0.0.1:8123/lovelace/1", shadowOf(service.panes[1].webView).lastLoadedUrl)
        assertTrue(service.isOverlayShowing())

        controller.withIntent(Intent(app, WebViewService::class.java).putExtra(WebViewService.EXTRA_ACTION, WebViewService.ACTION_HIDE))
            .startCommand(0, 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(service.isOverlayShowing())
    }
}
