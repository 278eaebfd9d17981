// Out of the build (build-excludes.txt): kinds 1, 2, 7 to 9 and 12 to the last of
// app.actions.SatelliteAction with the constructors of kinds 1 and 14, moved unchanged. They wait on
// owners that exist nowhere: CoroutineHelpers, ServiceLauncher, the TTS player (TtsPlayer,
// ProgressPoller, PlaybackFlags), TimerControls, IntercomDialogs, IntercomTargets, DialogController,
// StoreUpdateCoroutine, and the app.state value holders; kind 1 calls SettingsCoroutine in a form that
// it does not take.
package app.actions

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.audio.PlaybackFlags
import app.ava.util.AvaSupport
import app.camera.CameraImages
import app.changes.ChangeBuffer
import app.changes.ScopeIndex
import app.choices.ChoiceItem
import app.media.CollectionUtils
import app.collections.SetUtils
import app.coroutines.Launcher
import app.coroutines.TaskScope
import app.entity.CameraEntity
import app.entity.DimmerEntity
import app.entity.TextSensorState
import app.flow.StateCell
import app.functions.ActionHandler
import app.functions.ClickAction
import app.groups.GroupInfo
import app.voice.ActionType
import app.intercom.DialogController
import app.intercom.IntercomTarget
import app.intercom.IntercomTargets
import app.lists.ListFactory
import app.ranges.RangeUtils
import app.service.PlaybackCallback
import app.service.ServiceLauncher
import app.state.Anchor
import app.state.ComposerState
import app.state.CompositionToken
import app.state.FloatValue
import app.state.FloatValueImpl
import app.state.LongValue
import app.state.ObservableValue
import app.state.ScopeRef
import app.state.SlotEditor
import app.state.ValueSource
import app.tts.ProgressPoller
import app.tts.TtsPlayer
import app.voice.ui.IntercomDialogs
import app.voice.ui.TimerControls
import com.example.ava.mods.ModEntity
import com.example.ava.services.VoiceSatelliteService
import com.example.ava.settings.BrowserSettingsStore
import com.example.ava.settings.QuickEntitySettingsStore
import com.example.ava.settings.VelravoSettingsStore
import kotlin.jvm.internal.Ref

/** The waiting kinds of [SatelliteAction], under the same kind numbers. */
class SatelliteActionWaiting : ClickAction {
    /**
     * Selects the branch in invoke. What first, second and third hold depends on it. A mismatched
     * constructor call fails with ClassCastException only when invoke runs.
     */
    private val type: Int
    private val second: Any?
    private val first: Any?
    private val third: Any?

    constructor(context: Context, store: QuickEntitySettingsStore, scope: TaskScope) {
        // The context goes in second and the store in first, the order the branch for type 1 casts
        // them in.
        type = 1
        second = context
        first = store
        third = scope
    }

    override fun invoke(): Any? {
        return when (type) {
            1 -> {
                val context = second as Context
                val store = first as QuickEntitySettingsStore
                CoroutineHelpers.launchCoroutine(true, context, third as TaskScope, SettingsCoroutine(context, store, null, 0))
                Unit
            }

            2 -> {
                val satelliteService = first as VoiceSatelliteService?
                val appContext = second as Context?
                val startVoiceSatelliteAfterBind = third as ObservableValue
                if (satelliteService != null) {
                    satelliteService.startVoiceSatellite()
                } else {
                    // The service isn't running: start it and restart the satellite once bound
                    startVoiceSatelliteAfterBind.value = true
                    // appContext must be non-null when no service is given; !! throws otherwise.
                    ServiceLauncher.startVoiceService(appContext!!)
                }
                Unit
            }

            7 -> {
                val preannounce = first as String?
                val media = second as String?
                val player = third as TtsPlayer
                AvaSupport.logJoined("Announcement playback error for preannounce=", preannounce, ", media=", media, "TtsPlayer")
                // The done callback runs even on error. The error listener is dropped afterwards.
                player.onDone?.invoke()
                player.state.errorListener = null
                Unit
            }

            8 -> {
                val finished = first as Ref.BooleanRef
                val player = second as TtsPlayer
                val onComplete = third as ClickAction
                // Runs the completion only once
                if (!finished.element) {
                    // The flag is set before any teardown call, so a call made again from
                    // onComplete or the player returns at once.
                    finished.element = true
                    player.stopPolling()
                    player.state.completionListener = null
                    player.finish()
                    onComplete.invoke()
                }
                Unit
            }

            9 -> {
                val player = first as TtsPlayer
                val media = second as String?
                val next = third as SatelliteAction
                PlaybackFlags.setPlaying(true)
                player.state.completionListener = null
                val callback = PlaybackCallback(media, player, next, 3)
                // Stops any earlier poll before a new handler and poller replace the old ones on
                // the player.
                player.stopPolling()
                val handler = Handler(Looper.getMainLooper())
                val firstRef = kotlin.jvm.internal.w_2()
                val secondRef = kotlin.jvm.internal.w_2()
                val thirdRef = kotlin.jvm.internal.w_2()
                val poller = ProgressPoller(player, firstRef, callback, secondRef, thirdRef, handler)
                player.handler = handler
                player.poller = poller
                // The first progress check runs 250 ms later on the main thread.
                handler.postDelayed(poller, 250L)
                Unit
            }

            12 -> {
                TimerControls.reset(first as ObservableValue, second as LongValue)
                // The timer is reset first, then its progress is set to zero.
                TimerControls.setProgress(0.0f, third as FloatValue)
                Unit
            }

            13 -> {
                val label = first as String?
                val toggle = second as ObservableValue
                val selected = third as ObservableValue
                // toggle must hold a Boolean; the cast throws on null.
                toggle.value = !(toggle.value as Boolean)
                selected.value = label
                Unit
            }

            14 -> {
                val offset = first as FloatValue
                val scope = third as TaskScope
                val store = second as VelravoSettingsStore
                // Fractional offsets are truncated toward zero before clamping: 1500.7 gives 1000,
                // and -12.9 gives -12.
                val syncOffset = RangeUtils.clamp((offset as FloatValueImpl).floatValue().toInt(), -1000, 1000)
                Launcher.launch(scope, null, StoreUpdateCoroutine(store, syncOffset, null, 7), 3)
                // The running service, if any, gets the same clamped value as the store. With no
                // instance, only the store is updated.
                VoiceSatelliteService.instance?.updateVelravoSyncOffset(syncOffset)
                Unit
            }

            15 -> {
                val onSelect = first as ActionHandler
                val item = second as ChoiceItem
                (third as ObservableValue).value = false
                onSelect.invoke(item)
                Unit
            }

            16 -> {
                val dialog = first as DialogController
                val next = second as ClickAction
                IntercomDialogs.setShown(third as ObservableValue, true)
                dialog.close()
                next.invoke()
                Unit
            }

            17 -> {
                val intercomTargetEntity = first as ValueSource
                val isVideoCall = second as FloatValue
                val showIntercomDialog = third as ObservableValue
                val actionType =
                    if ((isVideoCall as FloatValueImpl).floatValue() >= 0.5f) {
                        ActionType.Call
                    } else {
                        ActionType.Intercom
                    }
                showIntercomDialog.value = false
                (intercomTargetEntity.value as ActionHandler).invoke(actionType)
                Unit
            }

            else -> {
                val target = first as IntercomTarget
                val dialog = second as DialogController
                val next = third as ClickAction
                IntercomTargets.select(SetUtils.asSet(target.entityIds))
                // The selection is made before the dialog closes and next runs.
                dialog.close()
                next.invoke()
                Unit
            }
        }
    }

    constructor(offset: FloatValue, scope: TaskScope, store: VelravoSettingsStore) {
        // Here second holds the store and third the scope, matching the casts in branch 14.
        type = 14
        first = offset
        third = scope
        second = store
    }
}
