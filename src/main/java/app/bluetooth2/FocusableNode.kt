/*
 * Base node for a clickable element that turns key and pointer input into press and hover
 * interactions emitted on an Indication source, and publishes its click action, role, label and
 * enabled state as semantics. On attach it may build the indication binding, and it delegates the
 * focus tracker while enabled. Pointer events record the bounds center, launch hover coroutines
 * and go on to a pointer handler created on first use, while key down and key up start and end
 * presses stored per key. updateConfig compares the new parameters with the current state and
 * rebuilds the binding or semantics only where something changed. disposePressInteractions ends
 * every open press and hover before detach, disabling or a source change, and subclasses supply
 * the pointer gesture and extra key handling.
 */
package app.bluetooth2

import android.view.KeyEvent
import app.bluetooth.EnterState
import app.bluetooth.ErrorState
import app.bluetooth.ExitState
import app.bluetooth.Indication
import app.bluetooth.PressInteraction
import app.collection.ToggleState
import app.input.KeyEventListener
import app.input.eventTypeOf
import app.input.keyOf
import app.lambdas.NodeCallback
import app.node.PointerInputHandler
import app.node.SemanticsHandler
import app.node.TouchBounds
import app.node.TraversableHandler
import app.node.ViewBinding
import app.node.ViewRefresher
import app.node.invalidateSemantics
import app.pointer.PointerEventInfo
import app.pointer.PointerPass
import app.pointer.PointerScope
import app.pointer.SuspendingPointerHandler
import app.semantics.ActionEntry
import app.semantics.Actions
import app.semantics.Properties
import app.semantics.PropertyMap
import app.semantics.Role
import app.semantics.UpdateInfo
import app.semantics.setRole
import kotlinx.coroutines.launch

abstract class FocusableNode(
    interactionSource: Indication?,
    composeInputState: IndicationFactory?,
    enabled: Boolean,
    label: String?,
    role: Role?,
    onClick: () -> Unit,
) : ViewRefresher(), PointerInputHandler, KeyEventListener, SemanticsHandler, TraversableHandler {

    /**
     * Current hover state; it is ended with an ExitState and cleared when pointer input is
     * cancelled or interactions are disposed.
     */
    var hoverInteraction: EnterState? = null

    /**
     * Null until the first pointer event, which creates and delegates the handler once.
     */
    var pointerInputNode: SuspendingPointerHandler? = null

    /**
     * Binding made by the factory from the source; it is non-null exactly while it is delegated to
     * this node.
     */
    var indicationInstance: ViewBinding? = null

    /**
     * Press started by the pointer gesture; disposePressInteractions ends it with an ErrorState.
     */
    var pressInteraction: PressInteraction? = null

    /**
     * Source actually used for emitting; ensureIndicationInstance fills it with a new Indication
     * when none was given, while activeInteractionSource keeps what the caller passed.
     */
    var interactionSource: Indication? = interactionSource

    var composeInputState: IndicationFactory? = composeInputState

    var label: String? = label

    var role: Role? = role

    var enabled: Boolean = enabled

    var onClick: () -> Unit = onClick

    /**
     * Starts with the constructor's source and is kept in step through update; it is delegated
     * only while enabled.
     */
    val focusTracker = FocusTracker(
        interactionSource,
        0,
        FocusChangeCallback(1, this, FocusableNode::class.java, "onFocusChange", "onFocusChange(Z)V", 0, 0),
    )

    /**
     * Maps each held key to the PressInteraction it started, so a repeated key down for the same
     * key starts no second press.
     */
    val pressedKeys = ToggleState(6)

    /**
     * Packed float offset of the bounds center from the latest pointer event, used as the position
     * of key-started presses; it is zero before any pointer event.
     */
    var pointerPosition: Long = 0L

    var activeInteractionSource: Indication? = this.interactionSource

    /**
     * True when only a factory was given; the binding then waits for the first key or pointer
     * event instead of being built on attach.
     */
    var createIndicationLazily: Boolean = activeInteractionSource == null && this.composeInputState != null

    /**
     * Every instance returns the same shared DEFAULT_SCOPE key from traverseKey.
     */
    val nodeKey: TraverseKey = DEFAULT_SCOPE

    companion object {
        @JvmField
        val DEFAULT_SCOPE = TraverseKey(3)
    }

    /**
     * Hover is cleared even without a source, so a later cancel never emits a second ExitState for
     * it.
     */
    final override fun onCancelPointerInput() {
        val source = interactionSource
        if (source != null) {
            val hover = hoverInteraction
            if (hover != null) {
                source.tryEmit(ExitState(hover))
            }
        }
        hoverInteraction = null
        pointerInputNode?.onCancelPointerInput()
    }

    open fun applyAdditionalSemantics(config: UpdateInfo) {
    }

    final override fun interceptOutOfBoundsChildEvents(): Boolean {
        return false
    }

    /**
     * Uses tryEmit, so it never suspends and can run from onDetach and updateConfig; with no
     * source nothing is emitted, but all press and hover state is still cleared.
     */
    fun disposePressInteractions() {
        val source = interactionSource
        val keys = pressedKeys
        if (source != null) {
            val press = pressInteraction
            if (press != null) {
                source.tryEmit(ErrorState(press))
            }
            val hover = hoverInteraction
            if (hover != null) {
                source.tryEmit(ExitState(hover))
            }
            // Cancel every press still held by a key, scanning the map's control bytes eight slots at a time.
            val values = keys.values
            val metadata = keys.metadata
            // Fewer than two metadata words make lastIndex negative, and the scan is skipped.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var index = 0
                while (true) {
                    var slots = metadata[index]
                    if ((((slots.inv() shl 7) and slots) and -9187201950435737472L) != -9187201950435737472L) {
                        // The count is 8 for every group before lastIndex and 7 at lastIndex: for
                        // index 3 and lastIndex 3 the difference is 0, its inverse is -1, and -1
                        // ushr 31 is 1.
                        val count = 8 - ((index - lastIndex).inv() ushr 31)
                        for (slot in 0 until count) {
                            // Slots whose control byte is below 128 hold a stored press, which is
                            // cancelled on the source.
                            if ((slots and 0xffL) < 128L) {
                                val key = values[(index shl 3) + slot] as PressInteraction
                                source.tryEmit(ErrorState(key))
                            }
                            slots = slots shr 8
                        }
                        // A short count marks the final group, so the scan stops after it.
                        if (count != 8) {
                            break
                        }
                    }
                    if (index == lastIndex) {
                        break
                    }
                    index++
                }
            }
        }
        pressInteraction = null
        hoverInteraction = null
        keys.clear()
    }

    /**
     * Does nothing once a binding exists or when no factory is set, so repeated calls on every
     * event create at most one binding.
     */
    fun ensureIndicationInstance() {
        if (indicationInstance == null) {
            val factory = composeInputState
            if (factory != null) {
                if (interactionSource == null) {
                    interactionSource = Indication()
                }
                // The focus tracker gets the possibly new source before the binding is created, so
                // both use the same one.
                focusTracker.update(interactionSource)
                val source = interactionSource!!
                val binding = factory.create(source)
                delegate(binding)
                indicationInstance = binding
            }
        }
    }

    open fun onFocusReset() {
    }

    fun updateConfig(
        source: Indication?,
        inputState: IndicationFactory?,
        enabled: Boolean,
        label: String?,
        role: Role?,
        onClick: () -> Unit,
    ) {
        var reconfig = false

        // Presses are disposed before the field changes, so they end on the old source that
        // started them.
        if (activeInteractionSource != source) {
            disposePressInteractions()
            activeInteractionSource = source
            interactionSource = source
            reconfig = true
        }

        if (composeInputState != inputState) {
            composeInputState = inputState
            reconfig = true
        }

        // Enabling delegates the focus tracker; disabling removes it and ends any presses in
        // progress.
        if (this.enabled != enabled) {
            if (enabled) {
                delegate(focusTracker)
            } else {
                undelegate(focusTracker)
                disposePressInteractions()
            }
            invalidateSemantics(this)
            this.enabled = enabled
        }

        if (this.label != label) {
            this.label = label
            invalidateSemantics(this)
        }

        if (this.role != role) {
            this.role = role
            invalidateSemantics(this)
        }

        this.onClick = onClick

        // A binding is rebuilt when the source or factory changed, or when lazy mode turns off
        // with no binding yet. For example, a caller that starts passing its own source while a
        // factory is set flips createIndicationLazily from true to false, so the binding is built
        // at once.
        var recreate = reconfig
        val previousLazily = createIndicationLazily
        val userSource = activeInteractionSource
        if (previousLazily != (userSource == null && composeInputState != null)) {
            createIndicationLazily = userSource == null && composeInputState != null
            if (!createIndicationLazily && indicationInstance == null) {
                recreate = true
            }
        }

        if (recreate) {
            val binding = indicationInstance
            // While still lazy with no binding, nothing is built here; the next input event builds
            // it.
            if (binding != null || !createIndicationLazily) {
                if (binding != null) {
                    undelegate(binding)
                }
                indicationInstance = null
                ensureIndicationInstance()
            }
        }

        // Runs on every call, so the tracker also sees an internally created source.
        focusTracker.update(interactionSource)
    }

    final override fun onReset() {
    }

    final override fun sharePointerInputWithSiblings(): Boolean {
        return false
    }

    /**
     * Density and view configuration changes cancel pointer input, which ends any hover.
     */
    final override fun onDensityChange() {
        onCancelPointerInput()
    }

    final override fun shouldMergeDescendantSemantics(): Boolean {
        return true
    }

    final override fun onKeyUp(event: KeyEvent): Boolean {
        return false
    }

    final override fun traverseKey(): Any {
        return nodeKey
    }

    /**
     * The click action always carries the current label; focus semantics apply only while enabled,
     * otherwise the node is marked disabled, and the subclass hook runs last.
     */
    final override fun applySemantics(config: UpdateInfo) {
        val role = this.role
        if (role != null) {
            config.setRole(role.value)
        }
        val properties = config as PropertyMap
        properties.set(Actions.CLICK, ActionEntry(label, NodeCallback(this, 6)))
        if (enabled) {
            focusTracker.applySemantics(config)
        } else {
            properties.set(Properties.DISABLED, Unit)
        }
        applyAdditionalSemantics(config)
    }

    final override fun shouldClearDescendantSemantics(): Boolean {
        return false
    }

    final override fun touchBoundsExpansion(): Long {
        return TouchBounds.NONE
    }

    /**
     * Matches updateConfig: the binding is built eagerly unless lazy, and the focus tracker is
     * delegated only while enabled.
     */
    final override fun onAttach() {
        if (!createIndicationLazily) {
            ensureIndicationInstance()
        }
        if (enabled) {
            delegate(focusTracker)
        }
    }

    final override fun onViewConfigurationChange() {
        onCancelPointerInput()
    }

    /**
     * An internally created source is dropped so the next attach makes a fresh one, while a
     * caller-supplied source is kept.
     */
    final override fun onDetach() {
        disposePressInteractions()
        if (activeInteractionSource == null) {
            interactionSource = null
        }
        val binding = indicationInstance
        if (binding != null) {
            undelegate(binding)
        }
        indicationInstance = null
    }

    /**
     * Handles both key down and key up events; any other event, and every event while disabled,
     * returns false.
     */
    final override fun onKeyDown(event: KeyEvent): Boolean {
        ensureIndicationInstance()
        val key = keyOf(event)
        // Event type 2 is a key down, 1 a key up.
        if (enabled && eventTypeOf(event) == 2 && androidx.compose.foundation.a_2.k(event)) {
            val started: Boolean
            // A new press starts at pointerPosition and its emission runs in a coroutine.
            // handleKeyPress still runs for repeats, and the event counts as handled if either a
            // press started or the subclass handled it.
            if (!pressedKeys.containsKey(key)) {
                val press = PressInteraction(pointerPosition)
                pressedKeys.set(key, press)
                if (interactionSource != null) {
                    nodeScope.launch(block = KeyEventDispatch(this, press, 1))
                }
                started = true
            } else {
                started = false
            }
            if (!handleKeyPress(event) && !started) {
                return false
            }
        } else {
            if (!enabled || eventTypeOf(event) != 1 || !androidx.compose.foundation.a_2.k(event)) {
                return false
            }
            // Only a key with a tracked press emits a release and reaches handleKeyRelease; an
            // untracked key up returns false.
            val press = pressedKeys.remove(key) as PressInteraction?
            if (press != null) {
                if (interactionSource != null) {
                    nodeScope.launch(block = KeyEventDispatch(this, press, 2))
                }
                handleKeyRelease(event)
            }
            if (press == null) {
                return false
            }
        }
        return true
    }

    final override fun onPointerEvent(event: PointerEventInfo, pass: PointerPass, bounds: Long) {
        // Center of the bounds as an integer offset, stored as a packed float offset.
        val center = (bounds shr 33 shl 32) or ((bounds shl 32 shr 33) and 0xffffffffL)
        // For bounds holding 200 in the high half and 100 in the low half, the center is 100 and
        // 50, stored as the raw float bits of 100.0 and 50.0.
        val x = (center shr 32).toInt().toFloat().toRawBits().toLong()
        pointerPosition = ((center and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (x shl 32)
        ensureIndicationInstance()
        // Hover coroutines are launched only while enabled and only on the Main pass; event types
        // 4 and 5 pass different modes to HoverDispatch.
        if (enabled && pass == PointerPass.Main) {
            val type = event.type
            if (type == 4) {
                nodeScope.launch(block = HoverDispatch(this, null, 0))
            } else if (type == 5) {
                nodeScope.launch(block = HoverDispatch(this, null, 1))
            }
        }
        // The handler is built on first use and then receives every event, this first one
        // included.
        if (pointerInputNode == null) {
            val handler = SuspendingPointerHandler(null, null, PointerInputBlock(this, 0))
            delegate(handler)
            pointerInputNode = handler
        }
        pointerInputNode?.onPointerEvent(event, pass, bounds)
    }

    abstract suspend fun awaitPointerPress(scope: PointerScope)

    /**
     * Its result decides whether a key down that started no new press is still reported as
     * handled.
     */
    abstract fun handleKeyPress(event: KeyEvent): Boolean

    /**
     * Called only when a key up ends a tracked press.
     */
    abstract fun handleKeyRelease(event: KeyEvent)
}
