package com.example.ava.services

import android.accessibilityservice.AccessibilityService
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

/**
 * The connected [AvaAccessibilityService] as the rest of the app reaches it: global actions
 * (back, the notification shade) and the start of the voice satellite when the service connects
 * before the boot broadcast has started it.
 */
object AccessibilityBridge {
    /** The node shows [text], as its text or its content description, whatever the case. */
    @JvmStatic
    fun matchesText(text: String, node: AccessibilityNodeInfo): Boolean =
        node.text?.toString().equals(text, ignoreCase = true) || node.contentDescription?.toString().equals(text, ignoreCase = true)

    /** Runs [block] for a caller that waits on [latch] (it posts this to the main thread), keeps its result in [result] and lets the caller go on. */
    @JvmStatic
    fun runAndSignal(latch: CountDownLatch, block: () -> Any?, result: AtomicReference<Any?>) {
        try {
            result.set(block())
        } finally {
            latch.countDown()
        }
    }

    private const val TAG = "AccessibilityBridge"

    @Volatile
    var service: AvaAccessibilityService? = null
        private set

    fun attach(service: AvaAccessibilityService) {
        this.service = service
    }

    fun detach(service: AvaAccessibilityService) {
        if (this.service === service) this.service = null
    }

    /** Events are not read by any part in the build; the service stays connected for its gestures. */
    fun onAccessibilityEvent(event: AccessibilityEvent?) {}

    fun back(): Boolean = globalAction(AccessibilityService.GLOBAL_ACTION_BACK)

    fun home(): Boolean = globalAction(AccessibilityService.GLOBAL_ACTION_HOME)

    fun recents(): Boolean = globalAction(AccessibilityService.GLOBAL_ACTION_RECENTS)

    fun notifications(): Boolean = globalAction(AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS)

    fun dismissNotifications(): Boolean =
        if (Build.VERSION.SDK_INT >= 31) globalAction(AccessibilityService.GLOBAL_ACTION_DISMISS_NOTIFICATION_SHADE)
        else globalAction(AccessibilityService.GLOBAL_ACTION_BACK)

    private fun globalAction(action: Int): Boolean = service?.performGlobalAction(action) == true

    /** Starts the voice satellite when the accessibility service comes up and it is not running. */
    fun tryStartVoiceSatelliteFromBootFallback(context: Context, scope: CoroutineScope) {
        if (VoiceSatelliteService.getInstance() != null) return
        scope.launch {
            runCatching { context.startForegroundService(Intent(context, VoiceSatelliteService::class.java)) }
                .onFailure { Log.w(TAG, "could not start the voice satellite", it) }
        }
    }
}
