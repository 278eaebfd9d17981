package com.example.ava.services

import android.animation.ValueAnimator
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import app.compat.DeviceKind
import com.example.ava.R

/**
 * The Home Assistant device-action toast: a short pill at the top of the screen telling which kind
 * of device a voice command switched, and to which state. It fades in, stays for
 * [SHOW_DURATION_MS] (restarted by each new action) and then removes itself.
 */
class HaSwitchOverlayService : Service() {
    private val handler = Handler(Looper.getMainLooper())
    private var windowManager: WindowManager? = null
    private var overlayView: TextView? = null
    private var fadeAnimator: ValueAnimator? = null
    private var currentType: DeviceKind = DeviceKind.SWITCH
    private var currentOn = false
    private val hideRunnable = HaSwitchRunnable(this, 1)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        windowManager = getSystemService(WindowManager::class.java)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_HIDE) {
            hideOverlay(this)
            return START_NOT_STICKY
        }
        val type = DeviceKind.entries.getOrNull(intent?.getIntExtra(EXTRA_TYPE, -1) ?: -1)
        if (type == null) {
            // Nothing to show: a start without an action (e.g. a restart) ends the service.
            if (overlayView == null) stopSelf()
            return START_NOT_STICKY
        }
        handleStep(this, type, intent!!.getBooleanExtra(EXTRA_IS_ON, false))
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        fadeAnimator?.cancel()
        fadeAnimator = null
        removeView()
        if (instance === this) instance = null
        super.onDestroy()
    }

    private fun labelFor(type: DeviceKind, isOn: Boolean): Int = when (type) {
        DeviceKind.SWITCH -> if (isOn) R.string.ha_switch_overlay_switch_on else R.string.ha_switch_overlay_switch_off
        DeviceKind.LIGHT -> if (isOn) R.string.ha_switch_overlay_light_on else R.string.ha_switch_overlay_light_off
        DeviceKind.BUTTON -> R.string.ha_switch_overlay_button
    }

    private fun removeView() {
        val view = overlayView ?: return
        overlayView = null
        OverlayWindows.remove(windowManager, view, TAG)
    }

    companion object {
        private const val TAG = "HaSwitchOverlay"
        private const val ACTION_HIDE = "com.example.ava.action.HA_SWITCH_OVERLAY_HIDE"
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_IS_ON = "is_on"
        private const val SHOW_DURATION_MS = 2500L
        private const val FADE_MS = 180L

        @Volatile
        private var instance: HaSwitchOverlayService? = null

        /** Shows the toast for [type] switched [isOn] (callers check the overlay permission). */
        @JvmStatic
        fun showDeviceAction(context: Context, type: DeviceKind, isOn: Boolean) {
            val intent = Intent(context, HaSwitchOverlayService::class.java)
                .putExtra(EXTRA_TYPE, type.ordinal)
                .putExtra(EXTRA_IS_ON, isOn)
            context.startService(intent)
        }

        @JvmStatic
        fun hide(context: Context) {
            // Only a running service has anything to hide.
            if (instance == null) return
            context.startService(Intent(context, HaSwitchOverlayService::class.java).setAction(ACTION_HIDE))
        }

        @JvmStatic
        fun isOverlayShowing(): Boolean = instance?.overlayView != null

        /** Takes a new action: shows or refreshes the toast and restarts its hide timer. */
        @JvmStatic
        fun handleStep(service: HaSwitchOverlayService, type: DeviceKind, isOn: Boolean) {
            service.currentType = type
            service.currentOn = isOn
            if (service.overlayView == null) showOverlay(service) else refreshOverlay(service)
            service.handler.removeCallbacks(service.hideRunnable)
            service.handler.postDelayed(service.hideRunnable, SHOW_DURATION_MS)
        }

        @JvmStatic
        fun showOverlay(service: HaSwitchOverlayService) {
            if (service.overlayView != null) return
            val density = service.resources.displayMetrics.density
            val view = TextView(service).apply {
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                val padH = (20 * density).toInt()
                val padV = (10 * density).toInt()
                setPadding(padH, padV, padH, padV)
                alpha = 0f
            }
            val params = OverlayWindows.params(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                OverlayWindows.PASS_THROUGH,
                Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                (48 * density).toInt(),
            )
            if (!OverlayWindows.add(service.windowManager, view, params, TAG)) return
            service.overlayView = view
            refreshOverlay(service)
            service.fadeAnimator?.cancel()
            service.fadeAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = FADE_MS
                addUpdateListener { e(service, it) }
                start()
            }
        }

        @JvmStatic
        fun refreshOverlay(service: HaSwitchOverlayService) {
            val view = service.overlayView ?: return
            view.setText(service.labelFor(service.currentType, service.currentOn))
            val density = service.resources.displayMetrics.density
            view.background = GradientDrawable().apply {
                cornerRadius = 24 * density
                // Amber for something switched on (or pressed), grey for off.
                setColor(if (service.currentOn) 0xE6B26A00.toInt() else 0xE6424242.toInt())
            }
        }

        @JvmStatic
        fun hideOverlay(service: HaSwitchOverlayService) {
            service.handler.removeCallbacks(service.hideRunnable)
            service.fadeAnimator?.cancel()
            service.fadeAnimator = null
            service.removeView()
            service.stopSelf()
        }

        /** Fade step: the animated value is the toast's alpha. */
        @JvmStatic
        fun e(service: HaSwitchOverlayService, animator: ValueAnimator) {
            service.overlayView?.alpha = animator.animatedValue as Float
        }
    }
}
