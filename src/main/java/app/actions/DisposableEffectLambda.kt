/*
 * Bundles several unrelated callbacks into one function object. Each constructor stores nine
 * arguments in the same generic fields and fixes caseIndex, and invoke casts those fields back to
 * the types its case needs. Case 0 registers a screen-state holder and returns a DisposeAction for
 * it. Case 1 runs one frame of the recomposer work loop over the collections it was given, case 2
 * starts adding a mass search hit, case 3 launches a call job for the listed devices, and case 4
 * resets call state and builds a CallActionLauncher. Each instance only ever runs the case its
 * constructor chose.
 */
package app.actions

import app.voice.ActionFlags
import app.voice.ActionType
import app.voice.CallResources
import app.voice.VoiceCallSession
import app.voice.VoiceDevice
import app.voice.ui.CallActionLauncher
import app.voice.ui.CandidateEndpoint
import app.voice.ui.ObserverRegistry
import app.voice.ui.VoiceEffectResult
import app.jalnovia.MassSearchItem
import app.jalnovia.MassTarget
import app.dispatch3.CoroutineBody
import app.actions.ScreenState
import app.rail.AddSearchHitJob
import app.rail.RailController
import android.content.Context
import android.os.Trace
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.util.Arrays
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DisposableEffectLambda : (Any?) -> Any? {
    // Selects which of the lambda bodies below runs
    val caseIndex: Int
    /**
     * The nine fields below are untyped slots, and which constructor argument lands in which slot
     * differs per case, so their names say nothing about their contents. For example, secondary
     * holds a VoiceCallSession in case 4, a List<VoiceDevice> in case 3 and a MutableState in case
     * 2. Only the casts in invoke fix their types, so a slot filled with the wrong kind fails
     * there with ClassCastException, not at construction.
     */
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?
    val quaternary: Any?
    val quinary: Any?
    val senary: Any?
    val scope: Any?
    val slots: Any?
    val extra: Any?

    constructor(
        action: ActionType,
        session: VoiceCallSession,
        callerTarget: MutableState<*>,
        activeEndpoint: MutableState<*>,
        selectedEndpoint: MutableState<*>,
        macroPanelVisible: MutableState<*>,
        bridge: CoroutineScope,
        onDispose: MutableState<*>,
        onStart: MutableState<*>,
    ) {
        // Case 4 constructor: invoke reads onDispose as the launcher's initial state, onStart as
        // onSelectionChange, and macroPanelVisible as the CandidateEndpoint state it resets to
        // Recording.
        caseIndex = 4
        this.primary = action
        this.secondary = session
        this.tertiary = callerTarget
        this.quaternary = activeEndpoint
        this.quinary = selectedEndpoint
        this.senary = macroPanelVisible
        this.scope = bridge
        this.slots = onDispose
        this.extra = onStart
    }

    /**
     * Case 3 constructor: invoke passes baseUrl to CoroutineBody as token, headers as targetId,
     * stream as session, reconnectAction as stopCall, onAudioLevel as connectionError and
     * onCandidate as lastError.
     */
    constructor(
        action: ActionType,
        deviceEntries: List<VoiceDevice>,
        host: CoroutineScope,
        baseUrl: String,
        headers: MutableState<*>,
        stream: VoiceCallSession,
        reconnectAction: () -> Unit,
        onAudioLevel: MutableState<*>,
        onCandidate: MutableState<*>,
    ) {
        caseIndex = 3
        this.primary = action
        this.secondary = deviceEntries
        this.scope = host
        this.quaternary = baseUrl
        this.tertiary = headers
        this.quinary = stream
        this.senary = reconnectAction
        this.slots = onAudioLevel
        this.extra = onCandidate
    }

    /**
     * Case 2 constructor: invoke reads serialNumber as the isAdding flag, result as the MassTarget
     * state, error as tracksOnly, selectedTab as the message state and isLoading as the pending
     * id, while deviceType and json go straight to the add job.
     */
    constructor(
        context: Context,
        client: CoroutineScope,
        serialNumber: MutableState<*>,
        result: MutableState<*>,
        error: MutableState<*>,
        selectedTab: MutableState<*>,
        isLoading: MutableState<*>,
        deviceType: String,
        json: MutableState<*>,
    ) {
        caseIndex = 2
        this.primary = context
        this.scope = client
        this.tertiary = serialNumber
        this.secondary = result
        this.quaternary = error
        this.quinary = selectedTab
        this.senary = isLoading
        this.slots = deviceType
        this.extra = json
    }

    /**
     * Case 0 constructor: ScreenStateHolder receives these values in the same order, except that
     * entitiesState is replaced by its current enabled value, placed between hideUnpublished and
     * pinnedNodes.
     */
    constructor(
        entitiesState: MutableState<*>,
        initialState: q0.a0_2,
        recomposeScope: q0.a0_2,
        compiledMapping: q0.a0_2,
        reverseMapping: q0.a0_2,
        hideUnpublished: CoroutineScope,
        pinnedNodes: IntArray,
        savedStateHandle: RailController,
        shareMap: q0.a0_2,
    ) {
        caseIndex = 0
        this.tertiary = entitiesState
        this.primary = initialState
        this.secondary = recomposeScope
        this.quaternary = compiledMapping
        this.quinary = reverseMapping
        this.scope = hideUnpublished
        this.slots = pinnedNodes
        this.extra = savedStateHandle
        this.senary = shareMap
    }

    /**
     * Case 1 constructor: invoke creates no collections of its own and only fills, drains and
     * resets the ones passed here, while invalidatedValues is only read, as the argument to each
     * composition's w().
     */
    constructor(
        recomposer: q0.v0_2,
        changedValues: R.N_2<*>,
        processedCompositions: R.N_2<*>,
        pendingCompositions: MutableList<q0.w_2>,
        lateCompositions: MutableList<q0.w_2>,
        lateApplyCompositions: R.N_2<*>,
        compositionsToApply: MutableList<q0.w_2>,
        appliedCompositions: R.N_2<*>,
        invalidatedValues: Set<Any?>,
    ) {
        caseIndex = 1
        this.tertiary = recomposer
        this.primary = changedValues
        this.secondary = processedCompositions
        this.quaternary = pendingCompositions
        this.quinary = lateCompositions
        this.senary = lateApplyCompositions
        this.scope = compositionsToApply
        this.slots = appliedCompositions
        this.extra = invalidatedValues
    }

    /**
     * Input is ignored by cases 0, 3 and 4, must be a Long for case 1 and a MassSearchItem for
     * case 2, or the cast throws. Case 0 returns a DisposeAction, and so does case 3 (or
     * VoiceEffectResult(0) when the action is not a call). Cases 1 and 2 return Unit and case 4
     * returns a CallActionLauncher.
     */
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // enabled is read once here, so later changes to entitiesState do not reach the
                // holder built in this call.
                val entitiesState = tertiary as State<ScreenState>
                val holder = ScreenStateHolder(
                    primary as q0.a0_2,
                    secondary as q0.a0_2,
                    quaternary as q0.a0_2,
                    quinary as q0.a0_2,
                    scope as CoroutineScope,
                    entitiesState.value.enabled,
                    slots as IntArray,
                    extra as RailController,
                    senary as q0.a0_2,
                )
                // The same holder instance is added to the shared ObserverRegistry.observers and
                // wrapped in the returned DisposeAction(holder, 0); each invoke builds a fresh
                // holder, so calling it twice registers two.
                ObserverRegistry.observers.add(holder)
                DisposeAction(holder, 0)
            }
            1 -> {
                val recomposer = tertiary as q0.v0_2
                val changedValues = primary as R.N_2<Any?>
                val processedCompositions = secondary as R.N_2<Any?>
                val pendingCompositions = quaternary as MutableList<q0.w_2>
                val lateCompositions = quinary as MutableList<q0.w_2>
                val lateApplyCompositions = senary as R.N_2<Any?>
                val compositionsToApply = scope as MutableList<q0.w_2>
                val appliedCompositions = slots as R.N_2<Any?>
                val invalidatedValues = extra as Set<Any?>
                // The frame time arrives as input and is only used by the animation step below.
                val frameTimeNanos = input as Long
                // The animation section runs only when q0.v0_2.t returns true for this recomposer;
                // otherwise the frame goes straight to the recompose section.
                if (q0.v0_2.t(recomposer)) {
                    Trace.beginSection("Recomposer:animation")
                    try {
                        recomposer.a.b(frameTimeNanos)
                        A0.w_2.l()
                    } finally {
                        Trace.endSection()
                    }
                }
                // Every way out of the recompose work, including each early return Unit after a
                // caught throwable, passes through the finally at the end, so this trace section
                // is always closed.
                Trace.beginSection("Recomposer:recompose")
                try {
                    q0.v0_2.w(recomposer)
                    // Inside one synchronized block on recomposer.b, every entry of the vector
                    // recomposer.h (a[0] to a[c-1]) is copied into pendingCompositions before h()
                    // is called on it.
                    synchronized(recomposer.b) {
                        val vector = recomposer.h
                        val items = vector.a
                        val count = vector.c
                        for (index in 0 until count) {
                            pendingCompositions.add(items[index] as q0.w_2)
                        }
                        recomposer.h.h()
                    }
                    changedValues.b()
                    processedCompositions.b()
                    // Loops until both lists are empty: each pass handles pendingCompositions, may
                    // refill it from the rescan below, and only drains lateCompositions once a
                    // pass leaves nothing pending.
                    while (!pendingCompositions.isEmpty() || !lateCompositions.isEmpty()) {
                        try {
                            val size = pendingCompositions.size
                            for (index in 0 until size) {
                                val composition = pendingCompositions[index]
                                // Each composition goes to q0.v0_2.v with changedValues; a
                                // non-null result is queued for the apply stage, and the
                                // composition is added to processedCompositions either way, which
                                // keeps the rescan below from queuing it again this frame.
                                val result = q0.v0_2.v(recomposer, composition, changedValues)
                                if (result != null) {
                                    compositionsToApply.add(result)
                                }
                                processedCompositions.a(composition)
                            }
                        } catch (e: Throwable) {
                            try {
                                recomposer.I(e, null)
                                q0.u0_2.d(
                                    recomposer, pendingCompositions, lateCompositions, compositionsToApply,
                                    lateApplyCompositions, appliedCompositions, changedValues, processedCompositions,
                                )
                            } finally {
                                pendingCompositions.clear()
                            }
                            return Unit
                        }
                        // The list is cleared after the whole pass, not per item, because the loop
                        // indexes it by position up to the size read before the pass.
                        pendingCompositions.clear()
                        // The rescan only runs when changedValues.h() is true or the vector still
                        // holds entries.
                        if (changedValues.h() || recomposer.h.c != 0) {
                            synchronized(recomposer.b) {
                                val known = recomposer.D()
                                val knownSize = known.size
                                for (index in 0 until knownSize) {
                                    val composition = known[index] as q0.w_2
                                    // Compositions from D() are queued when not yet processed this
                                    // frame and their w(invalidatedValues) returns true.
                                    if (!processedCompositions.c(composition) && composition.w(invalidatedValues)) {
                                        pendingCompositions.add(composition)
                                    }
                                }
                                // Move pending entries out of the vector and compact the rest
                                val vector = recomposer.h
                                // Worked example: in a vector [A, B, C, D] where B and D are
                                // already processed, A is moved (moved=1) and B shifts to index 0.
                                // Then C is moved (moved=2) and D shifts to index 1. Indices 2 and
                                // 3 are nulled and c becomes 2, leaving [B, D] in their original
                                // order.
                                val count = vector.c
                                var moved = 0
                                for (index in 0 until count) {
                                    val composition = vector.a[index] as q0.w_2
                                    // The contains check keeps a composition already queued from
                                    // D() from being added a second time.
                                    if (!processedCompositions.c(composition) && !pendingCompositions.contains(composition)) {
                                        pendingCompositions.add(composition)
                                        moved++
                                    } else if (moved > 0) {
                                        val items = vector.a
                                        items[index - moved] = items[index]
                                    }
                                }
                                val newSize = count - moved
                                Arrays.fill(vector.a, newSize, count, null)
                                vector.c = newSize
                            }
                        }
                        // Late compositions are only handled once a pass leaves nothing pending.
                        // u0_2.e runs before the first round and after each one, and every
                        // composition H returns is added to lateApplyCompositions through k().
                        if (pendingCompositions.isEmpty()) {
                            try {
                                q0.u0_2.e(lateCompositions, recomposer)
                                // This inner loop only ends once lateCompositions is empty, which
                                // depends on e or H draining it.
                                while (!lateCompositions.isEmpty()) {
                                    val ready = recomposer.H(lateCompositions, changedValues)
                                    for (composition in ready) {
                                        lateApplyCompositions.k(composition)
                                    }
                                    q0.u0_2.e(lateCompositions, recomposer)
                                }
                            } catch (e: Throwable) {
                                recomposer.I(e, null)
                                q0.u0_2.d(
                                    recomposer, pendingCompositions, lateCompositions, compositionsToApply,
                                    lateApplyCompositions, appliedCompositions, changedValues, processedCompositions,
                                )
                                return Unit
                            }
                        }
                    }
                    // Which wrapper is built depends on whether k() currently returns an A0.e_2;
                    // both variants get the same trailing true and false flags.
                    val current = A0.q_2.k()
                    val snapshot: A0.i = if (current is A0.e_2) {
                        A0.M_2(current, null, null, true, false)
                    } else {
                        A0.N_2(current, null, true, false)
                    }
                    try {
                        // The value from j() is passed to A0.i.q in the inner finally and
                        // snapshot.c() runs in the outer one. Both therefore run on every exit
                        // from the apply stage, early returns included, and in that order.
                        val previous = snapshot.j()
                        try {
                            // All queued compositions are added to appliedCompositions in one loop
                            // before e() is called on any of them in a second loop, so if an e()
                            // throws, the whole batch is already in appliedCompositions when d is
                            // called.
                            if (!compositionsToApply.isEmpty()) {
                                try {
                                    val size = compositionsToApply.size
                                    for (index in 0 until size) {
                                        appliedCompositions.a(compositionsToApply[index])
                                    }
                                    val size1 = compositionsToApply.size
                                    for (index in 0 until size1) {
                                        compositionsToApply[index].e()
                                    }
                                } catch (e: Throwable) {
                                    try {
                                        recomposer.I(e, null)
                                        q0.u0_2.d(
                                            recomposer, pendingCompositions, lateCompositions, compositionsToApply,
                                            lateApplyCompositions, appliedCompositions, changedValues, processedCompositions,
                                        )
                                    } finally {
                                        compositionsToApply.clear()
                                    }
                                    return Unit
                                }
                                compositionsToApply.clear()
                            }
                            // lateApplyCompositions is first merged into appliedCompositions with
                            // j(), then g() is called on each of its elements. Since
                            // appliedCompositions gets h() per element below, late compositions
                            // receive both calls.
                            if (lateApplyCompositions.h()) {
                                try {
                                    appliedCompositions.j(lateApplyCompositions)
                                    val elements = lateApplyCompositions.b
                                    val metadata = lateApplyCompositions.a
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var word = metadata[group]
                                            // Groups whose slots are all empty or deleted are skipped
                                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // slotCount is 8 for every group before lastGroup
                                                // and 7 for lastGroup. With lastGroup 2, group 0
                                                // gives (0 - 2).inv() = 1, and ushr 31 gives 0, so
                                                // 8; group 2 gives 0.inv() = -1, and ushr 31 gives
                                                // 1, so 7.
                                                val slotCount = 8 - (group - lastGroup).inv().ushr(31)
                                                for (slot in 0 until slotCount) {
                                                    // Each step tests the lowest byte of word and then
                                                    // shifts it out, so slot k reads byte k. Only a byte
                                                    // below 128 leads to a call on element group * 8 +
                                                    // slot; for example, group 2 slot 3 is element 19.
                                                    if ((word and 0xffL) < 128L) {
                                                        (elements[(group shl 3) + slot] as q0.w_2).g()
                                                    }
                                                    word = word shr 8
                                                }
                                                // Only lastGroup has fewer than 8 slots, so this
                                                // break and the group == lastGroup check below both
                                                // end the scan at the same group.
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            // Groups skipped by the test above still reach this
                                            // check, so the scan stops at lastGroup either way.
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                } catch (e: Throwable) {
                                    try {
                                        recomposer.I(e, null)
                                        q0.u0_2.d(
                                            recomposer, pendingCompositions, lateCompositions, compositionsToApply,
                                            lateApplyCompositions, appliedCompositions, changedValues, processedCompositions,
                                        )
                                    } finally {
                                        lateApplyCompositions.b()
                                    }
                                    return Unit
                                }
                                lateApplyCompositions.b()
                            }
                            // Same group scan as above, calling h() on every element of
                            // appliedCompositions, which by now includes the late ones.
                            if (appliedCompositions.h()) {
                                try {
                                    val elements = appliedCompositions.b
                                    val metadata = appliedCompositions.a
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var word = metadata[group]
                                            // Groups whose slots are all empty or deleted are skipped
                                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                val slotCount = 8 - (group - lastGroup).inv().ushr(31)
                                                for (slot in 0 until slotCount) {
                                                    if ((word and 0xffL) < 128L) {
                                                        (elements[(group shl 3) + slot] as q0.w_2).h()
                                                    }
                                                    word = word shr 8
                                                }
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                } catch (e: Throwable) {
                                    try {
                                        recomposer.I(e, null)
                                        q0.u0_2.d(
                                            recomposer, pendingCompositions, lateCompositions, compositionsToApply,
                                            lateApplyCompositions, appliedCompositions, changedValues, processedCompositions,
                                        )
                                    } finally {
                                        appliedCompositions.b()
                                    }
                                    return Unit
                                }
                                appliedCompositions.b()
                            }
                        } finally {
                            A0.i.q(previous)
                        }
                    } finally {
                        snapshot.c()
                    }
                    // Reached only when no stage threw: A() runs under the same recomposer.b lock
                    // as the vector work, then A0.q_2.k().m() runs, both sets get b(), and
                    // recomposer.p is set to null.
                    synchronized(recomposer.b) {
                        recomposer.A()
                    }
                    A0.q_2.k().m()
                    processedCompositions.b()
                    changedValues.b()
                    recomposer.p = null
                } finally {
                    Trace.endSection()
                }
                Unit
            }
            2 -> {
                val context = primary as Context
                val coroutineScope = scope as CoroutineScope
                val isAdding = tertiary as MutableState<Boolean>
                val target = secondary as MutableState<MassTarget?>
                val tracksOnly = quaternary as MutableState<Boolean>
                val message = quinary as MutableState<String?>
                val pendingId = senary as MutableState<Any?>
                val deviceType = slots as String
                val json = extra as MutableState<*>
                val massSearchItem = input as MassSearchItem
                // Nothing happens while an add is running (isAdding true) or when no target is
                // chosen; the item is then dropped without a message.
                if (!isAdding.value && target.value != null) {
                    // With tracksOnly on, any item whose mediaType is not exactly "track" only
                    // sets the resource message and starts no job.
                    if (tracksOnly.value && massSearchItem.mediaType != "track") {
                        message.value = context.getString(com.example.ava.R.string.mass_api_rail_search_add_tracks_only)
                    } else {
                        // isAdding and pendingId are set before launch, so a second call before
                        // the job finishes is rejected by the check above; this lambda never sets
                        // isAdding back to false.
                        isAdding.value = true
                        pendingId.value = massSearchItem.id
                        // The job receives the state holders themselves, not their current values,
                        // so it sees later changes to them.
                        coroutineScope.launch(
                            block = AddSearchHitJob(
                                massSearchItem, deviceType, tracksOnly, target, message, json, pendingId, isAdding,
                            ),
                        )
                    }
                }
                Unit
            }
            3 -> {
                // Only ActionType.Call launches anything; every other type returns
                // VoiceEffectResult(0) and starts no job.
                if (primary as ActionType != ActionType.Call) {
                    VoiceEffectResult(0)
                } else {
                    val iterable = secondary as List<VoiceDevice>
                    val arrayList = ArrayList<Any?>(iterable.size)
                    val iterator = iterable.iterator()
                    while (iterator.hasNext()) {
                        arrayList.add(iterator.next().id)
                    }
                    // toSet drops duplicate ids, so two devices with the same id count once; an
                    // empty device list still launches the job, with an empty set.
                    val deviceIds = arrayList.toSet()
                    val job = (scope as CoroutineScope).launch(
                        block = CoroutineBody(
                            token = quaternary as String,
                            deviceIds = deviceIds,
                            targetId = tertiary as MutableState<*>,
                            session = quinary as VoiceCallSession,
                            stopCall = senary as () -> Unit,
                            connectionError = slots as MutableState<*>,
                            lastError = extra as MutableState<*>,
                        ),
                    )
                    // The launched Job goes into the returned DisposeAction with 10 as its second
                    // argument.
                    DisposeAction(job, 10)
                }
            }
            else -> {
                // Reached with caseIndex 4, the only other value a constructor sets.
                val type = primary as ActionType
                val session = secondary as VoiceCallSession
                val callerTarget = tertiary as MutableState<Boolean>
                // For a call, state is reset in this order before the launcher is built:
                // ActionFlags, callerTarget to false, the two endpoint states to x5.y_2.a, the
                // panel state to CandidateEndpoint.Recording, CallResources.release, then
                // session.publishTargets.
                if (type == ActionType.Call) {
                    ActionFlags.reset()
                    callerTarget.value = false
                    (quaternary as MutableState<Any?>).value = x5.y_2.a
                    (quinary as MutableState<Any?>).value = x5.y_2.a
                    (senary as MutableState<CandidateEndpoint>).value = CandidateEndpoint.Recording
                    CallResources.release()
                    session.publishTargets()
                }
                // Every action type gets a launcher; for non-call types none of the resets above
                // run, so existing state is left as it is.
                CallActionLauncher(
                    activeType = type,
                    scope = scope as CoroutineScope,
                    action = session,
                    initial = slots as MutableState<*>,
                    onSelectionChange = extra as MutableState<*>,
                    stateHolder = callerTarget,
                )
            }
        }
    }
}
