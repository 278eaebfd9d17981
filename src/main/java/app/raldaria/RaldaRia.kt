/*
 * Holds one stored clock alert and formats it for display. It produces a clamped, zero-padded time
 * such as 07:05, and a year-month-day date of the next trigger, but only when that trigger falls
 * on a different calendar day than now in the device's default time zone.
 */
package app.raldaria

import java.util.Calendar

data class RaldaRia(
    val id: String,
    val kind: RaldaRiaType,
    val hour: Int,
    val minute: Int,
    val label: String,
    val enabled: Boolean,
    val nextAtMillis: Long
) {
    val timeLabel: String
        get() = "%02d:%02d".format(hour.coerceIn(0, 23), minute.coerceIn(0, 59))

    fun scheduledDateLabel(nowMillis: Long): String? {
        // A nextAtMillis of zero or less means nothing is pending, so there is no date to show.
        if (nextAtMillis <= 0L) return null
        val alert = Calendar.getInstance().apply { timeInMillis = nextAtMillis }
        val current = Calendar.getInstance().apply { timeInMillis = nowMillis }
        // Omit date when the instance is for today
        if (alert.get(Calendar.YEAR) == current.get(Calendar.YEAR) &&
            alert.get(Calendar.DAY_OF_YEAR) == current.get(Calendar.DAY_OF_YEAR)) {
            return null
        }
        return String.format("%d-%02d-%02d", alert.get(Calendar.YEAR), alert.get(Calendar.MONTH) + 1, alert.get(Calendar.DAY_OF_MONTH))
    }
}
