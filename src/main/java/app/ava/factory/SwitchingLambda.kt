/*
 * A single function object whose invoke picks one of many small actions by an integer opcode and
 * reads its two captured values with casts that depend on that opcode. Callers must pair each
 * opcode with the argument types its branch expects, because a mismatch only fails when invoke
 * runs, not at construction. The branches cover slot-table searches for stack traces, focus and
 * keyboard dismissal, listener removal, settings and voice-state updates, building serialization
 * descriptors and checking JSON aliases. Most branches return Unit, and a few return a computed
 * value.
 */
package app.ava.factory

import android.content.SharedPreferences
import android.util.Log
import app.dispatch3.DelegatingKeyboardController
import app.dispatch3.KeyboardController
import app.voice.ui.RailEntry
import app.voice2.PrefChangeDispatcher
import app.voice2.PreferenceObserver
import app.voice2.SatelliteController
import app.voice2.SettingsStore
import app.voice2.SettingsUpdateTask
import app.voice2.VoiceSatelliteStateMachine
import collection.RingbackPlayer
import com.example.ava.openwakeword.OpenWakeWordProvider
import dialog.DialogOptions
import focus.FocusController
import focus.FocusControllerImpl
import java.util.concurrent.atomic.AtomicBoolean
import jsonsupport.JsonNameChecks
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import listeners.Listener
import org.mozilla.gecko.util.f_2
import registry.ListenerRegistry
import runtime.ChangeRecorder
import runtime.IntStateHolder
import runtime.MutableValue
import runtime.RememberedValueHolder
import runtime.SnapshotValueState
import runtime.ValueState
import runtime.dataStartOf
import selection.Selection
import serialsupport.EnumCodec
import serialsupport.EnumTypeDescriptor
import serialsupport.GeneratedDescriptor
import units.UnitConversions

/**
 * first and second have no fixed type, and their meaning is set by opcode. Opcodes 0 through 20
 * select named branches, and any other value falls through to the Pair branch.
 */
class SwitchingLambda(
    val first: Any?,
    val second: Any?,
    val opcode: Int,
) : () -> Any? {
    /**
     * Builds the opcode 3 form, which hides the keyboard if one is given and then calls onDismiss
     * with null. The options argument is not stored.
     */
    constructor(keyboard: KeyboardController?, onDismiss: (Any?) -> Any?, options: DialogOptions?) :
        this(keyboard, onDismiss, 3)

    override fun invoke(): Any? {
        when (opcode) {
            0 -> {
                // Opcode 0: first is a ComposerHolder and second is the value to locate. The
                // result is the composer's current stack followed by the frames leading to where
                // the value is stored. It is an empty list when tracing is off or the value is not
                // found.
                val composer = (first as ComposerHolder).composer
                val slotTable = composer.slotTable
                var traces: Collection<Any?> = emptyList()
                // The search runs only while the composer is collecting stack traces.
                if (composer.collectingStackTraces) {
                    val reader = slotTable.openReader()
                    var location: ObjectLocation? = null
                    try {
                        // Find the group (and slot, if any) that holds the value.
                        var group = 0
                        // Groups are scanned in index order and the first match wins. A group's
                        // node is checked before its slots, so a value held as both is reported as
                        // the node, with a null offset.
                        search@ while (group < slotTable.groupsSize) {
                            if (reader.isNode(group)) {
                                val node = reader.node(group)
                                // Matching is by identity, and a RememberedValueHolder also
                                // matches when its wrapped value is the target.
                                if (node === second || (node as? RememberedValueHolder)?.value === second) {
                                    location = ObjectLocation(group, null)
                                    break@search
                                }
                            }
                            val groups = reader.groups
                            val dataStart = dataStartOf(group, groups)
                            val next = group + 1
                            // Each group takes five ints, and the int at next*5+4 is used as the
                            // end of this group's data. The last group runs to slotsSize. Example:
                            // dataStart 10 and a next-group value of 13 give 3 slots, at indexes 0
                            // to 2.
                            val dataEnd = if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize
                            val slotCount = dataEnd - dataStart
                            var index = 0
                            while (index < slotCount) {
                                val slot = reader.slot(group, index)
                                if (slot === second || (slot as? RememberedValueHolder)?.value === second) {
                                    location = ObjectLocation(group, index)
                                    break@search
                                }
                                index++
                            }
                            group = next
                        }
                    } finally {
                        // Closing in finally releases the reader even if a lookup throws, and it
                        // happens before a second reader is opened.
                        reader.close()
                    }
                    if (location != null) {
                        if (composer.collectingStackTraces) {
                            val locationReader = slotTable.openReader()
                            try {
                                // A fresh reader is opened for this lookup with the found group
                                // and offset, and it is closed in finally.
                                traces = f_2.l0(locationReader, location.group, location.dataOffset)
                            } finally {
                                locationReader.close()
                            }
                        }
                        // The composer's own stack comes first and the frames for the located
                        // value follow it.
                        traces = composer.currentStackTrace() + traces
                    }
                }
                return traces
            }
            1 -> {
                // Opcode 1: the counter is raised before the action runs, and the action's result
                // is discarded.
                val action = first as () -> Any?
                val counter = second as IntStateHolder
                counter.intValue = counter.intValue + 1
                action.invoke()
                return Unit
            }
            2 -> {
                // Opcode 2 clears focus and then hides the keyboard. It returns Unit only when a
                // keyboard was given and null otherwise.
                val focus = first as FocusController
                val keyboard = second as KeyboardController?
                (focus as FocusControllerImpl).clearFocus(8, true, true)
                var result: Any? = null
                if (keyboard != null) {
                    (keyboard as DelegatingKeyboardController).hide()
                    result = Unit
                }
                return result
            }
            3 -> {
                val keyboard = first as KeyboardController?
                val onDismiss = second as (Any?) -> Any?
                if (keyboard != null) {
                    (keyboard as DelegatingKeyboardController).hide()
                }
                onDismiss.invoke(null)
                return Unit
            }
            // Opcode 4 hands the string array to the callback and discards its result.
            4 -> {
                (first as (Array<String>) -> Any?).invoke(second as Array<String>)
                return Unit
            }
            // Opcode 5 returns the first regex match in the text, or null when there is none.
            5 -> return (first as Regex).find(second as CharSequence)
            6 -> {
                // Opcode 6: only the call that flips the flag from false to true runs the
                // teardown, so later calls do nothing. The pending job is cancelled and cleared
                // before release.
                val stopped = first as AtomicBoolean
                val controller = second as SatelliteController
                if (stopped.compareAndSet(false, true)) {
                    controller.pendingJob?.cancel(null)
                    controller.pendingJob = null
                    controller.release()
                }
                return Unit
            }
            7 -> {
                // Opcode 7 launches the update on the store's scope and returns at once, without
                // waiting for it.
                val store = first as SettingsStore
                val action = second as (Any?, Any?) -> Any?
                store.scope.launch(block = SettingsUpdateTask(store, action, null, 1))
                return Unit
            }
            // Opcode 8 returns the two strings, in order, as a two-element list.
            8 -> return listOf(first as String, second as String)
            // Opcodes 9 and 11 each unregister a preference listener, and they differ only in the
            // listener type.
            9 -> {
                (first as SharedPreferences).unregisterOnSharedPreferenceChangeListener(second as PreferenceObserver)
                return Unit
            }
            10 -> {
                // Opcode 10 handles the start of TTS playback. Playback is marked as started only
                // while a response is awaited or a conversation continues, and the log shows at
                // most the first 20 characters of the text.
                val machine = first as VoiceSatelliteStateMachine
                val text = second as String
                if (machine.awaitingResponse || machine.continueConversation) {
                    machine.ttsPlaybackStarted = true
                }
                Log.d(
                    "VoiceSatelliteStateMachine",
                    "TTS playback started, duration=" + machine.ttsDuration + ", text='" + text.take(20) + "...'"
                )
                // Listeners receive the duration and text first, then the text alone, in that
                // order.
                machine.onTtsPlaybackStarted.invoke(machine.ttsDuration, text)
                machine.onTtsText.invoke(text)
                // In a continuing conversation the response timeout is cancelled. Continuation is
                // then started unless continuationStarted is already set.
                if (machine.continueConversation) {
                    machine.cancelResponseTimeout()
                }
                if (machine.continueConversation && !machine.continuationStarted) {
                    machine.startContinuation("playback started")
                }
                return Unit
            }
            11 -> {
                (first as SharedPreferences).unregisterOnSharedPreferenceChangeListener(second as PrefChangeDispatcher)
                return Unit
            }
            // Opcode 12 passes the provider and name to loadWakeWordModel and returns its result.
            12 -> return OpenWakeWordProvider.loadWakeWordModel(first as OpenWakeWordProvider, second as String)
            13 -> {
                val registry = first as ListenerRegistry
                val listener = second as Listener
                // Opcode 13 removes one listener from the registry's collection.
                registry.listeners.remove(listener)
                return Unit
            }
            14 -> {
                val codec = first as EnumCodec
                val serialName = second as String
                val values = codec.values
                // Opcode 14 builds an enum descriptor named by second, sized to the codec's
                // values, with one element per value in order of values.
                val descriptor: GeneratedDescriptor = EnumTypeDescriptor(serialName, values.size)
                for (value in values) {
                    descriptor.addElement(value.name, false)
                }
                return descriptor
            }
            15 -> {
                val descriptor = first as SerialDescriptor
                val json = second as Json
                // Opcode 15 maps every JsonNames alias in the descriptor to its element index. An
                // alias that is already claimed throws a SerializationException naming both
                // elements. For example, if element 0 and element 2 both list "a", it fails at
                // element 2 with a message naming elements 0 and 2. A repeated alias within one
                // element also throws.
                val names: MutableMap<String, Int> = LinkedHashMap()
                JsonNameChecks.validate(descriptor, json)
                val count = descriptor.elementsCount
                for (index in 0 until count) {
                    val annotations = descriptor.getElementAnnotations(index)
                    val matching = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is JsonNames) {
                            matching.add(annotation)
                        }
                    }
                    // singleOrNull yields null for zero or for several JsonNames annotations, so
                    // such elements add no aliases.
                    val jsonNames = matching.singleOrNull() as JsonNames?
                    if (jsonNames != null) {
                        val aliases = jsonNames.names
                        if (aliases != null) {
                            for (alias in aliases) {
                                val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                                if (names.containsKey(alias)) {
                                    val message = "The suggested name '" + alias + "' for " + entity + " " +
                                        descriptor.getElementName(index) + " is already one of the names for " +
                                        entity + " " + descriptor.getElementName(names.getValue(alias)) +
                                        " in " + descriptor
                                    throw SerializationException(message)
                                }
                                names[alias] = index
                            }
                        }
                    }
                }
                // An empty result returns the shared empty map instead of the mutable one.
                return if (names.isEmpty()) emptyMap<String, Int>() else names
            }
            16 -> {
                // Opcode 16 records each element whose metadata byte is below 128, meaning its
                // high bit is clear. Each Long packs eight such bytes, so word i covers elements
                // i*8 to i*8+7.
                val set = first as RingbackPlayer
                val recorder = second as ChangeRecorder
                val elements = set.elements
                val metadata = set.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var slot = metadata[index]
                        // Only look at metadata words that hold at least one full slot.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // For any word before lastIndex, index-lastIndex is negative, its inv
                            // is non-negative and ushr 31 gives 0, so the count is 8. At index ==
                            // lastIndex, (0).inv() is -1 and ushr 31 gives 1, so the count is 7.
                            val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                            for (offset in 0 until slotCount) {
                                if ((slot and 0xffL) < 128L) {
                                    recorder.record(elements[(index shl 3) + offset])
                                }
                                // The shift moves the next slot's byte into the low eight bits.
                                slot = slot shr 8
                            }
                            // A count below 8 happens only at lastIndex, so the scan ends after
                            // that word.
                            if (slotCount != 8) {
                                return Unit
                            }
                        }
                        // This ends the loop at lastIndex when that word held no full slot and the
                        // return above was skipped.
                        if (index == lastIndex) {
                            return Unit
                        }
                        index++
                    }
                }
                return Unit
            }
            // Opcodes 17 and 18 pass the captured entry or selection to the handler and discard
            // its result.
            17 -> {
                (first as (Any?) -> Any?).invoke(second as RailEntry)
                return Unit
            }
            18 -> {
                (first as (Any?) -> Any?).invoke(second as Selection)
                return Unit
            }
            // Opcode 19 reads the snapshot state's current raw value, converts it with fromRaw and
            // passes the result to the handler.
            19 -> {
                val handler = first as (Any?) -> Any?
                val state = second as ValueState
                handler.invoke(UnitConversions.fromRaw((state as SnapshotValueState).currentValue()))
                return Unit
            }
            20 -> {
                // Opcode 20 stores the text into the mutable value.
                val text = first as String
                (second as MutableValue).value = text
                return Unit
            }
            else -> {
                // Any opcode outside 0 to 20 lands here and returns the two counters' current
                // values, first then second.
                val firstState = first as IntStateHolder
                val secondState = second as IntStateHolder
                return Pair(firstState.intValue, secondState.intValue)
            }
        }
    }
}
