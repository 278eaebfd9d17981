/*
 * Holds the state for following music-volume changes. start records the current volume in
 * baseVolume, then registers a SystemContentObserver on system settings and a SystemEventReceiver
 * for volume broadcasts, both tied to a main-looper handler. The receiver cancels any queued
 * pendingUpdate before posting a new one, so a burst of broadcasts leaves one queued update.
 */
package app.compat

import android.content.Context
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import app.bridge.TaskDispatcher
import app.media2.SpUnitPacker

class DeviceMusicVolumeMonitor(
    context: Context,
    val service: (Float) -> Unit,
) {
    val appContext = context.applicationContext

    init {
        // Fails early when the audio service is not available.
        val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    val resolver = appContext.contentResolver
    val handler = Handler(Looper.getMainLooper())

    var volumeObserver: SystemContentObserver? = null
    var receiver: SystemEventReceiver? = null
    /**
     * Makes start idempotent, so a second call does not register the observer and receiver again.
     */
    var started = false

    @Volatile
    var streamType = 0

    @Volatile
    var suppressUntil = 0L

    /** Volume callbacks still to be ignored, one each. */
    var suppressedCallbacks = 0

    var baseVolume: Float? = null

    var pendingUpdate: TaskDispatcher? = null

    fun readVolume(): Float =
        SpUnitPacker.musicVolume(appContext)

    fun start() {
        if (started) return
        started = true
        baseVolume = readVolume()
        volumeObserver = SystemContentObserver(this, handler, 0)
        // The whole System settings table is watched including descendants, and the volume_music
        // entry is also watched on its own.
        resolver.registerContentObserver(
            Settings.System.CONTENT_URI,
            true,
            volumeObserver!!,
        )
        resolver.registerContentObserver(
            Settings.System.getUriFor("volume_music"),
            false,
            volumeObserver!!,
        )
        receiver = SystemEventReceiver(this, 0)
        val filter = IntentFilter("android.media.VOLUME_CHANGED_ACTION")
        // The overload that takes export flags exists only from API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            appContext.registerReceiver(receiver, filter)
        }
        Log.d("DeviceMusicVolumeMonitor", "Started device music volume monitor")
    }

    fun suppressFor(durationMs: Long) {
        if (durationMs <= 0L) return
        // elapsedRealtime ignores wall-clock changes. A shorter request never cuts an active
        // window short: suppressFor(500) at 10000 ms sets 10500, and a later suppressFor(100) at
        // 10200 leaves it there.
        val deadline = SystemClock.elapsedRealtime() + durationMs
        if (deadline > suppressUntil) suppressUntil = deadline
    }
}
