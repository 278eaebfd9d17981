package com.example.ava.touchpad

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import com.example.ava.R

/** The macro panel's round main button: play, pause or resume the selected take. */
class TouchPadDial(context: Context) : ImageView(context) {
    private val ring = GradientDrawable().apply { shape = GradientDrawable.OVAL }

    init {
        background = ring
        scaleType = ScaleType.CENTER_INSIDE
        isClickable = true
        setImageResource(R.drawable.ic_touch_pad_auto_play)
    }

    fun setColors(icon: Int, divider: Int) {
        setColorFilter(icon)
        ring.setColor(divider)
        ring.setStroke((2 * resources.displayMetrics.density).toInt(), icon)
    }

    /** The icon of what a click does now. */
    fun showState(state: MacroState, canPlay: Boolean) {
        setImageResource(
            when (state) {
                MacroState.PLAY -> R.drawable.ic_touch_pad_auto_pause
                MacroState.PAUSED -> R.drawable.ic_touch_pad_auto_resume
                else -> R.drawable.ic_touch_pad_auto_play
            }
        )
        contentDescription = context.getString(
            when (state) {
                MacroState.PLAY -> R.string.touch_pad_auto_pause
                MacroState.PAUSED -> R.string.touch_pad_auto_resume
                else -> R.string.touch_pad_auto_play
            }
        )
        isEnabled = canPlay || state != MacroState.ARM
        alpha = if (isEnabled) 1f else 0.38f
    }
}
