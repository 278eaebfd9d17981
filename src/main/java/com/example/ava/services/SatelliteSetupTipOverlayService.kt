package com.example.ava.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.IBinder
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.view.WindowManager
import com.example.ava.R

/**
 * A tip card that tells how to finish the voice setup in Home Assistant: which wake word to pick
 * when HA's configuration was intercepted, or a conversation agent when a simple command found no
 * intent. Each tip shows once; "Got it" closes it.
 */
class SatelliteSetupTipOverlayService : Service() {
    enum class Tip(val key: String, val desc: Int, val steps: IntArray, val finish: Int) {
        WAKE("wake", R.string.satellite_setup_tip_desc_wake, intArrayOf(R.string.satellite_setup_tip_path1, R.string.satellite_setup_tip_path2), R.string.satellite_setup_tip_finish_wake),
        NO_INTENT("no_intent", R.string.satellite_setup_tip_desc_no_intent, intArrayOf(R.string.satellite_setup_tip_no_intent_path1, R.string.satellite_setup_tip_no_intent_path2), R.string.satellite_setup_tip_finish_no_intent),
    }

    private var windowManager: WindowManager? = null
    private var card: View? = null
    var tip: Tip? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        windowManager = getSystemService(WindowManager::class.java)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val requested = Tip.entries.firstOrNull { it.key == intent?.getStringExtra(EXTRA_TIP) }
        if (requested == null) b(this) else show(requested)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        removeCard()
        if (instance === this) instance = null
        super.onDestroy()
    }

    private fun show(newTip: Tip) {
        removeCard()
        tip = newTip
        val density = resources.displayMetrics.density
        fun text(value: CharSequence, sp: Float, color: Int = Color.WHITE) = TextView(this).apply {
            text = value
            setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
            setTextColor(color)
            setPadding(0, (4 * density).toInt(), 0, (4 * density).toInt())
        }
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            val pad = (20 * density).toInt()
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                cornerRadius = 24 * density
                setColor(0xF2202124.toInt())
            }
        }
        column.addView(text(getString(R.string.satellite_setup_tip_title), 20f).apply { setTypeface(typeface, Typeface.BOLD) })
        column.addView(text(getString(newTip.desc), 15f, 0xFFDADCE0.toInt()))
        val labels = intArrayOf(R.string.satellite_setup_tip_step1_label, R.string.satellite_setup_tip_step2_label, R.string.satellite_setup_tip_step3_label)
        newTip.steps.forEachIndexed { i, step -> column.addView(text(getString(labels[i]) + "  " + getString(step), 15f)) }
        column.addView(text(getString(newTip.finish), 15f, 0xFFDADCE0.toInt()))
        column.addView(text(getString(R.string.satellite_setup_tip_got_it), 16f, 0xFF8AB4F8.toInt()).apply {
            gravity = Gravity.END
            setTypeface(typeface, Typeface.BOLD)
            setOnClickListener { SatelliteSetupSupplier(this@SatelliteSetupTipOverlayService, 1).invoke() }
        })
        val params = OverlayWindows.params(
            (360 * density).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            Gravity.CENTER,
        )
        if (OverlayWindows.add(windowManager, column, params, TAG)) card = column
    }

    private fun removeCard() {
        val view = card ?: return
        card = null
        OverlayWindows.remove(windowManager, view, TAG)
    }

    companion object {
        private const val TAG = "SatelliteSetupTip"
        private const val PREFS = "satellite_setup_tips"
        private const val EXTRA_TIP = "tip"

        @Volatile
        @JvmStatic
        var instance: SatelliteSetupTipOverlayService? = null

        /** Shows [tip] unless it was shown before. */
        private fun maybeShow(context: Context, tip: Tip) {
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            if (prefs.getBoolean(tip.key, false)) return
            prefs.edit().putBoolean(tip.key, true).apply()
            try {
                context.startService(Intent(context, SatelliteSetupTipOverlayService::class.java).putExtra(EXTRA_TIP, tip.key))
            } catch (e: Exception) {
                Log.w(TAG, "cannot show the setup tip", e)
            }
        }

        /** Home Assistant's wake word configuration was intercepted: where to pick the wake word. */
        @JvmStatic
        fun maybeShowOnConfigIntercept(context: Context) = maybeShow(context, Tip.WAKE)

        /** A simple command found no intent: where to pick a conversation agent. */
        @JvmStatic
        fun maybeShowConversationNoIntentTip(context: Context) = maybeShow(context, Tip.NO_INTENT)

        @JvmStatic
        fun isVisible(): Boolean = instance?.card != null

        @JvmStatic
        fun hide(context: Context) {
            if (instance == null) return
            context.startService(Intent(context, SatelliteSetupTipOverlayService::class.java))
        }

        /** Closes the tip and the service. */
        @JvmStatic
        fun b(service: SatelliteSetupTipOverlayService): Any {
            service.removeCard()
            service.tip = null
            service.stopSelf()
            return Unit
        }

        /** "Got it". */
        @JvmStatic
        fun a(service: SatelliteSetupTipOverlayService): Any = b(service)
    }
}
