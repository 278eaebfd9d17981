package com.example.ava.touchpad

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.example.ava.R
import kotlin.math.roundToInt

/**
 * The macro slots beside the pad's automation button: one numbered badge per slot (solid when it
 * holds a take, ringed when selected) and an inline trash for the selected take. A small star on
 * the automation button shows the selected slot and opens or closes the row.
 */
class TouchPadAutoBadges(context: Context) : LinearLayout(context) {
    private val density = context.resources.displayMetrics.density
    private var listener: AutoListener? = null
    private var color = TouchPadSupport.darkPalette.icon
    private val badges = ArrayList<TextView>(5)
    private val trash = ImageView(context)
    private var star: TextView? = null
    private var filled = BooleanArray(5)
    private var active = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val size = GeometryUtils.scaleToInt(density, 26)
        val gap = GeometryUtils.scaleToInt(density, 4)
        for (index in 0 until 5) {
            val badge = TextView(context)
            badge.gravity = Gravity.CENTER
            badge.textSize = 11f
            badge.typeface = Typeface.DEFAULT_BOLD
            badge.text = (index + 1).toString()
            badge.contentDescription = context.getString(R.string.touch_pad_auto_slot, index + 1)
            badge.background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
            addView(badge, LayoutParams(size, size).apply { if (index > 0) marginStart = gap })
            badges.add(badge)
        }
        val pad = GeometryUtils.scaleToInt(density, 4)
        trash.setPadding(pad, pad, pad, pad)
        trash.setImageResource(R.drawable.ic_touch_pad_auto_delete)
        trash.contentDescription = context.getString(R.string.touch_pad_auto_delete_take)
        addView(trash, LayoutParams(size, size).apply { marginStart = gap })
        setOnClickListener(ViewClickRouter(this, 0))
    }

    fun setListener(listener: AutoListener) {
        this.listener = listener
    }

    fun setColor(color: Int) {
        this.color = color
        trash.setColorFilter(color)
        paint()
    }

    /** Puts the selected-slot star on the automation button's [frame]; a tap on it opens or closes the row. */
    fun attachStar(frame: FrameLayout) {
        val size = GeometryUtils.scaleToInt(density, 14)
        val view = TextView(context)
        view.gravity = Gravity.CENTER
        view.textSize = 8f
        view.typeface = Typeface.DEFAULT_BOLD
        view.background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
        view.setOnClickListener(ViewClickRouter(this, 0))
        frame.addView(view, FrameLayout.LayoutParams(size, size, Gravity.TOP or Gravity.END))
        star = view
        paint()
    }

    /** The trash of the selected take, at the row's end. */
    fun inlineTrash(): ImageView? = trash

    fun setInlineTrashVisible(visible: Boolean) {
        trash.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows the slots ([filled], [active]); the row is open only while [expanded] and not
     * [recording], in at most [width] px less the [padding] kept free. Unless [showAll], the row
     * fades in.
     */
    fun bind(filled: BooleanArray, active: Int, recording: Boolean, expanded: Boolean, padding: Int, showAll: Boolean, width: Int) {
        this.filled = filled.copyOf()
        this.active = active
        for (index in badges.indices) {
            badges[index].setOnClickListener(BadgeClickListener(filled.getOrElse(index) { false }, this, index, 0))
        }
        trash.setOnClickListener(BadgeClickListener(filled.getOrElse(active) { false }, this, active, 1))
        val open = expanded && !recording && width - padding * 2 > 0
        if (open && visibility != View.VISIBLE) {
            visibility = View.VISIBLE
            if (!showAll) {
                alpha = 0f
                animate().alpha(1f).setDuration(180L).start()
            }
        } else if (!open) {
            visibility = View.GONE
        }
        star?.visibility = if (recording) View.GONE else View.VISIBLE
        paint()
    }

    private fun paint() {
        for (index in badges.indices) {
            val badge = badges[index]
            val background = badge.background as GradientDrawable
            val stroke = GeometryUtils.scaleToInt(density, if (index == active) 2 else 1)
            background.setStroke(stroke, color)
            background.setColor(if (filled[index]) color and 0x00FFFFFF or 0x66000000 else 0)
            badge.setTextColor(color)
            badge.alpha = if (filled[index] || index == active) 1f else 0.55f
        }
        star?.let {
            it.text = (active + 1).toString()
            it.setTextColor(color)
            (it.background as GradientDrawable).setStroke(GeometryUtils.scaleToInt(density, 1), color)
        }
    }

    companion object {
        /** A badge selects its slot. */
        @JvmStatic
        fun onBadgeClicked(filled: Boolean, badges: TouchPadAutoBadges, index: Int, view: View) {
            badges.listener?.onSlot(index)
        }

        /** The trash deletes the selected take, when there is one. */
        @JvmStatic
        fun onBadgeActionClicked(filled: Boolean, badges: TouchPadAutoBadges, index: Int, view: View) {
            if (filled) badges.listener?.onDelete(index)
        }

        @JvmStatic
        fun onBadgesClicked(badges: TouchPadAutoBadges, view: View) {
            badges.listener?.onToggleBadges()
        }
    }
}
