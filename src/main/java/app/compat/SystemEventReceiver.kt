/*
 * Lets one BroadcastReceiver class serve several owners. kind picks the branch, and target is cast
 * to that branch's owner type, so pairing a kind with the wrong owner throws ClassCastException
 * when the branch runs. Kind 0 coalesces music-volume broadcasts for a DeviceMusicVolumeMonitor
 * onto its handler. Kind 2 records Bluetooth adapter transitions on a VoiceSatelliteBluetooth and,
 * once the adapter is back on, may relaunch reconnect.
 */
package app.compat

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.util.Log
import app.bridge.TaskDispatcher
import app.bridge2.BroadcastOwner
import app.voice2.VoiceSatelliteBluetooth
import kotlinx.coroutines.launch

/**
 * Broadcast receiver shared by several owners; [kind] selects how [target] reacts.
 */
class SystemEventReceiver(
    val target: Any,
    val kind: Int,
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {

            // ── music stream volume changed: reschedule the pending volume update ──
            0 -> {
                val monitor = target as DeviceMusicVolumeMonitor
                if (intent?.action == "android.media.VOLUME_CHANGED_ACTION") {
                    // Int.MIN_VALUE marks a missing extra. The alias defaults to the stream type,
                    // so without an alias extra the stream type alone decides.
                    val streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", Int.MIN_VALUE)
                    val streamAlias = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE_ALIAS", streamType)
                    // Missing values count as music. Example: a ring-stream change (type 2) whose
                    // alias is music (3) passes, but type 2 with no alias gives alias 2 and is
                    // dropped.
                    if (streamType == Int.MIN_VALUE || streamType == AudioManager.STREAM_MUSIC || streamAlias == Int.MIN_VALUE || streamAlias == AudioManager.STREAM_MUSIC) {
                        val handler = monitor.handler
                        // Removing the previous update before posting leaves at most one of this
                        // receiver's updates queued on the handler.
                        monitor.pendingUpdate?.let { handler.removeCallbacks(it) }
                        val update = TaskDispatcher(monitor, "broadcast", 15)
                        monitor.pendingUpdate = update
                        handler.post(update)
                    }
                }
            }

            1 -> {
                (target as BroadcastOwner).javaClass
            }

            // ── Bluetooth adapter state changes ──────────────────────────────────
            2 -> {
                if (intent?.action == "android.bluetooth.adapter.action.STATE_CHANGED") {
                    // A missing state extra yields Int.MIN_VALUE, which matches no branch;
                    // STATE_TURNING_ON is not handled either.
                    when (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Int.MIN_VALUE)) {
                        BluetoothAdapter.STATE_OFF -> {
                            if ((target as VoiceSatelliteBluetooth).settings.isDetectEnabled()) {
                                // Only a detect job running at this moment is marked interrupted,
                                // and bluetoothOffAt records wall-clock time.
                                if ((target as VoiceSatelliteBluetooth).detectJob?.isActive == true) (target as VoiceSatelliteBluetooth).detectInterrupted = true
                                Log.w(
                                    "VoiceSatelliteBluetooth",
                                    "System Bluetooth off while detect is enabled \u2014 waiting for keep-alive to confirm before enable",
                                )
                                (target as VoiceSatelliteBluetooth).bluetoothOffAt = System.currentTimeMillis()
                            }
                        }
                        BluetoothAdapter.STATE_ON  -> {
                            (target as VoiceSatelliteBluetooth).apply {
                                Log.i("VoiceSatelliteBluetooth", "System Bluetooth is ON")
                                keepAliveDelayMs = 15000L
                                // A failure in reload is swallowed, so the rest of this branch
                                // still runs.
                                runCatching { settings.reload() }
                                // Both flags are cleared before the enabled check, so a pending
                                // request is used up even when detect is disabled.
                                val shouldRestart = restartRequested || detectInterrupted
                                restartRequested = false; detectInterrupted = false
                                if (settings.isDetectEnabled() && shouldRestart) {
                                    val activeScan = detectJob
                                    // reconnect is launched on scope only when no detect job is
                                    // active and a device is set.
                                    if (activeScan?.isActive != true) device?.let { dev -> scope.launch { reconnect(dev) } }
                                }
                            }
                        }
                        // Does the same as STATE_OFF without the log, so the interruption is
                        // recorded as soon as shutdown begins.
                        BluetoothAdapter.STATE_TURNING_OFF -> {
                            if ((target as VoiceSatelliteBluetooth).settings.isDetectEnabled()) {
                                if ((target as VoiceSatelliteBluetooth).detectJob?.isActive == true) (target as VoiceSatelliteBluetooth).detectInterrupted = true
                                (target as VoiceSatelliteBluetooth).bluetoothOffAt = System.currentTimeMillis()
                            }
                        }
                    }
                }
            }
        }
    }
}
