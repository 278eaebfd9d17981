package com.example.ava.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.voice.ActionType
import app.voice.CameraEntityHolder
import app.voice.ProgressFlows
import app.voice.SessionStatus
import app.voice.VoiceSatelliteConfig
import app.voice.ui.CameraPanel
import app.voice.ui.LoadTaskRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The intercom's message board (receive mode "board"): while it runs, inbound voice messages go to the board
 * ([VoiceSatelliteConfig.boardReady]) instead of playing at once. The last message that arrived is
 * shown over other apps in the message panel (CameraPanel) with its sender and length; replay plays
 * it (LoadTaskRunner kind 0), close takes the panel away.
 */
class VoiceMessagePlaybackOverlayService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var windowManager: WindowManager? = null
    private var owner: OverlayComposeOwner? = null
    private var overlayView: View? = null
    private val message = MutableStateFlow<CameraEntityHolder?>(null)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        windowManager = getSystemService(WindowManager::class.java)
        VoiceSatelliteConfig.boardReady.set(true)
        scope.launch {
            ProgressFlows.sharedFlowBuffer.collect { holder ->
                if (holder.mode != ActionType.Call && holder.status == SessionStatus.Ended) showMessage(holder)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onDestroy() {
        VoiceSatelliteConfig.boardReady.set(false)
        removeView()
        scope.cancel()
        if (instance === this) instance = null
        super.onDestroy()
    }

    private fun showMessage(holder: CameraEntityHolder) {
        message.value = holder
        if (overlayView != null) return
        val owner = OverlayComposeOwner()
        val view = owner.composeView(this) { MessageCard() }
        val params = OverlayWindows.params(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            0,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL,
        )
        if (!OverlayWindows.add(windowManager, view, params, TAG)) {
            owner.destroy()
            return
        }
        this.owner = owner
        overlayView = view
    }

    private fun removeView() {
        OverlayWindows.remove(windowManager, overlayView, TAG)
        overlayView = null
        owner?.destroy()
        owner = null
    }

    @Composable
    private fun MessageCard() {
        val holder by message.collectAsState()
        val shown = holder ?: return
        CameraPanel(shown, 0f, false, { LoadTaskRunner(shown, 0).invoke() }, { dismiss() }, {}, Modifier.padding(16.dp))
    }

    private fun dismiss() {
        message.value = null
        removeView()
    }

    companion object {
        private const val TAG = "VoiceMessagePlayback"

        @Volatile
        @JvmStatic
        var instance: VoiceMessagePlaybackOverlayService? = null

        /** Starts the board (receiving voice messages is on). */
        @JvmStatic
        fun ensureStarted(context: Context) {
            context.startService(Intent(context, VoiceMessagePlaybackOverlayService::class.java))
        }

        /** Stops the board: messages play as they arrive again. */
        @JvmStatic
        fun stop(context: Context) {
            if (instance == null) return
            context.stopService(Intent(context, VoiceMessagePlaybackOverlayService::class.java))
        }

        /** Takes the shown message away; the board keeps running. */
        @JvmStatic
        fun dismissActiveSession(context: Context) {
            instance?.dismiss()
        }

        @JvmStatic
        fun isActivelyShowing(): Boolean = instance?.overlayView != null
    }
}
