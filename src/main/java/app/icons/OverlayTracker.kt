/*
 * Works out which overlay windows are showing and pushes that set to the system bars.
 * getActiveOverlays polls each overlay service's static visibility check in a fixed order.
 * refreshOverlayState does its work on the main thread: it turns that result into enum names and
 * compares them with SystemBarsHelper.pendingListeners, refreshing all views only when they
 * differ. scheduleRefresh debounces through the single refresher posted on the shared main-thread
 * Handler, and postOverlayUpdate runs a DispatchRunnable on that thread; both first store the
 * application context in appContext.
 */
package app.icons

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.compat.BlankOverlay
import app.compat.DeferredActionRunnable
import app.dispatch2.DispatchRunnable
import app.settings.RefreshRunnable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import com.example.ava.services.AiBrowserService
import com.example.ava.services.AppWindowService
import com.example.ava.services.DreamClockService
import com.example.ava.services.HaSwitchOverlayService
import com.example.ava.services.NotificationOverlayService
import com.example.ava.services.QuickEntityOverlayService
import com.example.ava.services.SatelliteSetupTipOverlayService
import com.example.ava.services.ScreensaverService
import com.example.ava.services.ScreensaverWebViewService
import com.example.ava.services.VinylCoverService
import com.example.ava.services.VoiceMessageOverlayService
import com.example.ava.services.VoiceMessagePlaybackOverlayService
import com.example.ava.services.WeatherOverlayService
import com.example.ava.ui.SystemBarsHelper

object OverlayTracker {

  /**
   * Volatile, so a context stored from one thread is seen by the others; postOverlayUpdate and
   * scheduleRefresh store the application context here, not the caller's own context.
   */
  @JvmField
  @Volatile
  var appContext: Context? = null

  private val mainHandler: Lazy<Handler> =
    lazy { Handler(Looper.getMainLooper()) }

  /**
   * SupervisorJob keeps a failing child coroutine from cancelling the scope or its other children,
   * and work launched here runs on the IO dispatcher.
   */
  val scope: CoroutineScope =
    CoroutineScope(
      SupervisorJob().plus(
        Dispatchers.IO,
      )
    )

  /**
   * There is only one instance, so removeCallbacks in scheduleRefresh cancels exactly the delayed
   * post made earlier.
   */
  val refresher: DeferredActionRunnable =
    DeferredActionRunnable(19)

  /**
   * The list follows the order of these checks, not the enum order, and refreshOverlayState
   * compares lists by order, so reordering the checks counts as a change.
   */
  fun getActiveOverlays(): ArrayList<ActivityRunnable> {
    val values = ActivityRunnable.entries
    val overlays = ArrayList<ActivityRunnable>(values.size)
    if (ScreensaverService.isOverlayShowing()) {
      overlays.add(ActivityRunnable.SIMPLE_CLOCK)
    }
    if (DreamClockService.isOverlayShowing()) {
      overlays.add(ActivityRunnable.DREAM_CLOCK)
    }
    if (WeatherOverlayService.isOverlayShowing()) {
      overlays.add(ActivityRunnable.WEATHER)
    }
    if (QuickEntityOverlayService.isOverlayShowing()) {
      overlays.add(ActivityRunnable.QUICK_ENTITY)
    }
    if (VinylCoverService.isExpandedShowing()) {
      overlays.add(ActivityRunnable.MEDIA_PLAYER)
    }
    if (NotificationOverlayService.isFullscreenShowing()) {
      overlays.add(ActivityRunnable.NOTIFICATION_SCENE)
    }
    if (VoiceMessageOverlayService.isOverlayShowing()) {
      overlays.add(ActivityRunnable.VOICE_MESSAGE)
    }
    if (VoiceMessagePlaybackOverlayService.isActivelyShowing()) {
      overlays.add(ActivityRunnable.VOICE_PLAYBACK)
    }
    if (HaSwitchOverlayService.isOverlayShowing()) {
      overlays.add(ActivityRunnable.HA_SWITCH)
    }
    if (SatelliteSetupTipOverlayService.isVisible()) {
      overlays.add(ActivityRunnable.SATELLITE_TIP)
    }
    if (ScreensaverWebViewService.isOverlayShowing()) {
      overlays.add(ActivityRunnable.SCREENSAVER_WEB)
    }
    if (AiBrowserService.isShowing()) {
      overlays.add(ActivityRunnable.AI_BROWSER)
    }
    if (AppWindowService.hasWindowAttached()) {
      overlays.add(ActivityRunnable.APP_WINDOW)
    }
    val blankOverlay = BlankOverlay.handler
    if (BlankOverlay.isBlanked) {
      overlays.add(ActivityRunnable.SCREEN_BLANK)
    }
    return overlays
  }

  fun postOverlayUpdate(context: Context, overlay: ActivityRunnable) {
    val appContext = context.applicationContext
    OverlayTracker.appContext = appContext
    val task = DispatchRunnable(overlay, appContext, 20)
    // On the main thread the task runs at once, before this call returns; from any other thread it
    // is queued on the main Handler.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      task.run()
    } else {
      getMainHandler().post(task)
    }
  }

  fun getMainHandler(): Handler =
    mainHandler.value

  /**
   * A null context returns without scheduling anything. Each call cancels the pending refresher
   * and reposts it, so calls at 0, 100 and 200 ms lead to one run at 360 ms.
   */
  fun scheduleRefresh(context: Context?) {
    val applicationContext = context?.applicationContext ?: return
    OverlayTracker.appContext = applicationContext
    val handler = getMainHandler()
    val refresher = refresher
    handler.removeCallbacks(refresher)
    getMainHandler().postDelayed(refresher, 160L)
  }

  @JvmStatic
  fun refreshOverlayState(context: Context) {
    // Off the main thread the work is reposted as a RefreshRunnable and this call returns at once.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      getMainHandler().post(RefreshRunnable(context, 7))
      return
    }
    val active =
      getActiveOverlays()
    val names = SystemBarsHelper.activityRef
    val activeNames = ArrayList<String>(active.size)
    val iterator: Iterator<*> = active.iterator()
    while (iterator.hasNext()) {
      activeNames.add((iterator.next() as Enum<*>).name)
    }
    // List equality compares the names in order, so [SIMPLE_CLOCK, WEATHER] checked against the
    // same stored list returns early and skips refreshAllViews.
    if (activeNames == SystemBarsHelper.pendingListeners) {
      return
    }
    SystemBarsHelper.pendingListeners = activeNames.toList()
    SystemBarsHelper.refreshAllViews()
  }
}
