package com.example.ava.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.voice.VoiceCallActions
import app.voice.VoiceCallSession
import app.voice.VoiceDevice
import app.voice.VoiceDeviceType
import app.voice.ui.VoiceCallCard
import app.voice.ui.VoiceCallState
import app.voice.ui.VoiceCallUiScale
import app.voice.ui.VoiceOverlayScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import voice.CallEvents

/**
 * The intercom overlay over other apps: the voice-message screen (VoiceOverlayScreen: pick peers,
 * send a message or call them) while its visible flag is on, and the call card (VoiceCallCard) while
 * an intercom call rings (the caller, decline and answer) or runs (whom it connects, its controls
 * with the hang-up). A call screen
 * put up by a ring goes away when the call ends.
 */
class VoiceMessageOverlayService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var windowManager: WindowManager? = null
    private var owner: OverlayComposeOwner? = null
    private var overlayView: View? = null
    /** The name of the peer whose call rang last. */
    private val callerName = MutableStateFlow("")
    /** Whether the voice-message screen was asked for (not only a ringing call). */
    private val composer = MutableStateFlow(false)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        windowManager = getSystemService(WindowManager::class.java)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_HIDE -> hideOverlay()
            ACTION_SHOW -> {
                composer.value = true
                showOverlay()
            }
            else -> showOverlay()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        removeView()
        scope.cancel()
        if (instance === this) instance = null
        super.onDestroy()
    }

    private fun showOverlay() {
        if (overlayView != null) return
        val intercom = VoiceSatelliteService.instance?.intercom ?: return stopSelf()
        val owner = OverlayComposeOwner()
        val view = owner.composeView(this) { CallScreen(intercom.stateHolder) }
        val params = OverlayWindows.params(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON,
        )
        if (!OverlayWindows.add(windowManager, view, params, TAG)) {
            owner.destroy()
            return
        }
        this.owner = owner
        overlayView = view
        scope.launch {
            // Once neither a ring nor a call is left, the screen goes.
            combine(CallEvents.incoming, intercom.stateHolder) { ringing, peers ->
                ringing?.let { callerName.value = it.fromName }
                ringing == null && peers.isEmpty()
            }.drop(1).collect { ended -> if (ended && !composer.value) hideOverlay() }
        }
    }

    private fun hideOverlay() {
        composer.value = false
        removeView()
        stopSelf()
    }

    private fun removeView() {
        OverlayWindows.remove(windowManager, overlayView, TAG)
        overlayView = null
        owner?.destroy()
        owner = null
    }

    @Composable
    private fun CallScreen(peersFlow: MutableStateFlow<Set<String>>) {
        val ringing by CallEvents.incoming.collectAsState()
        val peers by peersFlow.collectAsState()
        val name by callerName.collectAsState()
        val composing by composer.collectAsState()
        val intercom = VoiceSatelliteService.instance?.intercom ?: return
        if (ringing == null && (composing || peers.isEmpty())) {
            val devices by intercom.knownPeers.collectAsState()
            VoiceOverlayScreen(devices, intercom.deviceId, intercom.deviceName, MAX_MESSAGE_SECONDS, true, true, {
                scope.launch { VoiceSatelliteService.instance?.playerSettingsStore?.enableVoiceMessageOverlayVisible?.set(false) }
            })
            return
        }
        val known by intercom.knownPeers.collectAsState()
        val call = ringing
        // The card's call: the peer that rings, or the peers of the connected call.
        val devices = if (call != null) {
            listOf(VoiceDevice(call.fromDeviceId, call.fromName, call.sourceHost, VoiceDeviceType.UNKNOWN))
        } else {
            peers.map { id -> known.firstOrNull { it.id == id } ?: VoiceDevice(id, name, "", VoiceDeviceType.UNKNOWN) }
        }
        val session = remember(devices) { VoiceCallSession(scope, intercom.deviceId, intercom.deviceName, devices, {}, {}) }
        val connected = call == null
        val duration by produceState(0L, connected) {
            val start = System.currentTimeMillis()
            while (connected) {
                value = System.currentTimeMillis() - start
                delay(1000)
            }
        }
        val expanded = remember { mutableStateOf(false) }
        Box(Modifier.fillMaxSize().background(Color(0xF2202124))) {
            VoiceCallCard(
                session, connected, false, Color.White, Color(0xFF2A2D33), null, emptyList(),
                VoiceCallState(false, "", duration), remember { VoiceCallActions() }, {}, expanded,
                VoiceCallUiScale(1f, 1f), !connected,
                { call?.let { intercomCall { answerCall(it.sessionId) } } },
                { call?.let { intercomCall { decline(it) } } },
                false, Color.White, Color(0xFFDADCE0), Color.White, 4.dp,
            )
        }
    }

    /** Declining drops the ringing call only; a call already running goes on. */
    private fun app.voice.AvaVoiceSatelliteService.decline(call: app.voice.InboundSession) {
        inboundSessions.remove(call.sessionId)
        CallEvents.incoming.compareAndSet(call, null)
    }

    private fun intercomCall(action: suspend app.voice.AvaVoiceSatelliteService.() -> Unit) {
        val intercom = VoiceSatelliteService.instance?.intercom ?: return
        intercom.launch {
            try {
                intercom.action()
            } catch (e: Exception) {
                Log.w(TAG, "call action failed", e)
            }
        }
    }

    companion object {
        private const val TAG = "VoiceMessageOverlay"
        private const val ACTION_SHOW = "com.example.ava.action.VOICE_OVERLAY_SHOW"
        private const val ACTION_HIDE = "com.example.ava.action.VOICE_OVERLAY_HIDE"
        private const val ACTION_CALL = "com.example.ava.action.VOICE_OVERLAY_CALL"
        /** A voice message's length limit, as the buffered send caps it. */
        private const val MAX_MESSAGE_SECONDS = 60

        @Volatile
        @JvmStatic
        var instance: VoiceMessageOverlayService? = null

        @JvmStatic
        fun show(context: Context) {
            context.startService(Intent(context, VoiceMessageOverlayService::class.java).setAction(ACTION_SHOW))
        }

        /** Puts up the call screen for a ringing call. */
        @JvmStatic
        fun showCall(context: Context) {
            context.startService(Intent(context, VoiceMessageOverlayService::class.java).setAction(ACTION_CALL))
        }

        @JvmStatic
        fun hide(context: Context) {
            if (instance == null) return
            context.startService(Intent(context, VoiceMessageOverlayService::class.java).setAction(ACTION_HIDE))
        }

        /** The overlay is on: shown when [visible], else left as it is. */
        @JvmStatic
        fun ensureEnabled(context: Context, visible: Boolean) {
            if (visible) show(context)
        }

        @JvmStatic
        fun isOverlayShowing(): Boolean = instance?.overlayView != null
    }
}
