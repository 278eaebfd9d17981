package com.example.ava.services

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.example.ava.ui.views.ChorusYieldGlowView

/**
 * Shown when another satellite won the wake word ("chorus"): the screen behind blurs and dims and
 * a yield glow shows at the bottom, held for a moment, then everything fades out and the window
 * goes away. A new peer wake restarts it.
 */
class ChorusWakeBlurService : Service() {
    /** How strong the blur is and whether the yield glow shows. */
    data class Options(val blurRadius: Int = DEFAULT_BLUR_RADIUS, val showGlow: Boolean = true)

    private val handler = Handler(Looper.getMainLooper())
    private var windowManager: WindowManager? = null
    private var root: FrameLayout? = null
    private var glowView: ChorusYieldGlowView? = null
    private var animator: ValueAnimator? = null
    private var options = Options()
    private val fadeOutTask = Runnable { fadeOutOverlay() }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        windowManager = getSystemService(WindowManager::class.java)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_SHOW) {
            options = Options(
                intent.getIntExtra(EXTRA_BLUR_RADIUS, DEFAULT_BLUR_RADIUS),
                intent.getBooleanExtra(EXTRA_SHOW_GLOW, true),
            )
            handler.post(ChorusWakeBlurTask(this, 0))
        } else if (root == null) {
            stopSelf()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        animator?.cancel()
        animator = null
        removeWindow()
        if (instance === this) instance = null
        super.onDestroy()
    }

    private fun ensureWindow(): Boolean {
        if (root != null) return true
        val layout = FrameLayout(this).apply {
            setBackgroundColor(Color.argb(0x66, 0, 0, 0))
            alpha = 0f
        }
        val glow = ChorusYieldGlowView(this)
        layout.addView(glow, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val params = OverlayWindows.params(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            OverlayWindows.PASS_THROUGH or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
        )
        // Window blur exists from Android 12; older systems only dim.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && options.blurRadius > 0) {
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_BLUR_BEHIND
            params.blurBehindRadius = options.blurRadius
        }
        if (!OverlayWindows.add(windowManager, layout, params, TAG)) return false
        root = layout
        glowView = glow
        return true
    }

    private fun removeWindow() {
        val layout = root ?: return
        root = null
        glowView = null
        OverlayWindows.remove(windowManager, layout, TAG)
    }

    private fun fadeOutOverlay() {
        val layout = root ?: return
        animator?.cancel()
        animator = ValueAnimator.ofFloat(layout.alpha, 0f).apply {
            duration = FADE_OUT_MS
            addUpdateListener(ChorusWakeAnimationListener(layout, 1))
            addListener(object : AnimatorListenerAdapter() {
                private var cancelled = false

                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!cancelled) handler.post(ChorusWakeBlurTask(this@ChorusWakeBlurService, 4))
                }
            })
            start()
        }
    }

    companion object {
        private const val TAG = "ChorusWakeBlur"
        private const val ACTION_SHOW = "com.example.ava.action.CHORUS_WAKE_BLUR_SHOW"
        private const val EXTRA_BLUR_RADIUS = "blur_radius"
        private const val EXTRA_SHOW_GLOW = "show_glow"
        private const val DEFAULT_BLUR_RADIUS = 24
        private const val FADE_IN_MS = 220L
        private const val HOLD_MS = 1800L
        private const val FADE_OUT_MS = 420L

        @Volatile
        private var instance: ChorusWakeBlurService? = null

        @JvmStatic
        fun show(context: Context, options: Options) {
            val intent = Intent(context, ChorusWakeBlurService::class.java)
                .setAction(ACTION_SHOW)
                .putExtra(EXTRA_BLUR_RADIUS, options.blurRadius)
                .putExtra(EXTRA_SHOW_GLOW, options.showGlow)
            try {
                context.startService(intent)
            } catch (e: Exception) {
                Log.w(TAG, "cannot start the chorus blur", e)
            }
        }

        /** Another peer woke while the blur shows: start it over. */
        @JvmStatic
        fun restartForPeerWake() {
            val service = instance ?: return
            if (service.root == null) return
            service.handler.post(ChorusWakeBlurTask(service, 3))
            service.handler.post(ChorusWakeBlurTask(service, 0))
        }

        /** Shows (or restarts) the blur: fade in, hold, then fade out. */
        @JvmStatic
        fun showOverlay(service: ChorusWakeBlurService) {
            if (!service.ensureWindow()) {
                service.stopSelf()
                return
            }
            val layout = service.root ?: return
            applyGlowAlpha(service.glowView ?: return, if (service.options.showGlow) 1f else 0f)
            service.handler.removeCallbacks(service.fadeOutTask)
            service.animator?.cancel()
            service.animator = ValueAnimator.ofFloat(layout.alpha, 1f).apply {
                duration = FADE_IN_MS
                addUpdateListener(ChorusWakeAnimationListener(layout, 0))
                start()
            }
            service.handler.postDelayed(service.fadeOutTask, FADE_IN_MS + HOLD_MS)
        }

        @JvmStatic
        fun onBlurInUpdate(layout: FrameLayout, animator: ValueAnimator) {
            layout.alpha = animator.animatedValue as Float
        }

        @JvmStatic
        fun onBlurOutUpdate(layout: FrameLayout, animator: ValueAnimator) {
            layout.alpha = animator.animatedValue as Float
        }

        /** The fade-out ended: the window goes and the service stops. */
        @JvmStatic
        fun finishFadeOut(service: ChorusWakeBlurService) {
            removeOverlay(service)
            service.stopSelf()
        }

        fun removeOverlay(service: ChorusWakeBlurService) {
            service.handler.removeCallbacks(service.fadeOutTask)
            service.animator?.cancel()
            service.animator = null
            service.removeWindow()
        }

        fun hideGlow(service: ChorusWakeBlurService) {
            applyGlowAlpha(service.glowView ?: return, 0f)
        }

        /** Stops the running animation and puts the blur back to fully shown. */
        fun resetBlur(service: ChorusWakeBlurService) {
            service.handler.removeCallbacks(service.fadeOutTask)
            service.animator?.cancel()
            service.animator = null
            service.root?.alpha = 1f
        }

        fun applyGlowAlpha(view: ChorusYieldGlowView, alpha: Float) {
            view.glowAlpha = alpha
            view.invalidate()
        }
    }
}
