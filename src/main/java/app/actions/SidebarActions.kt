/*
 * Bundles several unrelated callbacks into one function object whose behavior is chosen by kind.
 * It keeps five untyped captured values and casts them, along with the call argument p1, to
 * whatever types the chosen branch expects. Kind 0 is a layout callback that writes an element's
 * screen bounds into four float states, and kind 1 turns update progress into a status model for a
 * renderer. Kind 2 sets or clears a playback sleep timer and closes the player sheet, kind 3
 * starts a queue item task, and kind 4 fills a lazy list. Any other kind returns a queue dispose
 * handle, and a kind paired with the wrong captured values fails at the cast with
 * ClassCastException.
 */
package app.actions

import android.content.Context
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import app.media.MediaEntry
import app.playback.PlaybackController
import app.playback.SleepTimerCountdown
import app.player.PlayerSheet
import app.player.QueueDisposeHandle
import app.player.QueueHeader
import app.player.QueueItemTask
import app.player.QueueTabs
import app.player.QueueUiState
import app.update.UpdateProgress
import app.update.UpdateStatus
import app.widget.StatusModel
import app.widget.StatusRenderer
import com.example.ava.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each instance is a plain one-argument function, so Compose code can remember it and pass it
 * wherever such a lambda is expected; only the else branch returns something other than Unit.
 */
class SidebarActions(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val quaternary: Any?,
    @JvmField val quinary: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val view = primary as View
                val left = secondary as MutableFloatState
                val top = tertiary as MutableFloatState
                val right = quaternary as MutableFloatState
                val bottom = quinary as MutableFloatState
                val coords = p1 as LayoutCoordinates
                // Offset packs x into the high 32 bits and y into the low 32 bits as raw float
                // bits, which is why each half goes through Float.fromBits below.
                val windowPosition = coords.localToWindow(Offset.Zero).packedValue
                val onScreen = IntArray(2)
                view.getLocationOnScreen(onScreen)
                val inWindow = IntArray(2)
                view.getLocationInWindow(inWindow)
                // Shift window coordinates into screen coordinates.
                val offsetX = (onScreen[0] - inWindow[0]).toFloat()
                // Example: a view at screen y 80 and window y 0 gives an offsetY of 80, so an
                // element at window y 100 is stored with top 180.
                val x = Float.fromBits((windowPosition shr 32).toInt()) + offsetX
                val offsetY = (onScreen[1] - inWindow[1]).toFloat()
                val y = Float.fromBits((windowPosition and 0xffffffffL).toInt()) + offsetY
                left.floatValue = x
                top.floatValue = y
                // IntSize packs width and height as plain ints rather than float bits, so the
                // halves are used directly; x 10 with width 200 gives right 210.
                val rightEdge = x + (coords.size.packedValue shr 32).toInt()
                right.floatValue = rightEdge
                val bottomEdge = y + (coords.size.packedValue and 0xffffffffL).toInt()
                bottom.floatValue = bottomEdge
                return Unit
            }
            1 -> {
                var label = primary as String
                val renderer = secondary as StatusRenderer
                val title = tertiary as String
                var subtitle = quaternary as String
                val entry = quinary as MediaEntry
                val progress = p1 as UpdateProgress
                val percent = progress.percent
                val release = progress.release
                val status = progress.status
                // Any status other than DONE, FAILED or IDLE counts as in progress, and while it
                // is active the progress message replaces the passed label.
                val active = status != UpdateStatus.DONE && status != UpdateStatus.FAILED && status != UpdateStatus.IDLE
                if (active) {
                    val message = progress.message
                    label = if (message.isBlank()) "Updating" else message
                } else if (label.isBlank()) {
                    // When nothing is active and no label was passed, the release title is used,
                    // or an empty string if there is no release.
                    label = release?.title ?: ""
                }
                val hasPercent = percent != null
                // A null percent sends 0.0 with hasPercent false, so only the flag separates
                // unknown progress from a real zero.
                val percentValue = percent?.toFloat() ?: 0.0f
                if (subtitle.isBlank()) {
                    // The subtitle falls back to the release summary whenever it is blank,
                    // whatever the status.
                    subtitle = release?.summary ?: ""
                }
                val entryId = entry.id
                renderer.render(StatusModel(active, hasPercent, percentValue, title, subtitle, "", label, entryId))
                return Unit
            }
            2 -> {
                val context = primary as Context
                val offLabel = secondary as String
                val controllerState = tertiary as State<*>
                val labelState = quaternary as MutableState<String>
                val sheetState = quinary as MutableState<PlayerSheet>
                val minutesArg = p1 as Int
                val minutes = minutesArg
                // Without a controller the timer is left untouched, but the label and the sheet
                // below still update.
                val controller = controllerState.value as PlaybackController?
                if (controller != null) {
                    val job = controller.sleepTimerJob
                    // The previous countdown is cancelled and cleared first, so each controller
                    // runs at most one countdown at a time.
                    job?.cancel(null)
                    controller.sleepTimerJob = null
                    // Negative input clamps to 0, which stores 0 and launches no countdown; for
                    // example, -5 turns the timer off.
                    val clamped = if (minutes < 0) 0 else minutes
                    controller.sleepTimerMinutes.value = clamped
                    if (clamped > 0) {
                        controller.sleepTimerJob = controller.scope.launch(block = SleepTimerCountdown(clamped, null, controller))
                    }
                }
                // The label uses the unclamped minutes, so any value of 0 or less shows offLabel,
                // while 15 shows the formatted minutes string.
                labelState.value = if (minutes > 0) {
                    context.getString(R.string.mass_api_rail_sleep_min, minutesArg)
                } else {
                    offLabel
                }
                // The sheet closes after every selection, even when there is no controller.
                sheetState.value = PlayerSheet.None
                return Unit
            }
            3 -> {
                val scope = primary as CoroutineScope
                val label = secondary as String
                val context = tertiary as Context
                val firstState = quaternary as MutableState<*>
                val secondState = quinary as MutableState<*>
                val queueItemId = p1 as String
                // The task is launched without being awaited, so it runs on after this call has
                // returned.
                scope.launch(block = QueueItemTask(queueItemId, label, context, firstState, secondState, null))
                return Unit
            }
            4 -> {
                val rows = primary as ArrayList<*>
                val selectedIndex = secondary as MutableIntState
                val onSelect = tertiary as Function1<*, *>
                val queueState = quaternary as QueueUiState
                val rowCallback = quinary as Function2<*, *, *>
                val scope = p1 as LazyListScope
                // The tabs come first and the header second, each as a single item, followed by
                // one item per row.
                val tabs = QueueTabs(selectedIndex, onSelect, 0)
                scope.item(content = tabs)
                val header = QueueHeader(queueState, 1)
                scope.item(content = header)
                val size = rows.size
                // The item count is fixed at size when this runs, and each row item reads
                // rows[index] when it composes and passes that row to rowCallback.
                scope.items(size) { index -> (rowCallback as @Composable (Any?) -> Unit)(rows[index]) }
                return Unit
            }
            else -> {
                val index = primary as Int?
                val scope = secondary as CoroutineScope
                val context = tertiary as Context
                val label = quaternary as String
                val items = quinary as List<*>
                // Every kind outside 0 to 4 lands here, and index may be null.
                return QueueDisposeHandle(index, scope, context, label, items)
            }
        }
    }
}
