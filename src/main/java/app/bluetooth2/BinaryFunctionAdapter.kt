/*
 * Adapts four two-argument operations to one function object, choosing the branch by kind and
 * casting the receiver and both arguments to the types that branch needs. Kind 0 reacts to a
 * focus-state change on a StatusHolder. Kind 1 forwards a message and a continuation to a
 * SatelliteConnection. Kind 2 forwards a focus move and bounds to an AndroidComposeView. Any other
 * kind decides element nullability for an ElementReader. A receiver or argument that does not
 * match the kind fails its cast with ClassCastException.
 */
package app.bluetooth2

import androidx.compose.ui.platform.AndroidComposeView

import com.google.protobuf.r2_2

import coroutines.Builders
import decoders.ElementReader
import descriptors.ElementDescriptor
import focus.FocusInfo
import focus.FocusMove
import focus.FocusStatus
import focusjobs.FocusTask
import geometry.Bounds
import interactions.Focused
import interactions.Unfocused
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import nodes.NodeUtils
import pinning.PinHandle
import readers.ReadCallback
import satellite.SatelliteConnection

class BinaryFunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : kotlin.jvm.internal.k_2(arity, flags, owner, receiver, name, signature), (Any?, Any?) -> Any? {

    /**
     * Branches 0 to 2 return from inside the when, so every other kind falls through to the
     * descriptor check below.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val from = p1 as FocusInfo
                val to = p2 as FocusInfo
                val init = this.receiver as StatusHolder
                if (init.isAttached) {
                    val nextSpot = (to as FocusStatus).isFocused()
                    // Work happens only when the focused flag differs between the old and new
                    // state, so going from focused to focused does nothing.
                    if (nextSpot != (from as FocusStatus).isFocused()) {
                        val seq = init.onFocusChanged
                        seq?.invoke(nextSpot)
                        if (nextSpot) {
                            Builders.launch(init.coroutineScope(), null, FocusTask(9, null, init), 3)
                            // ReadCallback fills this reference while reads are observed. The
                            // handle it finds is pinned and kept in pinnedHandle so the focus-loss
                            // branch can release it.
                            val indices = Ref.ObjectRef<PinHandle?>()
                            val gonkConfig = ReadCallback(indices, init, 4)
                            NodeUtils.observeReads(init, gonkConfig)
                            val becauseNotUnified = indices.element
                            becauseNotUnified?.pin()
                            init.pinnedHandle = becauseNotUnified
                            val startIndex = init.coordinates
                            // Coordinates are passed to the bounds tracker only while their tail
                            // node is attached.
                            if (startIndex != null && startIndex.tailNode().isAttached) {
                                val toDraw = init.findBoundsTracker()
                                toDraw?.updateCoordinates(init.coordinates)
                            }
                        } else {
                            // Focus loss undoes the gain branch: the pin is released, the field is
                            // cleared, and the tracker gets null coordinates.
                            val visibleChild = init.pinnedHandle
                            visibleChild?.release()
                            init.pinnedHandle = null
                            val toDraw = init.findBoundsTracker()
                            toDraw?.updateCoordinates(null)
                        }
                        NodeUtils.invalidateSemantics(init)
                        val node = init.interactionSource
                        if (node != null) {
                            if (nextSpot) {
                                // An open Focused is closed with Unfocused before a new Focused is
                                // sent, so at most one Focused interaction is open at a time.
                                val releasedInfo = init.focusInteraction
                                if (releasedInfo != null) {
                                    init.sendInteraction(node, Unfocused(releasedInfo))
                                    init.focusInteraction = null
                                }
                                val pkgDetail = Focused()
                                init.sendInteraction(node, pkgDetail)
                                init.focusInteraction = pkgDetail
                            } else {
                                val releasedInfo = init.focusInteraction
                                if (releasedInfo != null) {
                                    init.sendInteraction(node, Unfocused(releasedInfo))
                                    init.focusInteraction = null
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                return (this.receiver as SatelliteConnection).handleMessage(p1 as r2_2, p2 as Continuation<Any?>)
            }
            2 -> {
                return AndroidComposeView.`_access$onRequestFocusForOwner_7o62pno`(
                    this.receiver as AndroidComposeView,
                    p1 as FocusMove,
                    p2 as Bounds
                )
            }
        }

        val descriptor = p1 as ElementDescriptor
        val index = (p2 as Number).toInt()
        val reader = this.receiver as ElementReader
        // True only when the element is required and its descriptor is nullable. An optional
        // element gives false, and so does a required non-nullable one.
        val result = !descriptor.isOptionalAt(index) && descriptor.elementAt(index).isNullable()
        reader.nullFallback = result
        return result
    }
}
