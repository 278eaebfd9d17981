package com.example.ava.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.functions.ActionHandler
import com.example.ava.services.VoiceSatelliteService

/**
 * Control broadcasts ([ACTION_CONTROL] with the extras "command" and "value"): "start" starts the
 * voice satellite, "stop" stops it, "stop_session" ends the current voice turn.
 */
class AvaControlReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action != ACTION_CONTROL) return
        val appContext = context.applicationContext
        val command = intent.getStringExtra(EXTRA_COMMAND).orEmpty()
        val value = intent.getStringExtra(EXTRA_VALUE).orEmpty()
        val handler = ActionHandler { cmd -> runCommand(appContext, cmd as String) }
        Handler(Looper.getMainLooper()).post(ReceiverTaskRunnable(handler, command, value, 1))
    }

    companion object {
        private const val TAG = "AvaControlReceiver"
        const val ACTION_CONTROL = "com.example.ava.action.CONTROL"
        const val EXTRA_COMMAND = "command"
        const val EXTRA_VALUE = "value"

        @JvmStatic
        fun dispatchCommand(handler: ActionHandler, command: String, value: String) {
            Log.i(TAG, "control command=$command value=$value")
            handler.invoke(command.trim().lowercase())
        }

        private fun runCommand(context: Context, command: String) {
            when (command) {
                "start" -> context.startForegroundService(Intent(context, VoiceSatelliteService::class.java))
                "stop" -> context.stopService(Intent(context, VoiceSatelliteService::class.java))
                "stop_session" -> VoiceSatelliteService.stopVoiceSession()
                else -> Log.w(TAG, "unknown control command: $command")
            }
        }
    }
}
