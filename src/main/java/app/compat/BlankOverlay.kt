package app.compat

import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import app.glass.ViewTouchListener

/**
 * The screen-blank overlay: a black window over everything that darkens the panel while the
 * device stays awake. A touch on it, or [detach], takes it down and restores the brightness it
 * saved.
 */
object BlankOverlay {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    var context: Context? = null

    @JvmField
    var windowManager: WindowManager? = null

    @JvmField
    var blankView: View? = null

    @JvmField
    var windowLayoutParams: WindowManager.LayoutParams? = null

    @JvmField
    var enabled = false

    /** Brightness the overlay last set; negative while none was set. */
    @JvmField
    var currentBrightness = -1L

    val isBlanked: Boolean
        get() = enabled && blankView != null

    /** Full-screen overlay window; [passThrough] lets touches and keys reach the windows below. */
    @JvmStatic
    fun createLayoutParams(passThrough: Boolean): WindowManager.LayoutParams {
        var flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        if (passThrough) {
            flags = flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }
        return WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            flags,
            PixelFormat.TRANSLUCENT,
        )
    }

    /** Black view; unless [passThrough], a touch on it wakes the screen. */
    @JvmStatic
    fun createBlankView(context: Context, passThrough: Boolean): View {
        val view = View(context)
        view.setBackgroundColor(Color.BLACK)
        if (!passThrough) {
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            view.setOnTouchListener(ViewTouchListener(context, 1))
        }
        return view
    }

    /** Removes the overlay and puts back the system brightness saved when it went dark. */
    @JvmStatic
    @JvmOverloads
    fun detach(context: Context? = this.context) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post { detach(context) }
            return
        }
        enabled = false
        val view = blankView ?: return
        blankView = null
        windowLayoutParams = null
        currentBrightness = -1L
        runCatching { windowManager?.removeView(view) }
            .onFailure { Log.w("ScreenBlankOverlay", "Failed to remove blank overlay", it) }
        if (context != null) {
            restoreBrightness(context)
        }
    }

    private fun restoreBrightness(context: Context) {
        val prefs = context.getSharedPreferences("ava_screen_blank_overlay", 0)
        val saved = prefs.getInt("saved_brightness", -1)
        if (saved <= 1 || !Settings.System.canWrite(context)) {
            return
        }
        runCatching {
            val resolver = context.contentResolver
            Settings.System.putInt(resolver, "screen_brightness", saved)
            Settings.System.putInt(resolver, "screen_brightness_mode", prefs.getInt("saved_brightness_mode", 0))
            prefs.edit().remove("saved_brightness").remove("saved_brightness_mode").apply()
            Log.i("ScreenBlankOverlay", "Panel brightness restored to $saved")
        }.onFailure { Log.w("ScreenBlankOverlay", "Failed to restore system brightness", it) }
    }

    /** Posted from the overlay's touch listener: kind 1 takes the overlay down. */
    class Action(private val context: Context, private val kind: Int) : Runnable {
        override fun run() {
            if (kind == 1) {
                detach(context)
            }
        }
    }
}
