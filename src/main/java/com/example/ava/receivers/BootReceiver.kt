package com.example.ava.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.example.ava.services.VoiceSatelliteService

/** Starts the voice satellite service once the device has booted. */
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action != Intent.ACTION_BOOT_COMPLETED) return
        handleBootComplete(context)
    }

    private fun handleBootComplete(context: Context) {
        // The broadcast stays open until the posted work has started the service.
        val pendingResult = goAsync()
        Handler(Looper.getMainLooper()).post(ReceiverTaskRunnable(this, context.applicationContext, pendingResult, 0))
    }

    companion object {
        private const val TAG = "BootReceiver"

        @JvmStatic
        fun finishBootWork(receiver: BootReceiver, context: Context, pendingResult: PendingResult?) {
            try {
                context.startForegroundService(Intent(context, VoiceSatelliteService::class.java))
                Log.i(TAG, "voice satellite started after boot")
            } catch (e: Exception) {
                Log.w(TAG, "could not start the voice satellite after boot", e)
            } finally {
                pendingResult?.finish()
            }
        }
    }
}
