package com.example.ava.services

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.icons.NotificationScene
import com.example.ava.settings.NotificationSettings

/**
 * The banner card of a notification scene: icon, title, message and a close button. A tap on the
 * card or on the close button dismisses it through [onDismiss].
 */
class NotificationBannerOverlay(context: Context, private val onDismiss: () -> Any?) {
    private val density = context.resources.displayMetrics.density
    val root = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val pad = (16 * density).toInt()
        setPadding(pad, pad * 3 / 4, pad / 2, pad * 3 / 4)
        background = GradientDrawable().apply {
            cornerRadius = 20 * density
            setColor(0xEE1E1E1E.toInt())
        }
        minimumWidth = (280 * density).toInt()
    }
    val iconView = text(context, 24f).apply { visibility = View.GONE }
    val titleView = text(context, 17f).apply { setTypeface(typeface, Typeface.BOLD) }
    val messageView = text(context, 15f).apply { setTextColor(0xFFE0E0E0.toInt()) }
    val closeView = text(context, 20f).apply {
        text = "\u00D7"
        val pad = (10 * density).toInt()
        setPadding(pad, 0, pad, 0)
    }
    var scene: NotificationScene? = null
    var resolvedMessage = ""

    init {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(titleView)
        column.addView(messageView)
        root.addView(iconView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            marginEnd = (12 * density).toInt()
        })
        root.addView(column, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(closeView)
        root.setOnClickListener(NotificationBannerClickListener(this, 0))
        closeView.setOnClickListener(NotificationBannerClickListener(this, 1))
    }

    private fun text(context: Context, sp: Float) = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
    }

    /** Shows [scene], its message placeholders resolved by [resolve]. */
    fun bind(scene: NotificationScene, settings: NotificationSettings, resolve: (String) -> String) {
        this.scene = scene
        resolvedMessage = resolve(scene.message)
        iconView.text = scene.icon
        iconView.visibility = if (scene.icon.isEmpty()) View.GONE else View.VISIBLE
        titleView.text = scene.title
        bindText(messageView, this)
    }

    companion object {
        @JvmStatic
        fun bindText(view: TextView, overlay: NotificationBannerOverlay) {
            view.text = overlay.resolvedMessage
            view.visibility = if (overlay.resolvedMessage.isEmpty()) View.GONE else View.VISIBLE
        }

        @JvmStatic
        fun onBannerClick(overlay: NotificationBannerOverlay, view: View) {
            overlay.onDismiss()
        }

        @JvmStatic
        fun onDismissClick(overlay: NotificationBannerOverlay, view: View) {
            overlay.onDismiss()
        }
    }
}
