package com.example.ava.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import app.ui.anim.VoiceOverlayPhase
import com.example.ava.ui.views.VoiceStateOverlayView
import com.example.ava.ui.views.WakeRippleView

/**
 * The edge glow of the voice state: a wake-word ripple ([WakeRippleView]) and the listening,
 * processing and speaking glow ([VoiceStateOverlayView]) in one full-screen window that takes no
 * touches. Callers drive it through the companion; the window goes away once both are idle.
 */
class WakeRippleService : Service() {
    private val handler = Handler(Looper.getMainLooper())
    private var windowManager: WindowManager? = null
    private var root: FrameLayout? = null
    private var stateView: VoiceStateOverlayView? = null
    private var rippleView: WakeRippleView? = null
    private var pendingLevel = 0.5f
    private var keepForSession = false
    private var rippleColor = DEFAULT_COLOR
    private val hideRippleTask = Runnable { WakeRippleSupplier(this, 1).invoke() }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        startPending = false
        windowManager = getSystemService(WindowManager::class.java)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_WAKE, ACTION_WAKE_SESSION -> {
                pendingLevel = intent.getFloatExtra(EXTRA_LEVEL, 0.5f)
                keepForSession = intent.action == ACTION_WAKE_SESSION
                WakeRippleSupplier(this, 0).invoke()
            }
            ACTION_LISTENING -> showState(
                VoiceOverlayPhase.LISTENING,
                intent.getIntExtra(EXTRA_PRIMARY, DEFAULT_COLOR),
                intent.getIntExtra(EXTRA_SECONDARY, 0),
            )
            ACTION_PROCESSING -> showState(VoiceOverlayPhase.PROCESSING, rippleColor, 0)
            ACTION_SPEAKING -> showState(
                VoiceOverlayPhase.SPEAKING,
                intent.getIntExtra(EXTRA_PRIMARY, DEFAULT_COLOR),
                intent.getIntExtra(EXTRA_SECONDARY, 0),
            )
            ACTION_HIDE -> hideAll()
            else -> if (root == null) stopSelf()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        removeWindow()
        if (instance === this) instance = null
        super.onDestroy()
    }

    private fun ensureWindow(): Boolean {
        if (root != null) return true
        val layout = FrameLayout(this)
        val ripple = WakeRippleView(this)
        val state = VoiceStateOverlayView(this)
        layout.addView(ripple, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        layout.addView(state, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val params = OverlayWindows.params(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            OverlayWindows.PASS_THROUGH or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        )
        if (!OverlayWindows.add(windowManager, layout, params, TAG)) return false
        root = layout
        rippleView = ripple
        stateView = state
        return true
    }

    private fun removeWindow() {
        val layout = root ?: return
        root = null
        stateView = null
        rippleView = null
        OverlayWindows.remove(windowManager, layout, TAG)
    }

    private fun showState(phase: VoiceOverlayPhase, primary: Int, secondary: Int) {
        if (!ensureWindow()) return
        rippleColor = primary
        stateView?.setPhase(phase, primary, secondary)
    }

    private fun hideAll() {
        keepForSession = false
        handler.removeCallbacks(hideRippleTask)
        rippleView?.stopBurst()
        val state = stateView
        if (state == null) {
            removeWindow()
            stopSelf()
            return
        }
        state.windDown {
            // A new state may have started while the glow faded out.
            if (state.phase == VoiceOverlayPhase.NONE && rippleView?.wakeBurstActive != true) {
                removeWindow()
                stopSelf()
            }
        }
    }

    private fun isIdle(): Boolean =
        !keepForSession && rippleView?.wakeBurstActive != true &&
            (stateView?.phase ?: VoiceOverlayPhase.NONE) == VoiceOverlayPhase.NONE

    companion object {
        private const val TAG = "WakeRippleService"
        private const val ACTION_WAKE = "com.example.ava.action.WAKE_RIPPLE"
        private const val ACTION_WAKE_SESSION = "com.example.ava.action.WAKE_RIPPLE_SESSION"
        private const val ACTION_LISTENING = "com.example.ava.action.WAKE_RIPPLE_LISTENING"
        private const val ACTION_PROCESSING = "com.example.ava.action.WAKE_RIPPLE_PROCESSING"
        private const val ACTION_SPEAKING = "com.example.ava.action.WAKE_RIPPLE_SPEAKING"
        private const val ACTION_HIDE = "com.example.ava.action.WAKE_RIPPLE_HIDE"
        private const val EXTRA_LEVEL = "level"
        private const val EXTRA_PRIMARY = "primary"
        private const val EXTRA_SECONDARY = "secondary"
        private const val DEFAULT_COLOR = 0xFF03A9F4.toInt()
        private const val BURST_MS = 2000L

        @Volatile
        private var instance: WakeRippleService? = null

        @Volatile
        private var startPending = false

        private fun send(context: Context, intent: Intent) {
            try {
                if (instance == null) startPending = true
                context.startService(intent.setClass(context, WakeRippleService::class.java))
            } catch (e: Exception) {
                Log.w(TAG, "cannot reach the ripple service", e)
            }
        }

        /** The wake ripple alone (the floating window shows the session). */
        @JvmStatic
        fun show(context: Context, level: Float) {
            send(context, Intent(ACTION_WAKE).putExtra(EXTRA_LEVEL, level))
        }

        /** The wake ripple, with the window kept for the session's state glow. */
        @JvmStatic
        fun showWakeSession(context: Context, level: Float) {
            send(context, Intent(ACTION_WAKE_SESSION).putExtra(EXTRA_LEVEL, level))
        }

        @JvmStatic
        fun showListening(context: Context, primary: Int, secondary: Int) {
            send(context, Intent(ACTION_LISTENING).putExtra(EXTRA_PRIMARY, primary).putExtra(EXTRA_SECONDARY, secondary))
        }

        @JvmStatic
        fun showProcessing(context: Context) {
            send(context, Intent(ACTION_PROCESSING))
        }

        @JvmStatic
        fun showSpeaking(context: Context, primary: Int, secondary: Int) {
            send(context, Intent(ACTION_SPEAKING).putExtra(EXTRA_PRIMARY, primary).putExtra(EXTRA_SECONDARY, secondary))
        }

        @JvmStatic
        fun hide(context: Context) {
            if (instance == null && !startPending) return
            send(context, Intent(ACTION_HIDE))
        }

        /** Whether the state glow is up (listening, processing or speaking). */
        @JvmStatic
        fun isStateOverlayShowing(): Boolean {
            val view = instance?.stateView ?: return false
            return view.phase != VoiceOverlayPhase.NONE && !view.windingDown
        }

        @JvmStatic
        fun showRipple(service: WakeRippleService): Any {
            if (!service.ensureWindow()) return Unit
            service.rippleView?.startBurst(service.pendingLevel, service.rippleColor)
            service.handler.removeCallbacks(service.hideRippleTask)
            service.handler.postDelayed(service.hideRippleTask, BURST_MS + 100L)
            return Unit
        }

        @JvmStatic
        fun hideRipple(service: WakeRippleService): Any {
            service.rippleView?.stopBurst()
            if (service.isIdle()) {
                service.removeWindow()
                service.stopSelf()
            }
            return Unit
        }

        fun applyOverlayAlpha(view: VoiceStateOverlayView, alpha: Float) {
            view.alpha = alpha
        }
    }
}
