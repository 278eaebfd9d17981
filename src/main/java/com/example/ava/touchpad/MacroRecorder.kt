/*
 * Keeps the state of a five-slot macro session. arm activates it and loads the selected slot's
 * steps into events, selectSlot switches slots while in ARM, and tryStartPlayback and stopPlayback
 * move between ARM and PLAY. While the state is RECORD, recordEvent and recordTarget append input
 * and scene-change steps, and addDelay inserts the gap since the previous step. The target fields
 * mirror whichever scene loadTarget was last given.
 */
package com.example.ava.touchpad

/** 5-slot recorder for the pointer helper navigation buttons. */
class MacroRecorder {

    @JvmField var active: Boolean = false
    /**
     * Five takes indexed by slot; a null entry or a take with only delay steps counts as empty in
     * every check below.
     */
    @JvmField val slots: Array<TouchPadAutoTake?> = arrayOfNulls(5)
    @JvmField var state: MacroState = MacroState.ARM
    @JvmField var slot: Int = 0
    /**
     * Playback position into events; arm, loadSlot, tryStartPlayback and stopPlayback reset it to
     * 0.
     */
    @JvmField var stepIndex: Int = 0
    @JvmField var wasPlaying: Boolean = false
    @JvmField var paused: Boolean = false

    /**
     * The working sequence: loadSlot copies a slot's steps into it, and recordEvent, recordTarget
     * and addDelay append to it.
     */
    @JvmField val events: ArrayList<TouchPadAutoStep> = ArrayList()
    /**
     * Time at which the last step is treated as ending; 0 means nothing is recorded yet, so no
     * leading delay is added.
     */
    @JvmField var lastEventTime: Long = 0

    @JvmField var targetPackageName: String = ""
    @JvmField var targetWindowName: String = ""
    @JvmField var targetWindowList: List<String> = emptyList()
    @JvmField var currentTarget: TouchPadAutoScene = TouchPadAutoScene()
    @JvmField var lastTarget: TouchPadAutoScene = TouchPadAutoScene()

    /** Whether the selected slot holds a take that plays. */
    @JvmField var canPlay: Boolean = false

    /** Playback starts over after the last step. */
    @JvmField var loop: Boolean = false

    /** Title, description and tags that the take being recorded is saved under. */
    @JvmField var pendingTake: TouchPadAutoTake = TouchPadAutoTake("", "", emptyList())

    fun computeCanPlay(): Boolean = slots[slot]?.hasNonDelayStep() == true

    /** The recorded take is stored in its slot: the next recording starts without its details. */
    fun commitTake(take: TouchPadAutoTake) {
        if (take === pendingTake) pendingTake = TouchPadAutoTake("", "", emptyList())
    }

    fun hasSlot(): Boolean = slots.any { it?.hasNonDelayStep() == true }

    fun slotStates(): BooleanArray = BooleanArray(5) { i -> slots[i]?.hasNonDelayStep() == true }

    /**
     * Activates the recorder in the ARM state and loads the selected slot.
     */
    fun arm() {
        active = true
        state = MacroState.ARM
        stepIndex = 0
        wasPlaying = hasSlot()
        loadSlot()
    }

    /**
     * Moves an active ARM session to another slot, clamped to 0..4.
     */
    fun selectSlot(newSlot: Int): Boolean {
        if (!active || state != MacroState.ARM) return false
        slot = newSlot.coerceIn(0, 4)
        wasPlaying = false
        loadSlot()
        return true
    }

    fun recordEvent(type: PadEventType, x: Float, y: Float, now: Long) {
        if (state != MacroState.RECORD) return
        addDelay(now)
        events.add(
            TouchPadAutoStep(
                type = type,
                startX = x,
                startY = y,
                endX = x,
                endY = y,
                durationDelay = 50L,
            ),
        )
        // Each event is given a fixed 50 ms duration, so the next gap is measured from now + 50:
        // an event 200 ms later adds a 150 ms delay.
        lastEventTime = now + 50L
    }

    fun recordTarget(scene: TouchPadAutoScene, now: Long) {
        val routeAppWindows = scene.windows
        val route = scene.route
        val packageName = scene.packageName

        if (state != MacroState.RECORD) return

        // In a recording with no target and no action steps, the first scene seen becomes the
        // starting target instead of a step.
        if (currentTarget.route.isBlank() && currentTarget.packageName.isBlank() && currentTarget.windows.isEmpty() && !hasActionEvents()) {
            if (active) {
                currentTarget = scene
                lastTarget = scene
                loadTarget(scene)
            }
            return
        }

        // An unchanged scene adds nothing, not even a delay.
        if (route == lastTarget.route && packageName == lastTarget.packageName && routeAppWindows == lastTarget.windows) return

        addDelay(now)
        var changed = false

        if (route != lastTarget.route && !route.isNullOrBlank()) {
            events.add(TouchPadAutoStep(type = PadEventType.ROUTE, route = scene.route))
            changed = true
        }

        // Windows already present in the last scene are skipped, so each newly opened window adds
        // one WINDOW step.
        val addedWindows = routeAppWindows.filter { !it.isBlank() && it !in lastTarget.windows }
        for (window in addedWindows) {
            events.add(TouchPadAutoStep(type = PadEventType.WINDOW, startX = 1f, route = window))
            changed = true
        }

        // A package change becomes a WINDOW step only when the scene lists no windows and the
        // package was not just added as one.
        if (!packageName.isBlank() && packageName != lastTarget.packageName && packageName !in addedWindows && routeAppWindows.isEmpty()) {
            events.add(TouchPadAutoStep(type = PadEventType.WINDOW, startX = 1f, route = scene.packageName))
            changed = true
        }

        if (changed) {
            lastEventTime = now
        }
        // lastTarget advances even when no step was added, for example when windows were only
        // removed, so a window reopened later is recorded again.
        lastTarget = scene
    }

    fun tryStartPlayback(): Boolean {
        if (!active || !hasActionEvents() || state == MacroState.PLAY || state == MacroState.PAUSED) return false
        stepIndex = 0
        loadTarget(currentTarget)
        state = MacroState.PLAY
        return true
    }

    /** Leaves playback without erasing a completed sequence. */
    fun stopPlayback() {
        if (state != MacroState.PLAY && state != MacroState.PAUSED) return
        state = MacroState.ARM
        stepIndex = 0
    }

    fun reset() {
        active = false
        state = MacroState.ARM
        events.clear()
        lastEventTime = 0
        stepIndex = 0
        targetPackageName = ""
        targetWindowName = ""
        targetWindowList = emptyList()
        currentTarget = TouchPadAutoScene()
        lastTarget = TouchPadAutoScene()
    }

    fun hasActionEvents(): Boolean {
        return events.any { it.type != PadEventType.DELAY }
    }

    fun loadSlot() {
        events.clear()
        lastEventTime = 0
        stepIndex = 0
        slots[slot]?.let { take ->
            events.addAll(take.steps)
            currentTarget = TouchPadAutoScene(
                take.sceneRoute,
                take.scenePackage,
                take.sceneWindows,
            )
            lastTarget = currentTarget
            loadTarget(currentTarget)
        } ?: run {
            currentTarget = TouchPadAutoScene()
            lastTarget = TouchPadAutoScene()
            loadTarget(TouchPadAutoScene())
        }
    }

    fun addDelay(now: Long) {
        // elapsed is clamped to 0..60000: a now 70000 ms after the last event adds a 60000 ms
        // delay, and an earlier now adds nothing.
        if (lastEventTime <= 0) return
        val elapsed = (now - lastEventTime)
            .coerceIn(0L, 60000L)
        if (elapsed > 0) {
            events.add(TouchPadAutoStep(PadEventType.DELAY, durationDelay = elapsed))
        }
    }

    fun loadTarget(scene: TouchPadAutoScene) {
        targetPackageName = scene.packageName
        targetWindowName = scene.route
        targetWindowList = scene.windows
    }
}
