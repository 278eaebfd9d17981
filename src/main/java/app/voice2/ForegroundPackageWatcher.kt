/*
 * Handles a requested package name. primaryPackage does nothing, and tipPackage always goes home.
 * secondaryPackage goes home only when usage stats show that another app was the latest one
 * resumed within the last 12 hours. Any other name is matched against window labels built from the
 * package, slot and exclusion lists, then launched, opened in an overlay window or closed. Every
 * path ends by setting stateFlow back to primaryPackage, so each request resets after it is
 * handled.
 */
package app.voice2

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Build
import app.actions.AppLauncherUtils
import app.actions.LauncherOption
import app.usage.UsageAccessCheck
import com.example.ava.services.AppWindowService
import com.example.ava.settings.PlayerSettingsStore
import kotlinx.coroutines.flow.MutableStateFlow

internal class ForegroundPackageWatcher(
  private val context: Context,
  private val primaryPackage: String,
  private val secondaryPackage: String,
  private val tipPackage: String,
  private val stateFlow: MutableStateFlow<String>,
  private val packageList: List<String>,
  private val slotList: List<String>,
  private val excludedList: List<String>,
  private val settingsStore: PlayerSettingsStore
) {
  companion object {
        /**
         * 12 × 60 × 60 × 1000 = 43,200,000 ms, which is the 12-hour look-back for foreground
         * events.
         */
        private const val MS_RECENT_FOREGROUND = 12 * 60 * 60 * 1000L
  }

  suspend operator fun invoke(packageName: String) {
    val context = context.applicationContext
    when (packageName) {
      primaryPackage -> Unit
      secondaryPackage -> {
        val selfPackage = context.packageName
        // Without usage access, recentForeground stays null and the user is not sent home.
        val recentForeground = if (UsageAccessCheck.hasUsageAccess(context)) {
          val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager
          if (usageStatsManager == null) {
            null
          } else {
            val now = System.currentTimeMillis()
            // A failing query yields null, which is treated like having no recent app.
            val events = runCatching {
              usageStatsManager.queryEvents(now - MS_RECENT_FOREGROUND, now)
            }.getOrNull()
            if (events == null) {
              null
            } else {
              var mostRecentPackage: String? = null
              val event = UsageEvents.Event()
              // Each resumed event overwrites the previous one, so mostRecentPackage ends as the
              // last such event returned for the window.
              while (events.hasNextEvent()) {
                events.getNextEvent(event)
                // API 29 and later report ACTIVITY_RESUMED, while older releases use the
                // deprecated MOVE_TO_FOREGROUND for the same transition.
                val isResumed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                  event.eventType == UsageEvents.Event.ACTIVITY_RESUMED
                } else {
                  @Suppress("DEPRECATION")
                  event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND
                }
                if (isResumed) {
                  val eventPackage = event.packageName
                  if (!eventPackage.isNullOrBlank()) {
                    mostRecentPackage = eventPackage
                  }
                }
              }
              mostRecentPackage
            }
          }
        } else null
        // Only leave when another app was in the foreground, not this one or its ".gecko" twin
        if (recentForeground != null && recentForeground != selfPackage &&
          recentForeground != "$selfPackage.gecko" &&
          !(selfPackage.endsWith(".gecko") && recentForeground == selfPackage.removeSuffix(".gecko"))
        ) {
          AppLauncherUtils.goHome(context)
        }

      }
      tipPackage -> {
        AppLauncherUtils.goHome(context)
      }
      else -> {
        val launcherApps = AppLauncherUtils.getVisibleLaunchableApps(
          context = this.context,
          launchablePackages = packageList
        )
        val labels = AppLauncherUtils.buildWindowLabels(
          context = this.context,
          launchableApps = launcherApps,
          extendedSlots = slotList,
          userExcluded = excludedList
        )
        // Only the first label whose option equals the package name is used, and a name with no
        // match does nothing.
        labels.firstOrNull { it.option == packageName }?.let { label ->
          val app = label.app
          when (label.action) {
            LauncherOption.Action.LAUNCH -> AppLauncherUtils.launchApp(
              context,
              app
            )
            LauncherOption.Action.OPEN_OVERLAY -> {
              val settings = settingsStore.get()
              // If the overlay window cannot be opened, the app is launched normally instead.
              if (!AppLauncherUtils.openAppWindow(context, settings, app.packageName)) {
                AppLauncherUtils.launchApp(context, app)
              }
            }
            LauncherOption.Action.CLOSE_OVERLAY -> AppWindowService.closeWindow(app.packageName)
          }
        }
      }
    }
    // This runs after every branch, including the no-op and no-match cases.
    stateFlow.value = primaryPackage
  }
}
