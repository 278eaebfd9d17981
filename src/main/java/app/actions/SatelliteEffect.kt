/*
 * Handles one of several single-argument callbacks, picked by a kind fixed at construction, using
 * three untyped slots plus a callback handler. Kind 0 empties a query, runs two click actions and
 * notifies the callback. Kind 1 binds to the voice satellite service and returns a cleanup object.
 * Kind 2 snaps a Long timestamp to whole seconds and publishes it. Kind 3 adds items to an item
 * list scope, and the last branch tracks focus and the keyboard. Three constructors fix their
 * kind, the fourth takes it as an argument, and which slot holds what depends on the constructor
 * used.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.util.Log
import app.composable.ComposableBlock
import app.focus.FocusInfo
import app.focus.FocusInfoImpl
import app.functions.ActionHandler
import app.functions.ClickAction
import app.input.InputController
import app.input.InputControllerImpl
import app.lazy.ItemListScope
import app.lazy.ItemListScopeImpl
import app.lazykeys.KeyFunction
import app.search.SettingsEntry
import app.home.CleanupAction
import app.home.VoiceServiceConnection
import app.state.LongValue
import app.state.ObservableValue
import app.ui.lambdas.MultiLambda
import app.voice.ui.FocusHelpers
import app.voice.ui.ListItemGetter
import app.voice.ui.MediaOverlayState
import app.voice.ui.RailContent
import app.voice.ui.RailTrackItem
import com.example.ava.services.VoiceSatelliteService
import kotlin.jvm.internal.Ref

/** Callbacks of several screens; [type] selects which one runs. */
class SatelliteEffect : ActionHandler {
    /**
     * Each constructor fills first, second and third in its own order; the focus constructor, for
     * example, stores focused in third and wasFocused in second.
     */
    private val type: Int
    private val callback: ActionHandler
    private val first: Any?
    private val third: Any?
    private val second: Any?

    constructor(callback: ActionHandler, keyboard: InputController?, focused: ObservableValue, wasFocused: ObservableValue) {
        type = 4
        this.callback = callback
        first = keyboard
        third = focused
        second = wasFocused
    }

    override fun invoke(value: Any?): Any? {
        when (type) {
            // Order matters: the query text is emptied first, then the clear and close actions
            // run, and only then is the callback told, with null.
            0 -> {
                val clear = first as ClickAction
                val close = second as ClickAction
                val query = third as ObservableValue
                val hit = value as SettingsEntry
                query.value = ""
                clear.invoke()
                close.invoke()
                callback.invoke(null)
            }

            1 -> {
                val appCtx = second as Context
                val onDisconnected = first as ClickAction
                val startVoiceSatellite = third as ObservableValue
                // A mutable cell rather than a local Boolean, so the same flag object set below is
                // the one handed to CleanupAction.
                val isBound = Ref.BooleanRef()
                val connection = VoiceServiceConnection(onDisconnected, callback)
                val intent =
                    Intent(
                        appCtx,
                        VoiceSatelliteService::class.java,
                    )
                // When the flag is true, a running instance is handed to the callback at once; if
                // instance is null, nothing is sent here.
                if (startVoiceSatellite.value as Boolean) {
                    // The service is already running, so hand over the running instance
                    VoiceSatelliteService.instance?.let {
                        callback.invoke(it)
                    }
                }
                if (startVoiceSatellite.value as Boolean) {
                    try {
                        // Flags 0 omit BIND_AUTO_CREATE, so this binding does not create the
                        // service itself; a false result or any exception is only logged and
                        // isBound stays false.
                        isBound.element = appCtx.bindService(intent, connection, 0)
                        if (!isBound.element) {
                            Log.e("BindToService", "Cannot bind to VoiceSatelliteService")
                        }
                    } catch (e: Exception) {
                        Log.e(
                            "BindToService",
                            "Error binding to service",
                            e,
                        )
                    }
                }
                // Returned whether or not binding was attempted; every other kind returns Unit.
                return CleanupAction(isBound, appCtx, connection, 0)
            }

            2 -> {
                val voice = first as MediaOverlayState
                val displayedValue = third as ObservableValue
                val qualityLabelKey = second as LongValue
                val timestamp = value as Long
                // Rounds to the nearest full second, never below zero
                val snappedQualityLabelKey = ((if (timestamp < 0L) 0L else timestamp) + 500L) / 1000L * 1000L
                displayedValue.value = snappedQualityLabelKey
                // Bumped by one on every call, even when the snapped value did not change.
                qualityLabelKey.setLong(qualityLabelKey.getLong() + 1L)
                voice.qualityEstimate = snappedQualityLabelKey
                // The callback gets the raw timestamp, not the snapped one.
                callback.invoke(timestamp)
            }

            3 -> {
                val items = first as List<*>
                val rail = second as RailContent
                val label = third as String?
                val scope = value as ItemListScope
                val keyLambda = MultiLambda(0.toByte(), 28)
                // The item count comes from the list, and the key function, item getter and item
                // content are all built over this same list.
                val size = items.size
                val keyFunction = KeyFunction(keyLambda, items, 17)
                val itemGetter = ListItemGetter(5, items)
                val itemContent = RailTrackItem(items, rail, callback, label)
                val block = ComposableBlock(-1091073711, itemContent, true)
                (scope as ItemListScopeImpl).addItems(size, keyFunction, itemGetter, block)
            }

            else -> {
                // This branch runs for kind 4 and for any kind not matched above.
                val keyboard = first as InputController?
                val isFocused = third as ObservableValue
                val wasFocused = second as ObservableValue
                val state = value as FocusInfo
                val focusInfo = state as FocusInfoImpl
                // Mirrored on every call, before branching, so it always reflects the latest focus
                // event.
                isFocused.value = focusInfo.hasFocus()
                val hasFocus = focusInfo.hasFocus()
                val onChange = callback
                // Gaining focus sets wasFocused, notifies the callback with true and activates the
                // keyboard when one was given.
                if (hasFocus) {
                    val focused = true
                    wasFocused.value = focused
                    onChange.invoke(focused)
                    if (keyboard != null) {
                        (keyboard as InputControllerImpl).activate()
                    }
                } else if (wasFocused.value as Boolean) {
                    // Reached only when focus is lost after having been held, so a loss with
                    // wasFocused false does nothing.
                    FocusHelpers.clearAndNotify(keyboard, onChange, wasFocused)
                }
                return Unit
            }
        }
        return Unit
    }

    constructor(appCtx: Context, callback: ActionHandler, onDisconnected: ClickAction, startVoiceSatellite: ObservableValue) {
        type = 1
        second = appCtx
        this.callback = callback
        first = onDisconnected
        third = startVoiceSatellite
    }

    /**
     * The only constructor that can build kinds 0 and 3, or any kind besides 1, 2 and 4.
     */
    constructor(first: Any?, second: Any?, callback: ActionHandler, third: Any?, type: Int) {
        this.type = type
        this.first = first
        this.second = second
        this.callback = callback
        this.third = third
    }

    constructor(voice: MediaOverlayState, callback: ActionHandler, displayedValue: ObservableValue, qualityLabelKey: LongValue) {
        type = 2
        first = voice
        this.callback = callback
        third = displayedValue
        second = qualityLabelKey
    }
}
