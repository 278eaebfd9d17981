// Out of the build (build-excludes.txt): kinds 0, 1, 3, 6, 8 to 15 and the last of
// app.actions.EventRouter, moved unchanged. They wait on owners and members that exist nowhere: the
// HA client's caches (CacheEntryState, CacheDispatcher, HaServiceCallsSync), the
// app.interaction connection states, EventSource, ViewRefresher, AudioPlayer.featureEnabled,
// VolumeHolder, TouchPadOverlay.applyOverlayTheme, the music client's queue members
// (JalnoViaCollectorRoutine, QueueStateParser and some 30 JalnoViaManager members), HubClient,
// CaptureAdapter, VelravoManager.onBufferHealth and SyncOffsetPeer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.View
import app.ava.work.BluetoothDetector
import app.ava.work.CacheDispatcher
import app.ava.work.CacheEntry
import app.ava.work.CacheEntryState
import app.ava.work.HaElsabexHelper
import app.ava.work.HaServiceCallsSync
import app.ava.work.ScanModeSyncCoroutine
import app.capture.CaptureAdapter
import app.dispatch3.VolumeHolder
import app.ha.tasks.EventSource
import app.hub.HubClient
import app.hub.IdleState
import app.interaction.ConnectedState
import app.interaction.ConnectionState
import app.interaction.DisconnectedState
import app.interaction.ErrorState
import app.interop.ViewSyncJob
import app.jalnovia.JalnoViaCollectorRoutine
import app.jalnovia.JalnoViaManager
import app.jalnovia.ServerEvent
import app.media2.QueueStateParser
import app.platform.ViewAccessibility
import app.snapshot.MutableState2
import app.view.ViewRefresher
import app.voice.BoundLyricsPeer
import app.voice.BoundPeer
import app.voice.LyricPeerState
import app.voice.SyncOffsetPeer
import app.voice2.AudioPlayer
import app.voice2.OccupancyController
import com.example.ava.settings.ExperimentalSettings
import com.example.ava.touchpad.TouchPadOverlay
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.launch
import velravo.VelravoManager

/** The waiting kinds of [EventRouter], under the same kind numbers. */
public class EventRouterWaiting(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {
    private suspend fun updateCache(mode: String) {
        val state = target as CacheEntryState
        val lock = state.mutex
        lock.lock()
        try {
            val normalized = HaElsabexHelper.normalizeMode(mode) ?: return
            // Sync runs only when the cached entry expired or the mode changed.
            if (System.currentTimeMillis() >= state.expiresAt || normalized != state.lastMode) CacheDispatcher.execute(
                ScanModeSyncCoroutine(state, normalized, null)
            )
        } finally {
            // Runs on every exit, including the early return when the mode does not normalize, so
            // the mutex is never left held.
            lock.unlock(null)
        }
    }

    private suspend fun applyFlag(flag: Boolean) {
        val entry = target as CacheEntry
        val lock = entry.mutex
        lock.lock()
        try {
            if (System.currentTimeMillis() >= entry.expiresAt || flag != entry.lastValue) CacheDispatcher.execute(
                HaServiceCallsSync(
                    entry,
                    flag,
                    null
                )
            )
        } finally {
            lock.unlock(null)
        }
    }

    public override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val interaction = value as ConnectionState
                val state = target as MutableState2
                when (interaction) {
                    is ConnectedState -> {
                        // Disconnected and error states both clear the stored value.
                        state.value = interaction
                    }

                    is DisconnectedState -> {
                        state.value = null
                    }

                    is ErrorState -> {
                        state.value = null
                    }
                }
                return
            }

            1 -> {
                val booleanValue = value as Boolean
                val source = target as EventSource
                if (source.active != booleanValue) {
                    source.active = booleanValue
                    // Invalidation happens only on an actual change.
                    ViewRefresher.invalidate(source)
                }
                return
            }

            3 -> {
                val booleanValue = value as Boolean
                (target as AudioPlayer).featureEnabled = booleanValue
                return
            }

            6 -> {
                // Kinds 6 and 7 share applyFlag, which picks the target type by kind: 6 is a cache
                // entry, 7 a Bluetooth detector.
                applyFlag(value as Boolean)
                return
            }

            8 -> {
                updateCache(value as String)
                return
            }

            9 -> {
                val floatValue = (value as Number).toFloat()
                (target as VolumeHolder).control.setVolume(floatValue)
                return
            }

            10 -> {
                val overlay = target as TouchPadOverlay
                overlay.applyOverlayTheme(overlay.overlayRoot)
                return
            }

            11 -> {
                val serverEvent = value as ServerEvent
                when (serverEvent.event) {
                    "player_updated", "player_removed", "player_added", "players_updated" -> {
                        val manager = target as JalnoViaManager
                        // Player events refresh through routine 9 and return, skipping the routine
                        // 8 launch below.
                        manager.scope.launch(block = JalnoViaCollectorRoutine(9, null, manager))
                        return
                    }

                    "queue_time_updated" -> {
                        val id: String? = serverEvent.objectId?.takeUnless { it.isBlank() }
                        // dataNumber wins; otherwise elapsed_time is read with NaN as the missing
                        // marker, which then becomes null.
                        val elapsed: Double? = serverEvent.dataNumber
                            ?: serverEvent.data?.optDouble("elapsed_time", Double.NaN)?.takeUnless { it.isNaN() }
                        // Events without a blank-free id, without a usable elapsed value, or with
                        // a negative value are ignored.
                        if (id != null && elapsed != null && !(elapsed < 0.0)) {
                            val manager = target as JalnoViaManager
                            val currentQueueId = manager.queueId
                            if (currentQueueId == null || id == currentQueueId) {
                                if (currentQueueId == null) {
                                    // Only adopt a queue that belongs to this device
                                    val velravo = manager.velravoProvider() as VelravoManager?
                                    val deviceId: String = velravo?.getDeviceId() ?: ""
                                    // A blank device id never adopts a queue; otherwise the queue
                                    // id must begin with the device id.
                                    if (deviceId.isBlank() || !id.startsWith(deviceId)) return
                                    manager.queueId = id
                                }
                                val velravo = manager.velravoProvider() as VelravoManager?
                                if (velravo != null) {
                                    val active = velravo.playbackState.isActive.value
                                    if (active == true) {
                                        // A pending queue state means a delayed reseat is queued,
                                        // so progress is ignored until that job applies it.
                                        if (manager.pendingQueueState != null) return
                                        if (!velravo.isSkipStormActive()) {
                                            // Example: 12.3456 s gives 12345 ms, since toLong
                                            // truncates.
                                            var positionMs = (elapsed * 1000.0).toLong()
                                            if (positionMs < 0L) positionMs = 0L
                                            // Inside the reseat window, a position judged stale is
                                            // dropped so the old track's position is not applied
                                            // to the new one.
                                            if (SystemClock.elapsedRealtime() < manager.reseatUntil &&
                                                manager.isStalePosition(positionMs)
                                            ) {
                                                val preReseat = manager.preReseatPositionMs
                                                val duration = manager.reseatDurationMs
                                                val sb =
                                                    StringBuilder("drop stale queue_time ").append(positionMs)
                                                        .append("ms during track reseat (preReseat=")
                                                        .append(preReseat).append("ms dur=")
                                                sb.append(duration).append("ms)")
                                                Log.d("JalnoViaManager", sb.toString())
                                                return
                                            }
                                            manager.lastPositionMs = positionMs
                                            velravo.applyPeerProgress(
                                                positionMs,
                                                null,
                                                null,
                                                SystemClock.elapsedRealtime(),
                                                false
                                            )
                                            return
                                        }
                                    }
                                }
                            }
                        }
                        return
                    }

                    "queue_updated" -> {
                        val manager = target as JalnoViaManager
                        val queueState =
                            QueueStateParser.parseQueueState(serverEvent.data, manager.config.serverUrl) ?: return
                        // Only queue_updated reaches the collector launch after this when-block;
                        // the null parse above and every other event return first, but a skipped
                        // adoption or switch through return@outer still reaches it.
                        run outer@{
                            val currentQueueId = manager.queueId
                            if (currentQueueId == null) {
                                if (!manager.shouldAdoptQueue(queueState)) return@outer
                                manager.queueId = queueState.queueId
                            } else if (queueState.queueId != currentQueueId) {
                                // No switch while the current queue is playing, or when the new
                                // queue is inactive but some playback is active.
                                if (!manager.shouldSwitchQueue(queueState) || manager.isQueuePlaying(currentQueueId) ||
                                    !queueState.active && manager.activePlayback() != null
                                ) return@outer
                                manager.queueId = queueState.queueId
                                // The newly selected queue has not been synced yet.
                                manager.queueSynced = false
                            }
                            val itemChanged =
                                !queueState.currentItemId.isBlank() && !manager.lastItemId.isBlank() &&
                                        queueState.currentItemId != manager.lastItemId
                            val firstItem = manager.lastItemId.isBlank() && !queueState.currentItemId.isBlank() &&
                                    !queueState.mediaUri.isBlank()
                            // The queue went from having an item to having neither item nor media,
                            // so the reseat window and position are reset and playback is cleared.
                            if (!manager.lastItemId.isBlank() && queueState.currentItemId.isBlank() &&
                                queueState.mediaUri.isBlank()
                            ) {
                                manager.reseatUntil = 0L
                                manager.lastPositionMs = 0L
                                manager.applyQueueMetadata(queueState)
                                manager.applyQueueState(queueState)
                                manager.clearPlayback()
                            } else {
                                if (!queueState.currentItemId.isBlank()) manager.lastItemId = queueState.currentItemId
                                val mediaUri = queueState.mediaUri
                                if (!mediaUri.isBlank()) manager.currentMediaId = mediaUri.trim()
                                manager.applyQueueMetadata(queueState)
                                manager.applyQueueState(queueState)
                                if (itemChanged) {
                                    val now = SystemClock.elapsedRealtime()
                                    val last = manager.lastSkipAt
                                    // Item changes less than 2.5 s apart count as consecutive skips
                                    val skipCount =
                                        if (last <= 0L || now - last >= 2500L) 1
                                        else (manager.skipCount + 1).coerceAtLeast(2)
                                    manager.lastSkipAt = now
                                    manager.pendingQueueState = queueState
                                    manager.skipCount = skipCount
                                    // Consecutive skips hold playback and wait 1500 ms instead of
                                    // 800 ms before reseating.
                                    val fast = skipCount > 1
                                    if (fast) (manager.velravoProvider() as VelravoManager?)?.holdPlayback()
                                    val delayMs = if (fast) 1500L else 800L
                                    // Cancelling the earlier job means only the latest item change
                                    // is applied after the delay.
                                    manager.reseatJob?.cancel()
                                    manager.reseatJob = manager.scope.launch(
                                        block = ViewSyncJob(delayMs, manager, null, 3)
                                    )
                                } else if (firstItem) {
                                    manager.playQueueItem(
                                        queueState.mediaUri,
                                        queueState.mediaName,
                                        queueState.mediaArtwork,
                                        false
                                    )
                                    manager.syncPlayback(queueState, false)
                                } else if (manager.pendingQueueState == null) {
                                    manager.syncPlayback(queueState, false)
                                }
                            }
                        }
                    }

                    else -> return
                }
                val manager = target as JalnoViaManager
                manager.scope.launch(block = JalnoViaCollectorRoutine(8, null, manager))
                return
            }

            12 -> {
                val hub = target as HubClient
                // An idle connection is left alone.
                if (hub.connection.currentState() !is IdleState) hub.resync(true)
                return
            }

            13 -> {
                val adapter = target as CaptureAdapter
                // The input method sync runs only on API 34 and later.
                if (Build.VERSION.SDK_INT >= 34) ViewAccessibility.syncInputMethod(
                    adapter.getInputMethodManager(),
                    adapter.target as View
                )
                return
            }

            14 -> {
                (target as VelravoManager).onBufferHealth = null
                return
            }

            15 -> {
                val intValue = (value as Number).toInt()
                SyncOffsetPeer.isOffsetApplied((target as BoundPeer).peer, intValue)
                return
            }

            else -> {}
        }
        // Any kind not listed above lands here and needs a Pair of two numbers; a mismatched value
        // or target fails the cast.
        val pair = value as Pair<*, *>
        val intValue = (pair.first as Number).toInt()
        val secondIntValue = (pair.second as Number).toInt()
        SyncOffsetPeer.isLyricsApplied((target as BoundLyricsPeer).peer, LyricPeerState(intValue, secondIntValue))
    }
}
