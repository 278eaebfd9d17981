package com.example.ava.microwakeword

import com.example.ava.services.AccessibilityBridge

/**
 * A gesture's end as a flag (completed or not), picked by [kind]. Kind 3 is the touchpad's swipe
 * on the notification shade: when the swipe could not run, the shade is opened ([open]) or closed
 * by the accessibility service's global action instead.
 */
class WakeWordFlagFunction(private val open: Boolean, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(completed: Boolean) {
        if (completed) return
        if (open) AccessibilityBridge.notifications() else AccessibilityBridge.dismissNotifications()
    }
}
