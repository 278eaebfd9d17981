package app.platform

import android.app.AlarmManager
import app.platform.PlatformCompat.fireDueClockAlerts
import app.platform.PlatformCompat.scheduleClockAlerts
import app.raldaria.RaldaRia
import app.raldaria.RaldaRiaStore
import app.raldaria.RaldaRiaType
import com.example.ava.clock.ClockAlertReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
class ClockAlertsTest {
    @Test
    fun savedAlertArmsAnAlarmForItsReceiverAndDisablingCancelsIt() {
        val ctx = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(ctx.getSystemService(AlarmManager::class.java))
        val at = System.currentTimeMillis() + 3_600_000
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val alert = RaldaRiaStore.saveAlert(ctx, RaldaRia("a1", RaldaRiaType.ALARM, 7, 30, "wake", true, at))

        val armed = alarms.scheduledAlarms.single()
        assertEquals(at, armed.triggerAtMs)
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, armed.windowLengthMs)
        val fire = shadowOf(armed.operation).savedIntent
        assertEquals(ClockAlertReceiver::class.java.name, fire.component!!.className)
        assertEquals(ClockAlertReceiver.ACTION_FIRE, fire.action)
        assertEquals("a1", fire.getStringExtra(ClockAlertReceiver.EXTRA_ID))

        // Without the exact-alarm permission the same alert is re-armed, inexactly.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        scheduleClockAlerts(ctx)
        val inexact = alarms.scheduledAlarms.single()
        assertEquals(at, inexact.triggerAtMs)
        assertNotEquals(ShadowAlarmManager.WINDOW_EXACT, inexact.windowLengthMs)

        RaldaRiaStore.saveAlert(ctx, alert.copy(enabled = false))
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun dueAlertIsDroppedAndNotArmedAgain() {
        val ctx = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(ctx.getSystemService(AlarmManager::class.java))
        val future = System.currentTimeMillis() + 3_600_000
        RaldaRiaStore.storeAlerts(ctx, listOf(
            RaldaRia("past", RaldaRiaType.ALARM, 6, 0, "", true, System.currentTimeMillis() - 1_000),
            RaldaRia("next", RaldaRiaType.REMINDER, 8, 0, "", true, future),
        ))

        fireDueClockAlerts(ctx)

        assertEquals(listOf("next"), RaldaRiaStore.loadAlerts(ctx).map { it.id })
        assertEquals("next", shadowOf(alarms.scheduledAlarms.single().operation).savedIntent.getStringExtra(ClockAlertReceiver.EXTRA_ID))
    }
}
