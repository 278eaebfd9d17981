/*
 * Packs six unrelated suspend bodies into one class: each secondary constructor stores a fixed
 * variant number and its arguments in positional slots, and run switches on that number, casts the
 * slots back and executes the matching body with the given receiver. The bodies emit the animator
 * duration scale on content-change signals, run work items concurrently, save a mod's config under
 * a lock, turn a state-reading block into a flow of distinct values, update sync status text, and
 * collect voice call state. The receiver's meaning depends on the variant: a FlowCollector for 0
 * and 3, a CoroutineScope for 1, and unused otherwise.
 */
package app.dispatch3

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import app.compat.SystemContentObserver
import app.data.ItemSource
import app.jalnovia.JalnoViaManager
import app.modmanager.ModManager
import app.tasks.ItemTask
import app.voice.VoiceCallSession
import app.voice.VoiceCallSessionState
import app.voice.ui.CallStateCollector
import app.voice.ui.ModStatus
import app.work.WorkItem
import com.example.ava.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

/**
 * Slots are untyped and positional, so each constructor's argument order must match the casts in
 * run; a mismatch only surfaces at run time as a ClassCastException.
 */
class CoroutineBody private constructor(
    private val variant: Int,
    private val local0: Any? = null,
    private val local1: Any? = null,
    private val local2: Any? = null,
    private val local3: Any? = null,
    private val local4: Any? = null,
    private val local5: Any? = null,
    private val local6: Any? = null,
) {
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: SystemContentObserver,
        channel: Channel<Unit>,
        context: Context,
    ) : this(0, resolver, uri, observer, channel, context)

    constructor(
        items: List<WorkItem>,
        source: ItemSource,
        callback: (Any?, Any?, Any?) -> Any?,
        firstRef: Ref.ObjectRef<Any?>,
        secondRef: Ref.ObjectRef<Any?>,
        results: HashMap<Any?, Any?>,
    ) : this(1, items, source, callback, firstRef, secondRef, results)

    constructor(
        manager: ModManager,
        modId: String,
        config: Map<String, Any?>,
    ) : this(2, manager, modId, config)

    constructor(block: () -> Any?) : this(3, block)

    constructor(
        connectedNames: Set<*>,
        syncedText: String,
        context: Context,
        wantedNames: String,
        managerState: MutableState<JalnoViaManager?>,
        syncing: MutableState<String>,
        modStatusState: MutableState<ModStatus>,
    ) : this(4, connectedNames, syncedText, context, wantedNames, managerState, syncing, modStatusState)

    constructor(
        name: String,
        names: Set<*>,
        firstState: MutableState<Any?>,
        session: VoiceCallSession,
        onEvent: () -> Any?,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
    ) : this(5, name, names, firstState, session, onEvent, secondState, thirdState)

    @Suppress("UNCHECKED_CAST")
    suspend fun run(receiver: Any?): Any? {
        // Any variant other than 0 to 4 falls into the last branch, which is the one the
        // seven-argument call-session constructor selects.
        when (variant) {
            0 -> {
                val collector = receiver as FlowCollector<Float>
                val observer = local2 as SystemContentObserver
                val resolver = local0 as ContentResolver
                val uri = local1 as Uri
                // Registered before the loop and unregistered in finally, so the observer is
                // removed whether the channel closes, the collector throws or the coroutine is
                // cancelled.
                resolver.registerContentObserver(uri, false, observer)
                try {
                    // Nothing is emitted until the channel delivers a signal; each signal re-reads
                    // the setting, falling back to 1.0 when it is absent, so repeated signals can
                    // emit equal values.
                    for (signal in local3 as Channel<Unit>) {
                        val scale = Settings.Global.getFloat(
                            (local4 as Context).contentResolver,
                            "animator_duration_scale",
                            1.0f,
                        )
                        collector.emit(scale)
                    }
                } finally {
                    resolver.unregisterContentObserver(observer)
                }
                return Unit
            }
            1 -> {
                val scope = receiver as CoroutineScope
                val parts = local0 as List<WorkItem>
                val source = local1 as ItemSource
                val callback = local2 as (Any?, Any?, Any?) -> Any?
                val firstRef = local3 as Ref.ObjectRef<Any?>
                val secondRef = local4 as Ref.ObjectRef<Any?>
                val results = local5 as HashMap<Any?, Any?>
                // One async child per item in the receiver's scope; awaitAll returns results in
                // item order, gives an empty list for no items and throws if any child fails.
                return parts.map { part ->
                    scope.async(block = ItemTask(part, source, callback, firstRef, secondRef, results))
                }.awaitAll()
            }
            2 -> {
                val manager = local0 as ModManager
                val modId = local1 as String
                val config = local2 as Map<String, Any?>
                // Validation happens before taking the lock, so a bad id fails at once without
                // waiting behind other saves.
                if (!ModManager.isValid(modId)) {
                    return Result.failure<Unit>(IllegalArgumentException("Invalid mod id: $modId"))
                }
                // The lock serialises saves across callers; an exception from save is logged and
                // returned as a failure instead of being thrown.
                return manager.lock.withLock {
                    try {
                        manager.settings.save(modId, config)
                        Log.d("ModManager", "Saved config for mod: ".plus(modId))
                        Result.success(Unit)
                    } catch (error: Exception) {
                        Log.e("ModManager", "Failed to save config for mod: $modId", error)
                        Result.failure(error)
                    }
                }
            }
            3 -> {
                val collector = receiver as FlowCollector<Any?>
                val block = local0 as () -> Any?
                val readSet = MutableScatterSet<Any>()
                val readObserver: (Any) -> Unit = { readSet.add(it) }
                // Unlimited capacity means trySend from the apply observer never fails for lack of
                // room, so no change set is dropped while this flow is suspended in emit.
                val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
                val unregisterApplyObserver = Snapshot.registerApplyObserver { changed, _ ->
                    appliedChanges.trySend(changed)
                }
                try {
                    // The read-only snapshot runs block against a consistent view and reports each
                    // read to readObserver; dispose in finally releases it even if block throws.
                    var lastValue = Snapshot.takeSnapshot(readObserver).run {
                        try {
                            enter(block)
                        } finally {
                            dispose()
                        }
                    }
                    collector.emit(lastValue)
                    while (true) {
                        var found = false
                        var changedObjects = appliedChanges.receive()
                        // Drain every pending change set before reading the block again
                        while (true) {
                            // Example: if block read A and B, and two applies changed {C} then
                            // {B}, found becomes true on the second set and block runs once for
                            // both.
                            found = found || readSet.any { it in changedObjects }
                            changedObjects = appliedChanges.tryReceive().getOrNull() ?: break
                        }
                        if (found) {
                            // Cleared first so objects block no longer reads stop triggering
                            // re-runs.
                            readSet.clear()
                            val newValue = Snapshot.takeSnapshot(readObserver).run {
                                try {
                                    enter(block)
                                } finally {
                                    dispose()
                                }
                            }
                            // A re-run that yields a value equal to the last emitted one emits
                            // nothing.
                            if (newValue != lastValue) {
                                lastValue = newValue
                                collector.emit(newValue)
                            }
                        }
                    }
                } finally {
                    // The loop only ends by exception or cancellation; this removes the apply
                    // observer in either case.
                    unregisterApplyObserver.dispose()
                }
            }
            4 -> {
                val connectedNames = local0 as Set<*>
                val syncedText = local1 as String
                val wantedNames = local3 as String
                val managerState = local4 as MutableState<JalnoViaManager?>
                val syncing = local5 as MutableState<String>
                val manager = managerState.value
                // A null manager counts as not requested, so the wanted-names text is shown and
                // the mod status is left alone.
                val hasRequested = if (manager == null) false else manager.sync(connectedNames)
                val statusText = if (hasRequested) {
                    if (connectedNames.isEmpty()) {
                        syncedText
                    } else {
                        val context = local2 as Context
                        // The count passed is one more than the connected names; for example, two
                        // connected names format the string with 3.
                        context.getString(R.string.mass_api_rail_synced, connectedNames.size + 1)
                    }
                } else {
                    wantedNames
                }
                syncing.value = statusText
                // The mod status is reset to None only after a sync request was made.
                if (hasRequested) {
                    (local6 as MutableState<ModStatus>).value = ModStatus.None
                }
                return Unit
            }
            else -> {
                // The seven slots are handed to the collector in constructor order.
                val collector = CallStateCollector(
                    local0 as String,
                    local1 as Set<*>,
                    local2 as MutableState<Any?>,
                    local3 as VoiceCallSession,
                    local4 as () -> Any?,
                    local5 as MutableState<Any?>,
                    local6 as MutableState<Any?>,
                )
                VoiceCallSessionState.state.collect(collector)
            }
        }
    }
}
