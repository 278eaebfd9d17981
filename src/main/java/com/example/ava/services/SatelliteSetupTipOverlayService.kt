package com.example.ava.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.voice.ui.SetupMode
import app.voice.ui.SetupTipContent

/**
 * The setup tip ([SetupTipContent]) that tells how to finish the voice setup in Home Assistant:
 * which wake word to pick when HA's configuration was intercepted, or a conversation agent when a
 * simple command found no intent. Each tip shows once; "Got it" closes it.
 */
class SatelliteSetupTipOverlayService : Service() {
    private var windowManager: WindowManager? = null
    private var card: View? = null
    private var composeOwner: OverlayComposeOwner? = null
    var tip: SetupMode? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        windowManager = getSystemService(WindowManager::class.java)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val requested = SetupMode.entries.firstOrNull { it.name == intent?.getStringExtra(EXTRA_TIP) }
        if (requested == null) b(this) else show(requested)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        removeCard()
        if (instance === this) instance = null
        super.onDestroy()
    }

    private fun show(mode: SetupMode) {
        removeCard()
        tip = mode
        val owner = OverlayComposeOwner().also { composeOwner = it }
        val view = owner.composeView(this) {
            SetupTipContent({ SatelliteSetupSupplier(this@SatelliteSetupTipOverlayService, 1).invoke() }, mode)
        }
        val params = OverlayWindows.params(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            Gravity.CENTER,
        )
        if (OverlayWindows.add(windowManager, view, params, TAG)) card = view
    }

    private fun removeCard() {
        val view = card ?: return
        card = null
        OverlayWindows.remove(windowManager, view, TAG)
        composeOwner?.destroy()
        composeOwner = null
    }

    companion object {
        private const val TAG = "SatelliteSetupTip"
        private const val PREFS = "satellite_setup_tips"
        private const val EXTRA_TIP = "tip"

        @Volatile
        @JvmStatic
        var instance: SatelliteSetupTipOverlayService? = null

        /** Shows [tip] unless it was shown before. */
        private fun maybeShow(context: Context, tip: SetupMode) {
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            if (prefs.getBoolean(tip.name, false)) return
            prefs.edit().putBoolean(tip.name, true).apply()
            try {
                context.startService(Intent(context, SatelliteSetupTipOverlayService::class.java).putExtra(EXTRA_TIP, tip.name))
            } catch (e: Exception) {
                Log.w(TAG, "cannot show the setup tip", e)
            }
        }

        /** Home Assistant's wake word configuration was intercepted: where to pick the wake word. */
        @JvmStatic
        fun maybeShowOnConfigIntercept(context: Context) = maybeShow(context, SetupMode.WakeWord)

        /** A simple command found no intent: where to pick a conversation agent. */
        @JvmStatic
        fun maybeShowConversationNoIntentTip(context: Context) = maybeShow(context, SetupMode.ConversationNoIntent)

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
