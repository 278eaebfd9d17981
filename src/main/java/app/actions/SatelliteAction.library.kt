// Out of the build (build-excludes.txt): kinds 10 and 11 of app.actions.SatelliteAction with the
// constructor of kind 10, moved unchanged: they copy Compose's composer (change recorder, pending
// invalidations) and slot-table editor internals, which the real runtime holds itself.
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

/** The library kinds of [SatelliteAction], under the same kind numbers. */
class SatelliteActionLibrary : ClickAction {
    /**
     * Selects the branch in invoke. What first, second and third hold depends on it. A mismatched
     * constructor call fails with ClassCastException only when invoke runs.
     */
    private val type: Int
    private val second: Any?
    private val first: Any?
    private val third: Any?

    override fun invoke(): Any? {
        // Branch 11 returns a list.
        return when (type) {
            10 -> {
                val composer = first as ComposerState
                val changes = second as ChangeBuffer
                val scope = third as ScopeRef
                val recorder = composer.changeRecorder
                val previousChanges = recorder.target
                // Each saved field is put back in finally, innermost first. The recorder target,
                // scope, pending ids and set, and recording flag come back even when the body
                // throws.
                try {
                    recorder.target = changes
                    val previousScope = composer.currentScope
                    val previousIds = composer.pendingIds
                    val previousSet = composer.pendingSet
                    // Pending ids and set are cleared while the scope is current, then restored.
                    composer.pendingIds = null
                    composer.pendingSet = null
                    try {
                        composer.currentScope = scope
                        val previousEnabled = recorder.enabled
                        try {
                            recorder.enabled = false
                            // always throws NullPointerException
                            throw NullPointerException()
                        } finally {
                            recorder.enabled = previousEnabled
                        }
                    } finally {
                        composer.currentScope = previousScope
                        composer.pendingIds = previousIds
                        composer.pendingSet = previousSet
                    }
                } finally {
                    recorder.target = previousChanges
                }
            }

            11 -> {
                val anchor = first as Anchor?
                val editor = second as SlotEditor
                val index = third as ScopeIndex
                if (anchor != null) {
                    // Moves by the signed distance from the current group to the anchor. A null
                    // anchor keeps the current position.
                    editor.advanceBy(editor.indexOf(anchor) - editor.currentGroup)
                }
                val groups = org.mozilla.gecko.util.f_2.j(editor, null, editor.currentGroup, null)
                val lastGroup = CollectionUtils.lastOrNullOf(groups) as GroupInfo?
                val key = lastGroup?.key
                var scoped = index.lookup(key)
                // Replaces the first scoped entry by one carrying only the key
                if (key != null && !scoped.isEmpty()) {
                    CollectionUtils.firstOf(scoped) as GroupInfo
                    val rest = CollectionUtils.dropFirst(1, scoped)
                    // For scoped [a, b] and key k, this gives [b, GroupInfo(null, k)].
                    scoped = CollectionUtils.concat(rest, ListFactory.of(GroupInfo(null, key)))
                }
                // Scoped entries come before the editor's groups in the returned list.
                CollectionUtils.concat(scoped, groups)
            }

            else -> throw IllegalStateException()
        }
    }

    /**
     * token is not stored.
     */
    constructor(composer: ComposerState, changes: ChangeBuffer, scope: ScopeRef, token: CompositionToken) {
        type = 10
        first = composer
        second = changes
        third = scope
    }
}
