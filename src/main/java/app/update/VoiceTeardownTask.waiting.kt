package app.update

// Out of the build: the pieces of VoiceTeardownTask.kt that nothing calls and whose owners exist
// nowhere (HaVoiceController, HaVoiceState, VoiceDeviceRegistry, ColorPalette.assign/reset,
// VoiceCallAudio, app.device.DeviceInfo, BrowserDownloader; see README).

import android.content.Context
import android.util.Log
import app.bridge2.BrowserDownloader
import app.device.DeviceInfo
import app.voice.CandidateEndpoint
import app.voice.ColorPalette
import app.voice.HaVoiceController
import app.voice.HaVoiceState
import app.voice.VoiceCallAudio
import app.voice.VoiceDeviceRegistry
import app.voice.VoiceVideoState
import app.voice.dismissOverlay
import com.example.ava.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Hangs up and only logs a failure. */
internal suspend fun hangUpQuietly(context: Context?) {
    try {
        // A null context throws NullPointerException here, which is caught and only logged like
        // any other failure.
        HaVoiceController.hangUp(context!!)
    } catch (e: Exception) {
        Log.e("AvaVoiceHa", "Async hangUp failed", e)
    }
}

internal suspend fun tearDownVoiceSession(context: Context): Int {
    // Keep the old session so its targets and the overlay dismissal below can still use it after
    // it is cleared.
    val previous = HaVoiceController.activeSession.value
    HaVoiceController.activeSession.value = null
    HaVoiceController.active = false
    val key = HaVoiceState.sessionKey
    val targets = previous?.targets ?: emptyList()
    // Known devices plus the session's targets, each id once
    val merged = (VoiceDeviceRegistry.devices() + targets).distinctBy { it.id }
    // With no devices and no targets, no colours are assigned.
    if (merged.isNotEmpty()) {
        ColorPalette.assign(key, merged)
    }
    CandidateEndpoint.refresh()
    val applicationContext = context.applicationContext
    // The check and the reset happen together under audioLock, so speakerphone is restored once
    // per saved mode.
    synchronized(VoiceCallAudio.audioLock) {
        if (VoiceCallAudio.savedAudioMode > 0) {
            VoiceCallAudio.savedAudioMode = 0
            VoiceCallAudio.restoreSpeakerphone(applicationContext)
            Log.d("AvaVoiceCallAudio", "forceLeave restored speakerphone")
        }
    }
    VoiceVideoState.reset()
    ColorPalette.reset()
    // The overlay is dismissed on the main thread.
    withContext(Dispatchers.Main) {
        dismissOverlay(context, previous)
    }
    // Returns the value from Log.d, not a status of the teardown.
    return Log.d("AvaVoiceHa", "HA voice session torn down")
}

internal suspend fun showDownloadFailedToast(context: Context) {
    val message = context.getString(R.string.toast_browser_download_failed)
    BrowserDownloader.showToast(context, message)
}

internal suspend fun readDeviceInfo(context: Context?) = DeviceInfo.read(context!!)

internal suspend fun readAllDeviceInfo(context: Context?) = DeviceInfo.readAll(context!!)

/**
 * Unlike hangUpQuietly, a null context or a failed hangUp reaches the caller.
 */
internal suspend fun hangUpCall(context: Context?) {
    HaVoiceController.hangUp(context!!)
}

internal suspend fun endVoiceCall(context: Context?) {
    HaVoiceController.hangUp(context!!)
}
