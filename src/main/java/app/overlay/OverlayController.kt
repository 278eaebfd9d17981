package app.overlay

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.example.ava.appwindow.FreeformKeepAliveActivity

/**
 * The freeform keep-alive: [FreeformKeepAliveActivity], a window of one pixel that takes no touches
 * and no focus, kept open in freeform mode beside other apps so that the app stays visible (and its
 * microphone usable). Its tasks [FreeformKeepAliveActivity.finishTask] and `recheckTask` (kinds 4 and
 * 5 of [app.compat.DeferredActionRunnable]) attach it again after the screen comes on or it was
 * pushed away; [detach] ends it.
 */
object OverlayController {
    private const val TAG = "FreeformKeepAlive"

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun mainHandler(): Handler = handler

    /** Freeform windows exist from Android Q on. */
    @JvmStatic
    fun isAvailable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    @JvmStatic
    fun isEnabled(): Boolean = FreeformKeepAliveActivity.keepAliveEnabled

    @JvmStatic
    fun isShowing(context: Context): Boolean = FreeformKeepAliveActivity.alive

    @JvmStatic
    fun canKeepAlive(): Boolean = isAvailable() && isEnabled() && FreeformKeepAliveActivity.appContext != null

    /** Turns the keep-alive on for [context]'s application and follows the screen's state. */
    @JvmStatic
    fun prepare(context: Context) {
        val appContext = context.applicationContext
        FreeformKeepAliveActivity.appContext = appContext
        FreeformKeepAliveActivity.keepAliveEnabled = true
        FreeformKeepAliveActivity.stopRequested = false
        FreeformKeepAliveActivity.exitRequested = false
        val filter = IntentFilter(Intent.ACTION_SCREEN_ON).apply { addAction(Intent.ACTION_SCREEN_OFF) }
        runCatching { appContext.unregisterReceiver(FreeformKeepAliveActivity.screenStateReceiver) }
        appContext.registerReceiver(FreeformKeepAliveActivity.screenStateReceiver, filter)
    }

    /** Opens the keep-alive window for [target] (the reason it is kept). */
    @JvmStatic
    fun show(context: Context, target: String?) {
        if (FreeformKeepAliveActivity.appContext == null) FreeformKeepAliveActivity.appContext = context.applicationContext
        Log.i(TAG, "keep-alive for $target")
        attach()
    }

    /** Starts the keep-alive window unless it is open. */
    @JvmStatic
    fun attach() {
        val context = FreeformKeepAliveActivity.appContext ?: return
        if (FreeformKeepAliveActivity.alive) return
        val intent = Intent(context, FreeformKeepAliveActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
        try {
            context.startActivity(intent, ActivityOptions.makeBasic().setLaunchBounds(Rect(0, 0, 1, 1)).toBundle())
        } catch (e: Exception) {
            Log.w(TAG, "cannot start the keep-alive window", e)
        }
    }

    /** The window is there again: its idle count starts over. */
    @JvmStatic
    fun refreshOverlay() {
        FreeformKeepAliveActivity.idleTicks = 0
        FreeformKeepAliveActivity.idle = false
    }

    @JvmStatic
    fun detach() {
        FreeformKeepAliveActivity.instance?.get()?.finish()
    }

    /** The window was pushed away right after it resumed: it is attached again shortly. */
    @JvmStatic
    fun startKeepAlive() {
        handler.removeCallbacks(FreeformKeepAliveActivity.finishTask)
        handler.postDelayed(FreeformKeepAliveActivity.finishTask, 300L)
    }

    /** Drops a pending recheck. */
    @JvmStatic
    fun stopKeepAlive() {
        handler.removeCallbacks(FreeformKeepAliveActivity.recheckTask)
    }
}
