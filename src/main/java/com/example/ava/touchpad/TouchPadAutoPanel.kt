package com.example.ava.touchpad

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.example.ava.R
import kotlin.math.roundToInt

/**
 * The macro panel that covers the pad's surface while automation is on and not recording: the
 * selected slot, the dial that plays, pauses and resumes it, its state (a tap switches looping),
 * and buttons to record, play from the start, stop and leave automation. Its views are made on
 * first use.
 */
class TouchPadAutoPanel(context: Context) : FrameLayout(context) {
    private val density = context.resources.displayMetrics.density
    internal var listener: AutoListener? = null
    private var iconColor = TouchPadSupport.darkPalette.icon
    private var dividerColor = TouchPadSupport.darkPalette.divider
    private var state = MacroState.ARM
    private var loop = false

    private val rootView = lazy(PanelValueSupplier(this, 0))
    private val titleView = lazy(PanelValueSupplier(this, 1))
    private val statusView = lazy(PanelValueSupplier(this, 2))
    private val dialView = lazy(PanelValueSupplier(this, 3))
    private val badgesView = lazy(PanelValueSupplier(this, 4))
    private val recordView = lazy(PanelValueSupplier(this, 5))
    private val playView = lazy(PanelValueSupplier(this, 6))
    private val stopView = lazy(PanelValueSupplier(this, 7))
    private val closeView = lazy(PanelValueSupplier(this, 8))

    val root: LinearLayout get() = rootView.value as LinearLayout
    val title: TextView get() = titleView.value as TextView
    val status: TextView get() = statusView.value as TextView
    val dial: TouchPadDial get() = dialView.value as TouchPadDial
    val badges: LinearLayout get() = badgesView.value as LinearLayout
    val recordButton: ImageView get() = recordView.value as ImageView
    val playButton: ImageView get() = playView.value as ImageView
    val stopButton: ImageView get() = stopView.value as ImageView
    val closeButton: ImageView get() = closeView.value as ImageView

    init {
        isClickable = true
        setOnClickListener(ViewClickRouter(this, 3))
        addView(root, LayoutParams(-1, -1))
    }

    fun setListener(listener: AutoListener) {
        this.listener = listener
    }

    fun setColors(icon: Int, divider: Int) {
        iconColor = icon
        dividerColor = divider
        dial.setColors(icon, divider)
        for (button in listOf(recordButton, playButton, stopButton, closeButton)) button.setColorFilter(icon)
        for (text in listOf(title, status)) text.setTextColor(icon)
    }

    /** The dial is [face] dp across its radius with a [icon] dp glyph, sized for a [widthDp] by [heightDp] panel. */
    fun setFaceMetrics(face: Float, icon: Float, widthDp: Float, heightDp: Float) {
        val size = (face * 2 * density).roundToInt()
        dial.layoutParams = (dial.layoutParams as LinearLayout.LayoutParams).apply {
            width = size
            height = size
        }
        val pad = ((face * 2 - icon) / 2 * density).roundToInt().coerceAtLeast(0)
        dial.setPadding(pad, pad, pad, pad)
        val compact = heightDp < 150f
        status.visibility = if (compact) View.GONE else View.VISIBLE
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (widthDp < 200f) 12f else 14f)
    }

    /** Shows the recorder's [state]; [stateChanged] pops the dial. */
    fun show(state: MacroState, hasSteps: Boolean, loop: Boolean, stateChanged: Boolean) {
        this.state = state
        this.loop = loop
        val overlay = PadOverlayController.instance
        val slot = overlay?.autoSession?.slot ?: 0
        val take = overlay?.autoSession?.slots?.getOrNull(slot)
        val label = context.getString(R.string.touch_pad_auto_slot, slot + 1)
        title.text = if (take != null && take.title.isNotBlank()) "$label · ${take.title}" else label
        val stateText = when {
            state == MacroState.PLAY -> context.getString(R.string.touch_pad_auto_play)
            state == MacroState.PAUSED -> context.getString(R.string.touch_pad_auto_pause)
            !hasSteps -> context.getString(R.string.touch_pad_auto_manage_empty)
            else -> context.getString(R.string.touch_pad_auto)
        }
        val loopText = context.getString(if (loop) R.string.touch_pad_auto_loop_on else R.string.touch_pad_auto_loop)
        status.text = "$stateText\n$loopText"
        dial.showState(state, hasSteps)
        val idle = state == MacroState.ARM
        recordButton.isEnabled = idle
        recordButton.alpha = if (idle) 1f else 0.38f
        playButton.isEnabled = hasSteps
        playButton.alpha = if (hasSteps) 1f else 0.38f
        stopButton.isEnabled = !idle
        stopButton.alpha = if (!idle) 1f else 0.38f
        if (stateChanged) {
            dial.scaleX = 0.82f
            dial.scaleY = 0.82f
            dial.animate().scaleX(1f).scaleY(1f).setDuration(220L).setInterpolator(OvershootInterpolator()).start()
        }
    }

    private fun iconButton(icon: Int, description: Int, action: () -> Unit): ImageView {
        val button = ImageView(context)
        val size = (32 * density).roundToInt()
        button.layoutParams = LinearLayout.LayoutParams(size, size).apply { marginStart = (4 * density).roundToInt() }
        val pad = (6 * density).roundToInt()
        button.setPadding(pad, pad, pad, pad)
        button.setImageResource(icon)
        button.contentDescription = context.getString(description)
        button.setColorFilter(iconColor)
        button.setOnClickListener(ViewClickRouter(action, 2))
        return button
    }

    companion object {
        @JvmStatic
        fun lazyRoot(panel: TouchPadAutoPanel): LinearLayout {
            val root = LinearLayout(panel.context)
            root.orientation = LinearLayout.VERTICAL
            root.gravity = Gravity.CENTER
            root.addView(panel.title)
            root.addView(panel.dial)
            root.addView(panel.status)
            root.addView(panel.badges)
            return root
        }

        @JvmStatic
        fun lazyTitle(panel: TouchPadAutoPanel): TextView = TextView(panel.context).apply {
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            maxLines = 1
        }

        /** The state line; a tap on it switches looping. */
        @JvmStatic
        fun lazyStatus(panel: TouchPadAutoPanel): TextView = TextView(panel.context).apply {
            textSize = 12f
            gravity = Gravity.CENTER
            maxLines = 2
            setOnClickListener(ViewClickRouter({ panel.listener?.onLoop() }, 2))
        }

        @JvmStatic
        fun lazyDial(panel: TouchPadAutoPanel): TouchPadDial = TouchPadDial(panel.context).apply {
            val size = (64 * panel.density).roundToInt()
            layoutParams = LinearLayout.LayoutParams(size, size).apply {
                val margin = (6 * panel.density).roundToInt()
                setMargins(0, margin, 0, margin)
            }
            setOnClickListener(ViewClickRouter(this, 1))
        }

        /** The row of the panel's buttons. */
        @JvmStatic
        fun lazyBadges(panel: TouchPadAutoPanel): LinearLayout {
            val row = LinearLayout(panel.context)
            row.orientation = LinearLayout.HORIZONTAL
            row.gravity = Gravity.CENTER
            row.addView(panel.recordButton)
            row.addView(panel.playButton)
            row.addView(panel.stopButton)
            row.addView(panel.closeButton)
            return row
        }

        @JvmStatic
        fun lazyRecordButton(panel: TouchPadAutoPanel): ImageView =
            panel.iconButton(R.drawable.ic_touch_pad_auto_record, R.string.touch_pad_auto_record) { panel.listener?.onRecord() }

        @JvmStatic
        fun lazyPlayButton(panel: TouchPadAutoPanel): ImageView =
            panel.iconButton(R.drawable.ic_touch_pad_auto_replay, R.string.touch_pad_auto_replay) {
                val listener = panel.listener ?: return@iconButton
                if (panel.state != MacroState.ARM) listener.onStop()
                listener.onPrimary()
            }

        @JvmStatic
        fun lazyStopButton(panel: TouchPadAutoPanel): ImageView =
            panel.iconButton(R.drawable.ic_touch_pad_auto_halt, R.string.touch_pad_auto_stop) { panel.listener?.onStop() }

        @JvmStatic
        fun lazyCloseButton(panel: TouchPadAutoPanel): ImageView =
            panel.iconButton(R.drawable.ic_touch_pad_auto_end, R.string.touch_pad_auto_exit) { panel.listener?.onExit() }

        @JvmStatic
        fun onDialClicked(dial: TouchPadDial, view: View) {
            generateSequence(dial.parent) { it.parent }.filterIsInstance<TouchPadAutoPanel>().firstOrNull()?.listener?.onPrimary()
        }

        @JvmStatic
        fun onActionClicked(action: Function0<*>, view: View) {
            action.invoke()
        }

        /** A tap on the panel's background keeps the pad from closing as idle. */
        @JvmStatic
        fun onPanelClicked(panel: TouchPadAutoPanel, view: View) {
            PadOverlayController.instance?.scheduleIdleClose()
        }
    }
}
