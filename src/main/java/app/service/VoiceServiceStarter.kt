package app.service

import android.content.Context
import android.content.Intent
import com.example.ava.services.VoiceSatelliteService

/** Starts the voice satellite service. */
object VoiceServiceStarter {
    fun startVoiceService(context: Context) {
        context.startForegroundService(Intent(context, VoiceSatelliteService::class.java))
    }
}
