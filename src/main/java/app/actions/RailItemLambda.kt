/*
 * Serves as either a measure step or a composable content block, with kind fixed by the
 * constructor. Kind 0, from the IntArray constructor, measures a child, records in heights[0] and
 * passes to onOverflow how far it exceeds the available height, and places it shifted up by amount
 * within that excess. Kind 1, from the RailDimensions constructor, reads item and dimensions to
 * emit a thumbnail beside a nested node holding a title and a description; there amount goes to
 * RailComposables.thumbnail.
 */
@file:Suppress("UNCHECKED_CAST")

package app.actions

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.example.ava.R
import kotlin.math.roundToInt
import model.RailItem
import placement.PlaceableMover
import ui.RailComposables
import ui.RailDimensions

class RailItemLambda : Function3<Any?, Any?, Any?, Any> {
    val kind: Int
    val first: Any
    val amount: Float
    val second: Any

    constructor(dimensions: RailDimensions, amount: Float, item: MutableState<RailItem>) {
        kind = 1
        first = dimensions
        this.amount = amount
        second = item
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val heights = first as IntArray
                val onOverflow = second as (Int) -> Unit
                val scope = p1 as Z0.L_2
                val measurable = p2 as Z0.I
                val constraints = p3 as D1.a_2
                // The child is measured against a packed value derived from constraints.a, and the
                // width it reports is clamped to maxWidth afterwards.
                val placeable = measurable.t(D1.a_2.a(0, constraints.a, 0, 0, Int.MAX_VALUE, 7))
                val packed = constraints.a
                val height = D1.a_2.g(packed)
                var width = placeable.a
                val maxWidth = D1.a_2.h(packed)
                if (width > maxWidth) {
                    width = maxWidth
                }
                // Amount by which the content is taller than the available height.
                var overflow = placeable.b - height
                if (overflow < 0) {
                    overflow = 0
                }
                // heights[0] holds the latest excess for whoever owns the array, and onOverflow
                // runs on every measure pass, even when the excess is unchanged.
                heights[0] = overflow
                onOverflow(overflow)
                // The offset is amount rounded, clamped to 0..overflow and negated: with a child
                // 900 tall, height 600 and amount 420.4, overflow is 300 and the offset is -300; a
                // negative amount or a zero excess gives 0.
                val offset = -amount.roundToInt().coerceIn(0, overflow)
                val placement = PlaceableMover(placeable, offset, 1)
                return scope.q(width, height, emptyMap(), placement)
            }
            else -> {
                val dimensions = first as RailDimensions
                val item: State<RailItem> = second as MutableState<RailItem>
                val composer = p2 as Composer
                val changed = p3 as Int
                // parametersChanged is false only when the masked bits equal 16; shouldExecute
                // combines it with bit 0 to choose between running the body and skipToGroupEnd,
                // which keeps the earlier output.
                val parametersChanged = (changed and 0x11) != 16
                val skipFlags = changed and 1
                if (composer.shouldExecute(parametersChanged, skipFlags)) {
                    val modifier = Modifier
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val spacing = dimensions.spacing
                    val scale = dimensions.scale
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(
                        fullWidth,
                        0.0f,
                        spacing + dimensions.topInset,
                        0.0f,
                        spacing,
                        5,
                    )
                    val verticalAlignment = C0.d_2.j
                    val rowPolicy = a0.P_2.a(a0.i.a, verticalAlignment, composer, 48)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = C0.a_2.c(rowModifier, composer)
                    val factory = ComposeUiNode.Constructor
                    // Each emitted node follows one order: start a reusable node, create it when
                    // inserting or reuse it otherwise, then set measure policy, composition
                    // locals, key hash and finally the modifier; the endNode calls below must
                    // match these starts.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is remembered and applied only on insertion or when it differs
                    // from the remembered one.
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        composer.updateRememberedValue(rowHash)
                        composer.apply(rowHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)

                    val imageUrl = item.value.imageUrl
                    val thumbnailSize = dimensions.thumbnailSize
                    RailComposables.thumbnail(imageUrl, amount, thumbnailSize, composer, 0)
                    if (!(1.0f > 0.0)) {
                        b0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0f, true) lets the nested node take the space the
                    // outer node has left after the thumbnail, with startGap + spacing passed
                    // alongside.
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(
                        LayoutWeightElement(1.0f, true),
                        dimensions.startGap + dimensions.spacing,
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                    )
                    val columnPolicy = a0.v_2.a(a0.i.c, C0.d_2.m, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = C0.a_2.c(columnModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        composer.updateRememberedValue(columnHash)
                        composer.apply(columnHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)

                    RailComposables.text(
                        item.value.title,
                        RailComposables.titleStyle,
                        dimensions.titleColor,
                        dimensions.titleFontSize,
                        q1.k_2.g,
                        1,
                        null,
                        composer,
                        221232,
                        64,
                    )
                    // The replace group brackets the branch that may read a string resource,
                    // keeping the slot layout stable when the description switches between blank
                    // and non-blank.
                    composer.startReplaceGroup(-1678468117)
                    val trimmed = item.value.description.trim()
                    // A description that is blank after trimming, such as three spaces, shows the
                    // mass_api_rail_no_description string instead.
                    val description = if (trimmed.length == 0) {
                        org.mozilla.gecko.util.f_2.k0(composer, R.string.mass_api_rail_no_description)
                    } else {
                        trimmed
                    }
                    composer.endReplaceGroup()
                    // The description size is 11 times scale clamped to 10..14: scale 0.8 gives
                    // 8.8, raised to 10, and scale 1.5 gives 16.5, capped at 14.
                    RailComposables.text(
                        description,
                        RailComposables.bodyStyle,
                        dimensions.descriptionColor,
                        y6.l_2.L((11.0f * scale).coerceIn(10.0f, 14.0f), 4294967296L),
                        q1.k_2.d,
                        2,
                        androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, scale * 4.0f, 0.0f, 0.0f, 13),
                        composer,
                        221232,
                        0,
                    )
                    // The first endNode closes the nested node and the second closes the outer
                    // one, matching the two startReusableNode calls in reverse.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    constructor(heights: IntArray, onOverflow: (Int) -> Unit, amount: Float) {
        kind = 0
        first = heights
        second = onOverflow
        this.amount = amount
    }
}
