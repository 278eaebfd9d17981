package com.example.ava.clock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.example.ava.services.RaldaRiaOverlayService

/**
 * Receives the alarm of a clock alert (com.example.ava.action.CLOCK_ALERT_FIRE, armed through
 * AlarmManager by scheduleClockAlerts) and lets the alert overlay ring it.
 */
class ClockAlertReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_FIRE) return
        val id = intent.getStringExtra(EXTRA_ID) ?: return
        RaldaRiaOverlayService.fire(context, id)
    }

    companion object {
        const val ACTION_FIRE = "com.example.ava.action.CLOCK_ALERT_FIRE"
        const val EXTRA_ID = "clock_alert_id"
    }
}
