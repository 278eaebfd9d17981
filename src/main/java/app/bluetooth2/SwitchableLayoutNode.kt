/*
 * Chooses between two AudioFocusHolder nodes and attaches the chosen holder's node as a delegate
 * kept in cachedNode. It also keeps a single ScrollDelegateNode delegate fed with the current
 * holder, scroll settings and layout-direction flag. usePrimary selects the holder. When
 * updateParameters flips it or swaps the holder in use, the cached delegate is detached and
 * refreshDelegate attaches the new one. A change of the LocalChunk composition local clears
 * primaryNode and rebuilds the same way. A layout-direction change only recomputes the direction
 * flag and pushes it to the scroll delegate.
 */
package app.bluetooth2

import app.mods.install.FlingHandler
import app.mods.install.Orientation
import app.mods.install.ScrollDelegateNode
import app.mods.install.ScrollableStateHolder
import callbacks.NodeCallback
import interactions.Indication
import modifiers.ModifierNode
import nodes.DelegateNode
import nodes.DelegatingModifierNode
import nodes.LocalConsumerNode
import nodes.NodeUtils
import nodes.ObserverNode
import units.LayoutDirection

class SwitchableLayoutNode : DelegatingModifierNode(), LocalConsumerNode, ObserverNode {

    /**
     * Holds the last LocalChunk value seen; a different value on a later read triggers the rebuild
     * in onObservedReadsChanged.
     */
    var cacheKey: AudioChunk? = null

    var primaryNode: AudioFocusHolder? = null
    var secondaryNode: AudioFocusHolder? = null
    var usePrimary: Boolean = false

    var cachedNode: DelegateNode? = null

    var measurePolicy: ScrollableStateHolder? = null
    var orientation: Orientation? = null
    var clipped: Boolean = false
    var constraints: FlingHandler? = null
    var density: Indication? = null
    var directionCompatible: Boolean = false

    var delegate: ScrollDelegateNode? = null

    /**
     * The scroll delegate is created only on the first attach. Later attaches reuse it, because
     * the delegate field is not cleared on detach.
     */
    override fun onAttach() {
        directionCompatible = isDirectionCompatible()
        refreshDelegate()

        if (delegate == null) {
            val sel = if (usePrimary) primaryNode else secondaryNode
            val nd = ScrollDelegateNode(
                sel,
                constraints,
                orientation,
                measurePolicy,
                density,
                clipped,
                directionCompatible
            )
            attachDelegate(nd)
            delegate = nd
        }
    }

    override fun onDetach() {
        // Only the holder's delegate is detached here; refreshDelegate reattaches it from
        // cachedNode on the next attach.
        cachedNode?.let { detachDelegate(it) }
    }

    override val shouldAutoInvalidate: Boolean get() = false

    fun isDirectionCompatible(): Boolean {
        // Detached nodes have no layout node yet and are treated as left-to-right
        val ld = if (isAttached) NodeUtils.requireLayoutNode(this).layoutDirection else LayoutDirection.Ltr
        // False only for a right-to-left layout with a non-vertical orientation. Rtl with Vertical
        // gives true, and Ltr always gives true.
        return ld != LayoutDirection.Rtl || orientation == Orientation.Vertical
    }

    override fun onInvalidateLayoutDirection() {
        val compat = isDirectionCompatible()
        if (directionCompatible != compat) {
            directionCompatible = compat
            // Passes the stored values back with the current usePrimary, so the selection is not
            // flipped and the scroll delegate receives the new direction flag.
            updateParameters(
                direction = if (usePrimary) primaryNode else secondaryNode,
                labelLayout = constraints,
                orientation = orientation,
                policy = measurePolicy,
                labelPixels = density,
                isDirectionCompatible = usePrimary,
                clipLabel = clipped
            )
        }
    }

    override fun onObservedReadsChanged() {
        val isClipped = NodeUtils.currentValueOf(this, ChunkLocals.LocalChunk) as AudioChunk?

        if (isClipped != cacheKey) {
            cacheKey = isClipped
            // primaryNode is cleared and the cached delegate detached, so refreshDelegate starts
            // from an empty cache.
            primaryNode = null
            cachedNode?.let { detachDelegate(it) }
            cachedNode = null
            refreshDelegate()

            val d = delegate
            if (d != null) {
                d.update(
                    if (usePrimary) primaryNode else secondaryNode,
                    constraints,
                    orientation,
                    measurePolicy,
                    density,
                    clipped,
                    directionCompatible
                )
            }
        }
    }

    fun refreshDelegate() {

        val locCache = cachedNode
        if (locCache == null) {
            if (usePrimary) {
                // Reads are observed only when the primary holder is selected, so a change in what
                // NodeCallback reads leads to onObservedReadsChanged.
                NodeUtils.observeReads(this, NodeCallback(this, 9))
            }
            val tmpCont = if (usePrimary) primaryNode else secondaryNode
            if (tmpCont != null) {
                val pr = tmpCont.node
                // The holder's node is attached and cached only if it is not already attached. A
                // null holder leaves cachedNode null.
                if (!pr.node.isAttached) {
                    attachDelegate(pr)
                    cachedNode = pr
                    return
                }
            }
        } else if (!(locCache as ModifierNode).node.isAttached) {
            attachDelegate(locCache)
        }
    }

    fun updateParameters(
        direction: AudioFocusHolder?,
        labelLayout: FlingHandler?,
        orientation: Orientation?,
        policy: ScrollableStateHolder?,
        labelPixels: Indication?,
        isDirectionCompatible: Boolean,
        clipLabel: Boolean
    ) {
        measurePolicy = policy
        this.orientation = orientation

        var layoutChanged: Boolean
        if (usePrimary != isDirectionCompatible) {
            usePrimary = isDirectionCompatible
            layoutChanged = true
        } else layoutChanged = false

        val changed = secondaryNode != direction
        if (changed) {
            secondaryNode = direction
        }

        // Rebuilds when the selection flips, or when the secondary holder changes while it is the
        // one in use. For example, a new secondary with usePrimary true is only stored.
        if (layoutChanged || (changed && !isDirectionCompatible)) {
            cachedNode?.let { detachDelegate(it) }
            cachedNode = null
            refreshDelegate()
        }

        clipped = clipLabel
        constraints = labelLayout
        density = labelPixels
        // The direction flag is recomputed here rather than taken from the caller. It is then sent
        // with the new values to the scroll delegate, if one exists.
        val compat = this.isDirectionCompatible()
        directionCompatible = compat

        delegate?.update(
            if (usePrimary) primaryNode else secondaryNode,
            labelLayout,
            orientation,
            policy,
            labelPixels,
            clipLabel,
            compat
        )
    }
}
