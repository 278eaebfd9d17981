package app.raldaria

/**
 * The alerts' queue as Home Assistant's date/time entity sees it, and the flags that a change of an
 * alert's time from Home Assistant clears (ViewSyncJob kind 1; nothing in the build reads them).
 */
object WidgetStore {
    @JvmField
    @Volatile
    var enabledFlag = false

    @JvmField
    @Volatile
    var pending: RaldaRia? = null

    /** The enabled alerts that have a next time, the soonest first. */
    fun queuedAlerts(alerts: List<RaldaRia>): List<RaldaRia> =
        alerts.filter { it.enabled && it.nextAtMillis > 0L }.sortedBy { it.nextAtMillis }
}
