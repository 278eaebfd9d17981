package com.example.ava.services

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.math.cos
import kotlin.math.sin

/**
 * The floating voice-state orb: a sphere at the bottom of the screen that pulses while listening and
 * spins while processing, with a caption card above it for the assistant's reply (a karaoke
 * caption while a streamed reply is spoken). The window takes no touches and hides when the turn
 * ends.
 */
class FloatingWindowService : Service() {
    enum class State { IDLE, LISTENING, PROCESSING, SPEAKING }

    /** The orb. Its loops (pulse, spin, blink) run while [isAnimating]. */
    class EsperSphereView(context: Context) : View(context) {
        @JvmField var isAnimating = false
        @JvmField var blinkInterval = 4200L
        @JvmField var pulse = 0f
        @JvmField var spin = 0f
        @JvmField var state = State.IDLE
        private var entranceInProgress = false
        private val blinkTask = BlinkRunnable(this)
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val highlight = Paint(Paint.ANTI_ALIAS_FLAG)
        private val pulseAnimator = ValueAnimator.ofFloat(0f, 1f, 0f).apply {
            duration = 1400L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(EsperSphereUpdateListener(this@EsperSphereView, 0))
        }
        private val spinAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 1600L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener(EsperSphereUpdateListener(this@EsperSphereView, 1))
        }
        @JvmField val blinkAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, 0.55f, 1f).apply {
            duration = 260L
            addUpdateListener { alpha = it.animatedValue as Float }
        }

        fun setEntranceInProgress(value: Boolean) {
            entranceInProgress = value
        }

        fun setSphereState(newState: State) {
            state = newState
            invalidate()
        }

        fun startAnimations() {
            if (isAnimating) return
            isAnimating = true
            pulseAnimator.start()
            spinAnimator.start()
            handler?.postDelayed(blinkTask, blinkInterval)
        }

        fun stopAnimations() {
            isAnimating = false
            pulseAnimator.cancel()
            spinAnimator.cancel()
            blinkAnimator.cancel()
            removeCallbacks(blinkTask)
        }

        /** Takes [look]; the neutral look is the idle colours. */
        fun resetAppearance(look: appearance.ErrorMessage) {
            if (look == appearance.ErrorMessage.NEUTRAL) setSphereState(State.IDLE)
        }

        /** Back to the resting pose after an exit animation. */
        fun resetExitVisuals() {
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
            translationY = 0f
        }

        override fun onDetachedFromWindow() {
            stopAnimations()
            super.onDetachedFromWindow()
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val cx = width / 2f
            val cy = height / 2f
            val base = minOf(width, height) / 2f * 0.82f
            val radius = if (state == State.LISTENING || state == State.SPEAKING) base * (0.92f + 0.08f * pulse) else base
            val (inner, outer) = when (state) {
                State.LISTENING -> 0xFF80DEEA.toInt() to 0xFF0288D1.toInt()
                State.PROCESSING -> 0xFFB39DDB.toInt() to 0xFF5E35B1.toInt()
                State.SPEAKING -> 0xFFA5D6A7.toInt() to 0xFF2E7D32.toInt()
                State.IDLE -> 0xFFCFD8DC.toInt() to 0xFF607D8B.toInt()
            }
            paint.shader = RadialGradient(cx - radius * 0.3f, cy - radius * 0.3f, radius * 1.4f, inner, outer, Shader.TileMode.CLAMP)
            canvas.drawCircle(cx, cy, radius, paint)
            // A bright spot circles the sphere while processing.
            if (state == State.PROCESSING) {
                val angle = Math.toRadians(spin.toDouble())
                val hx = cx + (radius * 0.6f * cos(angle)).toFloat()
                val hy = cy + (radius * 0.6f * sin(angle)).toFloat()
                highlight.color = Color.argb(170, 255, 255, 255)
                canvas.drawCircle(hx, hy, radius * 0.18f, highlight)
            }
        }

        companion object {
            @JvmStatic
            fun onPulseUpdate(view: EsperSphereView, animator: ValueAnimator) {
                view.pulse = animator.animatedValue as Float
                view.invalidate()
            }

            @JvmStatic
            fun onSpinUpdate(view: EsperSphereView, animator: ValueAnimator) {
                view.spin = animator.animatedValue as Float
                if (view.state == State.PROCESSING) view.invalidate()
            }

            /** Entrance scale step. */
            @JvmStatic
            fun onScaleUpdate(view: EsperSphereView, service: FloatingWindowService, animator: ValueAnimator) {
                val scale = animator.animatedValue as Float
                view.scaleX = scale
                view.scaleY = scale
            }

            /** Entrance fade step; the window root follows the sphere. */
            @JvmStatic
            fun onFadeUpdate(view: EsperSphereView, scaleAnimator: ValueAnimator, animator: ValueAnimator) {
                view.alpha = animator.animatedValue as Float
                (view.parent?.parent as? View)?.alpha = view.alpha
            }
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    private var windowManager: WindowManager? = null
    private var root: FrameLayout? = null
    private var sphere: EsperSphereView? = null
    private var caption: TextView? = null
    private var captionOut: TextView? = null
    @JvmField var captionRenderGeneration = 0
    @JvmField var stackSwitchAnimator: AnimatorSet? = null
    /** Captions without the orb; the card then fits the text alone. */
    @JvmField var captionOnly = false
    private var karaokeText = ""
    @JvmField var currentState = State.IDLE
    @JvmField var sphereEntranceAnimator: AnimatorSet? = null
    @JvmField var sphereExitAnimator: ValueAnimator? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        startPending = false
        windowManager = getSystemService(WindowManager::class.java)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_LISTENING -> showState(State.LISTENING)
            ACTION_PROCESSING -> showState(State.PROCESSING)
            ACTION_ASSISTANT_TEXT -> showCaption(intent.getStringExtra(EXTRA_TEXT).orEmpty())
            ACTION_KARAOKE_TEXT -> {
                karaokeText = intent.getStringExtra(EXTRA_TEXT).orEmpty()
                showState(State.SPEAKING)
                applyKaraoke(0L, intent.getLongExtra(EXTRA_TOTAL, 0L))
            }
            ACTION_KARAOKE_PROGRESS -> applyKaraoke(intent.getLongExtra(EXTRA_CURRENT, 0L), intent.getLongExtra(EXTRA_TOTAL, 0L))
            ACTION_PREWARM -> ensureWindow()
            ACTION_HIDE -> hideOverlay()
            ACTION_RELEASE -> {
                hideOverlay()
                removeWindow()
                stopSelf()
            }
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
        val density = resources.displayMetrics.density
        val layout = FrameLayout(this).apply { visibility = View.GONE }
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        fun page() = TextView(this).apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            gravity = Gravity.CENTER
            val pad = (14 * density).toInt()
            setPadding(pad, pad / 2, pad, pad / 2)
            background = GradientDrawable().apply {
                cornerRadius = 18 * density
                setColor(0xD9212121.toInt())
            }
            maxWidth = (420 * density).toInt()
            visibility = View.GONE
        }
        // Two caption pages: a new reply page dissolves in over the old one.
        val outText = page()
        val text = page()
        val stack = FrameLayout(this).apply {
            addView(outText)
            addView(text)
        }
        val orb = EsperSphereView(this)
        val orbSize = (72 * density).toInt()
        column.addView(stack, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = (12 * density).toInt()
        })
        column.addView(orb, LinearLayout.LayoutParams(orbSize, orbSize))
        layout.addView(column, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        val params = OverlayWindows.params(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            OverlayWindows.PASS_THROUGH,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
            (32 * density).toInt(),
        )
        if (!OverlayWindows.add(windowManager, layout, params, TAG)) return false
        root = layout
        sphere = orb
        caption = text
        captionOut = outText
        return true
    }

    private fun removeWindow() {
        val layout = root ?: return
        root = null
        sphere = null
        caption = null
        captionOut = null
        OverlayWindows.remove(windowManager, layout, TAG)
    }

    private fun showState(state: State) {
        if (!ensureWindow()) return
        val layout = root ?: return
        val orb = sphere ?: return
        val wasIdle = currentState == State.IDLE || layout.visibility != View.VISIBLE
        currentState = state
        sphereExitAnimator?.cancel()
        sphereExitAnimator = null
        orb.setSphereState(state)
        if (state == State.LISTENING) {
            karaokeText = ""
            caption?.visibility = View.GONE
            captionOut?.visibility = View.GONE
        }
        layout.visibility = View.VISIBLE
        if (wasIdle) {
            playEntrance(layout, orb)
        } else if (!orb.isAnimating && sphereEntranceAnimator == null) {
            orb.startAnimations()
        }
    }

    private fun playEntrance(layout: FrameLayout, orb: EsperSphereView) {
        sphereEntranceAnimator?.cancel()
        orb.setEntranceInProgress(true)
        val scale = ValueAnimator.ofFloat(0.6f, 1f).apply {
            addUpdateListener(EsperAnimationListener(orb, this@FloatingWindowService, 0))
        }
        val fade = ValueAnimator.ofFloat(0f, 1f)
        fade.addUpdateListener(EsperAnimationListener(orb, scale, 1))
        val set = AnimatorSet().apply {
            duration = ENTRANCE_MS
            playTogether(scale, fade)
        }
        set.addListener(EntranceEndListener(this, set, orb, layout, null))
        sphereEntranceAnimator = set
        set.start()
    }

    private fun showCaption(text: String) {
        if (text.isBlank() || !ensureWindow()) return
        karaokeText = ""
        val currV = caption ?: return
        val outV = captionOut ?: return
        val generation = ++captionRenderGeneration
        stackSwitchAnimator?.cancel()
        val previous = currV.text?.toString().orEmpty()
        val shift = 12 * resources.displayMetrics.density
        if (currV.visibility == View.VISIBLE && previous.isNotEmpty() && previous != text) {
            // The old page drifts up and dissolves while the new one rises in.
            outV.text = currV.text
            outV.alpha = 1f
            outV.visibility = View.VISIBLE
            currV.text = text
            val set = AnimatorSet().apply {
                duration = DISSOLVE_MS
                playTogether(
                    ObjectAnimator.ofFloat(outV, View.ALPHA, 1f, 0f),
                    ObjectAnimator.ofFloat(outV, View.TRANSLATION_Y, 0f, -shift),
                    ObjectAnimator.ofFloat(currV, View.ALPHA, 0f, 1f),
                    ObjectAnimator.ofFloat(currV, View.TRANSLATION_Y, shift, 0f),
                )
            }
            set.addListener(DissolveOutListener(generation, this, outV, currV, set, text))
            stackSwitchAnimator = set
            set.start()
        } else {
            currV.text = text
            currV.visibility = View.VISIBLE
            val fadeIn = AnimatorSet().apply {
                duration = DISSOLVE_MS
                playTogether(ObjectAnimator.ofFloat(currV, View.ALPHA, 0f, 1f), ObjectAnimator.ofFloat(currV, View.TRANSLATION_Y, shift, 0f))
            }
            fadeIn.addListener(DissolveInListener(generation, this, currV, fadeIn, outV, text))
            stackSwitchAnimator = fadeIn
            fadeIn.start()
        }
        if (currentState == State.IDLE) showState(State.SPEAKING)
    }

    /** The caption changed size: the window follows it. */
    fun relayoutCaptionUnderSphere() {
        val layout = root ?: return
        layout.requestLayout()
        try {
            windowManager?.updateViewLayout(layout, layout.layoutParams)
        } catch (e: Exception) {
            Log.w(TAG, "cannot relayout the caption", e)
        }
    }

    fun syncCaptionFogToText(text: String) {
        caption?.requestLayout()
        relayoutCaptionUnderSphere()
    }

    /** Colours the part of the karaoke caption already spoken ([currentMs] of [totalMs]). */
    private fun applyKaraoke(currentMs: Long, totalMs: Long) {
        val text = karaokeText
        val view = caption ?: return
        if (text.isEmpty()) return
        val fraction = if (totalMs <= 0L) 0f else (currentMs.toFloat() / totalMs).coerceIn(0f, 1f)
        val spoken = (text.length * fraction).toInt()
        val styled = SpannableString(text)
        styled.setSpan(ForegroundColorSpan(0x99FFFFFF.toInt()), spoken, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (spoken > 0) styled.setSpan(ForegroundColorSpan(Color.WHITE), 0, spoken, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = styled
        view.visibility = View.VISIBLE
    }

    private fun hideOverlay() {
        currentState = State.IDLE
        karaokeText = ""
        sphereEntranceAnimator?.cancel()
        sphereEntranceAnimator = null
        val layout = root ?: return
        val orb = sphere
        sphereExitAnimator?.cancel()
        val exit = ValueAnimator.ofFloat(layout.alpha, 0f).apply { duration = EXIT_MS }
        exit.addUpdateListener { layout.alpha = it.animatedValue as Float }
        exit.addListener(HideAnimListener(this, exit, orb, layout) {
            orb?.stopAnimations()
            caption?.visibility = View.GONE
            captionOut?.visibility = View.GONE
        })
        sphereExitAnimator = exit
        exit.start()
    }

    companion object {
        private const val TAG = "FloatingWindowService"
        private const val ACTION_LISTENING = "com.example.ava.action.FLOATING_LISTENING"
        private const val ACTION_PROCESSING = "com.example.ava.action.FLOATING_PROCESSING"
        private const val ACTION_ASSISTANT_TEXT = "com.example.ava.action.FLOATING_ASSISTANT_TEXT"
        private const val ACTION_KARAOKE_TEXT = "com.example.ava.action.FLOATING_KARAOKE_TEXT"
        private const val ACTION_KARAOKE_PROGRESS = "com.example.ava.action.FLOATING_KARAOKE_PROGRESS"
        private const val ACTION_PREWARM = "com.example.ava.action.FLOATING_PREWARM"
        private const val ACTION_HIDE = "com.example.ava.action.FLOATING_HIDE"
        private const val ACTION_RELEASE = "com.example.ava.action.FLOATING_RELEASE"
        private const val EXTRA_TEXT = "text"
        private const val EXTRA_CURRENT = "current_ms"
        private const val EXTRA_TOTAL = "total_ms"
        private const val ENTRANCE_MS = 240L
        private const val EXIT_MS = 220L

        private const val DISSOLVE_MS = 260L

        @Volatile
        private var instance: FloatingWindowService? = null

        @Volatile
        private var startPending = false

        /** A cut-short page switch: the current page shows fully, the old one goes. */
        @JvmStatic
        fun dissolveCaptionPageSettle(generation: Int, service: FloatingWindowService, outV: TextView, currV: TextView, curr: String) {
            if (generation != service.captionRenderGeneration) return
            outV.text = ""
            outV.visibility = View.GONE
            currV.text = curr
            currV.alpha = 1f
            currV.translationY = 0f
            service.relayoutCaptionUnderSphere()
        }

        private fun send(context: Context, intent: Intent) {
            try {
                if (instance == null) startPending = true
                context.startService(intent.setClass(context, FloatingWindowService::class.java))
            } catch (e: Exception) {
                Log.w(TAG, "cannot reach the floating window", e)
            }
        }

        @JvmStatic
        fun showListening(context: Context) = send(context, Intent(ACTION_LISTENING))

        @JvmStatic
        fun showProcessing(context: Context) = send(context, Intent(ACTION_PROCESSING))

        @JvmStatic
        fun showAssistantText(context: Context, text: String) =
            send(context, Intent(ACTION_ASSISTANT_TEXT).putExtra(EXTRA_TEXT, text))

        @JvmStatic
        fun showKaraokeText(context: Context, text: String, durationMs: Long) =
            send(context, Intent(ACTION_KARAOKE_TEXT).putExtra(EXTRA_TEXT, text).putExtra(EXTRA_TOTAL, durationMs))

        @JvmStatic
        fun updateKaraokeProgress(context: Context, currentMs: Long, totalMs: Long) {
            if (instance == null) return
            send(context, Intent(ACTION_KARAOKE_PROGRESS).putExtra(EXTRA_CURRENT, currentMs).putExtra(EXTRA_TOTAL, totalMs))
        }

        /** Builds the window ahead of the first state so the orb shows without delay. */
        @JvmStatic
        fun prewarm(context: Context) = send(context, Intent(ACTION_PREWARM))

        @JvmStatic
        fun release(context: Context) {
            if (instance == null) return
            send(context, Intent(ACTION_RELEASE))
        }

        @JvmStatic
        fun hide(context: Context) {
            if (instance == null && !startPending) return
            send(context, Intent(ACTION_HIDE))
        }
    }
}
