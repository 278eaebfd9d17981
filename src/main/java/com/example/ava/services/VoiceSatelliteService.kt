package com.example.ava.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioAttributes
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log
import app.voice2.Disconnected
import app.voice2.SatelliteController
import app.voice2.SatelliteState
import com.example.ava.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.getAndUpdate

/**
 * The foreground service that owns the voice satellite: it keeps the microphone-type foreground
 * notification up, creates the [SatelliteController] and publishes it and its state.
 */
class VoiceSatelliteService : Service() {
    inner class VoiceSatelliteBinder : Binder() {
        fun getService(): VoiceSatelliteService = this@VoiceSatelliteService
    }

    private val binder = VoiceSatelliteBinder()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val _voiceSatellite = MutableStateFlow<SatelliteController?>(null)

    @OptIn(ExperimentalCoroutinesApi::class)
    val voiceSatelliteState: Flow<SatelliteState> =
        _voiceSatellite.flatMapLatest { it?.state ?: flowOf(Disconnected) }

    private var timerRingtone: Ringtone? = null

    fun isTimerRinging(): Boolean = timerRingtone != null

    /** Rings for a finished Home Assistant timer, looping until [stopTimerSound]. */
    fun startTimerSound() {
        if (timerRingtone != null) return
        val ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)) ?: return
        ringtone.audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()
        ringtone.isLooping = true
        ringtone.play()
        timerRingtone = ringtone
        Log.i(TAG, "timer finished, ringing")
    }

    fun stopTimerSound() {
        val ringtone = timerRingtone ?: return
        timerRingtone = null
        ringtone.stop()
        Log.i(TAG, "timer sound stopped")
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        startInForeground()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startVoiceSatellite()
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        stopTimerSound()
        stopVoiceSatellite()
        scope.cancel()
        if (instance === this) instance = null
        super.onDestroy()
    }

    private fun startInForeground() {
        val manager = getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.label_voice_satellite_name), NotificationManager.IMPORTANCE_LOW),
        )
        val notification = Notification.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.label_voice_satellite_name))
            .setSmallIcon(android.R.drawable.ic_btn_speak_now)
            .setOngoing(true)
            .build()
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    /** Creates and starts the satellite unless one is running. */
    fun startVoiceSatellite() {
        if (_voiceSatellite.value != null) return
        val satellite = SatelliteController(this, CoroutineScope(SupervisorJob(scope.coroutineContext[Job]) + Dispatchers.Main.immediate))
        satellite.start()
        _voiceSatellite.value = satellite
        Log.i(TAG, "voice satellite started")
    }

    fun stopVoiceSatellite() {
        val satellite = _voiceSatellite.getAndUpdate { null } ?: return
        satellite.stop()
        satellite.scope.cancel()
        Log.i(TAG, "voice satellite stopped")
    }

    companion object {
        private const val TAG = "VoiceSatelliteService"
        private const val CHANNEL_ID = "voice_satellite"
        private const val NOTIFICATION_ID = 1

        @JvmField
        @Volatile
        var instance: VoiceSatelliteService? = null

        private val _sttText = MutableStateFlow("")

        /** The text heard so far in the current turn. */
        @JvmStatic
        val sttText: StateFlow<String> = _sttText.asStateFlow()

        @JvmStatic
        fun getInstance(): VoiceSatelliteService? = instance

        @JvmStatic
        fun publishSttText(text: String) {
            _sttText.value = text
        }

        /** Ends the current voice turn of the running satellite and stops HA's pipeline. */
        @JvmStatic
        fun stopVoiceSession() {
            val satellite = instance?._voiceSatellite?.value ?: return
            satellite.stopPipeline()
            satellite.resetState()
        }
    }
}
