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
