/*
 * Runs one of several background jobs, chosen by kind, inside the scope it is invoked with.
 * firstArg and secondArg carry the objects a job works on, and argLong carries its number (a
 * download id, a delay or a position). The jobs cover download progress tracking, waiting for PCM
 * playback to end before stopping the player, periodic entity refreshes, a delayed screen-off, a
 * state reset with a position update, and by default an Animatable fade in and out. Each branch
 * casts the stored arguments to the types it expects, so arguments that don't fit the kind fail at
 * run time.
 */
package app.update

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.LongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * kind selects the branch, label seeds state, index becomes argLong, and x and local become
 * firstArg and secondArg.
 */
class BackgroundTaskCoroutine(
    private val kind: Int,
    label: Int,
    index: Long,
    x: Any?,
    local: Any?
) : suspend (CoroutineScope) -> Unit {

    /** The playback-end wait (kind 3) on [player], as SatelliteLambda launches it. */
    constructor(player: app.voice2.VoiceAssistantPcmPlayer, completion: kotlin.coroutines.Continuation<*>?) : this(3, 0, 0L, null, player)

    /**
     * Delegates to run and drops its result, so an instance can be launched directly as a
     * coroutine block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        run(scope)
    }

    /**
     * Only kind 7 reads this, and that branch does nothing unless it is positive.
     */
    var state: Int = label

    protected var firstArg: Any? = x

    protected var secondArg: Any? = local
    val argLong = index

        /**
         * Every branch ends with Unit, so callers get nothing beyond the side effects.
         */
        suspend fun run(scope: CoroutineScope): Any? {
            when (kind) {
                0 -> {
                    val cb1 = firstArg as android.app.DownloadManager
                    UpdateDownloader.trackDownloadProgress(cb1, argLong, secondArg as Function2<Any?, Any?, Unit>)
                }

                3 -> {
                    // 播放结束检测
                    val player = secondArg as app.voice2.VoiceAssistantPcmPlayer
                    // This is a hard cap: after 15 seconds the loop exits and the player is
                    // stopped even if audio still seems to be playing.
                    val deadline = System.currentTimeMillis() + 15000L
                    while (scope.isActive) {
                        if (System.currentTimeMillis() >= deadline) break
                        // The head-position check runs only once no chunks are queued and the
                        // stopped flag is set; until then the loop just polls.
                        if (player.pendingChunks.isEmpty() && player.stopped.get()) {
                            // 音轨仍在播放已写入的数据时继续等待
                            var stillPlaying = false
                            // Any exception while reading the frame count or head position leaves
                            // stillPlaying false, which stops the player at once.
                            try {
                                val written = player.framesWritten.get()
                                if (written > 0L) {
                                    // The track and its head position are read under trackLock. A
                                    // null head, meaning no track, counts as finished.
                                    val head = synchronized(player.trackLock) {
                                        val t = player.track
                                        if (t != null) t.playbackHeadPosition.toLong() else null
                                    }
                                    // Both in frames: head position 2000 with the margin is 2480;
                                    // with 3000 written, playback counts as ongoing and the wait
                                    // continues.
                                    if (head != null && head + 480L < written) {
                                        stillPlaying = true
                                    }
                                }
                            } catch (_: Exception) {}
                            if (!stillPlaying) {
                                player.stop(true)
                                return Unit
                            }
                        }
                        // Polls every 20 ms, so the stop lands within about 20 ms of playback
                        // ending.
                        delay(20L)
                    }
                    // Reached when the deadline passes or the scope is found inactive at a loop
                    // check.
                    player.stop(true)
                }

                4 -> {
                    // Mod 实体定时刷新
                    val delay = argLong
                    while (scope.isActive) {
                        // The first refresh comes one full interval after start: argLong 5000
                        // gives a refresh at 5 s, then every 5 s.
                        kotlinx.coroutines.delay(delay)
                        if (!scope.isActive) break
                        for (refresher in secondArg as List<app.voice2.ModEntityRefresher>) {
                            // A failing refresher is logged and skipped, so the rest and later
                            // rounds still run.
                            try {
                                refresher.refresh()
                            } catch (e: Exception) {
                                android.util.Log.w("VoiceSatellite", "Mod entity refresh failed", e)
                            }
                        }
                    }
                }

                5 -> {
                    // 延时息屏
                    val k = argLong
                    // After argLong ms the screen-on flag is set false and the shared reference is
                    // cleared, in that order.
                    delay(k)
                    val stateFlow = (firstArg as app.voice2.ProximityScreenController).screenOnState
                    stateFlow.value = false
                    val selectedFlagRef = secondArg as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                    selectedFlagRef.element = null
                }

                7 -> {
                    // 清空状态并更新位置
                    if (state > 0) {
                        val resState = secondArg as MutableState<Any?>
                        resState.value = null
                        val itemHolder = firstArg as app.voice.ui.MediaItemHolder
                        // Negative values are clamped: argLong -5 stores 0, while 12 stores 12.
                        val idx = if (argLong >= 0) argLong else 0L
                        itemHolder.position = idx
                    }
                }

                else -> {
                    // 动画显示，3 秒后再动画隐藏 (默认分支)
                    val searchInfo = secondArg as LongState
                    val songCount = searchInfo.longValue
                    // Animates if either the LongState value or argLong is positive; when both are
                    // 0 or below, it returns without animating.
                    val shouldSearch =
                        songCount > 0 || argLong > 0
                    if (!shouldSearch) return Unit
                    val anchorStateHolder = firstArg as Animatable<Float, AnimationVector1D>
                    val anchorTween = tween<Float>(
                        300,
                        easing = LinearEasing
                    )
                    // Fades to 1 over 300 ms, holds for 3 s, then fades to 0 over 200 ms, about
                    // 3.5 s in all. Each animateTo suspends until its animation ends.
                    anchorStateHolder.animateTo(1f, anchorTween)
                    delay(3000L)
                    val outTween = tween<Float>(
                        200,
                        easing = LinearEasing
                    )
                    anchorStateHolder.animateTo(0f, outTween)
                }
            }
            return Unit
        }
}
